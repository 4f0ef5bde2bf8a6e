package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment

/**
 * Shows a screen's load state (index 9: the locations screen): the shimmer while loading, the
 * content once loaded, the error container with the state's message, its icon and, where a reload
 * may help, the refresh button.
 */
class FragmentStateObserver(val index: Int, val fragment: LocationsFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        (binding.secondary as ProgressBinding).root.visibility = if (value is LoadingState) View.VISIBLE else View.GONE
        (binding.tertiary as LocationContentBinding).root.visibility = if (value is LoadedState) View.VISIBLE else View.GONE
        val error = binding.root.findViewById<View>(ViewIds.errorContainer)
        error.visibility = if (value is EmptyLoadState) View.VISIBLE else View.GONE
        if (value !is EmptyLoadState) return
        error.findViewById<TextView>(ViewIds.title).text = value.message
        error.findViewById<ImageView>(ViewIds.icon).setImageResource(value.icon)
        val button = error.findViewById<TextView>(ViewIds.errorActionTextLinkButton)
        button.text = value.buttonText
        button.visibility = if (value.buttonText != null) View.VISIBLE else View.GONE
        button.setSafeOnClickListener { fragment.getLocationsViewModel().onRetry() }
    }
}
