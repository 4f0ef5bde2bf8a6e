/*
 * Shows the about-this-app settings screen as a vertical list whose rows come from the settings
 * view model. onCreateView inflates the binding and sets up the toolbar, onViewCreated builds an
 * adapter keyed by item class and feeds it each list the view model publishes, and onResume
 * reports the screen view to the activity-scoped analytics tracker. The lateinit binding is
 * assigned in onCreateView, which the lifecycle runs before onViewCreated.
 */
package com.selsanex.ui.fragments.settings.interaction.aboutthisapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selsanex.core.datamodels.AnalyticsScreenName
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsTracker
import unnamed.BaseFragment
import unnamed.DismissAction
import unnamed.FragmentAboutThisAppBinding
import unnamed.NavigationHelper
import androidx.navigation.NavDirections
import unnamed.SavedSearchAdapter
import unnamed.SettingsHeaderItem
import unnamed.SettingsLogoutItem
import unnamed.SettingsRowItem
import unnamed.SettingsUserCardItem
import unnamed.SettingsViewModel
import unnamed.ToolbarHelper
import unnamed.ToolbarStyler
import unnamed.ViewHolderInfo
import unnamed.configureAppearance

@AndroidEntryPoint
class AboutAppFragment : Hilt_AboutAppFragment() {

    private lateinit var binding: FragmentAboutThisAppBinding
    private val viewModel: SettingsViewModel by viewModels()

    /**
     * Scoped to the activity, so fragments in the same activity share one tracker.
     */
    private val analyticsViewModel: AnalyticsTracker by activityViewModels()
    /**
     * Nullable and only set in onViewCreated, so the observer reaches it through a safe call.
     */
    private var adapter: SavedSearchAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // One click handler for the list: it reads the clicked item's value as navigation
        // directions and passes them to NavigationHelper.
        val dispatch: (Any) -> Unit = { item -> NavigationHelper.navigate(this, (item as SettingsRowItem).value as NavDirections) }
        val headerInfo = ViewHolderInfo(18, SettingsHeaderItem::class.java)
        val userCardInfo = ViewHolderInfo(SettingsUserCardItem::class.java, dispatch, 21)
        val rowInfo = ViewHolderInfo(SettingsRowItem::class.java, dispatch, 19)
        val logoutInfo = ViewHolderInfo(SettingsLogoutItem::class.java, dispatch, 20)
        // View holder setup for each item type shown in the list
        adapter = SavedSearchAdapter(
            mapOf(
                SettingsHeaderItem::class.java to headerInfo,
                SettingsUserCardItem::class.java to userCardInfo,
                SettingsRowItem::class.java to rowInfo,
                SettingsLogoutItem::class.java to logoutInfo
            )
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        // Bound to the view lifecycle, so updates stop when the view is destroyed; each emission
        // replaces the adapter's whole list.
        viewModel.settingsItems.observe(viewLifecycleOwner) { adapter?.submitList(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAboutThisAppBinding.inflate(layoutInflater, container, false)
        val toolbar = binding.toolbar
        // Read once, so later changes to appInformation do not retitle the toolbar.
        toolbar.title = viewModel.appInformation.value
        toolbar.configureAppearance()
        // A toolbar keeps one navigation listener, so one installed later by ToolbarStyler.setUp
        // or ToolbarHelper.prepare would replace this one.
        toolbar.setNavigationOnClickListener { NavigationHelper.navigateBack(this) }
        ToolbarStyler.setUp(toolbar, DismissAction.BACK, viewModel, null, null)
        ToolbarHelper.prepare(toolbar)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackScreenView(AnalyticsScreenName.ABOUT_THIS_APP)
    }
}
