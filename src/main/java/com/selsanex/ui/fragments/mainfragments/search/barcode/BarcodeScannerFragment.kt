/*
 * Shows a dialog-themed camera preview, asks for the camera permission when it is not yet held,
 * and passes each scanned barcode to its view model. onCreateView inflates the layout, checks each
 * required child view by hand and sets binding. onViewCreated then builds the scanner controller
 * from the root layout and starts the camera, so these steps must run in that order. The
 * navigation arguments (presenter and transition) choose the toolbar title, which menu items show,
 * which analytics screen is logged on resume and which fragment result is sent on removal. Hilt
 * injection is wired by hand through a lazily created component manager and a wrapped context.
 */
package com.selsanex.ui.fragments.mainfragments.search.barcode

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.Camera
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgsLazy
import androidx.viewbinding.ViewBindings

import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.helpers.Presenter
import com.selsanex.network.apicalls.login.NavigationTransition

import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import de.hdodenhof.circleimageview.CircleImageView

import kotlin.math.min

import standin.CameraStandIn
import unnamed.AnalyticsTracker
import unnamed.BarcodeScanViewModel
import unnamed.BaseFragment
import unnamed.ContextUtilsKt
import unnamed.DismissAction
import unnamed.LoginSource
import unnamed.NavigationArgs
import unnamed.ScannerController
import unnamed.StringKey
import unnamed.ToolbarHelper
import unnamed.ToolbarStyler
import unnamed.ViewBindingHolder
import unnamed.WindowSizes
import unnamed.configureFragment
import unnamed.scannerController

/**
 * Acts as its own Hilt component holder: generatedComponent() supplies the fragment component that
 * is requested once when the fragment attaches.
 */
class BarcodeScannerFragment : BaseFragment(), GeneratedComponentManager<Any> {
    /**
     * Assigned only in onCreateView, after every required child view is found; onViewCreated and
     * the permission callback read it and would fail if it were still unset.
     */
    lateinit var binding: ViewBindingHolder
    lateinit var cameraProvider: CameraStandIn
    lateinit var camera: Camera
    /**
     * Assigned in onViewCreated; the torch listener and both camera-binding paths use it, and they
     * run only after that assignment.
     */
    lateinit var previewScanner: ScannerController

    /**
     * Hilt context wrapper, built once by initializeComponentContext and returned by getContext.
     */
    var componentContext: ContextWrapper? = null
    /**
     * While false, getContext returns null once the base context is gone instead of returning the
     * cached wrapper.
     */
    var disableGetContextFix = false

    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager fully
     * published by another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    /**
     * Keeps the component from being requested twice, because both onAttach overloads may run for
     * a single attach.
     */
    var injected = false

    val viewModelLazy: ViewModelLazy<BarcodeScanViewModel>
    val analyticsLazy: ViewModelLazy<AnalyticsTracker>
    val navigationArgsLazy: NavArgsLazy<NavigationArgs>
    val cameraPermissionLauncher: ActivityResultLauncher<String>

