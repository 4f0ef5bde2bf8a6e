package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

/**
 * Shows the dashboard's load state: the shimmer while it loads, the error page when it failed.
 * [kind] is its call site's number.
 */
class HomeObserver(val kind: Int, val fragment: HomeFragment) : Observer<LoadState> {
    override fun onChanged(value: LoadState) {
        val binding = fragment.binding ?: return
        val shimmer = binding.loadingContainer.root
        if (value is LoadingState) {
            shimmer.visibility = View.VISIBLE
            shimmer.startShimmer()
        } else {
            shimmer.stopShimmer()
            shimmer.visibility = View.GONE
        }
        binding.root.findViewById<View>(ViewIds.errorContainer).visibility =
            if (value is EmptyLoadState) View.VISIBLE else View.GONE
    }
}
