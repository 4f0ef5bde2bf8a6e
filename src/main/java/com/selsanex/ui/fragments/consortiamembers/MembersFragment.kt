/*
 * Shows the consortium member list with a search box and a toolbar, and wires each of them to one
 * view model. onCreateView inflates the layout by hand and checks each required child in a fixed
 * order. It fails naming the first child that is missing, and only after all checks pass does it
 * fill the binding and set up the toolbar. onViewCreated relies on that binding: it stores the
 * navigation origin, attaches the member adapter, sends search text to the view model and routes
 * loading, list, navigation and error updates to MembersFragmentHandler. Injection uses a lazily
 * built component and a context wrapper that is created once.
 */
package com.selsanex.ui.fragments.consortiamembers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.core.datamodels.ConsortiumMember
import com.google.android.material.appbar.AppBarLayout
import java.util.Collections
import java.util.Objects
import android.content.ContextWrapper
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import unnamed.BaseFragment
import unnamed.ConsortiumViewModel
import unnamed.DismissAction
import unnamed.EmptyStateBinding
import unnamed.LogoutUtility
import unnamed.MembersFragmentArgs
import unnamed.MembersFragmentHandler
import unnamed.MultiViewAdapter
import unnamed.ProgressBarBinding
import unnamed.R
import unnamed.SavedSearchAdapter
import unnamed.ToolbarHelper
import unnamed.ToolbarStyler
import unnamed.TrackerActions
import unnamed.TrackerProvider
import unnamed.ViewBindingHolder

class MembersFragment : BaseFragment(), GeneratedComponentManager<Any> {
    // Context wrapper and component holder used for dependency injection
    @JvmField
    var componentContext: ContextWrapper? = null

    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    /**
     * Filled in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewBindingHolder
    /**
     * Assigned in onViewCreated, so it exists only once a view has been created.
     */
    lateinit var membersAdapter: SavedSearchAdapter
    lateinit var flowNavigator: LogoutUtility

