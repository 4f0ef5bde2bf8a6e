/*
 * Runs barcode checkout as a full-screen dialog. onCreateView inflates the layout and sets the
 * toolbar's texts and menu listeners from view model state. onViewCreated sizes the camera
 * preview, builds the CameraController, starts scanning or asks for camera permission, and wires
 * the fragment result listeners and observers. A detected barcode pauses the scanner and starts a
 * lookup. Portrait is locked only while resumed, and every onStop reports "BARCODE_CHECKOUT" with
 * isDismissed to the parent. The rest wraps the fragment's context for Hilt and builds its
 * component lazily.
 */
package com.selsanex.ui.fragments.checkout

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.content.pm.PackageManager
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.ContextWrapper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.window.layout.WindowMetricsCalculator
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.BarcodeScannerResponse
import com.selsanex.databinding.FragmentCheckoutBinding
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.AnalyticsTracker
import unnamed.BarcodeCheckoutViewModel
import unnamed.BarcodeScannerRunnable
import unnamed.BaseFragment
import unnamed.CameraController
import unnamed.CheckoutHandler
import unnamed.CheckoutMenuListener
import unnamed.CheckoutResultListener
import unnamed.ContextUtilsKt
import unnamed.DialogWindows
import unnamed.IdleState
import unnamed.LayoutListener
import unnamed.LayoutListeners
import unnamed.NameUtils
import unnamed.NavigationHelper
import unnamed.ScanMode
import unnamed.ViewUtils
import unnamed.CheckoutStatusObserver
import unnamed.DialogController
import unnamed.DismissAction
import unnamed.FormatSelectionListener
import unnamed.LibraryCardViewModel
import unnamed.LifecycleState
import unnamed.ObserverAdapter
import unnamed.ToolbarHelper
import unnamed.ToolbarStyler
import unnamed.PerformanceMetric
import unnamed.PerformanceScreen
import unnamed.PlatformType
import unnamed.UserSwitchFragment
import unnamed.FullScreenDialog

/**
 * Full-screen barcode scanning checkout dialog.
 */
class CheckoutFragment : BaseFragment(), FormatSelectionListener, GeneratedComponentManager<Any> {

  /**
   * Assigned in onCreateView; onViewCreated, the permission callback and the observers all read
   * it, so none may run before the view is inflated.
   */
  lateinit var binding: FragmentCheckoutBinding
  /**
   * Fragment-scoped, built through the defaultViewModelProviderFactory override below.
   */
  val checkoutViewModel: BarcodeCheckoutViewModel by viewModels()
  val libraryCardViewModel: LibraryCardViewModel by viewModels()
  /**
   * Scoped to the activity, so it is shared with other fragments of that activity rather than
   * recreated with this one.
   */
  val analyticsTracker: AnalyticsTracker by activityViewModels()
  /**
   * Created in onViewCreated; cameraInitialized reaches its torch state only through safe calls,
   * so a null here is tolerated.
   */
  @JvmField var barcodeScanner: CameraController? = null
  /**
   * Kept so onStop can dismiss it; each tap on the switch item replaces it, so only the latest one
   * is dismissed.
   */
  @JvmField var userSwitchFragment: UserSwitchFragment? = null
  @JvmField var dialogFragment: DialogController? = null
  @JvmField var snackbar: com.google.android.material.snackbar.Snackbar? = null

  var insetsHelper: LayoutListener? = null

  // Once the camera may be used, the scanner starts as it does when the permission was already given.
  val cameraPermissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
      if (granted) binding.previewView.post(BarcodeScannerRunnable(this, 1))
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Paired with the FINISH record at the end of onViewCreated, so the metric spans inflation
    // through observer wiring.
    checkoutViewModel.performanceManager.record(
      PerformanceScreen.CHECKOUT,
      PerformanceMetric.CHECKOUT_RENDER,
      LifecycleState.START,
      PlatformType.NATIVE,
    )

