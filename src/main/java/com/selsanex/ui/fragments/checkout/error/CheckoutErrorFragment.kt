/*
 * Shows a full-screen dialog for a failed barcode checkout and fills its texts from
 * BarcodeCheckoutViewModel state and the navigation arguments. Hilt setup runs first: attaching
 * creates the wrapped context and the component, and later context, inflater and view-model
 * lookups go through them. onCreateView checks each required child view and builds the binding
 * that onViewCreated relies on. onViewCreated writes the error details into the view model,
 * observes its more-info and close values, and reads its text values once. When the fragment is
 * destroyed it reports back to the parent fragment manager.
 */
package com.selsanex.ui.fragments.checkout.error

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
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
import unnamed.BarcodeCheckoutViewModel
import unnamed.BaseFragment
import unnamed.CheckoutErrorFragmentArgs
import unnamed.CheckoutErrorFragmentInjector
import unnamed.ContextUtils
import unnamed.ViewBindingHolder
import unnamed.DialogWindows
import unnamed.ErrorReporter
import unnamed.HapticEvent
import com.selsanex.R
import unnamed.StringChecks
import unnamed.ToolbarHelper
import unnamed.ToolbarStyler
import unnamed.ViewUtils

class CheckoutErrorFragment : BaseFragment(), GeneratedComponentManager<Any> {
  /**
   * Hilt-wrapped fragment context. inject() creates it on the first attach or getContext call and
   * reuses it after that, and the multiple-attach check in onAttach(Activity) compares against it.
   */
  private var hiltContext: Context? = null

  /**
   * Set from the Hilt flag at the moment hiltContext is created. When it is true, getContext keeps
   * returning hiltContext even after the base context is gone.
   */
  private var usesFallbackContext = false

  /**
   * Makes the component lookup in either onAttach overload run at most once per instance,
   * whichever overload the platform calls.
   */
  private var injected = false

  private val componentLock = Any()

  @Volatile
  private var componentManager: FragmentComponentManager? = null

  /**
   * Assigned only in onCreateView once every required view is found. Because it is lateinit,
   * reading it before then, or after onCreateView returned null, throws.
   */
  private lateinit var binding: ViewBindingHolder

  val viewModel: BarcodeCheckoutViewModel by viewModels()

  /**
   * Scoped to the activity, so this fragment shares the instance with the activity's other
   * fragments.
   */
  private val analyticsViewModel: AnalyticsTracker by activityViewModels()

  private val navArgs: CheckoutErrorFragmentArgs by navArgs()

  /**
   * Fails with the message below if this instance already holds a hiltContext from a different
   * activity, because that context is kept from the first attach and is never rebuilt.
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
      generatedComponent() as CheckoutErrorFragmentInjector
    }
  }

  public override fun onAttach(context: Context) {
    super.onAttach(context)
    inject()
    if (!injected) {
      injected = true
      generatedComponent() as CheckoutErrorFragmentInjector
    }
  }

  /**
   * Inflates without attaching to the container, then checks nine child views in order. On the
   * first one that is missing, it reports the view's resource name and returns null, so no binding
   * is made. Example: if the toolbar is absent, the seven lookups before it pass, the report names
   * the toolbar ID, and viewErrorButton is never looked up.
   */
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View? {
    val view: View = inflater.inflate(
        R.layout.fragment_checkout_error,
        container,
        false,
    )
    // The same id variable is reused for each lookup so the error message can name the view that
    // failed.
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
    // Only five of the found views go into the binding. The guidelines, the image view and the
    // chevron are checked for presence only.
    binding = ViewBindingHolder(
        view as ConstraintLayout,
        descriptionTextView,
        errorButton,
        messageTextView,
        toolbar,
        viewErrorButton,
      )
    toolbar.setNavigationOnClickListener { viewModel.onNavigateUp() }
    ToolbarStyler.setUp(binding.toolbar as Toolbar,
        DismissAction.BACK, viewModel)
    ToolbarHelper.prepare(binding.toolbar)
    // Runs after the toolbar setup and before the root is returned.
    DialogWindows.configure(this)
    return binding.root as ConstraintLayout
  }

