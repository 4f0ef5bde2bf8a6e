package unnamed

import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

/** Runs after the last consortium tooltip: it is marked seen. [kind] is its call site's number. */
class ConsortiaTooltipCallback(val kind: Int, val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        HomeFragment.markConsortiaTooltipSeen(fragment)
    }
}
