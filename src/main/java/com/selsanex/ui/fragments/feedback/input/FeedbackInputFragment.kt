/*
 * A full-screen dialog lets the user pick a feeling from a list, write a comment and submit it.
 * onCreateView inflates the layout, checks that each required view is there, builds the binding
 * and sets up the toolbar. onViewCreated copies the view model's current values into the views and
 * sends text edits and clicks to the view model. Its LiveData observers then show loading, toasts
 * and dismissal, navigate to the success screen and enable the submit button. The nav args are
 * handed to the view model last, and every destroy posts a dismissed result to the parent fragment
 * manager.
 */
package com.selsanex.ui.fragments.feedback.input

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import unnamed.AnalyticsTracker
import unnamed.BaseFragment
import unnamed.ButtonColors
import androidx.viewbinding.ViewBindings
import unnamed.DismissAction
import unnamed.ErrorReporter
import unnamed.EventObserver
import unnamed.FeedbackInputArgs
import unnamed.FeedbackInputBinding
import unnamed.FeedbackInputViewModel
import unnamed.FeelingsAdapter
import unnamed.FeelingsItemAnimator
import unnamed.FragmentViewSetup
import unnamed.R
import unnamed.RecyclerViewSetup
import unnamed.WeakViewLifecycleObserver
import unnamed.configureAppearance
import unnamed.configureLayout
import unnamed.setUpNavigation

/**
 * Fragment for inputting feedback.
 */
@AndroidEntryPoint
class FeedbackInputFragment : Hilt_FeedbackInputFragment() {

    /**
     * Set only in onCreateView; onViewCreated and the title observer read it, so it is valid only
     * after onCreateView returns a view.
     */
    private lateinit var binding: FeedbackInputBinding
    /**
     * Created in onCreateView but attached to the RecyclerView only in onViewCreated.
     */
    private lateinit var feelingsAdapter: FeelingsAdapter

    private val viewModel: FeedbackInputViewModel by viewModels()
    private val analyticsViewModel: AnalyticsTracker by activityViewModels()
    private val args: FeedbackInputArgs by navArgs()

    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen_HorizontalTransition

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Seeded with the rating value at creation time, and the view model is the listener that
        // receives each feeling selection.
        feelingsAdapter = FeelingsAdapter(selectedRatingValue = viewModel.feelingRating.value, feelingSelectionListener = viewModel)
        val toolbar: Toolbar
        val recyclerView: RecyclerView
        val submitButton: MaterialButton
        val editText: TextInputEditText
        val titleView: TextView

        layoutInflater.inflate(R.layout.fragment_feedback_input, container, false).apply {
            // If any required view is missing, the problem is reported and onCreateView returns
            // null, so the fragment has no view, onViewCreated is not called and binding stays
            // unset. The app bar and scroll view are only checked, not kept.
            ViewBindings.findChildViewById<AppBarLayout>(this, R.id.appBarLayout) ?: run { ErrorReporter.report("Missing required view with ID: ${resources.getResourceName(R.id.appBarLayout)}"); return null }
            editText = ViewBindings.findChildViewById<TextInputEditText>(this, R.id.commentEditText) ?: run { ErrorReporter.report("Missing required view with ID: ${resources.getResourceName(R.id.commentEditText)}"); return null }
            ViewBindings.findChildViewById<NestedScrollView>(this, R.id.contentScrollView) ?: run { ErrorReporter.report("Missing required view with ID: ${resources.getResourceName(R.id.contentScrollView)}"); return null }
            titleView = ViewBindings.findChildViewById<TextView>(this, R.id.feelingPromptTextView) ?: run { ErrorReporter.report("Missing required view with ID: ${resources.getResourceName(R.id.feelingPromptTextView)}"); return null }
            recyclerView = ViewBindings.findChildViewById<RecyclerView>(this, R.id.recyclerView) ?: run { ErrorReporter.report("Missing required view with ID: ${resources.getResourceName(R.id.recyclerView)}"); return null }
            submitButton = ViewBindings.findChildViewById<MaterialButton>(this, R.id.submitButton) ?: run { ErrorReporter.report("Missing required view with ID: ${resources.getResourceName(R.id.submitButton)}"); return null }
            toolbar = ViewBindings.findChildViewById<Toolbar>(this, R.id.toolbar) ?: run { ErrorReporter.report("Missing required view with ID: ${resources.getResourceName(R.id.toolbar)}"); return null }
            // Casting the inflated root to ConstraintLayout throws if the layout's root is another
            // type.
            binding = FeedbackInputBinding(this as ConstraintLayout, editText, titleView, recyclerView, submitButton, toolbar, 10)
        }
        // Sets the current title right away; the observer below keeps it in sync afterwards.
        toolbar.title = viewModel.windowTitle.value

