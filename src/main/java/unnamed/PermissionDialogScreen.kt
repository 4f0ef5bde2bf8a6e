/*
 * Draws the notification-permission dialog from texts the view model holds, and hands both choices
 * back to the caller through onAllow and onNotNow. The screen keeps no state of its own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The notification-permission dialog: its title and text, then allow and not-now. */
@Composable
fun PermissionDialogScreen(state: PushNotificationPermissionViewModel, onAllow: () -> Unit, onNotNow: () -> Unit) {
    val style = TextStyle(color = Color.Black, fontSize = 16.sp)
    // Both choices share this style: the base size, bold, in the app's primary colour, so they
    // read as links.
    val link = style.copy(color = colorResource(ColorResourceIds.colorPrimary), fontWeight = FontWeight.Bold)
    Column(
        Modifier.fillMaxSize().background(Color.White).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        BasicText(state.title, style = style.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold))
        BasicText(state.description, style = style)
        // clickable comes before the padding, so the 8 dp above and below the text are part of the
        // touch area.
        BasicText(state.allowText, Modifier.clickable(onClick = onAllow).padding(vertical = 8.dp), style = link)
        BasicText(state.notNowText, Modifier.clickable(onClick = onNotNow).padding(vertical = 8.dp), style = link)
    }
}
