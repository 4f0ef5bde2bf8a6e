package com.selsanex.ui.fragments.onboarding.nolibrarycard

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.Branding
import com.selsanex.helpers.Presenter
import com.google.android.material.button.MaterialButton
import unnamed.AnalyticsTracker
import unnamed.ArgumentChecks
import unnamed.ArgumentsLazy
import unnamed.ArgumentsProducer
import unnamed.BaseDialogFragment
import unnamed.Bundles
import unnamed.ButtonBranding
import unnamed.ContextChecks
import unnamed.EntryPoint
import unnamed.ErrorReporter
import unnamed.FactoryLambdas
import unnamed.FragmentClickListeners
import unnamed.FragmentComponentManager
import unnamed.FragmentContextWrapper
import unnamed.FragmentSetup
import unnamed.GeneratedComponentManagerHolder
import unnamed.KeyValue
import unnamed.LayoutResources
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.NoLibraryCardBinding
import unnamed.NoLibraryCardClickActions
import unnamed.NoLibraryCardGeneratedInjector
import unnamed.NoLibraryCardProducers
import unnamed.NoLibraryCardViewModel
import unnamed.OnboardingViewModel
import unnamed.OwnerLambdas
import unnamed.ProducerLambdas
import unnamed.ReflectionSupport
import unnamed.StyleIds
import unnamed.ToolbarHelper
import unnamed.ToolbarIcon
import unnamed.ViewClicks
import unnamed.ViewFinder
import unnamed.ViewIds
import unnamed.ViewModelFactories
import unnamed.ViewModelLazy
import unnamed.ViewModelProviderFactory

/**
 * Full-screen dialog whose services come from a per-fragment component that is created on first
 * use and kept for the fragment's lifetime.
 */
class NoLibraryCardFragment : BaseDialogFragment(), GeneratedComponentManagerHolder {

    var componentContext: FragmentContextWrapper? = null

    /**
     * Volatile so that a thread reading a non-null value outside the lock in generatedComponent
     * also sees a fully constructed manager.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    lateinit var binding: NoLibraryCardBinding
    var disableGetContextFix = false
    val componentManagerLock = Any()
    /**
     * Both onAttach overloads can run for one attach, so this flag keeps the component lookup to a
     * single time.
     */
    var injected = false
    val viewModelLazy: ViewModelLazy
    val analyticsViewModel: ViewModelLazy
    val onboardingViewModel: ArgumentsLazy

    val viewModel: NoLibraryCardViewModel
        get() = viewModelLazy.value as NoLibraryCardViewModel

