package com.selsanex.ui.fragments.settings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.selsanex.core.datamodels.AnalyticsScreenName
import unnamed.AnalyticsTracker
import unnamed.AppServiceModule
import unnamed.ArgumentChecks
import unnamed.BaseFragment
import unnamed.Bundles
import unnamed.ComposableBlock
import unnamed.ContextChecks
import unnamed.ErrorReporter
import unnamed.FactoryLambdas
import unnamed.FinishCheckoutBinding
import unnamed.FragmentComponentImpl
import unnamed.FragmentComponentManager
import unnamed.FragmentContextWrapper
import unnamed.GeneratedComponentManagerHolder
import unnamed.KeyValue
import unnamed.LayoutResources
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.LazyOwnerLambdas
import unnamed.LogoutUtility
import unnamed.MultiHandler
import unnamed.ProducerLambdas
import unnamed.ReflectionSupport
import unnamed.SettingsActions
import unnamed.SettingsGeneratedInjector
import unnamed.SettingsProducers
import unnamed.SettingsViewModel
import unnamed.ViewModelFactories
import unnamed.ViewModelLazy
import unnamed.ViewModelProviderFactory

/**
 * Settings screen drawn in an inflated ComposeView. It reacts to results posted by the screens it
 * opens.
 */
class SettingsFragment : BaseFragment(), GeneratedComponentManagerHolder {

    var componentContext: FragmentContextWrapper? = null

    @Volatile
    var componentManager: FragmentComponentManager? = null

    /**
     * Both services are assigned only in injectDependencies during onAttach. Reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: AppServiceModule
    lateinit var navigator: LogoutUtility
    lateinit var binding: FinishCheckoutBinding
    var lastUpdateMillis = 0L
    var disableGetContextFix = false
    val componentManagerLock = Any()
    var injected = false
    val viewModelLazy: ViewModelLazy
    val analyticsViewModel: ViewModelLazy

    val viewModel: SettingsViewModel
        get() = viewModelLazy.value as SettingsViewModel

    init {
        val ownerProducer = SettingsProducers(this, 3)
        val owner = LazyFactory.create(LazyMode.NONE, ProducerLambdas(22, ownerProducer))
        val reflection = ReflectionSupport.factory
        val viewModelClass = reflection.getOrCreateKotlinClass(SettingsViewModel::class.java)
        val storeProducer = LazyOwnerLambdas(owner, 20)
        val extrasProducer = LazyOwnerLambdas(owner, 21)
        val factoryProducer = FactoryLambdas(19, this, owner)
        viewModelLazy = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        val analyticsClass = reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java)
        val analyticsStoreProducer = SettingsProducers(this, 0)
        val analyticsExtrasProducer = SettingsProducers(this, 1)
        val analyticsFactoryProducer = SettingsProducers(this, 2)
        analyticsViewModel = ViewModelLazy(analyticsClass, analyticsStoreProducer, analyticsFactoryProducer, analyticsExtrasProducer)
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
        injectDependencies()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = layoutInflater.inflate(LayoutResources.fragment_settings, container, false)
        if (view != null) {
            // The layout root must itself be a ComposeView, otherwise this cast throws
            // ClassCastException. The binding holds that same view as both its root and its
            // compose view.
            val composeView = view as ComposeView
            binding = FinishCheckoutBinding(composeView, composeView)
            val content = SettingsActions(this, 6)
            composeView.setContent(ComposableBlock(content, 2025778494, true))
            return binding.root as ComposeView
        }
        // Reports "rootView" when inflation yields no view.
        ErrorReporter.throwNullPointer("rootView")
        return null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    /**
     * Built on every stop, so "personalizedTitle" is sent with true even when the app merely goes
     * to the background.
     */
    override fun onStop() {
        parentFragmentManager.d0(Bundles.of(KeyValue("personalizedTitle", true)), "personalizedTitle")
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        (analyticsViewModel.value as AnalyticsTracker).trackScreenView(AnalyticsScreenName.SETTINGS)
    }

    /**
     * One listener per result key. These strings must match the keys used by the screens that send
     * the results.
     */
    override fun onViewCreated(view: View) {
        MultiHandler.setResultListener(this, "accountSettingSwitched", SettingsActions(this, 0))
        MultiHandler.setResultListener(this, "isCardSwitched", SettingsActions(this, 1))
        MultiHandler.setResultListener(this, "LIBRARY_CARD", SettingsActions(this, 2))
        MultiHandler.setResultListener(this, "PREFERRED_LOCATION", SettingsActions(this, 3))
        MultiHandler.setResultListener(this, "FEEDBACK_LIST", SettingsActions(this, 4))
        MultiHandler.setResultListener(this, "FEEDBACK_INPUT_SUCCESS", SettingsActions(this, 5))
    }

    /**
     * Double-checked locking: the manager is created at most once, and after that it is read
     * through the volatile field without locking.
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

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentContextWrapper(context, this)
            disableGetContextFix = ContextChecks.isGetContextFixDisabled(super.getContext())
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProviderFactory {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }

    /**
     * Both onAttach overloads call this, and the flag keeps the assignment to a single time. Both
     * services come from the singletonComponent of this fragment's component.
     */
    fun injectDependencies() {
        if (!injected) {
            injected = true
            val component = ((generatedComponent() as SettingsGeneratedInjector) as FragmentComponentImpl).singletonComponent
            preferences = component.appServiceModule()
            navigator = component.logoutUtility()
        }
    }

    /**
     * While the base context is null this returns null, unless disableGetContextFix is set. In
     * that case the wrapper created earlier is returned.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
