/*
 * Shows a full-screen Compose dialog that asks for the notification permission and reports the
 * outcome to the parent fragment manager. The screen's two callbacks either go to
 * requestNotificationPermission, which can launch the system prompt, or to dismissDialog. Every
 * outcome, whether prompt callback, automatic grant or decline, ends in sendPermissionResult,
 * which posts "push_notification_permission_request" with permission_granted and dismisses. On
 * attach, the host context is wrapped in one tied to the fragment's Hilt component, and that
 * component is created lazily under a lock. The view model is built through Hilt's factory on
 * first use.
 */
package com.selsanex.ui.fragments.pushnotification

import android.Manifest
import android.content.pm.PackageManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.ContextWrapper
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import unnamed.BaseDialogFragment
import unnamed.PermissionDialogScreen
import unnamed.PushNotificationPermissionViewModel
import unnamed.StyleIds

class PushNotificationPermissionDialogFragment : BaseDialogFragment(), GeneratedComponentManager<Any> {

    /**
     * Created on the first attach and then returned by getContext, so code that reads the context
     * sees the Hilt-aware wrapper.
     */
    var componentContext: ContextWrapper? = null

    /**
     * Volatile so that the unlocked read in generatedComponent sees a fully built manager set by
     * another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    /**
     * Read once on the first attach; when true, getContext keeps returning the wrapper even after
     * super.getContext() becomes null.
     */
    var disableGetContextFix = false
    val componentManagerLock = Any()
    /**
     * Keeps the attach-time injection step to a single run when onAttach is called more than once.
     */
    var injected = false
    val viewModel: ViewModelLazy<PushNotificationPermissionViewModel>
    val permissionLauncher: ActivityResultLauncher<String>

    init {
        // The owner is this fragment; its store, extras and factory are fetched only when
        // viewModel.value is first read, not during construction.
        val ownerProducer = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        val viewModelClass = PushNotificationPermissionViewModel::class
        val storeProducer = { owner.value.viewModelStore }
        val extrasProducer = { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        val factoryProducer = { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
        viewModel = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        val contract = ActivityResultContracts.RequestPermission()
        // Registration must happen before the fragment reaches CREATED, so it sits in init; the
        // callback forwards grant or denial to sendPermissionResult.
        permissionLauncher = registerForActivityResult(contract) { isGranted -> sendPermissionResult(isGranted) }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // A second attach must come from the same activity; a fragment carried to a new activity
        // fails here with IllegalStateException.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Only the first attach reaches this; the cast throws ClassCastException if the
            // component has another type.
            generatedComponent() as PushNotificationPermissionDialogFragment_GeneratedInjector
        }
    }

    /**
     * Runs the same guarded setup as the Activity overload; the null check and the injected flag
     * keep that setup to one run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as PushNotificationPermissionDialogFragment_GeneratedInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        view.setContent {
            // The screen receives both callbacks as method references and decides when to call
            // them.
            PermissionDialogScreen(viewModel.value, ::requestNotificationPermission, ::dismissDialog)
        }
        return view
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get a context that can reach the fragment's Hilt
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner one stops two racing threads from each creating a manager.
     */
    override fun generatedComponent(): Any {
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

    override fun getTheme(): Int {
        return StyleIds.AppTheme_Dialog_FullScreen_HorizontalTransition
    }

    /**
     * The result is handed over before the dialog is dismissed, while the fragment is still attached and
     * parentFragmentManager can be read.
     */
    fun sendPermissionResult(isGranted: Boolean) {
        val result = Bundle()
        result.putBoolean("permission_granted", isGranted)
        // Listeners registered on the parent fragment manager under this key receive the bundle.
        parentFragmentManager.setFragmentResult("push_notification_permission_request", result)
        dismiss()
    }

    /**
     * Below API 33 there is no runtime notification permission, so it is reported as granted, as it
     * is when already granted; otherwise the system prompt is shown.
     */
    fun requestNotificationPermission() {
        // Example: on API 34 without the permission, the prompt is launched; on API 34 with it, or
        // on API 31, true is sent at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            // The user's answer arrives later through the launcher callback registered in init.
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            sendPermissionResult(true)
        }
    }

    /** The denial is reported before the dialog is dismissed. */
    fun dismissDialog() {
        sendPermissionResult(false)
        dismiss()
    }

    /**
     * Runs once; later calls do nothing because componentContext is no longer null.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            // Calls super.getContext() directly, because the override below calls back into this
            // method.
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Example: after detach, super.getContext() is null; with disableGetContextFix false this
        // returns null like a plain fragment, otherwise it returns the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