    /**
     * registerForActivityResult must be called before the fragment is created, so it happens here;
     * the lazies are also built here but resolve only on first access.
     */
    init {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        // The store owner is this fragment, so the scan view model lives and dies with this
        // fragment.
        val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        viewModelLazy = ViewModelLazy(
            BarcodeScanViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        )
        // Scoped to the activity's store, so the tracker is shared with other fragments of the
        // same activity.
        analyticsLazy = ViewModelLazy(
            AnalyticsTracker::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory },
            { requireActivity().defaultViewModelCreationExtras }
        )
        // Arguments are parsed from requireArguments on first access, which fails if the fragment
        // was created without arguments.
        navigationArgsLazy = NavArgsLazy(NavigationArgs::class) { requireArguments() }
        // A denial closes the scanner; a grant posts the camera binding to the preview view's
        // queue so it runs on the UI thread after pending work.
        cameraPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (!isGranted) dismiss()
                else (binding.secondaryView as PreviewView).post {
                    // Every decoded barcode from the controller is handed to analyzeBarcode.
                    previewScanner.bindCameraAsync { barcode -> viewModel.analyzeBarcode(barcode) }
                }
            }
    }

    val navigationArgs: NavigationArgs
        get() = navigationArgsLazy.value

    val viewModel: BarcodeScanViewModel
        get() = viewModelLazy.value

    val analytics: AnalyticsTracker
        get() = analyticsLazy.value

    override fun getTheme(): Int {
        return R.style.AppTheme_Dialog_FullScreen
    }

    /**
     * Fails if a retained instance is reattached to a different activity, since the cached wrapper
     * would still point at the old one.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val currentContext = componentContext
        Preconditions.checkState(
            currentContext == null || FragmentComponentManager.findActivity(currentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The generated component must be this fragment's injector
            generatedComponent() as BarcodeScannerFragment_GeneratedInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The generated component must be this fragment's injector
            generatedComponent() as BarcodeScannerFragment_GeneratedInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Copied before inflation because the toolbar title choice below reads the transition from
        // the view model.
        viewModel.navigationTransition = navigationArgs.navigationTransition

        val view = inflater.inflate(R.layout.fragment_barcode_scanner, container, false)
        // missingId always holds the ID being checked, so the exception names the first absent
        // view; for example, a layout without the hint ends with missingId = R.id.hint.
        var missingId = R.id.bottomDivider
        // Both dividers are only checked for presence and are not stored in the binding.
        if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
            missingId = R.id.hint
            val hint = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (hint != null) {
                missingId = R.id.previewView
                val previewView = ViewBindings.findChildViewById<PreviewView>(view, missingId)
                if (previewView != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId)
                    if (toolbar != null) {
                        missingId = R.id.topDivider
                        if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                            // The code below reads primaryView as the hint text, secondaryView as
                            // the camera preview and tertiaryView as the toolbar.
                            binding = ViewBindingHolder(view as ConstraintLayout, hint, previewView, toolbar, 18)

                            (binding.primaryView as TextView).text = viewModel.subtitle
                            (binding.primaryView as TextView).contentDescription = viewModel.subtitle

                            val scannerToolbar = binding.tertiaryView as Toolbar
                            val scanViewModel = viewModel
                            // Onboarding, login and library-card transitions get the card-scan
                            // title; every other transition, including null, gets the generic scan
                            // title.
                            scannerToolbar.title = when (scanViewModel.navigationTransition) {
                                NavigationTransition.FROM_ONBOARDING,
                                NavigationTransition.FROM_LOGIN,
                                NavigationTransition.FROM_LIBRARY_CARD ->
                                    scanViewModel.getString(StringKey.BARCODE_SCAN_CARD_TITLE.key)

                                else -> scanViewModel.getString(StringKey.BARCODE_SCAN_TITLE.key)
                            }
                            ToolbarStyler.setUp(scannerToolbar, DismissAction.CLOSE, viewModel, null, null)
                            ToolbarHelper.prepare(scannerToolbar)
                            // Tapping navigation closes the scanner, the same result as denying
                            // the camera permission.
                            scannerToolbar.setNavigationOnClickListener {
                                dismiss()
                            }
                            // mutate gives this icon its own drawable state, so the white tint
                            // does not spread to other users of the same drawable.
                            scannerToolbar.navigationIcon?.let { drawable ->
                                val wrappedDrawable = drawable.mutate()
                                if (wrappedDrawable != null) {
                                    wrappedDrawable.setTint(requireContext().getColor(R.color.colorGenericWhite))
                                    scannerToolbar.navigationIcon = wrappedDrawable
                                }
                            }
                            // The account switch item, and the initials and avatar inside its
                            // action view, are hidden for LOGIN and SEARCH presenters and shown
                            // for all others.
                            scannerToolbar.menu.findItem(R.id.action_switch)
                                .isVisible = navigationArgs.presenter != Presenter.LOGIN && navigationArgs.presenter != Presenter.SEARCH
                            scannerToolbar.menu.findItem(R.id.action_switch).actionView?.findViewById<TextView>(R.id.initials)
                                ?.apply { setVisibility(if (navigationArgs.presenter != Presenter.LOGIN && navigationArgs.presenter != Presenter.SEARCH) View.VISIBLE else View.GONE) }
                            scannerToolbar.menu.findItem(R.id.action_switch).actionView?.findViewById<CircleImageView>(R.id.avatar)
                                ?.apply { setVisibility(if (navigationArgs.presenter != Presenter.LOGIN && navigationArgs.presenter != Presenter.SEARCH) View.VISIBLE else View.GONE) }

                            val torchItem = scannerToolbar.menu.findItem(R.id.action_toggle_torch)
                            MenuItemCompat.setContentDescription(torchItem, viewModel.torchDescription.value as String)
                            // Returning true marks the click as handled so no further menu
                            // handling runs.
                            torchItem.setOnMenuItemClickListener {
                                previewScanner.toggleTorch()
                                true
                            }

                            // Manual entry and help are always hidden on this screen.
                            scannerToolbar.menu.findItem(R.id.action_checkout_manual_entry)
                                .isVisible = false
                            scannerToolbar.menu.findItem(R.id.action_help)
                                .isVisible = false

                            configureFragment(this)
                            return binding.root as ConstraintLayout
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing; getResourceName turns missingId into the
        // readable resource name in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the Hilt wrapper context instead of the plain
        // one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onPause() {
        // This runs only when the fragment is being removed, not on every pause. Other presenters
        // get no result.
        if (isRemoving) when (navigationArgs.presenter) {
            // Each presenter has its own result key, so the login and search screens receive only
            // their own "isDismissed" signal.
            Presenter.LOGIN -> setFragmentResult("BARCODE_SCANNER_LOGIN", bundleOf("isDismissed" to true))
            Presenter.SEARCH -> setFragmentResult("BARCODE_SCANNER_SEARCH", bundleOf("isDismissed" to true))
            else -> {}
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // For example, presenter LIBRARY_CARD and a LOGIN opened from a library card both log
        // LOGIN_BARCODE with FROM_LIBRARY_CARDS; presenters not listed log nothing.
        when (navigationArgs.presenter) {
            Presenter.LOGIN -> {
                when (navigationArgs.navigationTransition) {
                    NavigationTransition.FROM_ONBOARDING -> analytics.trackScreenView(AnalyticsScreenName.LOGIN_BARCODE, bindingInfo = LoginSource.FROM_ONBOARDING)

                    NavigationTransition.FROM_LIBRARY_CARD -> analytics.trackScreenView(AnalyticsScreenName.LOGIN_BARCODE, bindingInfo = LoginSource.FROM_LIBRARY_CARDS)

                    else -> analytics.trackScreenView(AnalyticsScreenName.LOGIN_BARCODE, bindingInfo = LoginSource.FROM_OTHER)
                }
            }

            Presenter.LIBRARY_CARD -> analytics.trackScreenView(AnalyticsScreenName.LOGIN_BARCODE, bindingInfo = LoginSource.FROM_LIBRARY_CARDS)

            Presenter.SEARCH -> analytics.trackScreenView(AnalyticsScreenName.SEARCH_BARCODE)

            Presenter.BARCODE_CHECKOUT -> analytics.trackScreenView(AnalyticsScreenName.CHECKOUT)

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so binding is set; the controller must exist before either
        // camera-binding path below runs.
        val layout = binding.root as ConstraintLayout
        previewScanner = layout.scannerController()
        // Both observers use the view lifecycle, so they stop when the view is destroyed even if
        // the fragment survives.
        viewModel.captureState.observe(viewLifecycleOwner, Observer { state -> viewModel.onCaptureStateChanged(state) })

        viewModel.hintState.observe(viewLifecycleOwner, Observer { hint -> (binding.primaryView as TextView).text = hint })

        val layoutParams = (binding.secondaryView as PreviewView).layoutParams
        val activity: FragmentActivity = requireActivity()
        val sizes = WindowSizes.calculator
        // The preview height is half the smaller window side, using integer division; a 1080×2340
        // window gives 1080 / 2 = 540.
        layoutParams.height = min(sizes.computeSize(activity).width, sizes.computeSize(requireActivity()).height) / 2

        val torchItem = (binding.tertiaryView as Toolbar).menu.findItem(R.id.action_toggle_torch)
        val flashContext = context
        // The torch item shows only when a context exists and the device reports a camera flash.
        torchItem.isVisible = flashContext != null &&
            flashContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

        val permissionContext = context
        // With the permission already held, the camera binds right away and the return skips the
        // request; otherwise the launcher callback binds or dismisses.
        if (permissionContext != null && ContextUtilsKt.hasPermissions(permissionContext, Manifest.permission.CAMERA)) {
            (binding.secondaryView as PreviewView).post {
                previewScanner.bindCameraAsync { barcode -> viewModel.analyzeBarcode(barcode) }
            }
            return
        }
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        // Builds the wrapper only once; later calls, including from getContext, keep the first
        // wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Returns null after detach, when the base context is gone, unless the fix flag is
        // disabled, in which case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
