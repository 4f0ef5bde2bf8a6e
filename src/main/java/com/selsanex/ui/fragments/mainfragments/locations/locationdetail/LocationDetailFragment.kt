/*
 * Shows one location's details on a screen with a collapsing app bar. onCreateView takes the
 * location or its id from the navigation arguments, starts a details fetch when an id is given,
 * and inflates the binding that every later method uses. onViewCreated wires the toolbars and
 * observers: changes to uiState or toolbarFlag refresh the header texts, and each sections
 * emission rebuilds the whole list. That list runs, in order, name header, hours, closures,
 * contact, facilities and features, with dividers between them, and goes to a new
 * BranchSectionsAdapter. Returning from either launched result, and each view-model event, puts
 * focus back on the root view.
 */
package com.selsanex.ui.fragments.mainfragments.locations.locationdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.BranchSections
import com.selsanex.core.datamodels.Hours
import com.selsanex.core.datamodels.LocationData
import com.selsanex.core.datamodels.Name
import com.selsanex.core.datamodels.SectionType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AvailabilityFormatter
import unnamed.BaseFragment
import unnamed.BranchDetailsViewModel
import unnamed.BranchSectionsAdapter
import unnamed.ContentDescriptions
import unnamed.DismissAction
import unnamed.EventObserver
import unnamed.FragmentLocationDetailBinding
import unnamed.HoursItems
import unnamed.LoadingState
import unnamed.LocationDetailArgs
import unnamed.LocationDetailHeadingItem
import unnamed.LocationHoursUtils
import unnamed.LocationNoteItem
import unnamed.LocationPlanVisitHeaderItem
import unnamed.LocationTodayHoursItem
import unnamed.LocationsViewModel
import unnamed.LifecycleState
import unnamed.PerformanceMetric
import unnamed.PerformanceScreen
import unnamed.PlatformType
import unnamed.R
import unnamed.ResultContract
import unnamed.SectionDividerItem
import unnamed.StringChecks
import unnamed.StringKey
import unnamed.TitleAppBarStateChangeListener
import unnamed.ToolbarHelper
import unnamed.ToolbarStyler
import unnamed.focusDelayed
import unnamed.setClickAction

/**
 * View location details
 */
@AndroidEntryPoint
class LocationDetailFragment : Hilt_LocationDetailFragment() {
    /**
     * Activity-scoped, so toolbarFlag and uiState are shared with the host activity, while
     * branchDetailsViewModel lives only as long as this fragment.
     */
    private val locationsViewModel by activityViewModels<LocationsViewModel>()
    private val branchDetailsViewModel by viewModels<BranchDetailsViewModel>()
    private val analyticsViewModel: AnalyticsTracker by activityViewModels()
    private val navArgs by navArgs<LocationDetailArgs>()
    /**
     * Set only when the arguments carry a location; otherwise it stays null, and the name texts
     * and the analytics locationId are null too.
     */
    private var location: LocationData? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLocationDetailBinding

    /**
     * Registered as a field initializer, which runs before the fragment is created, as
     * registerForActivityResult requires; the result itself is ignored.
     */
    private val clickFindPrevious =
        registerForActivityResult(ResultContract(0)) {
            focusDelayedOnRoot()
        }

