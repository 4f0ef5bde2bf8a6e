/*
 * A full-screen dialog shows the message after feedback is sent, drawn by a Compose screen bound
 * to its own view model. The custom dialog routes back presses to the fragment's dismiss. A screen
 * view is tracked on each resume, and a dismissed result is posted to the parent fragment manager
 * on destroy.
 */
package com.selsanex.ui.fragments.feedback.input.success

import android.app.Dialog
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
import unnamed.BaseFragment
import unnamed.ComposeViewHelper
import unnamed.FeedbackInputSuccessScreen
import unnamed.FeedbackInputSuccessViewModel
import unnamed.R

@AndroidEntryPoint
class FeedbackInputSuccessFragment : Hilt_FeedbackInputSuccessFragment() {

    private val viewModel: FeedbackInputSuccessViewModel by viewModels()
    private val analyticsViewModel: AnalyticsTracker by activityViewModels()

    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeViewHelper.createView(this) {
            FeedbackInputSuccessScreen(viewModel = viewModel)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        // Uses the same theme that getTheme returns.
        val themeResId = R.style.AppTheme_Dialog_FullScreen
        return object : Dialog(activity, themeResId) {
            override fun onBackPressed() {
                // Dismisses through the fragment rather than only closing the dialog, so the
                // fragment is removed and onDestroy posts its result.
                this@FeedbackInputSuccessFragment.dismiss()
            }
        }
    }

    override fun onDestroy() {
        // Sent on every destroy under its own key, separate from the input screen's result.
        parentFragmentManager.setFragmentResult("FEEDBACK_INPUT_SUCCESS", bundleOf("isDismissed" to true))
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // A screen event is recorded each time the screen becomes visible.
        analyticsViewModel.trackScreenView(AnalyticsScreenName.FEEDBACK_FINISH)
    }
}
