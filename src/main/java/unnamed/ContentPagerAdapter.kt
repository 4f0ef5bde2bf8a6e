package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.selsanex.core.datamodels.webcontent.SortingOrder
import com.selsanex.core.datamodels.webcontent.WebContentPostType
import com.selsanex.ui.fragments.webcontent.WebContentFragment

/**
 * The web content screen's two pages, recent and featured posts, each a [WebCardFragment] told its
 * sorting order and the feed it shows (presenter WEB_CONTENT_BLOGS, WEB_CONTENT_NEWS or
 * WEB_CONTENT_ONLINE_RESOURCES).
 */
class ContentPagerAdapter(private val fragment: WebContentFragment, activity: FragmentActivity) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    override fun getItemCount(): Int = SortingOrder.entries.size

    override fun createFragment(position: Int): Fragment = WebCardFragment().apply {
        val presenter = when (fragment.webContentViewModel.postType) {
            WebContentPostType.BLOGS -> "WEB_CONTENT_BLOGS"
            WebContentPostType.NEWS -> "WEB_CONTENT_NEWS"
            else -> "WEB_CONTENT_ONLINE_RESOURCES"
        }
        arguments = bundleOf("sortingOrder" to SortingOrder.entries[position].name, "presenter" to presenter)
    }

    companion object {
        /**
         * The tabs' titles and descriptions: position 0 the most recent posts, 1 the featured ones;
         * any other position stays blank.
         */
        @JvmStatic
        fun tabTitles(fragment: WebContentFragment) = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            val strings = fragment.webContentViewModel
            tab.text = when (position) {
                0 -> strings.getString(SortOption.MOST_RECENT.key)
                1 -> strings.getString(SortOption.FEATURED.key)
                else -> ""
            }
            tab.contentDescription = when (position) {
                0 -> strings.getString(SortOption.MOST_RECENT_SORT_ACCESSIBILITY_LABEL.key)
                1 -> strings.getString(SortOption.FEATURED_SORT_ACCESSIBILITY_LABEL.key)
                else -> ""
            }
        }
    }
}
