/*
 * A full-screen dialog for typing a checkout barcode by hand, shown over the camera screen that
 * opens it. It shares the checkout view model with that parent fragment. It switches the scan mode
 * to manual when its view is created, and back to scanner, with the scanner active again, when
 * dismissed. onCreateView must succeed first: it finds every required view, builds the binding and
 * fills the toolbar and texts. onViewCreated then wires clicks, the editor action and the LiveData
 * observers through that binding.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBindings
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

class ManualCheckoutFragment : BaseDialogFragment(1), FormatSelectionListener {
  var layoutListener: LayoutListener? = null
  lateinit var binding: ViewBindingHolder
  val checkoutViewModel: ViewModelLazy<BarcodeCheckoutViewModel>
  val manualViewModelLazy: ViewModelLazy<BarcodeCheckoutViewModel>
  val analyticsTracker: ViewModelLazy<AnalyticsTracker>

  val manualViewModel: BarcodeCheckoutViewModel
    get() {
      return manualViewModelLazy.value
    }

  init {
    // Built lazily once and shared by the store and factory producers, so both resolve the same
    // owner.
    // The camera screen that opened this dialog owns the checkout's view model: both read it.
    val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { requireParentFragment() as ViewModelStoreOwner }
    // Both lazies ask the parent fragment's store for the same class, so they resolve to one
    // shared view model instance. Each is created on first access, which must come after the
    // fragment has a parent because requireParentFragment throws otherwise.
    checkoutViewModel = ViewModelLazy(
      BarcodeCheckoutViewModel::class,
      { ownerLazy.value.viewModelStore },
      { requireParentFragment().defaultViewModelProviderFactory },
      { requireParentFragment().defaultViewModelCreationExtras }
    )
    val parentOwnerLazy = lazy(LazyThreadSafetyMode.NONE) { requireParentFragment() as ViewModelStoreOwner }
    manualViewModelLazy = ViewModelLazy(
      BarcodeCheckoutViewModel::class,
      { parentOwnerLazy.value.viewModelStore },
      { requireParentFragment().defaultViewModelProviderFactory },
      { requireParentFragment().defaultViewModelCreationExtras }
    )
    // Scoped to the activity's store, so the tracker outlives this dialog and is shared with
    // anything else that asks that store for it.
    analyticsTracker = ViewModelLazy(
      AnalyticsTracker::class,
      { requireActivity().viewModelStore },
      { requireActivity().defaultViewModelProviderFactory },
      { requireActivity().defaultViewModelCreationExtras }
    )
  }

  override fun getTheme(): Int {
    return StyleIds.AppTheme_Dialog_FullScreen_HorizontalTransition
  }

  /**
   * Clears the current barcode, the pending dismiss action and the checkout status before showing
   * the given dialog, so the next attempt starts from idle rather than from this attempt's result.
   */
  fun resetSession(dialog: DialogFragment) {
    val manualViewModel = this.manualViewModel
    manualViewModel.currentBarcode = null
    manualViewModel.pendingDismissAction.value = null
    manualViewModel.checkoutStatusSource.value = IdleState
    dialog.show(parentFragmentManager, null)
  }

  /**
   * Undoes what onViewCreated set: the mode goes back to SCANNER and the scanner is turned on
   * again.
   */
  override fun onDismiss(dialogInterface: DialogInterface) {
    super.onDismiss(dialogInterface)
    val manualViewModel = this.manualViewModel
    manualViewModel.scannerSourceView.value = ScanMode.SCANNER
    this.manualViewModel.setScannerActive(true)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(LayoutResources.fragment_manual_checkout, container, false)
    // missingId always holds the id looked up last. The checks run in a fixed order and stop at
    // the first missing view, so the exception below names exactly that view.
    var missingId = ViewIds.barcodeEditText
    val barcodeEditText = ViewBindings.findChildViewById<TextInputEditText>(view, missingId)
    if (barcodeEditText != null) {
      missingId = ViewIds.centerGuideline
      if (ViewBindings.findChildViewById<Guideline>(view, missingId) != null) {
        missingId = ViewIds.checkoutProgressBar
        val checkoutProgressBar = ViewBindings.findChildViewById<View>(view, missingId)
        if (checkoutProgressBar != null) {
          // The progress bar is only checked by binding it; that binding is not kept.
          ProgressBarBinding.bind(checkoutProgressBar)
          missingId = ViewIds.closeButton
          val closeButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
          if (closeButton != null) {
            missingId = ViewIds.content_guideline_end
            if (ViewBindings.findChildViewById<Guideline>(view, missingId) != null) {
              missingId = ViewIds.content_guideline_start
              if (ViewBindings.findChildViewById<Guideline>(view, missingId) != null) {
                missingId = ViewIds.hintTextView
                val hintTextView = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (hintTextView != null) {
                  missingId = ViewIds.itemCountButton
                  val itemCountButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
                  if (itemCountButton != null) {
                    missingId = ViewIds.toolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId)
                    if (toolbar != null) {
                      // binding must be set here, since it is lateinit and onViewCreated reads it
                      // with no check.
                      this.binding = ViewBindingHolder(view as ConstraintLayout, barcodeEditText, closeButton, hintTextView, itemCountButton, toolbar, 9)
                      val checkoutViewModel = this.checkoutViewModel
                      // Title, hint and hint text are read once from the view model's current
                      // values, so later changes to them do not reach the screen.
                      toolbar.setTitle(checkoutViewModel.value.title.value)
                      toolbar.setNavigationOnClickListener { dismiss() }
                      ToolbarStyler.setUp(toolbar, DismissAction.BACK, checkoutViewModel.value, null, null)
                      ToolbarHelper.prepare(toolbar)
                      (this.binding.barcodeEditText as TextInputEditText).setHint(checkoutViewModel.value.barcodeHint.value)
                      (this.binding.hintTextView as TextView).setText(checkoutViewModel.value.hintText.value)
                      DialogWindows.configure(this)
                      return this.binding.root as ConstraintLayout
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some required view is absent from the inflated layout.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  override fun onFormatSelected(format: BibAvailabilityFormat) {
    this.manualViewModel.selectFormat(format)
  }

  override fun onResume() {
    super.onResume()
    // Tracked on each resume, so returning to the dialog counts as another screen view.
    this.analyticsTracker.value.trackScreenView(AnalyticsScreenName.MANUAL_BARCODE_SEARCH)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val manualViewModel = this.manualViewModel
    // Set on view creation and reset in onDismiss, so the shared view model treats input as typed
    // while this dialog is up.
    manualViewModel.scannerSourceView.value = ScanMode.MANUAL
    ViewUtils.setOnClick(this.binding.closeButton as MaterialButton, ManualCheckoutActions(this, 6))
    ViewUtils.setOnClick(this.binding.itemCountButton as MaterialButton, ManualCheckoutActions(this, 0))
    (this.binding.barcodeEditText as TextInputEditText).setOnEditorActionListener(EditorActionHandler(this, 1))
    // These observers use the view's lifecycle, so they stop when the view is destroyed even if
    // the fragment remains.
    this.manualViewModel.swipePosition.observe(this.viewLifecycleOwner, ObserverAdapter(21, ManualCheckoutActions(this, 1)))
    this.manualViewModel.messageSource.observe(this.viewLifecycleOwner, ObserverAdapter(21, ManualCheckoutActions(this, 2)))
    // Unlike the other observers, this one uses the fragment itself as owner, not the view's.
    this.manualViewModel.pendingDismissAction.observe(this, ObserverAdapter(21, ManualCheckoutActions(this, 3)))
    this.manualViewModel.checkoutStatusSource.observe(this.viewLifecycleOwner, ObserverAdapter(21, ManualCheckoutActions(this, 4)))
    this.manualViewModel.resultSource.observe(this.viewLifecycleOwner, IndexedObserver(10, this))
    this.manualViewModel.itemCountLabelState.observe(this.viewLifecycleOwner, ObserverAdapter(21, ManualCheckoutActions(this, 5)))
    this.layoutListener = LayoutListeners.attach(this.binding.root as ConstraintLayout)
  }

  override fun onStop() {
    // Posted on every stop, not only on dismissal, so the parent also receives it when the app
    // goes to the background.
    parentFragmentManager.setFragmentResult("MANUAL_CHECKOUT", bundleOf("isDismissed" to true))
    super.onStop()
  }
}
