/*
 * Shows a full-screen dialog for users without a library card, filling its texts and a
 * brand-colored button from the view model, and opening one of two links in another app.
 * onCreateView finds every required child, builds the binding and applies the view-model values.
 * onViewCreated then wires the buttons to the two links, so the binding must already be set.
 * Opening a link disables both buttons, and onResume enables them again and logs a screen view.
 * Each stop posts a "NO_LIBRARY_CARD" result with isDismissed set to true to the parent fragment
 * manager.
 */
package com.selsanex.ui.fragments.onboarding.nolibrarycard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.Branding
import com.selsanex.helpers.Presenter
import com.google.android.material.button.MaterialButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsTracker
import unnamed.LayoutResources
import unnamed.NoCardSource
import unnamed.NoLibraryCardBinding
import unnamed.NoLibraryCardFragmentArgs
import unnamed.NoLibraryCardViewModel
import unnamed.StyleIds
import unnamed.ViewIds
import unnamed.ButtonBranding
import unnamed.DialogWindows
import unnamed.DismissAction
import unnamed.ToolbarHelper
import unnamed.ToolbarStyler
import unnamed.ViewClicks

/**
 * Full-screen dialog whose services come from a per-fragment component that is created on first
 * use and kept for the fragment's lifetime (Hilt_NoLibraryCardFragment).
 */
@AndroidEntryPoint
class NoLibraryCardFragment : Hilt_NoLibraryCardFragment() {

    /**
     * Assigned only at the end of a successful onCreateView; onViewCreated and setButtonsEnabled
     * read it, so any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NoLibraryCardBinding
    /**
     * Scoped to this fragment: the view model is created on the first read of viewModel and
     * cleared with the fragment.
     */
    val viewModelLazy: Lazy<NoLibraryCardViewModel> = viewModels()
    /**
     * Scoped to the host activity, so the same tracker instance is shared with that activity's
     * other fragments.
     */
    val analyticsViewModel: Lazy<AnalyticsTracker> = activityViewModels()
    /**
     * Navigation arguments, parsed lazily from the fragment's arguments; onResume reads presenter
     * from them.
     */
    val onboardingViewModel: Lazy<NoLibraryCardFragmentArgs> = navArgs()

    val viewModel: NoLibraryCardViewModel
        get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(LayoutResources.fragment_no_library_card, container, false)
        // Id of the required child that is checked last, reported when it is missing
        var missingId = ViewIds.buttonLayout
        // Children are checked in a fixed order, and missingId moves to the next id before each
        // lookup, so a null names the right id. Example: if the toolbar is absent, the nesting
        // falls through with missingId == ViewIds.toolbar. buttonLayout is only checked and is not
        // kept in the binding.
        if ((ViewBindings.findChildViewById<LinearLayout>(view, missingId)) != null) {
            missingId = ViewIds.learnMoreButton
            val learnMoreButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
            if (learnMoreButton != null) {
                missingId = ViewIds.subtitleText
                val subtitleText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                if (subtitleText != null) {
                    missingId = ViewIds.titleText
                    val titleText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                    if (titleText != null) {
                        missingId = ViewIds.toolbar
                        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId)
                        if (toolbar != null) {
                            missingId = ViewIds.visitWebsiteButton
                            val visitWebsiteButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
                            if (visitWebsiteButton != null) {
                                // The cast requires the layout's top-level element to be a
                                // RelativeLayout, or it throws ClassCastException.
                                val newBinding = NoLibraryCardBinding(
                                    view as RelativeLayout,
                                    learnMoreButton,
                                    subtitleText,
                                    titleText,
                                    toolbar,
                                    visitWebsiteButton
                                )
                                ToolbarStyler.setUp(toolbar, DismissAction.BACK, viewModel)
                                ToolbarHelper.applyTitleStyle(toolbar)
                                ToolbarHelper.prepare(toolbar)
                                // The navigation icon closes the dialog without passing through
                                // openLink.
                                toolbar.setNavigationOnClickListener { dismiss() }
                                // Each view-model value is read once here, and later changes are
                                // not observed. A null value gives empty text, and a non-String
                                // value throws ClassCastException. The learn-more button is shown
                                // only when hasLicenseText is true.
                                titleText.text = viewModel.copyrightText.value as String?
                                titleText.contentDescription = viewModel.copyrightText.value as String?
                                subtitleText.text = viewModel.websiteText.value as String?
                                subtitleText.contentDescription = viewModel.websiteText.value as String?
                                learnMoreButton.text = viewModel.descriptionText.value as String?
                                learnMoreButton.contentDescription = viewModel.descriptionText.value as String?
                                learnMoreButton.visibility = if (!viewModel.hasLicenseText) View.GONE else View.VISIBLE
                                // When the Branding value is null, null is passed on as the color.
                                val branding = viewModel.titleText.value as Branding?
                                ButtonBranding.applyBrandColor(learnMoreButton, branding?.primaryBrandColor)
                                visitWebsiteButton.text = viewModel.emailText.value as String?
                                visitWebsiteButton.contentDescription = viewModel.emailText.value as String?
                                binding = newBinding
                                DialogWindows.configure(this)
                                return binding.root as RelativeLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onStop() {
        // Posted on every stop, not only on dismissal, so a listener also gets isDismissed = true
        // when the app goes to the background.
        parentFragmentManager.setFragmentResult("NO_LIBRARY_CARD", Bundle().apply { putBoolean("isDismissed", true) })
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the buttons that openLink turned off, so they work again after the user
        // returns from the other app.
        setButtonsEnabled(true)
        // Example: presenter ONBOARDING gives FROM_ONBOARDING; any other presenter, including
        // null, gives FROM_LOGIN.
        val entryPoint =
            if (onboardingViewModel.value.presenter == Presenter.ONBOARDING) NoCardSource.FROM_ONBOARDING else NoCardSource.FROM_LOGIN
        analyticsViewModel.value.trackScreenView(screenName = AnalyticsScreenName.NO_CARD, bindingInfo = entryPoint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        // Debounced, so rapid taps on either button run the handler once.
        ViewClicks.onClickWithDebounce(binding.learnMoreButton) { openLink(viewModel.learnMoreLink) }
        ViewClicks.onClickWithDebounce(binding.visitWebsiteButton) { openLink(viewModel.homeLink) }
    }

    override fun getTheme(): Int = StyleIds.AppTheme_Dialog_FullScreen_HorizontalTransition

    fun setButtonsEnabled(isEnabled: Boolean) {
        binding.learnMoreButton.isEnabled = isEnabled
        binding.visitWebsiteButton.isEnabled = isEnabled
    }

    /** The buttons stay off while the page opens, so a second tap opens nothing more. */
    private fun openLink(url: String?) {
        // With no link, the buttons stay enabled and nothing opens.
        if (url == null) return
        setButtonsEnabled(false)
        // ACTION_VIEW lets whichever installed app handles the URI scheme open it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
