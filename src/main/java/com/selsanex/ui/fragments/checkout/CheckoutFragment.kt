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
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.databinding.FragmentCheckoutBinding
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.AnalyticsTracker
import unnamed.BarcodeCheckoutViewModel
import unnamed.BarcodeScannerRunnable
import unnamed.BaseFragment
import unnamed.BoundActionReference
import unnamed.BoundCallbackReference
import unnamed.CameraController
import unnamed.CheckoutClickListener
import unnamed.CheckoutFragmentInjector
import unnamed.CheckoutMenuItemClickListener
import unnamed.CheckoutPermissionCallback
import unnamed.CheckoutResultListener
import unnamed.CheckoutStateCallback
import unnamed.CheckoutStatusObserver
import unnamed.DialogController
import unnamed.DismissAction
import unnamed.FormatSelectionListener
import unnamed.FragmentComponentManager
import unnamed.FragmentContextWrapper
import unnamed.GeneratedComponentManager
import unnamed.InsetsHelper
import unnamed.InsetsHelpers
import unnamed.LibraryCardViewModel
import unnamed.LifecycleState
import unnamed.ManualCheckoutFaq
import unnamed.MenuItemHelper
import unnamed.MenuLifecycle
import unnamed.NameFormatter
import unnamed.ObserverAdapter
import unnamed.PermissionRequestContract
import unnamed.Preconditions
import unnamed.ScanSource
import unnamed.ToolbarHelper
import unnamed.ToolbarStyler
import unnamed.PerformanceMetric
import unnamed.PerformanceScreen
import unnamed.PlatformType
import unnamed.UserSwitchFragment
import unnamed.ViewModelFactory
import unnamed.FullScreenDialog
import unnamed.getFragmentGeneratedViewModelFactory
import unnamed.hasPermissions
import unnamed.onClickCallback
import unnamed.startTrace
import unnamed.unwrap
import unnamed.windowSizeProvider

/**
 * Full-screen barcode scanning checkout dialog.
 */
class CheckoutFragment : BaseFragment(), FormatSelectionListener, GeneratedComponentManager {

  lateinit var binding: FragmentCheckoutBinding
  val checkoutViewModel: BarcodeCheckoutViewModel by viewModels()
  val libraryCardViewModel: LibraryCardViewModel by viewModels()
  val analyticsTracker: AnalyticsTracker by activityViewModels()
  var cameraController: CameraController? = null
  var userSwitchFragment: UserSwitchFragment? = null
  var dialogFragment: DialogController? = null

  var insetsHelper: InsetsHelper? = null

  val cameraPermissionLauncher =
    T(CheckoutPermissionCallback(9, this), PermissionRequestContract(1))

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // This START trace is paired with the FINISH trace at the end of view setup, so render time
    // covers both inflation and view wiring.
    checkoutViewModel.performanceManager.record(
      PerformanceScreen.CHECKOUT,
      PerformanceMetric.CHECKOUT_RENDER,
      LifecycleState.START,
      PlatformType.NATIVE,
    )

    // The view is not attached here; the fragment adds the returned root itself.
    binding = FragmentCheckoutBinding.inflate(inflater, container, false)
    binding.hint.text = checkoutViewModel.checkedOutItemsState.value
    binding.hint.contentDescription = checkoutViewModel.checkedOutItemsState.value

