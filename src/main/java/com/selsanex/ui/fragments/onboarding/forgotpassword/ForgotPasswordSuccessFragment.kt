/*
 * Shows the success screen that follows a forgot-password request. Its content is built with
 * SuccessView through ComposeViewHelper. Text and link clicks go through
 * OnboardingNavigationViewModel, and the OK action dismisses the screen. Every onPause sends the
 * "FORGOT_PASSWORD_SUCCESS" fragment result with isDismissed = true.
 */
package com.selsanex.ui.fragments.onboarding.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selsanex.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ComposeViewHelper
import unnamed.ForgotPasswordSuccessFragmentArgs
import unnamed.OnboardingNavigationViewModel

@AndroidEntryPoint
class ForgotPasswordSuccessFragment : Hilt_ForgotPasswordSuccessFragment() {
    private val viewModel by viewModels<OnboardingNavigationViewModel>()
    private val args by navArgs<ForgotPasswordSuccessFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the view model already holds the transition from the
        // navigation arguments when the content is built and when the link handler runs.
        viewModel.navigationTransition = args.navigationTransition
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeViewHelper.createView(this) {
        // If successTextState is null, both texts passed to SuccessView are null.
        SuccessView(
            successText = viewModel.successTextState?.successText,
            linkText = viewModel.successTextState?.linkText,
            actionLinkClick = {
                viewModel.handleActionLinkClick(this, findNavController())
            },
            onSuccessOkClick = {
                dismiss()
            },
        )
    }

    /**
     * Sent on every pause, so the listener gets isDismissed = true even when the screen stays open
     * in the background.
     */
    override fun onPause() {
        setFragmentResult(
            "FORGOT_PASSWORD_SUCCESS",
            bundleOf("isDismissed" to true),
        )
        super.onPause()
    }

    override fun getTheme() = R.style.AppTheme_Dialog_FullScreen_HorizontalTransition
}