    private val clickHours =
        registerForActivityResult(ResultContract(3)) {
            focusDelayedOnRoot()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Marks the START state of this screen's render metric before any view exists.
        branchDetailsViewModel.performanceManager.record(
            PerformanceScreen.LOCATION_DETAIL,
            PerformanceMetric.LOCATION_DETAIL_RENDER,
            LifecycleState.START,
            PlatformType.NATIVE
        )
        val args = navArgs
        val locationData = args.location
        // A passed location is held here for the header and analytics, and is also handed to the
        // view model for its own use.
        if (locationData != null) {
            location = locationData
            branchDetailsViewModel.location = locationData
        }
        // When an id is passed, detailsState is set to LoadingState before the fetch starts. The
        // fetch runs in viewModelScope, so it is cancelled only when the view model is cleared. If
        // both a location and an id are passed, both paths run.
        args.locationId?.let { locationId ->
            val viewModel = branchDetailsViewModel
            viewModel.detailsState.value = LoadingState
            viewModel.viewModelScope.launch {
                viewModel.fetchLocationDetails(locationId)
            }
        }
        binding = FragmentLocationDetailBinding.inflate(layoutInflater, container, false)
        // The progress bar is hidden whatever the loading state is.
        binding.loadingContainer.progressBar.visibility = View.GONE
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackScreenView(
            AnalyticsScreenName.LOCATION_DETAILS,
            locationId = location?.id
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A value that has not been set yet is null, and comparing with == true turns it into
        // false.
        val showFlag = locationsViewModel.toolbarFlag.value == true
        ToolbarHelper.setup(
            binding.titleToolbar,
            DismissAction.BACK,
            branchDetailsViewModel,
            showFlag
        )
        with(binding) {
            // Both toolbars send their navigation tap to the back dispatcher, so it acts like the
            // system back action.
            titleToolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            customLinkLayout.detailTitleToolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            customLinkLayout.viewLocationDetailButton.setClickAction {
                appBarLayout.setExpanded(true)
            }
        }

        // Neither observer reads the emitted value; each emission just re-runs bindViews with the
        // current view-model texts.
        locationsViewModel.uiState.observe(viewLifecycleOwner) {
            bindViews()
        }

        locationsViewModel.toolbarFlag.observe(viewLifecycleOwner) {
            bindViews()
        }

        // Each emission builds a new adapter and a new item list from scratch.
        branchDetailsViewModel.sections.observe(viewLifecycleOwner) { sections ->
            bindBranchSections(sections)
        }
        // Every event, whatever its content, moves focus back to the root.
        // LocationDetailObserver's role 4 (its lines in BranchSectionsAdapter.showEvents): the
        // branch's events go in where its contact section starts.
        branchDetailsViewModel.eventsState.observe(viewLifecycleOwner) { state ->
            (binding.contentLayout.collapsedList.adapter as? BranchSectionsAdapter)?.let { adapter ->
                state?.let { adapter.showEvents(it.data) }
            }
        }
        branchDetailsViewModel.events.observe(
            viewLifecycleOwner,
            EventObserver {
                focusDelayedOnRoot()
            })
        binding.appBarLayout.addOnOffsetChangedListener(
            TitleAppBarStateChangeListener(this))
    }

    /**
     * Styles the detail toolbar and copies the current planVisitText, location name and
     * viewDetailsText into each view. Text and contentDescription get the same value, so a screen
     * reader reads out what is shown.
     */
    private fun bindViews() {
        ToolbarStyler.style(
            binding.customLinkLayout.detailTitleToolbar,
            DismissAction.BACK,
            branchDetailsViewModel,
            null,
            null
        )
        val customLinkLayout = binding.customLinkLayout

        val planVisitTxt = customLinkLayout.planVisitTextView
        val detailsBtn = customLinkLayout.viewLocationDetailButton
        val branchNameTxt = customLinkLayout.libraryNameTextView

        planVisitTxt.text = branchDetailsViewModel.planVisitText.value
        planVisitTxt.contentDescription = branchDetailsViewModel.planVisitText.value
        branchNameTxt.text = location?.name
        branchNameTxt.contentDescription = location?.name
        detailsBtn.setText(branchDetailsViewModel.viewDetailsText.value)
        detailsBtn.contentDescription = branchDetailsViewModel.viewDetailsText.value
    }

    private fun bindBranchSections(sections: List<BranchSections>) {
        // The two callbacks forward the adapter's input to the result launchers above. The id
        // comes from the navigation arguments, not from a fetched location.
        val adapter = BranchSectionsAdapter(
            branchDetailsViewModel,
            requireContext(),
            navArgs.location?.id,
            { input ->
                clickFindPrevious.launch(input)
            },
            { input ->
                clickHours.launch(input)
            }
        )

        binding.contentLayout.collapsedList.adapter = adapter
        // One mixed list whose order is the on-screen order of rows.
        val items = ArrayList<Any>()
        // Only the first NAME section is used; any later ones are ignored.
        val nameSection = sections.firstOrNull { it.type == SectionType.NAME }
        val viewModel = adapter.viewModel
        if (nameSection != null) {
            val planVisit = viewModel.getString(StringKey.BRANCH_PLAN_VISIT.key)
            // Assumes NAME sections carry a Name; any other payload throws ClassCastException.
            val name = nameSection.sectionData as Name
            val availability =
                AvailabilityFormatter.format(name.availabilityStatus, adapter.context, viewModel)
            // listOfNotNull drops missing parts. With plan text "Plan your visit", name "Central",
            // availability "Open", not preferred and no distance label, only those three parts are
            // joined.
            val contentDescription = ContentDescriptions.join(
                listOfNotNull(
                    planVisit,
                    name.name,
                    availability.toString(),
                    if (name.isPreferred) name.preferenceDisplayText else null,
                    name.distanceAccessibilityLabel
                )
            )
            items.add(
                LocationPlanVisitHeaderItem(
                    planVisit,
                    name.name,
                    availability,
                    name.preferenceDisplayText,
                    name.isPreferred,
                    name.distanceDisplayText,
                    name.distanceAccessibilityLabel,
                    contentDescription
                )
            )
        }
        // Added even when there is no name section.
        items.add(SectionDividerItem)

        val hours = sections.firstOrNull { it.type == SectionType.HOURS }
        if (hours != null) {
            items.add(LocationDetailHeadingItem(hours.title))
            val branchAlert = viewModel.getString(StringKey.BRANCH_ALERT.key)
            val localeProvider = viewModel.localeProvider
            // Only the first hours entry that has a note produces the alert row.
            val hoursExceptions =
                (hours.sectionData as List<Hours>).firstOrNull { it.hourNote != null }
            val alertItem = hoursExceptions?.hourNote?.let { LocationNoteItem(branchAlert, it) }
            alertItem?.let { items.add(it) }
            val today =
                (hours.sectionData as List<Hours>).firstOrNull { it.isToday }
            // The today row uses the first entry flagged isToday. When the locale provider returns
            // null, the default locale is used.
            val todayItem = if (today != null) {
                LocationTodayHoursItem(
                    title = StringChecks.capitalize(
                        today.title,
                        localeProvider.getLocale() ?: Locale.getDefault()
                    ),
                    value = today.value,
                    specialHoursName = today.specialHourTime?.name,
                    specialHoursDescription = today.specialHourTime?.let { time ->
                        LocationHoursUtils.formatSpecialHours(
                            time,
                            localeProvider.getLocale() ?: Locale.getDefault()
                        )
                    },
                    specialHoursMargin = if (today.specialHourTime?.name != null) {
                        // The partial margin applies only when today has a named special-hours
                        // entry.
                        R.dimen.location_hours_partial_margin
                    } else {
                        R.dimen.zero
                    }
                )
            } else {
                null
            }
            // True only when a today row exists and has a special-hours name; in that case an
            // extra divider follows the today row.
            val hasSpecialHours = if (todayItem != null) {
                items.add(todayItem)
                if (todayItem.specialHoursName != null) {
                    items.add(SectionDividerItem)
                    true
                } else {
                    false
                }
            } else {
                false
            }

            // The last entry of the whole hours list gets the bottom margin
            val hoursData = hours.sectionData as List<Hours>
            // Today's entry and entries with a blank title are skipped. index is still the
            // position in the full list, so if the last entry is skipped (for example, index 6 of
            // 7 is today), no row gets the bottom margin.
            val otherHours = hoursData.mapIndexedNotNull { index, item ->
                if (!item.isToday && StringChecks.hasText(item.title)) {
                    HoursItems(
                        StringChecks.capitalize(
                            item.title,
                            localeProvider.getLocale() ?: Locale.getDefault()
                        ),
                        item.value,
                        if (hasSpecialHours) {
                            // Every remaining row gets the top margin once the today row showed
                            // special hours.
                            R.dimen.location_hours_partial_margin
                        } else {
                            R.dimen.zero
                        },
                        if (index == hoursData.size - 1) {
                            R.dimen.location_hours_partial_margin
                        } else {
                            R.dimen.zero
                        }
                    )
                } else {
                    null
                }
            }

            items.addAll(otherHours)
        }

        // Dividers are added whether or not the next section exists, so a missing section leaves
        // two dividers in a row.
        items.add(SectionDividerItem)
        // addSectionItems is given the section type and a builder, so the closure rows come from
        // the adapter's buildClosureItems.
        BranchSectionsAdapter.addSectionItems(
            items, sections, SectionType.CLOSURES
        ) { section ->
            adapter.buildClosureItems(section)
        }

        // This divider is added before position is recorded, so position points at the first
        // contact row rather than the divider.
        items.add(SectionDividerItem)
        // Index at which the contact section starts
        adapter.position = items.size
        BranchSectionsAdapter.addSectionItems(
            items, sections, SectionType.CONTACT
        ) { section ->
            adapter.buildContactItems(section)
        }

        items.add(SectionDividerItem)
        // Facilities and features share one shape: a heading with the section title, then generic
        // rows from buildSectionItems.
        sections.firstOrNull { it.type == SectionType.FACILITIES }?.let {
            items.add(LocationDetailHeadingItem(it.title))
            items.addAll(BranchSectionsAdapter.buildSectionItems(it))
        }

        items.add(SectionDividerItem)
        sections.firstOrNull { it.type == SectionType.FEATURES }?.let {
            items.add(LocationDetailHeadingItem(it.title))
            items.addAll(BranchSectionsAdapter.buildSectionItems(it))
        }

        // toList hands the adapter its own read-only copy of the list.
        adapter.setItems(items.toList())
    }

    /** The shown location's name (the collapsed app bar's title). */
    fun locationName(): String? = location?.name

    /**
     * Shared by both result launchers and the events observer.
     */
    private fun focusDelayedOnRoot() {
        binding.root.focusDelayed()
    }
}
