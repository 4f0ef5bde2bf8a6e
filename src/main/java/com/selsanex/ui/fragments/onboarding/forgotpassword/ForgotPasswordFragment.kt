/*
 * Runs the forgot-password screen, where the user enters an account identifier and sends the
 * request. onCreateView fills the toolbar, body text, input hint and button text from the current
 * values of PasswordViewModel states, and tints the button. onViewCreated wires input and clicks
 * into the view model and observes its loading, error and success LiveData to update the screen.
 * The "FORGOT_PASSWORD" fragment result with isDismissed = true is sent from the toolbar
 * navigation click and from every onPause.
 */
package com.selsanex.ui.fragments.onboarding.forgotpassword

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import android.graphics.Color
import androidx.core.widget.doAfterTextChanged
import unnamed.AnalyticsTracker
import unnamed.DismissAction
import unnamed.ForgotPasswordFragmentArgs
import unnamed.FragmentForgotPasswordBinding
import unnamed.LoadingState
import unnamed.PasswordViewModel
import unnamed.ToolbarHelper
import unnamed.ToolbarStyler
import unnamed.ViewClicks

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {
    /**
     * Scoped to this fragment. The activity-scoped AnalyticsTracker below is shared with other
     * screens of the same activity.
     */
    private val viewModel by viewModels<PasswordViewModel>()
    private val analyticsViewModel by activityViewModels<AnalyticsTracker>()
    private val args by navArgs<ForgotPasswordFragmentArgs>()
    private lateinit var binding: FragmentForgotPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentForgotPasswordBinding.inflate(layoutInflater, container, false)

        // Reads each state's value once, so later changes to these states do not update the
        // toolbar or texts.
        binding.toolbar.apply {
            title = viewModel.passwordStrengthState.value
            ToolbarHelper.prepare(this)
            setNavigationOnClickListener {
                dismiss()

                setFragmentResult(
                    "FORGOT_PASSWORD",
                    bundleOf("isDismissed" to true),
                )
            }

            ToolbarStyler.setUp(this, DismissAction.BACK, viewModel, null, null)
            ToolbarHelper.finishSetUp(this)
        }

        binding.contentTextView.text = viewModel.passwordRulesState.value
        binding.barcodeTextInputLayout.hint = viewModel.passwordMatchState.value
        binding.continueButton.text = viewModel.submitEnabledState.value
        // Keeps the button's default tint when there is no brand colour or it cannot be parsed.
        // runCatching turns the parse exception into null, so "#FF0000" tints the button but
        // "not-a-color" leaves it unchanged.
        viewModel.passwordHintState.value?.primaryBrandColor?.let {
            val color = runCatching { Color.parseColor(it) }.getOrNull()
            if (color != null) {
                binding.continueButton.backgroundTintList = ColorStateList.valueOf(color)
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Tracked on each resume, so returning to this screen logs another screen view.
        analyticsViewModel.trackScreenView(AnalyticsScreenName.FORGOT_PIN)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Each edit is copied into accountIdentifier, so the value is already on the view model
        // when sendForgotPasswordCall runs.
        binding.barcodeTextInputLayout.editText?.doAfterTextChanged { viewModel.accountIdentifier = it.toString() }
        ViewClicks.onClickWithDebounce(binding.continueButton) {
            // The coroutine uses the fragment's lifecycleScope, so it is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch {
                viewModel.sendForgotPasswordCall(binding.continueButton.context, findNavController())
            }
        }

        viewModel.loadingStateLiveData.observe(viewLifecycleOwner) {
            // The button is disabled only while a ProgressBar state is showing progress. Any other
            // state re-enables it. INVISIBLE keeps the progress bar's layout space.
            binding.continueButton.isEnabled = if (it is LoadingState.ProgressBar) !it.showProgressBar else true
            binding.progressBar.visibility = if (it is LoadingState.ProgressBar && it.showProgressBar) View.VISIBLE else View.INVISIBLE
        }

        viewModel.errorStateLiveData.observe(viewLifecycleOwner) {
            // A null or empty message falls back to the generic string resource.
            binding.barcodeTextInputLayout.error = if (it.message.isNullOrEmpty()) getString(R.string.something_went_wrong) else it.message
        }

        // Any success emission closes the dialog. The emitted value is ignored.
        viewModel.successStateLiveData.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    /**
     * Runs on every pause, including when the app goes to the background, not only when the screen
     * closes.
     */
    override fun onPause() {
        setFragmentResult(
            "FORGOT_PASSWORD",
            bundleOf("isDismissed" to true),
        )
        super.onPause()
    }

    override fun getTheme() = R.style.AppTheme_Dialog_FullScreen_HorizontalTransition
}
