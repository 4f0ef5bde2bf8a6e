/*
 * Builds the switch list on each onCreateView. The adapter gets the activity-scoped CardsViewModel
 * and a handler that dismisses before passing the card on, and userSwitches fill it while the view
 * lives.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The account switch as a dialog, where a bottom sheet doesn't fit (landscape): the stored cards;
 * the one chosen goes to [callback].
 */
class DialogController : DialogFragment() {
    /**
     * If this is left null, choosing a card only dismisses the dialog.
     */
    var callback: CardsActions? = null
    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var userSwitchAdapter: SavedSearchAdapter

    /**
     * Scoped to the activity, so it is the same instance the activity and its other fragments get.
     */
    private val cardsVM by activityViewModels<CardsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = UserSwitchBinding.inflate(layoutInflater, container)
        binding.cancelButton.contentDescription = cardsVM.cancelSearch.value
        binding.cancelButton.setOnClickListener { dismiss() }
        userSwitchAdapter = SavedSearchAdapter(cardsVM) { card ->
            dismiss()
            callback?.onCardSelected(card)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = userSwitchAdapter
        // Observing with the view's lifecycle stops updates once the view is destroyed and starts
        // them again for a new view.
        cardsVM.userSwitches.observe(viewLifecycleOwner) { userSwitchAdapter.submitList(it) }
        return binding.root
    }
}
