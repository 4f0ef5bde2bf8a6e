package unnamed

import androidx.lifecycle.Observer
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment

/** A screen's observer of its view model's load state; [kind] is the number its call site gives. */
class FragmentObserver(val kind: Int, val fragment: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // Preferred locations: with no branch chosen, the list empties.
            12 -> if (value is EmptyLoadState) {
                val screen = fragment as PreferredLocationsFragment
                screen.binding.recyclerView.adapter = PreferredLocationsAdapter(screen, emptyList<Any>())
            }
        }
    }
}
