/*
 * Shows the user's library cards in a full-screen dialog, as a swipeable pager with one dot tab
 * per card, plus buttons to add a card or log out. The view model supplies the texts, the card
 * list and one-off events. Observers bound in onViewCreated turn those into view changes, pager
 * rebuilds, error dialogs on the current page and dismissal. Before the dialog pauses, its outcome
 * is passed to the parent as fragment results. The first half wires Hilt: the component is built
 * lazily, dependencies are injected on the first attach, and a component-backed context wraps
 * every context and inflater the fragment hands out.
 */
package com.selsanex.ui.fragments.librarycard

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.database.entities.LibraryCard
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import java.lang.ref.WeakReference
import unnamed.AnalyticsTracker
import unnamed.BaseFragment
import unnamed.CardAction
import unnamed.CardFragment
import unnamed.CredentialsErrorEvent
import unnamed.ErrorEvent
import unnamed.CardViewModel
import unnamed.ContextUtilsKt
import unnamed.ColorResourceIds
import unnamed.DialogWindowObserver
import unnamed.DismissAction
import unnamed.DrawableIds
import unnamed.FragmentComponentImpl
import unnamed.FragmentLibraryCardBinding
import unnamed.LayoutResources
import unnamed.LibraryCardClickListener
import unnamed.LibraryCardPagerAdapter
import unnamed.LibraryCardViewModel
import unnamed.LogoutUtility
import unnamed.NavigationSource
import unnamed.PresenterHolder
import unnamed.StyleIds
import unnamed.ToolbarHelper
import unnamed.ToolbarStyler
import unnamed.ViewIds
import unnamed.applyDialogWindowSettings

/**
 * Dismiss(), dialog and getTheme show this screen runs as a dialog fragment, and it is its own
 * Hilt component holder through generatedComponent.
 */
class LibraryCardFragment : BaseFragment(), GeneratedComponentManager<Any> {

