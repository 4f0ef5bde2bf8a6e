package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing around each result card: the card's elevation plus the side border on the left and right,
 * the border width above and the bottom margin below.
 */
class CardSpacingDecoration(
    private val elevation: Int,
    private val sideBorderWidth: Int,
    private val borderWidth: Int,
    private val bottomMargin: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(elevation + sideBorderWidth, borderWidth, elevation + sideBorderWidth, bottomMargin)
    }
}
