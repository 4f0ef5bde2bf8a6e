package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment

/**
 * Shows a screen's load state (index 9: the locations screen): the shimmer while loading, the
 * content once loaded, the error container for a message.
 */
class FragmentStateObserver(val index: Int, val fragment: LocationsFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        (binding.secondary as ProgressBinding).root.visibility = if (value is LoadingState) View.VISIBLE else View.GONE
        (binding.tertiary as LocationContentBinding).root.visibility = if (value is LoadedState) View.VISIBLE else View.GONE
        binding.root.findViewById<View>(ViewIds.errorContainer).visibility = if (value is EmptyLoadState) View.VISIBLE else View.GONE
    }
}
