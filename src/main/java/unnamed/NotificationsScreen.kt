/*
 * Draws the notification settings page in Compose and passes each switch change to the view model.
 * NotificationsScreen gets PushNotificationSettingsViewModel from the view tree's
 * ViewModelStoreOwner and collects its state and error flows. It then shows the permission prompt,
 * the preference list, or only the heading. PreferenceSwitch keeps no state of its own: it draws
 * item.enabledByUser and changes only when the state flow delivers new items.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.selsanex.core.datamodels.PushNotificationsPreferenceItem

/**
 * This is the base style for every text on the page; each use copies it and changes only the size,
 * weight or colour.
 */
private val bodyText = TextStyle(color = Color(0xFF212121), fontSize = 16.sp)

/**
 * The notification settings: without the device's permission, why nothing comes and a way to the
 * system's settings ([settingsLauncher]); with it, the patron's push preferences by group, each a
 * switch that saves itself. The view model is the screen's own (PushNotificationSettingsViewModel,
 * from the fragment that holds this view). [isVR] is not read.
 */
@Composable
fun NotificationsScreen(permissionGranted: Boolean, settingsLauncher: () -> Unit, isVR: Boolean, showNotificationToggle: Boolean?) {
    val view = LocalView.current
    // Keyed on the view, so the lookup runs once per view and not on every recomposition. The !!
    // throws if the view tree has no ViewModelStoreOwner.
    val viewModel = remember(view) { ViewModelProvider(view.findViewTreeViewModelStoreOwner()!!)[PushNotificationSettingsViewModel::class.java] }
    val state by viewModel.state.collectAsState()
    val error by viewModel.errorMessage.collectAsState()
    Column(Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState()).padding(20.dp)) {
        BasicText(viewModel.getString(SettingsKey.NOTIFICATION_SETTINGS.key), style = bodyText.copy(fontSize = 22.sp, fontWeight = FontWeight.Bold))
        // Without the permission, only the explanation and the settings button appear, and no
        // preference switches are drawn.
        if (!permissionGranted) {
            BasicText(viewModel.getString(SettingsKey.NOTIFICATION_DISABLED_TITLE.key), Modifier.padding(top = 24.dp), style = bodyText.copy(fontWeight = FontWeight.Bold))
            BasicText(viewModel.getString(SettingsKey.NOTIFICATION_DISABLED_DESCRIPTION.key), Modifier.padding(top = 8.dp), style = bodyText)
            BasicText(viewModel.getString(SettingsKey.NOTIFICATION_DISABLED_GO_TO_SETTINGS.key),
                Modifier.padding(top = 16.dp).background(Color(0xFF1565C0), RoundedCornerShape(8.dp)).clickable(onClick = settingsLauncher).padding(12.dp),
                style = bodyText.copy(color = Color.White))
        } else if (showNotificationToggle == true) {
            // This branch runs only when permission is granted and showNotificationToggle is
            // exactly true, so null behaves like false. A state that is neither success nor error
            // draws nothing here.
            when (val current = state) {
                is PreferencesSuccess -> current.preferences.preferences.forEach { group ->
                    BasicText(group.sanitizedName.orEmpty(), Modifier.padding(top = 24.dp), style = bodyText.copy(fontWeight = FontWeight.Bold))
                    // Each switch reports its item's type together with the new value. items is
                    // nullable, so a group without items shows only its name.
                    group.items?.forEach { item -> PreferenceSwitch(item) { viewModel.onPreferenceToggled(item.type ?: "", it) } }
                }
                is PushSettingsError -> BasicText(current.message, Modifier.padding(top = 24.dp), style = bodyText)
            }
            // This is drawn after the list and outside the when, so an error message can appear
            // alongside the switches.
            error?.let { BasicText(it, Modifier.padding(top = 16.dp), style = bodyText.copy(color = Color(0xFFB00020))) }
        }
    }
}

/** One notification type: its name and a switch (green when on, grey when off). */
@Composable
private fun PreferenceSwitch(item: PushNotificationsPreferenceItem, onChange: (Boolean) -> Unit) {
    // A null enabledByUser counts as off.
    val on = item.enabledByUser == true
    // toggleable makes the whole row the touch target and presents it to accessibility services as
    // a switch. onChange receives the negated value, so off becomes true.
    Row(Modifier.fillMaxWidth().toggleable(value = on, role = Role.Switch, onValueChange = onChange).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        BasicText(item.sanitizedName.orEmpty(), Modifier.weight(1f), style = bodyText)
        // The 12 dp corner radius is half of the 24 dp height, so the track has round ends. The
        // thumb sits at the end when on and at the start when off.
        Box(Modifier.size(44.dp, 24.dp).background(if (on) Color(0xFF2E7D32) else Color(0xFF9E9E9E), RoundedCornerShape(12.dp)),
            contentAlignment = if (on) Alignment.CenterEnd else Alignment.CenterStart) {
            // 3 dp of padding on each side plus the 18 dp thumb fills the track's height: 3 + 18 +
            // 3 = 24. The 9 dp corner makes the thumb a circle.
            Box(Modifier.padding(3.dp).size(18.dp).background(Color.White, RoundedCornerShape(9.dp)))
        }
    }
}