    @JvmField
    var disableGetContextFix = false

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    /**
     * Fragment-scoped and created through the overridden defaultViewModelProviderFactory.
     */
    val membersViewModel: ConsortiumViewModel by viewModels()
    /**
     * Reads the fragment's arguments lazily on first use in onViewCreated; if the arguments are
     * missing, that read throws.
     */
    private val navigationViewModel: MembersFragmentArgs by navArgs()

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // Fails when the fragment is attached again to an activity other than the one its wrapper
        // was made for.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        // The flag limits injection to one pass even if both onAttach overloads run.
        if (!injected) {
            injected = true
            (generatedComponent() as MembersFragment_GeneratedInjector).injectMembersFragment(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as MembersFragment_GeneratedInjector).injectMembersFragment(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Uses the fragment's layoutInflater, which passes through the onGetLayoutInflater
        // override below and so carries the component context wrapper.
        val view = layoutInflater.inflate(R.layout.fragment_members, container, false)
        // Id of the view being looked up; reported if it is missing
        var id = R.id.appBarLayout
        // Each later lookup runs only when the one before it succeeded, and id is updated just
        // before each lookup.
        if (ViewBindings.findChildViewById<View>(view, id) as AppBarLayout? != null) {
            id = R.id.emptyStateLayout
            val emptyStateView = ViewBindings.findChildViewById<View>(view, id)
            if (emptyStateView != null) {
                // The empty-state and progress-bar layouts are wrapped in their own binding
                // classes before the holder is built.
                val emptyState = EmptyStateBinding.bind(emptyStateView)
                id = R.id.progress_bar_layout
                val progressView = ViewBindings.findChildViewById<View>(view, id)
                if (progressView != null) {
                    val progress = ProgressBarBinding.bind(progressView)
                    id = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                    if (recyclerView != null) {
                        id = R.id.searchView
                        val searchView = ViewBindings.findChildViewById<View>(view, id) as SearchView?
                        if (searchView != null) {
                            id = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<View>(view, id) as Toolbar?
                            if (toolbar != null) {
                                // The holder is built before the toolbar setup; dismissAction must
                                // already hold a value here, because a null value fails the
                                // DismissAction cast that follows.
                                binding =
                                    ViewBindingHolder(
                                        view as ConstraintLayout,
                                        emptyState,
                                        progress,
                                        recyclerView,
                                        searchView,
                                        toolbar,
                                        10,
                                    )

                                // Set toolbar settings
                                ToolbarStyler.setUp(
                                    toolbar,
                                    membersViewModel.dismissAction.value as DismissAction,
                                    membersViewModel,
                                    null,
                                    null,
                                )
                                // The title is read once from the current value, so later changes
                                // to toolbarTitle do not reach the toolbar from here.
                                toolbar.setTitle(membersViewModel.toolbarTitle.value)
                                ToolbarHelper.prepare(toolbar)
                                // Navigation clicks go through the activity's back dispatcher, so
                                // registered back callbacks run just as they do for the system
                                // back action.
                                toolbar.setNavigationOnClickListener {
                                    requireActivity().onBackPressedDispatcher.onBackPressed()
                                }

                                return binding.primary as ConstraintLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; for example, if the search view is absent, id already
        // holds R.id.searchView, so the message names that resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning with the component wrapper means views inflated through layoutInflater,
        // including the layout in onCreateView, see the injected context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Copies the navigation argument into the view model before the adapter and observers are
        // set up.
        membersViewModel.navigateFrom = navigationViewModel.navigationData
        // The adapter starts from sharedPreferenceStorage.selectedConsortiaMember; a tap casts the
        // item to ConsortiumMember and passes it to selectMember.
        val adapter =
            MultiViewAdapter(
                membersViewModel.sharedPreferenceStorage.selectedConsortiaMember,
                membersViewModel,
            ) { member -> membersViewModel.selectMember(member as ConsortiumMember) }
        // singletonMap gives an immutable one-entry map keyed by the ConsortiumMember class.
        val adapterMap = Collections.singletonMap(ConsortiumMember::class.java, adapter)
        membersAdapter = SavedSearchAdapter(Objects.requireNonNull(adapterMap))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = membersAdapter
        }

        (binding.searchView as SearchView).also { searchView ->
            searchView.imeOptions =
                searchView.imeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN
            // Visibility is decided only once, here: with 13 members the search box shows, with 12
            // or fewer it stays hidden, and later list changes do not revisit it.
            searchView.isVisible = membersViewModel.consortiumMembers.size > 12

            searchView.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    // Returning true marks submit as handled, so SearchView skips its default
                    // submit action; filtering already happens on each keystroke.
                    override fun onQueryTextSubmit(query: String?): Boolean = true

                    override fun onQueryTextChange(newText: String): Boolean {
                        // Runs on every text change, including when the field is cleared to an
                        // empty string.
                        membersViewModel.filterConsortiums(newText)
                        return true
                    }
                },
            )
        }

        // The list fills the adapter and decides whether the empty state or the list shows; the
        // chosen member's destination, errors and the loading state go through the handler.
        membersViewModel.isLoading.observe(viewLifecycleOwner) { MembersFragmentHandler(this, 0).invoke(it) }
        // These observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed. A new handler is made for each emission, and the two handlers run in this
        // order on the same list.
        membersViewModel.consortiumMembersListState.observe(viewLifecycleOwner) { members ->
            MembersFragmentHandler(this, 1).invoke(members)
            MembersFragmentHandler(this, 5).invoke(members)
        }
        membersViewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            MembersFragmentHandler(this, 2).invoke(event.content)
        }
        membersViewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            MembersFragmentHandler(this, 4).invoke(event.content)
        }
        TrackerActions
            .perform(TrackerProvider.get()) { }
    }

    override fun generatedComponent(): Any {
        // Double-checked creation of the component holder
        if (componentManager == null) {
            // The lock ensures a single manager even if two threads both pass the outer null
            // check; the volatile field lets later calls skip the lock.
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun initializeComponentContext() {
        // Built only once; the getContext flag is read at the same moment and kept.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Makes the by viewModels delegate for membersViewModel go through Hilt's factory, which wraps
     * the default one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun getContext(): Context? {
        // After detach this returns null unless the flag is set, in which case the wrapper is
        // returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
