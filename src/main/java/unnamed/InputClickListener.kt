package unnamed

import android.view.View

/**
 * The search bar's buttons: kind 0 the switch button, which opens the search type sheet (the
 * catalogue or events), kind 1 the barcode scanner button. The action runs first on each click.
 */
class InputClickListener(
    private val action: () -> Unit,
    private val setup: SearchUiSetup,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        action()
        when (kind) {
            0 -> SearchTypeFragment().show(setup.fragment.childFragmentManager, null)
            else -> Unit
        }
    }
}
