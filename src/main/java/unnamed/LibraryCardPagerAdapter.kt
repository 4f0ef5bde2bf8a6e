/*
 * Serves one CardFragment for each entry in cards, passing it the card, its position and the total
 * count. Item ids are read from itemIds by position, so both lists must be kept the same length
 * and order; containsItem answers from itemIds alone.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selsanex.database.entities.LibraryCard

/** The card screen's pages: one CardFragment for each stored card, told its place among them. */
class LibraryCardPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    var cards: ArrayList<LibraryCard> = ArrayList()
    var itemIds: ArrayList<Long> = ArrayList()

    override fun getItemCount(): Int = cards.size

    /**
     * If itemIds is shorter than cards, a position past its end throws IndexOutOfBoundsException.
     */
    override fun getItemId(position: Int): Long = itemIds[position]

    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)

    /**
     * For example, the third of five cards gets index 2 and total 5.
     */
    override fun createFragment(position: Int): Fragment = CardFragment().apply {
        arguments = bundleOf(
            CardFragment.ARG_LIBRARY_CARD to cards[position],
            CardFragment.ARG_CURRENT_INDEX to position,
            CardFragment.ARG_TOTAL_CARDS to cards.size,
        )
    }
}
