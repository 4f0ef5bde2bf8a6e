package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment

/**
 * The locations screen's pages: the list of locations.
 */
class LocationsPagerAdapter(fragment: LocationsFragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment = LocationListFragment()

    companion object {
        /** The tab title of a page, in the library's texts. */
        @JvmStatic
        fun tabTitle(fragment: LocationsFragment, position: Int): String =
            fragment.getLocationsViewModel().getString(StringKey.LOCATIONS.key)
    }
}