  /**
   * Clones the parent inflater into a Hilt context wrapper, so views this fragment inflates get a
   * context tied to its component.
   */
  public override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val parentLayoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    val result: LayoutInflater = parentLayoutInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(parentLayoutInflater, this))
    return result
  }

  /**
   * Publishes two results to the parent fragment manager before calling super. "deactivateError"
   * holds true only when errorType exactly equals "DEACTIVATE_SECURITY" and false for any other
   * value, and "CHECKOUT_ERROR" always holds isDismissed = true. A result is sent on every destroy
   * of this fragment, whatever caused it.
   */
  override fun onDestroy() {
    val data: Bundle = bundleOf(
        "isDeactivateError" to (navArgs.errorType == "DEACTIVATE_SECURITY")
    )
    parentFragmentManager
        .setFragmentResult("deactivateError", data)
    parentFragmentManager.setFragmentResult(
        "CHECKOUT_ERROR",
        bundleOf(
            "isDismissed" to true
        ))
    super.onDestroy()
  }

  /**
   * Logs the screen view on every resume, not once per creation, so returning to the dialog counts
   * again.
   */
  override fun onResume() {
    super.onResume()
    analyticsViewModel.trackScreenView(AnalyticsScreenName.CHECKOUT_ERROR)
  }

  /**
   * Needs the binding from onCreateView, so it must run after a non-null view was returned. It
   * plays the failure haptic, wires the more-info button, stores the details, observes the view
   * model and then sets texts based on errorType.
   */
  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    ContextUtils.announce(
        HapticEvent.CHECKOUT_FAILURE,
        requireContext()
    )
    ViewUtils.setClickAction(binding.viewErrorButton as LinearLayoutButton) { viewModel.onViewMoreInfo() }
    // The why button shows the library's reason (errorDetails) in place of the message.
    viewModel.navigationSourceView.value = navArgs.errorDetails
    // Null values leave the current text alone. A non-null reason replaces errorButton's text,
    // including the text set in the branch below.
    viewModel.moreInfoState.observe(viewLifecycleOwner) { reason ->
      if (reason != null) (binding.errorButton as TextView).text = reason
    }
    // Up (onNavigateUp sets resultSource) closes the page.
    viewModel.resultSource.observe(viewLifecycleOwner) { if (it == true) dismiss() }
    when {
      // Only the exact string "DEACTIVATE_SECURITY" takes this branch: the more-info button is
      // hidden and the texts come from holdState and renewState. Any other value uses the fee,
      // due-date and title texts.
      navArgs.errorType == "DEACTIVATE_SECURITY" -> {
        (binding.viewErrorButton as LinearLayoutButton).visibility = View.GONE
        (binding.descriptionTextView as TextView).setText((viewModel.holdState.value))
        (binding.errorButton as TextView).setText((viewModel.renewState.value))
      }
      else -> {
        (binding.descriptionTextView as TextView).setText((viewModel.feeState.value))
        (binding.errorButton as TextView)
            .setText((viewModel.dueDateState.value))
        // The more-info button below is visible only when the details have content. It checks the
        // value stored in navigationSourceView and falls back to navArgs.errorDetails when that
        // value is null.
        ViewUtils.setTextAndDescription(binding.messageTextView as TextView, viewModel.titleState.value, null)
        (binding.viewErrorButton as LinearLayoutButton)
            .setVisibility(ViewUtils.toVisibility(StringChecks.hasContent(viewModel.navigationSourceView.value ?:
            navArgs.errorDetails)))
      }
    }
  }

  /**
   * Shows this fragment as a full-screen dialog with horizontal transitions.
   */
  override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen_HorizontalTransition

  /**
   * Double-checked locking: the unlocked check skips the lock once the manager exists, and the
   * locked check stops two threads from each creating one.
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
   * Wraps the default factory with Hilt's, so that viewModels() and activityViewModels() can build
   * injected view models.
   */
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  /**
   * Runs its body only while hiltContext is null, so later calls do nothing. It wraps the base
   * context and reads the fallback flag from that same context.
   */
  private fun inject() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  /**
   * Returns null when the base fragment has no context, unless the fallback flag was set.
   * Otherwise it makes sure hiltContext exists and returns it.
   */
  override fun getContext(): Context? {
    if (super.getContext() == null && !usesFallbackContext) {
      return null
    } else {
      inject()
      return hiltContext
    }
  }

  /**
   * Turns the scanner back on when the dialog is dismissed.
   */
  public override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    viewModel.setScannerActive(true)
  }
}
