package unnamed

import androidx.activity.OnBackPressedCallback
import com.selsanex.ui.activities.main.MainActivity

/**
 * Back in the main shell: goes back through the tab's screens, and from a tab's first screen
 * sends the app to the background instead of closing it.
 */
class MindfulViewCallback(private val activity: MainActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!activity.navController.popBackStack()) {
            activity.moveTaskToBack(true)
        }
    }
}