    // attachToParent is false because the dialog adds the returned root itself.
    binding = FragmentCheckoutBinding.inflate(inflater, container, false)
    // Read once here, so later changes to this state do not reach the hint.
    binding.hint.text = checkoutViewModel.checkedOutItemsState.value
    binding.hint.contentDescription = checkoutViewModel.checkedOutItemsState.value

    binding.toolbar.run {
      title = checkoutViewModel.checkoutErrorState.value
      setNavigationOnClickListener { NavigationHelper.navigateBack(this@CheckoutFragment) }

      ToolbarStyler.setUp(
        this,
        DismissAction.CLOSE,
        checkoutViewModel,
        null,
        null,
      )
      ToolbarHelper.prepare(this)

      // mutate() keeps the tint from spreading to other users of the same drawable; the tinted
      // copy is then set back as the icon.
      navigationIcon?.mutate()?.let {
        it.setTint(requireContext().getColor(R.color.colorGenericWhite))
        navigationIcon = it
      }

      /* The account switcher and its initials are shown only when enabled. */
      switchItem(this).isVisible = checkoutViewModel.featureEnabledState.value
      // Safe call because the switch item may have no action view, in which case there are no
      // initials to hide.
      initialsView(this)?.visibility =
        if (checkoutViewModel.featureEnabledState.value) View.VISIBLE else View.GONE

      // The index passed to CheckoutMenuListener tells the shared listener which item was tapped:
      // 0, 1 or 2.
      menu.findItem(R.id.action_toggle_torch).run {
        MenuItemCompat.setContentDescription(this, checkoutViewModel.scanResultState.value)
        setOnMenuItemClickListener(CheckoutMenuListener(this@CheckoutFragment, 0))
      }

      menu.findItem(R.id.action_checkout_manual_entry).run {
        MenuItemCompat.setContentDescription(this, checkoutViewModel.availabilityState.value)
        setOnMenuItemClickListener(CheckoutMenuListener(this@CheckoutFragment, 1))
      }

      menu.findItem(R.id.action_help).run {
        // Evaluated once at creation, so the help item reflects the orientation at inflation only.
        setVisible(requireContext().resources.configuration.orientation == ORIENTATION_LANDSCAPE)
        MenuItemCompat.setContentDescription(this, checkoutViewModel.helpState.value)
        setOnMenuItemClickListener(CheckoutMenuListener(this@CheckoutFragment, 2))
      }

      switchItem(this).actionView?.setOnClickListener {
        userSwitchFragment = UserSwitchFragment().also { it.show(childFragmentManager, null) }
      }
      initialsView(this)?.run {
        // Initials are derived from libraryNameState as it stands now; they are not observed
        // afterwards.
        text = NameUtils.initialsOf(checkoutViewModel.libraryNameState.value)
        contentDescription = checkoutViewModel.getSignedInAccessibilityText()
      }
    }
    DialogWindows.configure(this)
    return binding.root
  }

  /**
   * Pairs with onResume: state is cleared and the portrait lock released whenever the screen
   * leaves the foreground.
   */
  override fun onPause() {
    super.onPause()
    checkoutViewModel.clearState()
    requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
  }

  override fun onStop() {
    super.onStop()
    userSwitchFragment?.dismiss()
    dialogFragment?.dismiss()
    // Sent on every stop, including when the app is only backgrounded, so listeners see
    // isDismissed true then too.
    parentFragmentManager.setFragmentResult("BARCODE_CHECKOUT", bundleOf(Pair("isDismissed", true)))
  }

  override fun onResume() {
    super.onResume()
    // The portrait lock holds only between onResume and onPause.
    requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
    analyticsTracker.trackScreenView(AnalyticsScreenName.CHECKOUT)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    insetsHelper = LayoutListeners.attach(binding.root)
    // The screen's one message bar, which a failed lookup of a scanned barcode reuses.
    snackbar = unnamed.AlertBars.make(binding.root)

    /* The preview takes half of the shorter window side. */
    val layoutParams = binding.previewView.layoutParams
    // Height is half the shorter window side, by integer division: a 1080 by 2340 window gives
    // min(1080, 2340) / 2 = 540 pixels.
    val activity = requireActivity()
    layoutParams.height = minOf(
      WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds.width(),
      WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(requireActivity()).bounds.height(),
    ) / 2

    /* The torch is only offered on devices with a camera flash. */
    val torchItem: MenuItem = binding.toolbar.menu.findItem(R.id.action_toggle_torch)
    // With no context the torch item is hidden rather than checked.
    val torchContext = context
    torchItem.isVisible = torchContext != null &&
      torchContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

    // The detection and initialization callbacks are passed as method references; the format is
    // read once from formatState.
    barcodeScanner = CameraController(
      requireContext(),
      binding.previewView,
      viewLifecycleOwner,
      this::barcodeDetectionResult,
      this::cameraInitialized,
      checkoutViewModel.formatState.value,
    )

    // postValue delivers on the main thread later, not before onViewCreated returns.
    checkoutViewModel.scannerSourceView.postValue(ScanMode.SCANNER)

    val permissionContext = context
    // With the permission held, the scanner starts via runnable index 0; otherwise the request is
    // made, and only a grant starts it, with index 1.
    if (permissionContext != null && ContextUtilsKt.hasPermissions(permissionContext, Manifest.permission.CAMERA)) {
      binding.previewView.post(BarcodeScannerRunnable(this, 0))
    } else {
      // A denial leaves the scanner unstarted, since the launcher callback acts only on granted.
      cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /* Results sent back by the dialogs opened from this screen. */
    setFragmentResultListener("CHECKEDOUT_ITEMS", CheckoutResultListener(this, 0))
    // Each result key gets its own CheckoutResultListener index, 0 to 4, so one listener class can
    // tell the results apart.
    setFragmentResultListener("CHECKOUT_ERROR", CheckoutResultListener(this, 1))
    setFragmentResultListener("CHECKOUT_SUCCESS", CheckoutResultListener(this, 2))
    setFragmentResultListener("CHECKOUT_FINISH", CheckoutResultListener(this, 3))
    setFragmentResultListener("MANUAL_CHECKOUT", CheckoutResultListener(this, 4))

    ViewUtils.setOnClick(binding.closeButton, CheckoutHandler(this, 11))
    ViewUtils.setOnClick(binding.itemsCountButton, CheckoutHandler(this, 12))

    // All observers are bound to viewLifecycleOwner, so they detach when the view is destroyed;
    // the CheckoutHandler index selects the reaction to each source.
    checkoutViewModel.itemCountLabelState.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutHandler(this, 16)))
    checkoutViewModel.itemCountDetailState.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutHandler(this, 3)))
    checkoutViewModel.messageSource.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutHandler(this, 4)))
    checkoutViewModel.pendingDismissAction.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutHandler(this, 5)))
    checkoutViewModel.scanningSource.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutHandler(this, 6)))
    checkoutViewModel.resultSource.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutHandler(this, 7)))
    // The only source here not routed through ObserverAdapter.
    checkoutViewModel.swipePosition.observe(viewLifecycleOwner, CheckoutStatusObserver(1, this))
    checkoutViewModel.actionVisibilityState.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutHandler(this, 8)))
    checkoutViewModel.formatChangeState.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutHandler(this, 9)))
    checkoutViewModel.holdState.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutHandler(this, 10)))
    checkoutViewModel.actionEventState.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutHandler(this, 17)))

    libraryCardViewModel.loading.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutHandler(this, 18)))
    libraryCardViewModel.success.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutHandler(this, 0)))
    libraryCardViewModel.message.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutHandler(this, 1)))

    analyticsTracker.pageViewSignal.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutHandler(this, 2)))

    checkoutViewModel.performanceManager.record(
      PerformanceScreen.CHECKOUT,
      PerformanceMetric.CHECKOUT_RENDER,
      LifecycleState.FINISH,
      PlatformType.NATIVE,
    )
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // Inflated views get the Hilt-wrapped context rather than the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
  }

  /**
   * Wraps the default factory so the viewModels() and activityViewModels() delegates above can
   * build injected view models.
   */
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  /**
   * Returns null only when there is no base context and contextInjected is false; otherwise it
   * returns the wrapper, creating it first if needed.
   */
  override fun getContext(): Context? {
    if (super.getContext() == null && !contextInjected) return null
    ensureContextWrapper()
    return contextWrapper
  }

  /**
   * The wrapper is created once; contextInjected takes the FragmentGetContextFix flag read from
   * the base context.
   */
  fun ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  var contextWrapper: ContextWrapper? = null
  var contextInjected = false

  var injected = false

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val wrapper = contextWrapper
    // Fails when a wrapper already exists but belongs to a different activity, that is, when the
    // fragment is attached again elsewhere.
    Preconditions.checkState(
      wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
    )
    ensureContextWrapper()
    // The injected flag keeps this step to once per instance, whichever onAttach overload runs
    // first.
    if (!injected) {
      injected = true
      (generatedComponent() as CheckoutFragment_GeneratedInjector)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureContextWrapper()
    if (!injected) {
      injected = true
      (generatedComponent() as CheckoutFragment_GeneratedInjector)
    }
  }

  /**
   * Volatile, so the unsynchronized null check in generatedComponent sees a manager published by
   * another thread.
   */
  @Volatile
  var componentManager: FragmentComponentManager? = null
  val componentLock = Any()

  /**
   * Double-checked locking: the first check skips the lock once a manager exists, and the second
   * stops two threads from both creating one.
   */
  override fun generatedComponent(): Any {
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }

  override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    FullScreenDialog(this, requireContext(), R.style.AppTheme_Dialog_FullScreen, 0)

  override fun onFormatSelected(format: BibAvailabilityFormat) {
    checkoutViewModel.selectFormat(format)
  }

  /**
   * Stops scanning and clears any message, pending dismiss action and status before showing the
   * given dialog as a child of this fragment.
   */
  fun closeWith(dialogFragment: DialogFragment) {
    checkoutViewModel.setScannerActive(false)

    /* Clears any pending message or status before the dialog opens. */
    checkoutViewModel.run {
      messageSource.postValue(null)
      pendingDismissAction.postValue(null)
      checkoutStatusSource.postValue(IdleState)
    }
    dialogFragment.show(childFragmentManager, null)
  }

  /** The camera read a barcode twice alike: the scanner pauses while its item is looked up. */
  fun barcodeDetectionResult(outcome: Outcome<*, *>) {
    // The safe casts turn any non-Success outcome, or a value that is not a
    // BarcodeScannerResponse, into null, and an empty barcode is dropped the same way.
    val barcode = ((outcome as? Outcome.Success<*>)?.value as? BarcodeScannerResponse)?.barcodeValue
    if (barcode.isNullOrEmpty()) return
    // Moves to the UI thread so the view model calls run there, whatever thread the callback came
    // from.
    requireActivity().runOnUiThread {
      checkoutViewModel.setScannerActive(false)
      checkoutViewModel.searchBarcode(barcode)
    }
  }

  /** Once the camera is bound, the torch's icon follows its state. */
  fun cameraInitialized() {
    // If scaleListener or torchState is null, nothing is observed and the torch icon stays as it
    // is.
    barcodeScanner?.scaleListener?.torchState?.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutHandler(this, 13)))
  }

  companion object {
    /**
     * The menu must contain action_switch, since findItem's result is returned as a non-null
     * MenuItem.
     */
    @JvmStatic
    fun switchItem(toolbar: Toolbar): MenuItem = toolbar.menu.findItem(R.id.action_switch)

    @JvmStatic
    fun avatarView(toolbar: Toolbar): CircleImageView? =
      switchItem(toolbar).actionView?.findViewById(R.id.avatar)

    @JvmStatic
    fun initialsView(toolbar: Toolbar): TextView? =
      switchItem(toolbar).actionView?.findViewById(R.id.initials)
  }
}
