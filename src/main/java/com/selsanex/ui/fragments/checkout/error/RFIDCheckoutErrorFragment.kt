/*
 * Shows a full-screen dialog for a failed RFID checkout and fills its texts from
 * WrappedStringsProvider state and the navigation arguments. Hilt setup runs first: attaching
 * creates the wrapped context and the component, and later context, inflater and view-model
 * lookups use them. onCreateView checks each required child view and builds the binding that
 * onViewCreated then uses. onViewCreated stores the error details in the view model, observes its
 * more-info and close values, and builds the message from the description argument or a default.
 * When destroyed it posts results to the parent fragment manager. Unlike the barcode variant, it
 * does not override onDismiss.
 */
package com.selsanex.ui.fragments.checkout.error

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.ui.viewhelpers.LinearLayoutButton
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import unnamed.DismissAction
import unnamed.AnalyticsTracker
import unnamed.BaseFragment
import unnamed.ContextUtils
import unnamed.DialogWindows
import unnamed.ErrorReporter
import unnamed.HapticEvent
import com.selsanex.R
import unnamed.RFIDCheckoutErrorFragmentInjector
import unnamed.RfidCheckoutErrorArgs
import unnamed.StringChecks
import unnamed.ToolbarHelper
import unnamed.ToolbarStyler
import unnamed.ViewBindingHolder
import unnamed.ViewUtils
import unnamed.WrappedStringsProvider

class RFIDCheckoutErrorFragment : BaseFragment(), GeneratedComponentManager<Any> {
  /**
   * Hilt-wrapped fragment context. inject() creates it once and every getContext call reuses it,
   * and onAttach(Activity) checks it against the new activity.
   */
  private var hiltContext: Context? = null

  /**
   * Taken from the Hilt flag when hiltContext is created. When it is true, getContext returns
   * hiltContext even while the base context is null.
   */
  private var usesFallbackContext = false

  /**
   * Makes the component lookup run at most once, whichever onAttach overload the platform calls.
   */
  private var injected = false

  private val componentLock = Any()

  @Volatile
  private var componentManager: FragmentComponentManager? = null

  /**
   * Set only after all nine views are found in onCreateView. Accessing it earlier, or after a null
   * return, throws.
   */
  private lateinit var binding: ViewBindingHolder

  val viewModel: WrappedStringsProvider by viewModels()

  /**
   * Activity-scoped, so this tracker is shared with the activity's other fragments.
   */
  private val analyticsViewModel: AnalyticsTracker by activityViewModels()

  private val navArgs: RfidCheckoutErrorArgs by navArgs()

