package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDirections

/**
 * The app's fragments build on this. Many of them show as full-screen dialogs (their theme, dismiss
 * and dialog are a DialogFragment's); placed in a container by navigation they show as pages.
 */
abstract class BaseFragment() : DialogFragment() {
    constructor(kind: Int) : this()

    /** A short message over the screen. */
    fun showToast(message: String) {
        requireContext().showToast(message)
    }

    /** While [isLoading], the content is dimmed and takes no taps. */
    fun showContentMaskedLoadingState(isLoading: Boolean) {
        view?.alpha = if (isLoading) 0.5f else 1f
        if (isLoading) view?.let { maskTaps(it) } else { maskedViews.forEach { it.isEnabled = true }; maskedViews.clear() }
    }

    private val maskedViews = mutableListOf<View>()

    private fun maskTaps(view: View) {
        if (view.isEnabled) { view.isEnabled = false; maskedViews.add(view) }
        if (view is ViewGroup) for (i in 0 until view.childCount) maskTaps(view.getChildAt(i))
    }

    /** Shows the content dimmed while [isLoading]. */
    fun showLoading(isLoading: Boolean) = showContentMaskedLoadingState(isLoading)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    /** The screen's set-up once its view exists, for screens that keep no saved state. */
    open fun onViewCreated(view: View) {}

    /** Opens [directions] from this screen. */
    fun navigate(directions: NavDirections) = NavigationHelper.navigate(this, directions)
}
