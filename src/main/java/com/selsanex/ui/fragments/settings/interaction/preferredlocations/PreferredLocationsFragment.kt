package com.selsanex.ui.fragments.settings.interaction.preferredlocations

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selsanex.core.datamodels.AnalyticsScreenName
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsTracker
import unnamed.BaseDialogFragment
import unnamed.BranchLocationsViewModel
import unnamed.DismissAction
import unnamed.FragmentObserver
import unnamed.FragmentPreferredLocationsBinding
import unnamed.FragmentResultBridge
import unnamed.NavigationIcon
import unnamed.ObserverAdapter
import unnamed.PreferredLocationsObserver
import unnamed.ResultListener
import unnamed.StyleIds
import unnamed.ToolbarStyler
import unnamed.ViewUtils2
import unnamed.onActionComplete
import unnamed.parseColorOrNull

@AndroidEntryPoint
class PreferredLocationsFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentPreferredLocationsBinding
    private val viewModel: BranchLocationsViewModel by viewModels()

    private val analyticsViewModel: AnalyticsTracker by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each observer uses viewLifecycleOwner, so it stops when the view is destroyed. The
        // second PreferredLocationsObserver argument tells the observers apart.
        viewModel.isLoading.observe(viewLifecycleOwner, ObserverAdapter(25, PreferredLocationsObserver(this, 0)))

        viewModel.error.observe(viewLifecycleOwner, FragmentObserver(12, this))

        viewModel.isEmpty.observe(viewLifecycleOwner, ObserverAdapter(25, PreferredLocationsObserver(this, 1)))

        viewModel.networkError.observe(viewLifecycleOwner, ObserverAdapter(25, PreferredLocationsObserver(this, 2)))

        viewModel.showEmptyState.observe(viewLifecycleOwner, ObserverAdapter(25, PreferredLocationsObserver(this, 3)))

        viewModel.showProgress.observe(viewLifecycleOwner, ObserverAdapter(25, PreferredLocationsObserver(this, 4)))

        // Listens on "PREFERRED_LOCATION_ACTION", which is a different key from the
        // "PREFERRED_LOCATION" result this screen sends in onPause. Senders must use this exact
        // key.
        FragmentResultBridge.setResultListener(this, "PREFERRED_LOCATION_ACTION", ResultListener(17, this))

        // Tint the add button with the library's brand color when one is set
        val branding = viewModel.branding.value
        // Read once. If the branding, its color, or the parsed color is null, the button keeps its
        // default tint.
        branding?.let {
            val brandingColor =  it.primaryBrandColor
            brandingColor?.let {
                var  parsedColor = parseColorOrNull(it)
                parsedColor?.let {
                    // ColorStateList.valueOf takes the color as an ARGB Int.
                    val c = it.toInt()
                    binding.addPreferredLocationButton.backgroundTintList = ColorStateList.valueOf(c)
                }

            }

        }

        binding.addPreferredLocationButton.onActionComplete(PreferredLocationsObserver(this, 5))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPreferredLocationsBinding.inflate(layoutInflater, container, false)
        val toolbar = binding.toolbar
        // Read once from the current value. The title stays null if none is set yet and does not
        // follow later changes.
        toolbar.title = viewModel.title.value
        ToolbarStyler.setNavigationIcon(toolbar, NavigationIcon.BACK, viewModel)
        ToolbarStyler.applyInsets(toolbar)
        ToolbarStyler.applyTitleStyle(toolbar)
        toolbar.setNavigationOnClickListener(DismissAction(19, this))
        ViewUtils2.setUpWindow(this)
        return binding.root
    }

    /**
     * onPause also runs when the app goes to the background or the screen is partly covered, so
     * this result can be sent more than once. Each call replaces a pending result with the same
     * key.
     */
    override fun onPause() {
        // Lets the caller know this screen was dismissed
        parentFragmentManager.setFragmentResult("PREFERRED_LOCATION", bundleOf("isDismissed" to true))
        super.onPause()
    }

    override fun getTheme() = StyleIds.AppTheme_Dialog_FullScreen_HorizontalTransition

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, including a return from a screen opened on top of this one.
        analyticsViewModel.trackScreenView(AnalyticsScreenName.PREFERRED_LOCATIONS)
    }
}
