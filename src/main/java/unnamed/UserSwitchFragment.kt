/*
 * Shows cardsVM.userSwitches as a list in a bottom sheet. onCreateView inflates the layout and
 * labels the cancel button. onViewCreated then logs the opening, makes cancel dismiss the sheet,
 * and binds an adapter to the observed list.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserSwitchFragment : BottomSheetDialogFragment() {

    private lateinit var binding: UserSwitchBinding
    private lateinit var userSwitchAdapter: SavedSearchAdapter

    /**
     * This must be assigned before onViewCreated, because the adapter captures its value once at
     * creation and later changes are not seen.
     */
    var userSwitchListener: CardsActions? = null

    // The switcher's cards are the activity's: the sheet has no view-model factory of its own.
    private val cardsVM by activityViewModels<CardsViewModel>()
    private val analyticsVM by activityViewModels<AnalyticsTracker>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = UserSwitchBinding.inflate(layoutInflater, container)

        val cancelBtn = binding.cancelButton

        // Reads cancelSearch's current value once, so the description is not refreshed afterward.
        cancelBtn.setContentDescription(cardsVM.cancelSearch.value)

        BottomSheetSetup.setUp(this@UserSwitchFragment)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        Analytics.track(AnalyticsEvent.ACTION_SHEET_OPENED, analyticsVM)
        binding.cancelButton.apply {
            setOnClickListener {
                this@UserSwitchFragment.dismiss()
            }
        }

        userSwitchAdapter = SavedSearchAdapter(cardsVM, userSwitchListener)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = userSwitchAdapter
        }

        // Observing with viewLifecycleOwner ties the subscription to the view, so it stops when
        // the view is destroyed even while the fragment lives on.
        cardsVM.userSwitches.observe(viewLifecycleOwner) { userSwitches ->
            userSwitchAdapter.submitList(userSwitches)
        }
    }
}
