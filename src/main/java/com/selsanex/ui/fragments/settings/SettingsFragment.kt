/*
 * Shows the settings screen as Compose content inside an inflated ComposeView, and reacts to
 * results that other screens post to the parent fragment manager. The fragment attaches as a Hilt
 * fragment. The first attach wraps the context and takes preferences and navigator from the
 * singleton component, so both are set before any view exists. onViewCreated registers six result
 * listeners, each a SettingsActions instance. Every stop posts a "personalizedTitle" result. The
 * view model is fragment-scoped and built by Hilt's factory; the analytics tracker belongs to the
 * activity.
 */
package com.selsanex.ui.fragments.settings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.ContextWrapper
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.selsanex.core.datamodels.AnalyticsScreenName
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import unnamed.AnalyticsTracker
import unnamed.AppServiceModule
import unnamed.BaseFragment
import unnamed.FinishCheckoutBinding
import unnamed.FragmentComponentImpl
import unnamed.LayoutResources
import unnamed.LogoutUtility
import unnamed.SettingsActions
import unnamed.SettingsHubViewModel

class SettingsFragment : BaseFragment(), GeneratedComponentManager<Any> {

    /**
     * Built on the first attach and returned by getContext afterwards, so the view tree sees the
     * Hilt-aware context.
     */
    var componentContext: ContextWrapper? = null

    /**
     * Volatile so that the unlocked check in generatedComponent sees a fully built manager.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    /**
     * Holds the singleton component object itself, assigned in injectDependencies during the first
     * attach.
     */
    lateinit var preferences: AppServiceModule
    /**
     * Provided by the singleton component on the first attach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: LogoutUtility
    /**
     * Set in onCreateView; both of its fields refer to the same ComposeView.
     */
    lateinit var binding: FinishCheckoutBinding
    var lastUpdateMillis = 0L
    var disableGetContextFix = false
    val componentManagerLock = Any()
    var injected = false
    val viewModelLazy: ViewModelLazy<SettingsHubViewModel>
    val analyticsViewModel: Lazy<AnalyticsTracker>

    val viewModel: SettingsHubViewModel
        get() = viewModelLazy.value as SettingsHubViewModel

    init {
        // The owner is this fragment, and nothing is fetched from it until viewModel is first
        // read.
        val ownerProducer = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        val viewModelClass = SettingsHubViewModel::class
        val storeProducer = { owner.value.viewModelStore }
        val extrasProducer = { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        val factoryProducer = { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
        viewModelLazy = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        // The tracker is the activity's, shared with the other screens.
        analyticsViewModel = activityViewModels<AnalyticsTracker>()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // Injection happens at attach, so preferences and navigator are ready before onCreateView
        // runs.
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
        // The layout's root must be a ComposeView, or the cast below throws ClassCastException.
        val view = layoutInflater.inflate(LayoutResources.fragment_settings, container, false)
        if (view != null) {
            val composeView = view as ComposeView
            binding = FinishCheckoutBinding(composeView, composeView)
            // The content is a SettingsActions instance, built with 6 and invoked with the current
            // composer and 0; the listeners in onViewCreated use the same class with other
            // integers.
            val content = SettingsActions(this, 6)
            composeView.setContent { content(currentComposer, 0) }
            return binding.root as ComposeView
        }
        // Reached only if inflation returned null.
        throw NullPointerException("rootView")
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater can reach the fragment's Hilt component through
        // their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onStop() {
        // Posted on every stop, including when the app goes to the background, so the parent gets
        // personalizedTitle = true each time.
        parentFragmentManager.setFragmentResult("personalizedTitle", bundleOf("personalizedTitle" to true))
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from a child screen logs the settings view again.
        analyticsViewModel.value.trackScreenView(AnalyticsScreenName.SETTINGS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each key gets its own SettingsActions, differing only in the integer 0 to 5. Listeners
        // tied to this fragment's lifecycle receive results only while it is at least STARTED, and
        // are removed when it is destroyed. Results must be posted to the same parent fragment
        // manager.
        parentFragmentManager.setFragmentResultListener("accountSettingSwitched", this, SettingsActions(this, 0))
        parentFragmentManager.setFragmentResultListener("isCardSwitched", this, SettingsActions(this, 1))
        parentFragmentManager.setFragmentResultListener("LIBRARY_CARD", this, SettingsActions(this, 2))
        parentFragmentManager.setFragmentResultListener("PREFERRED_LOCATION", this, SettingsActions(this, 3))
        parentFragmentManager.setFragmentResultListener("FEEDBACK_LIST", this, SettingsActions(this, 4))
        parentFragmentManager.setFragmentResultListener("FEEDBACK_INPUT_SUCCESS", this, SettingsActions(this, 5))
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: one FragmentComponentManager is created even if threads race,
        // and the lock is skipped once it exists.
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
        // Runs once; later calls return at once because componentContext is already set.
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun injectDependencies() {
        if (!injected) {
            injected = true
            // Only the first call gets here; the component is cast to FragmentComponentImpl to
            // reach singletonComponent, which supplies both fields.
            val component = ((generatedComponent() as SettingsFragment_GeneratedInjector) as FragmentComponentImpl).singletonComponent
            preferences = component
            navigator = component.provideLogoutUtility()
        }
    }

    override fun getContext(): Context? {
        // Example: after detach, super.getContext() is null; unless the fix is disabled this
        // returns null, otherwise it returns the earlier wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
