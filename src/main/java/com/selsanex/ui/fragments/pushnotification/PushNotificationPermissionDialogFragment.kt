package com.selsanex.ui.fragments.pushnotification

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.ArgumentChecks
import unnamed.BaseDialogFragment
import unnamed.ComposableBlock
import unnamed.ComposeContentLambdas
import unnamed.ContextChecks
import unnamed.FactoryLambdas
import unnamed.FragmentComponentManager
import unnamed.FragmentContextWrapper
import unnamed.GeneratedComponentManagerHolder
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.LazyOwnerLambdas
import unnamed.ProducerLambdas
import unnamed.PushNotificationGeneratedInjector
import unnamed.PushNotificationPermissionViewModel
import unnamed.PushPermissionContract
import unnamed.ReflectionSupport
import unnamed.ResultCallbackLambdas
import unnamed.ResultLauncher
import unnamed.StyleIds
import unnamed.ViewModelFactories
import unnamed.ViewModelLazy
import unnamed.ViewModelProviderFactory

/**
 * Dialog with Compose content that reports a notification-permission outcome to its parent
 * fragment manager.
 */
class PushNotificationPermissionDialogFragment : BaseDialogFragment(), GeneratedComponentManagerHolder {

    var componentContext: FragmentContextWrapper? = null

    @Volatile
    var componentManager: FragmentComponentManager? = null

    var disableGetContextFix = false
    val componentManagerLock = Any()
    var injected = false
    val viewModel: ViewModelLazy
    val permissionLauncher: ResultLauncher

    /**
     * The result launcher is registered during construction, ahead of every lifecycle callback.
     * AndroidX result launchers must be registered before the fragment reaches STARTED.
     */
    init {
        val ownerProducer = ProducerLambdas(8, this)
        val owner = LazyFactory.create(LazyMode.NONE, ProducerLambdas(9, ownerProducer))
        val viewModelClass = ReflectionSupport.factory.getOrCreateKotlinClass(PushNotificationPermissionViewModel::class.java)
        val storeProducer = LazyOwnerLambdas(owner, 0)
        val extrasProducer = LazyOwnerLambdas(owner, 1)
        val factoryProducer = FactoryLambdas(11, this, owner)
        viewModel = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        val contract = PushPermissionContract(1)
        permissionLauncher = registerForResult(ResultCallbackLambdas(6, this), contract)
    }

    /**
     * A reattach must be to the same activity, because the first context wrapper is kept.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        ArgumentChecks.checkState(
            context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // Guards against a second lookup when both onAttach overloads run.
        if (!injected) {
            injected = true
            generatedComponent() as PushNotificationGeneratedInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as PushNotificationGeneratedInjector
        }
    }

    /**
     * requireContext throws when the fragment is detached. onCreateView runs only while it is
     * attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        val content = ComposeContentLambdas(18, this)
        view.setContent(ComposableBlock(content, -410684772, true))
        return view
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    /**
     * Double-checked locking: the manager is created at most once, and after that it is read
     * without locking.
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

    override fun getDefaultViewModelProviderFactory(): ViewModelProviderFactory {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun getTheme(): Int {
        return StyleIds.AppTheme_Dialog_FullScreen_HorizontalTransition
    }

    /**
     * The result is handed over before dismissInternal, while the fragment is still attached and
     * parentFragmentManager can be read.
     */
    fun sendPermissionResult(isGranted: Boolean) {
        val result = Bundle()
        result.putBoolean("permission_granted", isGranted)
        parentFragmentManager.d0(result, "push_notification_permission_request")
        dismissInternal(false, false)
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentContextWrapper(context, this)
            disableGetContextFix = ContextChecks.isGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * While the base context is null this returns null, unless disableGetContextFix is set.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
