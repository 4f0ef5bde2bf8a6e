/*
 * A bottom sheet that shares SearchViewModel with its parent fragment and lets the user choose
 * SearchMode.SEARCH or SearchMode.EVENTS. Four click targets write the choice to searchModeState
 * and dismiss the sheet. The radio icons are painted from searchMode once at start and again
 * whenever that value changes. The sheet also closes itself when modeAction or modeVisibility
 * emits false. onCreateView must run before onViewCreated so the binding exists when it is read.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

class SearchTypeFragment : BaseBottomSheetFragment() {
    private lateinit var binding: ItemSwitchSearchTypeLayoutBinding
    /**
     * Scoped to the parent fragment, so the sheet reads and writes the same view model instance as
     * its parent.
     */
    private val viewModel: SearchViewModel by viewModels({requireParentFragment()})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ItemSwitchSearchTypeLayoutBinding.inflate(layoutInflater, container, false)
        SheetSetup.configure(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Analytics.track(AnalyticsEvent.ACTION_SHEET_OPENED, analyticsContext())

        binding.catalogText.text = viewModel.titleText
        binding.eventsText.text = viewModel.subtitleText
        // Reads the label's current value once. If the LiveData has not been set yet, the
        // description is null.
        binding.closeButton.contentDescription = viewModel.sortButtonLabel.value
        // Any mode other than SEARCH, including null, marks the events radio as selected.
        val currentMode = viewModel.searchMode.value
        if (currentMode == SearchMode.SEARCH) {
            binding.catalogRadioButton.icon = requireContext().getDrawable(R.drawable.ic_radio_selected)
            binding.eventsRadioButton.icon = requireContext().getDrawable(R.drawable.ic_radio_unselected)
        } else {
            binding.catalogRadioButton.icon = requireContext().getDrawable(R.drawable.ic_radio_unselected)
            binding.eventsRadioButton.icon = requireContext().getDrawable(R.drawable.ic_radio_selected)
        }

        binding.closeButton.setClickAction {
            dismiss()
        }

        binding.catalogButton.setClickAction {
            setSearchType(SearchMode.SEARCH)
        }
        binding.eventsButton.setClickAction {
            setSearchType(SearchMode.EVENTS)
        }

        binding.catalogRadioButton.setClickAction {
            setSearchType(SearchMode.SEARCH)
        }
        binding.eventsRadioButton.setClickAction {
            setSearchType(SearchMode.EVENTS)
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the sheet's view is
        // destroyed.
        viewModel.modeAction.observe(viewLifecycleOwner) {
            if (!it) dismiss()
        }

        viewModel.modeVisibility.observe(viewLifecycleOwner) {
            if (!it) dismiss()
        }

        // LiveData delivers any current value as soon as it is observed, so this block also
        // repeats the initial paint.
        viewModel.searchMode.observe(viewLifecycleOwner) {
            if (it == SearchMode.SEARCH) {
                binding.catalogRadioButton.icon = requireContext().getDrawable(R.drawable.ic_radio_selected)
                binding.eventsRadioButton.icon = requireContext().getDrawable(R.drawable.ic_radio_unselected)
            } else {
                binding.catalogRadioButton.icon = requireContext().getDrawable(R.drawable.ic_radio_unselected)
                binding.eventsRadioButton.icon = requireContext().getDrawable(R.drawable.ic_radio_selected)
            }
        }
    }

    /**
     * Writes to searchModeState rather than the searchMode LiveData read above, then closes the
     * sheet at once.
     */
    private fun setSearchType(searchType: SearchMode) {
        viewModel.searchModeState.value = searchType
        dismiss()
    }
}