    /**
     * Built once by initContext and returned by getContext in place of the base context.
     */
    var fragmentContextWrapper: ContextWrapper? = null
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager built by another
     * thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    /**
     * When true, getContext still returns the wrapper after the base context has gone.
     */
    var hasBaseContext: Boolean = false
    val lock: Any = Any()
    /**
     * Both onAttach overloads can run for one attach, and this flag lets only the first inject.
     */
    var injected = false
    lateinit var logoutUtility: LogoutUtility

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Fails if a second attach brings a different activity than the one the existing wrapper
        // was built on.
        Preconditions.checkState(
            fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) === activity,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        )
        initContext()
        if (!injected) {
            injected = true
            val component = generatedComponent() as FragmentComponentImpl
            // This is the only place logoutUtility is set, so it is unset until the fragment is
            // attached.
            logoutUtility = component.singletonComponent.provideLogoutUtility()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        if (!injected) {
            injected = true
            val component = generatedComponent() as FragmentComponentImpl
            logoutUtility = component.singletonComponent.provideLogoutUtility()
        }
    }

    override fun getContext(): Context? {
        // Returns null only when the fragment is detached and the flag from initContext is false,
        // otherwise the wrapper, which is created if needed.
        if (super.getContext() == null && !hasBaseContext) {
            return null
        }
        initContext()
        return fragmentContextWrapper
    }

    /**
     * Runs only while the wrapper is null, so the base context and the flag are captured once, at
     * the first attach or the first getContext.
     */
    fun initContext() {
        if (fragmentContextWrapper == null) {
            val base = super.getContext()
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(base, this)
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Wraps the default factory so the viewModels() delegate below can build injected view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun getTheme(): Int = StyleIds.AppTheme_Dialog_FullScreen

    /**
     * Scoped to this fragment, while analyticsTracker is shared with the activity and
     * presenterHolder comes from the navigation arguments.
     */
    val viewModel: LibraryCardViewModel by viewModels()
    val analyticsTracker: AnalyticsTracker by activityViewModels()
    val presenterHolder: PresenterHolder by navArgs()

    /**
     * Set by the add-card result and consumed by the next setCards, which jumps to the new card
     * and resets it.
     */
    var pendingAction: CardAction = CardAction.INITIAL
    lateinit var binding: FragmentLibraryCardBinding
    lateinit var viewPagerAdapter: LibraryCardPagerAdapter
    /**
     * The last tab selected, remembered so setCards can restyle it.
     */
    var tab: TabLayout.Tab? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binds views by hand: the tab layout, toolbar and pager are required, and a missing one
        // throws with its resource name, while the buttons and progress bar may be null, hence the
        // safe calls on them. The root must be a ConstraintLayout or the binding cast fails.
        val view = inflater.inflate(LayoutResources.fragment_library_card, container, false)
        val addCardButton = view.findViewById<MaterialButton>(ViewIds.addCardButton)
        val buttonLayout = view.findViewById<LinearLayout>(ViewIds.buttonLayout)
        val contentLayout = view.findViewById<LinearLayout>(ViewIds.contentLayout)
        val loadingLayout = view.findViewById<RelativeLayout>(ViewIds.loadingLayout)
        val logoutButton = view.findViewById<MaterialButton>(ViewIds.logoutButton)
        val progressBar = view.findViewById<ProgressBar>(ViewIds.switchingProgressBar)
        val tabLayout = view.findViewById<TabLayout>(ViewIds.tabLayout)
        if (tabLayout != null) {
            val toolbar = view.findViewById<Toolbar>(ViewIds.toolbar)
            if (toolbar != null) {
                val viewPager = view.findViewById<ViewPager2>(ViewIds.viewPager)
                if (viewPager != null) {
                    binding = FragmentLibraryCardBinding(
                        view as ConstraintLayout, addCardButton, buttonLayout, logoutButton,
                        progressBar, tabLayout, toolbar, viewPager
                    )
                    // The title and button texts are read from the view model's current values
                    // once, when the view is created.
                    toolbar.title = viewModel.libraryCardsTitle.value
                    ToolbarHelper.setup(toolbar)
                    toolbar.setNavigationOnClickListener { dismiss() }
                    ToolbarStyler.setUp(toolbar, DismissAction.CLOSE, viewModel, null, null)
                    ToolbarHelper.prepare(toolbar)
                    val troubleScanningItem = toolbar.menu.findItem(ViewIds.action_trouble_scanning_help)
                    if (troubleScanningItem != null) {
                        // The help item is shown only when both hold: the device is a tablet and
                        // the feature flag is on. Otherwise it stays hidden.
                        if (ContextUtilsKt.isTablet(requireContext()) && viewModel.featureFlagEnabled.value) {
                            troubleScanningItem.isVisible = true
                            troubleScanningItem.contentDescription =
                                viewModel.troubleScanningDescription.value
                            troubleScanningItem.setOnMenuItemClickListener {
                                viewModel.onTroubleScanningHelpClick()
                                true
                            }
                        } else {
                            troubleScanningItem.isVisible = false
                        }
                    }
                    binding.addCardButton?.text = viewModel.addCardDescription.value
                    binding.addCardButton?.contentDescription = viewModel.addCardDescription.value
                    binding.logoutButton?.text = viewModel.subtitleState.value
                    binding.logoutButton?.contentDescription = viewModel.subtitleState.value
                    // Read once here, while each button's own visibility is kept current by the
                    // observers in onViewCreated.
                    binding.buttonLayout?.visibility =
                        if (!viewModel.buttonsVisible.value) View.GONE else View.VISIBLE

                    // Keep a weak reference to the dialog window for the lifetime of the fragment
                    dialog?.window?.let { window ->
                        lifecycle.addObserver(DialogWindowObserver(WeakReference(window)))
                    }

                    applyDialogWindowSettings()
                    return binding.root
                }
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(ViewIds.viewPager)))
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(ViewIds.toolbar)))
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(ViewIds.tabLayout)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The next setCards consumes this flag to move the pager to the newly added card.
        setFragmentResultListener("addCardListener") { _, _ ->
            pendingAction = CardAction.ADD_CARD
        }
        // A completed login reloads the cards, which arrives back through the libraryCards
        // observer.
        setFragmentResultListener("LOGIN") { _, _ ->
            viewModel.refresh()
        }
        binding.addCardButton?.setOnClickListener { viewModel.onAddCardClick() }
        binding.logoutButton?.setOnClickListener { viewModel.onLogoutClick() }
        // Only selection is tracked; unselect and reselect are ignored.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                this@LibraryCardFragment.tab = tab
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Each new list rebuilds the whole pager through setCards.
        viewModel.libraryCards.observe(viewLifecycleOwner) { cards ->
            setCards(cards)
        }
        // A refused switch (LibraryCardCoroutine's events) is told on the page shown; a card whose
        // stored PIN is refused is offered for removal. The cards are read again behind the dialog.
        viewModel.cards.observe(viewLifecycleOwner) { event ->
            val dialog = (event as? CredentialsErrorEvent)?.dialog ?: (event as? ErrorEvent)?.dialog ?: return@observe
            // FragmentStateAdapter tags its pages "f" plus the item id, here the card's hash from
            // setCards. So setCards must have run before an error arrives, and nothing is shown if
            // the current page is not a CardFragment.
            val page = childFragmentManager.findFragmentByTag("f" + viewPagerAdapter.getItemId(binding.viewPager.currentItem)) as? CardFragment ?: return@observe
            ViewModelProvider(page)[CardViewModel::class.java].error.value = dialog
            // The callback removes the card only for a credentials error. A plain error just shows
            // its dialog.
            CardFragment.showStatusOrError(page) {
                (event as? CredentialsErrorEvent)?.let { viewModel.removeCard(it.libraryCard, CardAction.INITIAL) }
            }
            viewModel.refresh()
        }
        // The small progress bar shows only while the view model reports a switch in progress.
        viewModel.activating.observe(viewLifecycleOwner) { isSwitching ->
            binding.switchingProgressBar?.visibility = if (isSwitching) View.VISIBLE else View.GONE
        }
        viewModel.logoutCompleted.observe(viewLifecycleOwner) {
            dismiss()
        }
        // The add-card and log-out buttons' work is the click listener's (kinds 1 and 2).
        viewModel.addCardClicked.observe(viewLifecycleOwner) {
            LibraryCardClickListener(this, 1).onClick(binding.addCardButton)
        }
        viewModel.logoutClicked.observe(viewLifecycleOwner) {
            LibraryCardClickListener(this, 2).onClick(binding.logoutButton)
        }
        // Jumps without animation.
        viewModel.selectedCardPosition.observe(viewLifecycleOwner) { position ->
            binding.viewPager.setCurrentItem(position, false)
        }
        viewModel.success.observe(viewLifecycleOwner) {
            // Kept until onPause reports it to the parent.
            viewModel.cardSwitched = true
        }
        viewModel.addCardButtonVisible.observe(viewLifecycleOwner) { visible ->
            binding.addCardButton?.visibility = if (visible) View.VISIBLE else View.GONE
        }
        viewModel.logoutButtonVisible.observe(viewLifecycleOwner) { visible ->
            binding.logoutButton?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only three ordinals are tracked: 0 as from home, 16 as from settings, 19 as from unregister.
     * Any other ordinal records no screen view.
     */
    override fun onResume() {
        super.onResume()
        val currentPresenter = presenterHolder.presenter
        val ordinal = currentPresenter.ordinal
        if (ordinal != 0) {
            if (ordinal != 16) {
                if (ordinal != 19) return
                analyticsTracker.trackScreenView(
                    screenName = AnalyticsScreenName.LIBRARY_CARDS,
                    bindingInfo = NavigationSource.FROM_UNREGISTER
                )
                return
            }
            analyticsTracker.trackScreenView(
                screenName = AnalyticsScreenName.LIBRARY_CARDS,
                bindingInfo = NavigationSource.FROM_SETTINGS
            )
            return
        }
        analyticsTracker.trackScreenView(
            screenName = AnalyticsScreenName.LIBRARY_CARDS,
            bindingInfo = NavigationSource.FROM_HOME
        )
    }

    /**
     * All three results are set before the superclass pause. cardSwitched is reported and then
     * cleared, so a later pause reports only switches made since.
     */
    override fun onPause() {
        parentFragmentManager.setFragmentResult(
            "personalizedTitle",
            bundleOf("personalizedTitle" to true)
        )
        parentFragmentManager.setFragmentResult(
            "isCardSwitched",
            bundleOf("isCardSwitched" to viewModel.cardSwitched)
        )
        parentFragmentManager.setFragmentResult(
            "LIBRARY_CARD",
            bundleOf("isDismissed" to true)
        )
        viewModel.cardSwitched = false
        super.onPause()
    }

    /**
     * Clones the inflater onto a component-backed context, so views inflated here get the wrapped
     * context.
     */
    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val layout = super.onGetLayoutInflater(bundle)
        return layout.cloneInContext(FragmentComponentManager.createContextWrapper(layout, this))
    }

    /**
     * Double-checked locking: only the first caller builds the manager under the lock, and later
     * calls skip it.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Empties the bundle after the superclass fills it, so nothing saved here comes back when the
     * fragment is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    fun setCards(cards: List<LibraryCard>) {
        // Both sorts are stable, so default cards come first and each group stays in name order.
        // For example, A and B non-default with C default gives C, A, B.
        val phoneCards = cards.sortedBy { it.fullName }.sortedByDescending { it.isDefault }
        // Each call makes a new adapter. Its item ids are the cards' hash codes, and the page
        // lookup in onViewCreated depends on them.
        viewPagerAdapter = LibraryCardPagerAdapter(childFragmentManager, lifecycle).apply {
            this.cards = ArrayList(phoneCards)
            itemIds = ArrayList(this.cards.map { it.hashCode().toLong() })
        }
        val strings = binding
        // Styles the previously selected tab's view, if any, with a grey dot before the new
        // adapter is attached.
        tab?.view?.background = resources.getDrawable(DrawableIds.default_dot, null)
        tab?.view?.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(ColorResourceIds.colorGenericGrey))

        strings.viewPager.adapter = viewPagerAdapter
        // The empty configure block leaves the tabs without text, one per page.
        TabLayoutMediator(strings.tabLayout, strings.viewPager) { _, _ -> }.attach()
        if (pendingAction == CardAction.ADD_CARD) {
            // The stored cards come in the order they were added, so the new card is the list's
            // last; the pager shows it wherever the sort put it.
            strings.viewPager.setCurrentItem(phoneCards.indexOfFirst { it === cards.lastOrNull() }, false)
            pendingAction = CardAction.INITIAL
        }
    }

    /** The page whose options sheet is open: its texts word the sheet's remove confirmation. */
    var optionsCard: CardViewModel? = null

    /** A card page's options: the card-options sheet for that page's card. */
    fun showOptionsDialog(cardViewModel: CardViewModel, fragmentManager: FragmentManager) {
        // Kept so the sheet's remove confirmation can read this page's texts. The sheet gets the
        // card in its arguments and is tagged with its class name.
        optionsCard = cardViewModel
        unnamed.LibraryCardOptionsFragment().apply {
            arguments = bundleOf("libraryCard" to cardViewModel.libraryCard)
        }.show(fragmentManager, unnamed.LibraryCardOptionsFragment::class.java.simpleName)
    }

    /** What a card page's error dialog hands back to the card screen. */
    fun interface DialogCallback {
        fun onPositiveClick()
    }
}