        // Setup toolbar back arrow
        toolbar.setUpNavigation(DismissAction.BACK, viewModel)
        toolbar.configureAppearance()
        toolbar.configureLayout()

        // Observes with the view's lifecycle, so updates stop when the view is destroyed.
        viewModel.windowTitle.observe(viewLifecycleOwner, {
            binding.toolbar.title = it
        })

        FragmentViewSetup.setUp(this)

        return binding.root as ConstraintLayout
    }

    override fun onDestroy() {
        // Posted on every destroy of this instance, whether the user backed out or moved on to the
        // success screen, so listeners cannot tell the two cases apart from this result.
        parentFragmentManager.setFragmentResult("FEEDBACK_INPUT", bundleOf("isDismissed" to true))
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // A screen event is recorded each time the screen becomes visible.
        analyticsViewModel.trackScreenView(AnalyticsScreenName.FEEDBACK_SUBMIT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The prompt, hint and label are read once from current values, not observed, so later
        // changes do not reach these views.
        binding.feelingPromptTextView.text = viewModel.feelingsMessage.value
        binding.commentEditText.apply {
            hint = viewModel.commentHint.value
            // Input longer than the limit is cut; for example, with a limit of 500, pasting 600
            // characters keeps the first 500.
            filters = arrayOf(InputFilter.LengthFilter(viewModel.commentCharLimit))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // The full text is copied on every edit, so the view model always holds the
                    // latest comment; a null Editable is ignored.
                    s?.let { viewModel.comment = s.toString() }
                }
            })
        }
        binding.submitButton.apply {
            text = viewModel.submitLabel.value
            viewLifecycleOwner.lifecycle.addObserver(WeakViewLifecycleObserver(WeakReference(this)))
            // The button colour is set once from the rating at creation time, and the silver
            // colour is passed as null if the fragment has no context.
            ButtonColors.applyColors(this, viewModel.feelingRating.value, context?.getColor(R.color.colorGenericSilver))
        }
        // Toolbar keeps a single navigation listener, so this replaces any listener set by
        // setUpNavigation. The view model decides, and the fragment closes only when dismissAction
        // emits.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.dismiss()
        }
        binding.submitButton.setOnClickListener { viewModel.submit() }

        viewModel.isSubmitting.observe(viewLifecycleOwner) {
            showContentMaskedLoadingState(it)
        }

        viewModel.stringLiveEvent.observe(viewLifecycleOwner, EventObserver {
            showToast(it)
        })

        // Any emission closes the dialog; the value itself is ignored.
        viewModel.dismissAction.observe(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.navigationAction.observe(viewLifecycleOwner) {
            // The emitted value becomes the success destination's argument.
            findNavController().navigate(FeedbackInputFragmentDirections.actionSuccess(it))
        }

        viewModel.isSubmitEnabled.observe(viewLifecycleOwner) {
            binding.submitButton.isEnabled = it
        }

        binding.recyclerView.apply {
            adapter = feelingsAdapter
            RecyclerViewSetup.setUp(this)
            // The animator gets a check on whether the fragment is still added, evaluated each
            // time it is invoked.
            itemAnimator = FeelingsItemAnimator { isAdded }
        }

        // Done after all observers are attached. Because this runs on each view creation, a
        // recreated view resets the id and channel from the nav args.
        viewModel.fid = args.fid
        viewModel.channelId.value = args.channelId
    }
}