    /**
     * Nothing is resolved here. Each ViewModelLazy builds its value on the first read of value,
     * which must come after attach because the factory depends on this fragment's component. The
     * single owner is shared by the store, extras and factory producers, so all three refer to the
     * same owner.
     */
    init {
        val ownerProducer = NoLibraryCardProducers(this, 3)
        val owner = LazyFactory.create(LazyMode.NONE, ProducerLambdas(0, ownerProducer))
        val reflection = ReflectionSupport.factory
        val viewModelClass = reflection.getOrCreateKotlinClass(NoLibraryCardViewModel::class.java)
        val storeProducer = OwnerLambdas(owner, 20)
        val extrasProducer = OwnerLambdas(owner, 21)
        val factoryProducer = FactoryLambdas(4, this, owner)
        viewModelLazy = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        val analyticsClass = reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java)
        val analyticsStoreProducer = NoLibraryCardProducers(this, 0)
        val analyticsExtrasProducer = NoLibraryCardProducers(this, 1)
        val analyticsFactoryProducer = NoLibraryCardProducers(this, 2)
        analyticsViewModel = ViewModelLazy(analyticsClass, analyticsStoreProducer, analyticsFactoryProducer, analyticsExtrasProducer)
        // Read in onResume only to choose the analytics entry point.
        onboardingViewModel = ArgumentsLazy(reflection.getOrCreateKotlinClass(OnboardingViewModel::class.java), ArgumentsProducer(18, this))
    }

    /**
     * A fragment attached again must land in the same activity. The first context wrapper is kept,
     * so a retained fragment moved to another activity would keep the old one.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        ArgumentChecks.checkState(
            context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as NoLibraryCardGeneratedInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as NoLibraryCardGeneratedInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = layoutInflater.inflate(LayoutResources.fragment_no_library_card, container, false)
        // Id of the required child that is checked last, reported when it is missing
        var missingId = ViewIds.buttonLayout
        // Required children are looked up in this fixed order, and missingId is advanced before
        // each lookup. If titleText is absent, for example, the error names titleText and toolbar
        // is never searched. buttonLayout must exist but is not kept in the binding.
        if ((ViewFinder.findChildViewById(view, missingId) as LinearLayout?) != null) {
            missingId = ViewIds.learnMoreButton
            val learnMoreButton = ViewFinder.findChildViewById(view, missingId) as MaterialButton?
            if (learnMoreButton != null) {
                missingId = ViewIds.subtitleText
                val subtitleText = ViewFinder.findChildViewById(view, missingId) as AppCompatTextView?
                if (subtitleText != null) {
                    missingId = ViewIds.titleText
                    val titleText = ViewFinder.findChildViewById(view, missingId) as AppCompatTextView?
                    if (titleText != null) {
                        missingId = ViewIds.toolbar
                        val toolbar = ViewFinder.findChildViewById(view, missingId) as Toolbar?
                        if (toolbar != null) {
                            missingId = ViewIds.visitWebsiteButton
                            val visitWebsiteButton = ViewFinder.findChildViewById(view, missingId) as MaterialButton?
                            if (visitWebsiteButton != null) {
                                val newBinding = NoLibraryCardBinding(
                                    view as RelativeLayout,
                                    learnMoreButton,
                                    subtitleText,
                                    titleText,
                                    toolbar,
                                    visitWebsiteButton
                                )
                                ToolbarHelper.setupNavigation(toolbar, ToolbarIcon.BACK, viewModel)
                                ToolbarHelper.applyTheme(toolbar)
                                ToolbarHelper.applyInsets(toolbar)
                                toolbar.setNavigationOnClickListener(FragmentClickListeners(16, this))
                                // Text and contentDescription get the same value so screen readers
                                // announce exactly what is shown. A null value leaves the view
                                // empty.
                                titleText.text = viewModel.copyrightText.value as String?
                                titleText.contentDescription = viewModel.copyrightText.value as String?
                                subtitleText.text = viewModel.websiteText.value as String?
                                subtitleText.contentDescription = viewModel.websiteText.value as String?
                                learnMoreButton.text = viewModel.descriptionText.value as String?
                                learnMoreButton.contentDescription = viewModel.descriptionText.value as String?
                                learnMoreButton.visibility = if (!viewModel.hasLicenseText) View.GONE else View.VISIBLE
                                // Branding may be null, in which case null is passed on as the
                                // colour.
                                val branding = viewModel.titleText.value as Branding?
                                ButtonBranding.applyBrandColor(learnMoreButton, branding?.primaryBrandColor)
                                visitWebsiteButton.text = viewModel.emailText.value as String?
                                visitWebsiteButton.contentDescription = viewModel.emailText.value as String?
                                binding = newBinding
                                FragmentSetup.configure(this)
                                return binding.root as RelativeLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. The message carries the full resource
        // name in package:type/entry form.
        ErrorReporter.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * Views inflated by this fragment get the component-aware context instead of the plain
     * activity context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    /**
     * This bundle is built on every stop, including when the app goes to the background, not only
     * on dismissal.
     */
    override fun onStop() {
        parentFragmentManager.d0(Bundles.of(KeyValue("isDismissed", true)), "NO_LIBRARY_CARD")
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Buttons are re-enabled on every resume, so a disabled state left behind when the screen
        // was exited does not persist on return.
        setButtonsEnabled(true)
        // Only the ONBOARDING presenter maps to FROM_ONBOARDING. Any other value, null included,
        // is reported as FROM_LOGIN.
        val entryPoint =
            if ((onboardingViewModel.value as OnboardingViewModel).presenter == Presenter.ONBOARDING) EntryPoint.FROM_ONBOARDING else EntryPoint.FROM_LOGIN
        (analyticsViewModel.value as AnalyticsTracker).trackScreenView(screenName = AnalyticsScreenName.NO_CARD, entryPoint = entryPoint)
    }

    override fun onViewCreated(view: View) {
        val binding = binding
        // Depends on binding, so onCreateView must have completed first. Clicks are debounced to
        // stop repeated taps from firing an action twice.
        ViewClicks.onClickWithDebounce(binding.learnMoreButton as MaterialButton, NoLibraryCardClickActions(this, 0))
        ViewClicks.onClickWithDebounce(binding.visitWebsiteButton as MaterialButton, NoLibraryCardClickActions(this, 1))
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is still null. The manager
     * is created at most once, and later calls read the volatile field without locking.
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

    override fun getTheme(): Int = StyleIds.AppTheme_Dialog_FullScreen_HorizontalTransition

    /**
     * Runs once. disableGetContextFix is read from the base context at the same moment and is
     * never updated afterwards.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentContextWrapper(context, this)
            disableGetContextFix = ContextChecks.isGetContextFixDisabled(super.getContext())
        }
    }

    fun setButtonsEnabled(isEnabled: Boolean) {
        (binding.learnMoreButton as MaterialButton).isEnabled = isEnabled
        (binding.visitWebsiteButton as MaterialButton).isEnabled = isEnabled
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
