package unnamed

import android.view.View

/**
 * Sets each view it is given to [mode] as its importantForAccessibility value (1 yes, 2 no);
 * [site] tells the call sites apart.
 */
class AccessibilityModeAction(val mode: Int, val site: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        view.importantForAccessibility = mode
    }
}
