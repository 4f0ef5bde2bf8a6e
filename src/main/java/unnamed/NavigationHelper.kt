package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/** The fragments' navigation calls, made on the fragment's own nav controller. */
object NavigationHelper {
    @JvmStatic
    fun navigate(fragment: Fragment, directions: NavDirections) {
        fragment.findNavController().navigate(directions)
    }

    /** Back to the screen before this one. */
    @JvmStatic
    fun navigateBack(fragment: Fragment) {
        fragment.findNavController().popBackStack()
    }
}