  /**
   * Fails if a hiltContext from an earlier attach belongs to a different activity, because that
   * wrapper is never recreated.
   */
  public override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val fragmentContext: Context? = hiltContext
    Preconditions.checkState(
        fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) ===
            activity,
        (
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
    )
    inject()
    if (!injected) {
      injected = true
      generatedComponent() as RFIDCheckoutErrorFragmentInjector
    }
  }

  public override fun onAttach(context: Context) {
    super.onAttach(context)
    inject()
    if (!injected) {
      injected = true
      generatedComponent() as RFIDCheckoutErrorFragmentInjector
    }
  }

  /**
   * Inflates without attaching to the container, then looks up nine views in order. The first one
   * that is missing is reported by resource name and the method returns null. Example: if
   * messageTextView is absent, the checks for the description, guideline, button and image view
   * pass, the report names messageTextView, and the last four lookups never run.
   */
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View? {
    val view: View = inflater.inflate(
        R.layout.fragment_rfid_checkout_error,
        container,
        false,
    )
    // One id variable serves all lookups so the report names whichever view failed.
    var id: Int = R.id.descriptionTextView
    val descriptionTextView: TextView? = ViewBindings.findChildViewById(view, id)
    if (descriptionTextView == null) {
      ErrorReporter.report(
          "Missing required view with ID: " + view.resources.getResourceName(id),
      )
      return null
    }
    id = R.id.endGuideLine
    val endGuideLine: Guideline? = ViewBindings.findChildViewById(view, id)
    if (endGuideLine == null) {
      ErrorReporter.report(
          "Missing required view with ID: " + view.resources.getResourceName(id),
      )
      return null
    }
    id = R.id.errorButton
    val errorButton: TextView? = ViewBindings.findChildViewById(view, id)
    if (errorButton == null) {
      ErrorReporter.report(
          "Missing required view with ID: " + view.resources.getResourceName(id),
      )
      return null
    }
    id = R.id.imageView
    val imageView: ImageView? = ViewBindings.findChildViewById(view, id)
    if (imageView == null) {
      ErrorReporter.report(
          "Missing required view with ID: " + view.resources.getResourceName(id),
      )
      return null
    }
    id = R.id.messageTextView
    val messageTextView: TextView? = ViewBindings.findChildViewById(view, id)
    if (messageTextView == null) {
      ErrorReporter.report(
          "Missing required view with ID: " + view.resources.getResourceName(id),
      )
      return null
    }
    id = R.id.startGuideline
    val startGuideline: Guideline? = ViewBindings.findChildViewById(view, id)
    if (startGuideline == null) {
      ErrorReporter.report(
          "Missing required view with ID: " + view.resources.getResourceName(id),
      )
      return null
    }
    id = R.id.titleMoreButtonChevron
    val titleMoreButtonChevron: ImageView? = ViewBindings.findChildViewById(view, id)
    if (titleMoreButtonChevron == null) {
      ErrorReporter.report(
          "Missing required view with ID: " + view.resources.getResourceName(id),
      )
      return null
    }
    id = R.id.toolbar
    val toolbar: Toolbar? = ViewBindings.findChildViewById(view, id)
    if (toolbar == null) {
      ErrorReporter.report(
          "Missing required view with ID: " + view.resources.getResourceName(id),
      )
      return null
    }
    id = R.id.viewErrorButton
    val viewErrorButton: LinearLayoutButton? = ViewBindings.findChildViewById(view, id)
    if (viewErrorButton == null) {
      ErrorReporter.report(
          "Missing required view with ID: " + view.resources.getResourceName(id),
      )
      return null
    }
    // Only five found views are stored. The guidelines, image view and chevron are required but
    // not kept.
    binding = ViewBindingHolder(
        view as ConstraintLayout,
        descriptionTextView,
        errorButton,
        messageTextView,
        toolbar,
        viewErrorButton,
      )
    ToolbarStyler.setUp(
        toolbar,
        DismissAction.BACK, viewModel, null, null)
    ToolbarHelper.prepare(toolbar)
    // Set after the toolbar helpers run, so this is the navigation listener in place when the view
    // is returned.
    toolbar.setNavigationOnClickListener { viewModel.onNavigateUp() }
    DialogWindows.configure(this)
    return binding.root as ConstraintLayout
  }

  /**
   * Clones the parent inflater into a Hilt context wrapper so views inflated here resolve to this
   * fragment's component.
   */
  public override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val parentLayoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    val result: LayoutInflater = parentLayoutInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(parentLayoutInflater, this))
    return result
  }

  /**
   * Posts two results before super.onDestroy. "deactivateError" is true only for the exact
   * errorType "DEACTIVATE_SECURITY", and "RFID_CHECKOUT_ERROR" always holds isDismissed = true.
   * Both are sent on every destroy.
   */
  override fun onDestroy() {
    val data: Bundle = bundleOf(
        "isDeactivateError" to (navArgs.errorType == "DEACTIVATE_SECURITY")
    )
    parentFragmentManager
        .setFragmentResult("deactivateError", data)
    parentFragmentManager.setFragmentResult(
        "RFID_CHECKOUT_ERROR",
        bundleOf(
            "isDismissed" to true
        ))
    super.onDestroy()
  }

  /**
   * Records the screen view each time the fragment resumes.
   */
  override fun onResume() {
    super.onResume()
    analyticsViewModel.trackScreenView(AnalyticsScreenName.CHECKOUT_ERROR)
  }

  /**
   * Depends on the binding that onCreateView built. It plays the failure haptic, wires the
   * more-info button, stores the details, observes moreInfoState and closeState, and then fills
   * the texts according to errorType.
   */
  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    ContextUtils.announce(
        HapticEvent.CHECKOUT_FAILURE,
        requireContext()
    )
    ViewUtils.setClickAction(binding.viewErrorButton as LinearLayoutButton) { viewModel.onViewMoreInfo() }
    // The why button shows the failure's own text (errorDetails) in place of the message; up closes the page.
    viewModel.errorDetails.value = navArgs.errorDetails
    // A null reason leaves the text as it is. A non-null one overwrites errorButton, including the
    // message set below.
    viewModel.moreInfoState.observe(viewLifecycleOwner) { reason ->
      if (reason != null) (binding.errorButton as TextView).text = reason
    }
    // Only a true value closes the dialog, and false does nothing.
    viewModel.closeState.observe(viewLifecycleOwner) { if (it) dismiss() }
    when {
      // For "DEACTIVATE_SECURITY" the more-info button is hidden and both texts come from the
      // deactivate values. Any other type gets the error title and a formatted message.
      navArgs.errorType == "DEACTIVATE_SECURITY" -> {
        (binding.viewErrorButton as LinearLayoutButton).visibility = View.GONE
        (binding.descriptionTextView as TextView).setText((viewModel.deactivateTitle.value))
        (binding.errorButton as TextView).setText((viewModel.deactivateMessage.value))
      }
      else -> {
        (binding.descriptionTextView as TextView).setText((viewModel.errorTitle.value))
        (binding.errorButton as TextView)
            .setText((viewModel.formatMessage(navArgs.description ?: viewModel.defaultErrorMessage.value)))
        // The message falls back to defaultErrorMessage when navArgs.description is null. The
        // more-info button below is shown only when navArgs.errorDetails has content.
        ViewUtils.setTextAndDescription(binding.messageTextView as TextView, viewModel.viewErrorLabel.value, null)
        (binding.viewErrorButton as LinearLayoutButton)
            .setVisibility(ViewUtils.toVisibility(StringChecks.hasContent(navArgs.errorDetails)))
      }
    }
  }

  /**
   * Displays as a full-screen dialog with horizontal transitions.
   */
  override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen_HorizontalTransition

  /**
   * Double-checked locking creates the manager once, even if two threads call this at the same
   * time.
   */
  override fun generatedComponent(): Any {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(this)
        }
      }
    }
    return (componentManager!!.generatedComponent())
  }

  /**
   * Hilt factory around the default, used by both view-model delegates above.
   */
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  /**
   * Does nothing once hiltContext exists. The first call wraps the base context and reads the
   * fallback flag from it.
   */
  private fun inject() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  /**
   * Returns null for a detached fragment unless the fallback flag is set. Otherwise it creates
   * hiltContext if needed and returns it.
   */
  override fun getContext(): Context? {
    if (super.getContext() == null && !usesFallbackContext) {
      return null
    } else {
      inject()
      return hiltContext
    }
  }
}
