/*
 * Shows the preferred locations screen as a full-screen dialog driven by the branch locations view
 * model. onViewCreated subscribes to the view model's streams, listens on the child fragment
 * manager for the add/remove sheet's result, tints the add button from the branding and routes its
 * clicks. When a sheet reports that it was dismissed, the view model reloads the selection. On
 * each pause the screen posts its own result to the parent fragment manager.
 */
package com.selsanex.ui.fragments.settings.interaction.preferredlocations

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.app.FragmentResultListener
import com.selsanex.core.datamodels.AnalyticsScreenName
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsTracker
import unnamed.BaseDialogFragment
import unnamed.BranchLocationsViewModel
import unnamed.DialogWindows
import unnamed.DismissAction
import unnamed.FragmentObserver
import unnamed.FragmentPreferredLocationsBinding
import unnamed.ObserverAdapter
import unnamed.PreferredLocationsObserver
import unnamed.StyleIds
import unnamed.ToolbarStyler
import unnamed.setSafeOnClickListener
import unnamed.ToolbarHelper
import unnamed.ColorParsing.parseColorOrNull

@AndroidEntryPoint
class PreferredLocationsFragment : Hilt_PreferredLocationsFragment() {

    lateinit var binding: FragmentPreferredLocationsBinding
    val viewModel: BranchLocationsViewModel by viewModels()

    private val analyticsViewModel: AnalyticsTracker by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each observer is bound to the view lifecycle owner, so it is removed when the view is
        // destroyed and added again when a new view is created.
        viewModel.branchesFilteredLiveData.observe(viewLifecycleOwner, ObserverAdapter(25, PreferredLocationsObserver(this, 0)))

        viewModel.locationsLiveData.observe(viewLifecycleOwner, FragmentObserver(12, this))

        viewModel.saveNewBranch.observe(viewLifecycleOwner, ObserverAdapter(25, PreferredLocationsObserver(this, 1)))

        viewModel.networkError.observe(viewLifecycleOwner, ObserverAdapter(25, PreferredLocationsObserver(this, 2)))

        viewModel.errorMessageLiveData.observe(viewLifecycleOwner, ObserverAdapter(25, PreferredLocationsObserver(this, 3)))

        viewModel.closeEvent.observe(viewLifecycleOwner, ObserverAdapter(25, PreferredLocationsObserver(this, 4)))

        // Only a bundle whose isDismissed flag is true reloads the selection; a bundle without the
        // flag reads as false and is ignored.
        FragmentResultBridge.setResultListener(this, "PREFERRED_LOCATION_ACTION") { _, bundle -> if (bundle.getBoolean("isDismissed")) handleFragmentResult() }

        // Tint the add button with the library's brand color when one is set
        val branding = viewModel.branding.value
        // Branding is read once, not observed, so branding that arrives later leaves the default
        // tint. A null at any step (no branding, no brand color, a color that does not parse)
        // skips the tint.
        branding?.let {
            val brandingColor =  it.primaryBrandColor
            brandingColor?.let {
                var  parsedColor = parseColorOrNull(it)
                parsedColor?.let {
                    val c = it.toInt()
                    binding.addPreferredLocationButton.backgroundTintList = ColorStateList.valueOf(c)
                }

            }

        }

        // A single PreferredLocationsObserver is created here, and its invoke is bound to every
        // click.
        binding.addPreferredLocationButton.setSafeOnClickListener(PreferredLocationsObserver(this, 5)::invoke)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPreferredLocationsBinding.inflate(layoutInflater, container, false)
        val toolbar = binding.toolbar
        // The title is read once when the view is created.
        toolbar.title = viewModel.title.value
        ToolbarStyler.setUp(toolbar, DismissAction.BACK, viewModel)
        ToolbarHelper.prepare(toolbar)
        ToolbarHelper.applyTitleStyle(toolbar)
        // Set after the toolbar styling calls, so it replaces any navigation listener they
        // installed.
        toolbar.setNavigationOnClickListener { dismiss() }
        DialogWindows.configure(this)
        return binding.root
    }

    /**
     * onPause runs on any pause, not only on dismissal, so the parent also gets this result when
     * the screen is covered or the app goes to the background. A result the parent has not yet
     * received is replaced by the newer one.
     */
    override fun onPause() {
        // Lets the caller know this screen was dismissed
        parentFragmentManager.setFragmentResult("PREFERRED_LOCATION", bundleOf("isDismissed" to true))
        super.onPause()
    }

    /** The sheet closed: the list is read again from the saved choice. */
    fun handleFragmentResult() {
        viewModel.reloadSelection()
    }

    override fun getTheme() = StyleIds.AppTheme_Dialog_FullScreen_HorizontalTransition

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackScreenView(AnalyticsScreenName.PREFERRED_LOCATIONS)
    }
}

/** Listens for the add/remove sheet's result: the sheet is shown on this screen's child fragment manager. */
private object FragmentResultBridge {
    fun setResultListener(fragment: PreferredLocationsFragment, key: String, listener: FragmentResultListener) {
        // Uses viewLifecycleOwner, which throws before the view exists, so this must be called
        // from onViewCreated or later; the listener is cleared when the view is destroyed.
        fragment.childFragmentManager.setFragmentResultListener(key, fragment.viewLifecycleOwner, listener)
    }
}
