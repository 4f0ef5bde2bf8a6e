/*
 * Shows the notification settings screen in Compose and keeps it in step with whether the app may
 * post notifications. The permission is read when the view is created, on each resume and when the
 * system app-details screen returns. Each reading goes into a Compose state that the screen reads,
 * so a change recomposes it, and is also pushed to the view model. Before Android 13 there is no
 * runtime notification permission, so it counts as granted.
 */
package com.selsanex.ui.fragments.settings.interaction.notificationsettings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.ContextCompat
import unnamed.PushNotificationSettingsViewModel as NotificationViewModel
import unnamed.NotificationsScreen
import unnamed.StyleIds

@AndroidEntryPoint
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment()  {

    private val viewModel: NotificationViewModel by viewModels()

    /**
     * Compose state rather than a plain Boolean, so NotificationsScreen recomposes when the value
     * changes.
     */
    private val permissionGranted = mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val context = requireContext()
        permissionGranted.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else true

        // Runs before the ComposeView is built, so the view model and the state agree before the
        // first composition.
        viewModel.setPermissionGranted(permissionGranted.value) // sync ViewModel

        return ComposeView(requireContext()).apply {
            setContent {
                // showNotificationToggle is null until the view model's LiveData holds a value,
                // because observeAsState starts from the current value.
                NotificationsScreen(
                    permissionGranted = permissionGranted.value,
                    settingsLauncher = { openAppSettings() },
                    isVR = false,
                    showNotificationToggle = viewModel.showNotificationToggle.observeAsState().value
                )
            }
        }
    }

    /**
     * Registered in a property initializer, since the Activity Result API needs registration
     * before the fragment is created. The result code is ignored; the user changes the permission
     * in system settings, so the permission is simply read again.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val context = requireContext()
        permissionGranted.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else true

        viewModel.setPermissionGranted(permissionGranted.value) // sync ViewModel
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireContext().packageName, null)
        }
        settingsLauncher.launch(intent)
    }

    /**
     * Returning from system settings or from the background can change the permission, so it is
     * read again here; if the launcher callback also runs, both write the same value.
     */
    override fun onResume() {
        super.onResume()
        val context = requireContext()
        val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else true

        permissionGranted.value = granted
        viewModel.setPermissionGranted(granted)
    }


    override fun getTheme() = StyleIds.AppTheme_Dialog_FullScreen
}