    binding.toolbar.run {
      title = checkoutViewModel.checkoutErrorState.value
      setNavigationOnClickListener(CheckoutClickListener(this@CheckoutFragment, 0))

      ToolbarStyler.style(
        this,
        DismissAction.CLOSE,
        checkoutViewModel,
        null,
        null,
      )
      ToolbarHelper.applyDefaults(this)

      // mutate keeps the white tint on this icon only, not on other users of the same drawable.
      navigationIcon?.mutate()?.let {
        it.setTint(requireContext().getColor(R.color.colorGenericWhite))
        navigationIcon = it
      }

      /* The account switcher and its initials are shown only when enabled. */
      switchItem(this).isVisible = checkoutViewModel.featureEnabledState.value
      initialsView(this)?.visibility =
        if (checkoutViewModel.featureEnabledState.value) View.VISIBLE else View.GONE

      menu.findItem(R.id.action_toggle_torch).run {
        MenuItemHelper.setContentDescription(this, checkoutViewModel.scanResultState.value)
        setOnMenuItemClickListener(CheckoutMenuItemClickListener(this@CheckoutFragment, 0))
      }

      menu.findItem(R.id.action_checkout_manual_entry).run {
        MenuItemHelper.setContentDescription(this, checkoutViewModel.availabilityState.value)
        setOnMenuItemClickListener(CheckoutMenuItemClickListener(this@CheckoutFragment, 1))
      }

      menu.findItem(R.id.action_help).run {
        // The help action is shown only in landscape.
        setVisible(requireContext().resources.configuration.orientation == ORIENTATION_LANDSCAPE)
        MenuItemHelper.setContentDescription(this, checkoutViewModel.helpState.value)
        setOnMenuItemClickListener(CheckoutMenuItemClickListener(this@CheckoutFragment, 2))
      }

      switchItem(this).actionView?.setOnClickListener(CheckoutClickListener(this@CheckoutFragment, 1))
      initialsView(this)?.run {
        text = NameFormatter.initials(checkoutViewModel.libraryNameState.value)
        contentDescription = checkoutViewModel.getSignedInAccessibilityText()
      }
    }
    MenuLifecycle.attach(this)
    return binding.root
  }

  override fun G() {
    I0 = true
    checkoutViewModel.clearState()
    // This undoes the portrait lock from M so the activity can rotate again.
    requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
  }

  override fun L() {
    I0 = true
    // Open child dialogs are dismissed before the result is sent, so none stay open over the
    // caller.
    userSwitchFragment?.dismiss()
    dialogFragment?.dismissInternal(false, false)
    // Whoever listens for "BARCODE_CHECKOUT" gets isDismissed = true.
    r().d0(bundleOf(Pair("isDismissed", true)), "BARCODE_CHECKOUT")
  }

  override fun M() {
    I0 = true
    // Portrait is locked while this screen is active; G sets orientation back to unspecified.
    requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
    analyticsTracker.trackScreenView(AnalyticsScreenName.CHECKOUT)
  }

  override fun Q(view: View) {
    insetsHelper = InsetsHelpers.attach(binding.root)

    /* The preview takes half of the shorter window side. */
    val layoutParams = binding.previewView.layoutParams
    val activity = requireActivity()
    // For example, a 1080 x 2340 window gives a 540 px high preview in either orientation.
    layoutParams.height = minOf(
      windowSizeProvider.currentSize(activity).width,
      windowSizeProvider.currentSize(requireActivity()).height,
    ) / 2

    /* The torch is only offered on devices with a camera flash. */
    val torchItem: MenuItem = binding.toolbar.menu.findItem(R.id.action_toggle_torch)
    val torchContext = context
    // With no context the torch item stays hidden.
    torchItem.isVisible = torchContext != null &&
      torchContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

    cameraController = CameraController(
      requireContext(),
      binding.previewView,
      viewLifecycleOwner,
      BoundCallbackReference(
        1,
        this,
        CheckoutFragment::class.java,
        "barcodeDetectionResult",
        "barcodeDetectionResult(Lcom/selsanex/core/datamodels/Outcome;)V",
        0,
        0,
        1,
      ),
      BoundActionReference(
        0,
        this,
        CheckoutFragment::class.java,
        "cameraInitialized",
        "cameraInitialized()V",
        0,
        0,
        2,
      ),
      checkoutViewModel.formatState.value,
    )

    // postValue delivers on the main thread later, so observers do not see SCANNER during this
    // call.
    checkoutViewModel.scannerSource.postValue(ScanSource.SCANNER)

    val permissionContext = context
    // With camera permission, the scanner starts from a runnable queued on the preview, so it runs
    // after the view is attached and the height above is set. Without it, the permission request
    // is launched and the scanner does not start here.
    if (permissionContext != null && hasPermissions(permissionContext, Manifest.permission.CAMERA)) {
      binding.previewView.post(BarcodeScannerRunnable(this, 0))
    } else {
      cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /* Results sent back by the dialogs opened from this screen. */
    setFragmentResultListener("CHECKEDOUT_ITEMS", CheckoutResultListener(this, 0))
    setFragmentResultListener("CHECKOUT_ERROR", CheckoutResultListener(this, 1))
    setFragmentResultListener("CHECKOUT_SUCCESS", CheckoutResultListener(this, 2))
    setFragmentResultListener("CHECKOUT_FINISH", CheckoutResultListener(this, 3))
    setFragmentResultListener("MANUAL_CHECKOUT", CheckoutResultListener(this, 4))

    binding.closeButton.onClickCallback(CheckoutStateCallback(this, 11))
    binding.itemsCountButton.onClickCallback(CheckoutStateCallback(this, 12))

    checkoutViewModel.itemCountLabelState.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutStateCallback(this, 16)))
    checkoutViewModel.itemCountDetailState.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutStateCallback(this, 3)))
    checkoutViewModel.scannerState.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutStateCallback(this, 4)))
    checkoutViewModel.messageSourceView.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutStateCallback(this, 5)))
    checkoutViewModel.scanningSourceView.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutStateCallback(this, 6)))
    checkoutViewModel.resultSourceView.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutStateCallback(this, 7)))
    checkoutViewModel.checkoutStatusView.observe(viewLifecycleOwner, CheckoutStatusObserver(1, this))
    checkoutViewModel.actionVisibilityState.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutStateCallback(this, 8)))
    checkoutViewModel.formatChangeState.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutStateCallback(this, 9)))
    checkoutViewModel.holdState.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutStateCallback(this, 10)))
    checkoutViewModel.actionEventState.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutStateCallback(this, 17)))

    libraryCardViewModel.isLoading.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutStateCallback(this, 18)))
    libraryCardViewModel.isSuccess.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutStateCallback(this, 0)))
    libraryCardViewModel.message.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutStateCallback(this, 1)))

    analyticsTracker.pageViewSignal.observe(viewLifecycleOwner, ObserverAdapter(4, CheckoutStateCallback(this, 2)))

    // This must stay the last step so the trace includes all observer setup above.
    checkoutViewModel.performanceManager.record(
      PerformanceScreen.CHECKOUT,
      PerformanceMetric.CHECKOUT_RENDER,
      LifecycleState.FINISH,
      PlatformType.NATIVE,
    )
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // Cloning the inflater makes views in this fragment inflate with the wrapper as their context.
    return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
  }

  override fun getDefaultViewModelProviderFactory(): ViewModelFactory =
    getFragmentGeneratedViewModelFactory(this, super.getDefaultViewModelProviderFactory())

  override fun getContext(): Context? {
    // Before attach this returns null, as a plain fragment would, instead of a wrapper around no
    // context.
    if (super.getContext() == null && !contextInjected) return null
    ensureContextWrapper()
    return contextWrapper
  }

  fun ensureContextWrapper() {
    // The wrapper is built once and then reused, so every caller of getContext gets the same
    // instance.
    if (contextWrapper == null) {
      contextWrapper = FragmentContextWrapper(super.getContext(), this)
      contextInjected = unwrap(super.getContext())
    }
  }

  var contextWrapper: FragmentContextWrapper? = null
  var contextInjected = false

  var injected = false

  override fun onAttach(activity: Activity) {
    I0 = true
    val wrapper = contextWrapper
    // A wrapper made for one activity must not be reused after attaching to another, so
    // re-attaching to a different activity fails here.
    Preconditions.checkState(
      wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
    )
    ensureContextWrapper()
    // Injection runs at most once, even when both onAttach overloads are called for the same
    // attach.
    if (!injected) {
      injected = true
      (generatedComponent() as CheckoutFragmentInjector)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureContextWrapper()
    if (!injected) {
      injected = true
      (generatedComponent() as CheckoutFragmentInjector)
    }
  }

  @Volatile
  var componentManager: FragmentComponentManager? = null
  val componentLock = Any()

  override fun generatedComponent(): Any {
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(this)
        }
      }
    }
    // The second null check inside the lock stops two threads from each building a manager;
    // @Volatile lets a thread outside the lock see the finished instance.
    return componentManager!!.generatedComponent()
  }

  override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen

  /**
   * The dialog uses the same full-screen style that getTheme returns.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    FullScreenDialog(this, requireContext(), R.style.AppTheme_Dialog_FullScreen, 0)

  override fun onFormatSelected(format: BibAvailabilityFormat) {
    checkoutViewModel.selectFormat(format)
  }

  fun closeWith(dialogFragment: BaseFragment) {
    // The scanner is stopped first so no scan is handled while the dialog is open.
    checkoutViewModel.setScannerActive(false)

    /* Clears any pending message or status before the dialog opens. */
    checkoutViewModel.run {
      // Because these are posted, the cleared values arrive after this method returns, not before
      // show.
      messageSource.postValue(null)
      errorSource.postValue(null)
      checkoutStatusSource.postValue(ManualCheckoutFaq.NONE)
    }
    // The dialog is shown with no tag, so it cannot be looked up by tag later.
    dialogFragment.show(n(), null)
  }

  companion object {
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
