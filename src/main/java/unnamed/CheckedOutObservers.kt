package unnamed

import android.widget.TextView

/**
 * The checked-out list's reactions, by [kind]: 1 rebuilds the rows when the checkout's items
 * change, 2 shows the count; the others come from flows that report nothing to this list.
 */
class CheckedOutObservers(val fragment: CheckedOutFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> fragment.updateCheckedOutItems()
            2 -> (fragment.binding.secondary as TextView).text = value as? String
        }
    }
}
