/*
 * Shows RFID checkout help as a full-screen dialog holding a Compose screen bound to a
 * fragment-scoped view model, while an activity-scoped tracker logs a screen view on each resume.
 * Hilt injection goes through a lazily built component manager, and getContext and
 * onGetLayoutInflater hand out a context wrapper that is built once on attach. On destroy the
 * fragment posts a result under RFID_HELP to its parent fragment manager.
 */
package com.selsanex.ui.fragments.checkout.rfidcheckout.help

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.selsanex.core.datamodels.AnalyticsScreenName
import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import unnamed.AnalyticsTracker
import unnamed.BaseDialogFragment
import unnamed.CheckoutHelpFragmentInjector
import unnamed.CheckoutHelpScreen
import unnamed.CheckoutHelpViewModel
import unnamed.ComposeViewHelper
import unnamed.DialogWindows
import unnamed.R

/**
 * Full-screen help dialog for RFID checkout.
 * Reports its dismissal through the "RFID_HELP" fragment result.
 */
class CheckoutHelpFragment : BaseDialogFragment(), GeneratedComponentManager<Any> {
    // Context wrapper and component holder used for dependency injection
    @JvmField
    var componentContext: ContextWrapper? = null

    /**
     * Volatile, so a non-null read outside the lock in generatedComponent also sees a fully built
     * manager.
     */
    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    @JvmField
    var disableGetContextFix = false

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    private val checkoutViewModel: CheckoutHelpViewModel by viewModels()
    private val analyticsViewModel: AnalyticsTracker by activityViewModels()

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // A first attach always passes because no wrapper exists yet; reattaching to a different
        // activity fails with this message.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        // If both onAttach overloads run for one attach, this flag limits the component lookup to
        // one pass.
        if (!injected) {
            injected = true
            generatedComponent() as CheckoutHelpFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as CheckoutHelpFragmentInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        DialogWindows.configure(this)
        return ComposeViewHelper.createView(this) {
            CheckoutHelpScreen(checkoutViewModel)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views that this fragment inflates get the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onDestroy() {
        // Posted before super.onDestroy; a listener for RFID_HELP gets isDismissed true every time
        // this fragment is destroyed.
        parentFragmentManager.setFragmentResult(
            RFID_HELP,
            bundleOf("isDismissed" to true),
        )
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the background logs another view.
        analyticsViewModel.trackScreenView(AnalyticsScreenName.RFID_HELP)
    }

    override fun generatedComponent(): Any {
        // Double-checked creation of the component holder
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * The by viewModels delegate for checkoutViewModel uses this factory; the activity-scoped
     * tracker uses the activity's factory instead.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen

    fun initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls change neither.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // With no host attached, null is returned unless the flag disables this check.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}

/**
 * File-private, so a listener in another file must repeat this exact text to receive the result.
 */
private const val RFID_HELP = "RFID_HELP"
