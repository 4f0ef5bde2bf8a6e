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
import unnamed.BaseFragment
import unnamed.ChildViews
import unnamed.ComponentHolder
import unnamed.ConsortiumViewModel
import unnamed.ContextFixFlags
import unnamed.DismissAction
import unnamed.EmptyStateBinding
import unnamed.Failures
import unnamed.FragmentComponentHolder
import unnamed.FragmentComponentImpl
import unnamed.FragmentContextWrapper
import unnamed.LogoutUtility
import unnamed.MembersFragmentArgs
import unnamed.MembersFragmentInjector
import unnamed.MultiViewAdapter
import unnamed.ProgressBarBinding
import unnamed.R
import unnamed.SavedSearchAdapter
import unnamed.StateChecks
import unnamed.ToolbarHelper
import unnamed.ToolbarStyler
import unnamed.TrackerActions
import unnamed.TrackerProvider
import unnamed.ViewBindingHolder
import unnamed.ViewModelFactories

class MembersFragment : BaseFragment(), ComponentHolder {
    // Context wrapper and component holder used for dependency injection
    @JvmField
    var componentContext: FragmentContextWrapper? = null

    @Volatile
    @JvmField
    var componentManager: FragmentComponentHolder? = null

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: ViewBindingHolder
    lateinit var membersAdapter: SavedSearchAdapter
    /**
     * Assigned once in onAttach from the singleton component.
     */
    lateinit var flowNavigator: LogoutUtility

    @JvmField
    var disableGetContextFix = false

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    val membersViewModel: ConsortiumViewModel by viewModels()
    private val navigationViewModel: MembersFragmentArgs by navArgs()

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        StateChecks.checkState(
            wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The component lookup is guarded by the flag, so a second attach keeps the first
            // LogoutUtility.
            flowNavigator =
                ((generatedComponent() as MembersFragmentInjector) as FragmentComponentImpl)
                    .singletonComponent
                    .logoutUtility()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            flowNavigator =
                ((generatedComponent() as MembersFragmentInjector) as FragmentComponentImpl)
                    .singletonComponent
                    .logoutUtility()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Uses the layoutInflater property, which goes through onGetLayoutInflater's wrapped
        // inflater, rather than the inflater parameter.
        val view = layoutInflater.inflate(R.layout.fragment_members, container, false)
        // Id of the view being looked up; reported if it is missing
        var id = R.id.appBarLayout
        // Each lookup runs only if the previous view was found. This leaves id at the first
        // missing view, for example R.id.searchView when the search view is absent.
        if (ChildViews.find(view, id) as AppBarLayout? != null) {
            id = R.id.emptyStateLayout
            val emptyStateView = ChildViews.find(view, id)
            if (emptyStateView != null) {
                val emptyState = EmptyStateBinding.bind(emptyStateView)
                id = R.id.progress_bar_layout
                val progressView = ChildViews.find(view, id)
                if (progressView != null) {
                    val progress = ProgressBarBinding.bind(progressView)
                    id = R.id.recyclerView
                    val recyclerView = ChildViews.find(view, id) as RecyclerView?
                    if (recyclerView != null) {
                        id = R.id.searchView
                        val searchView = ChildViews.find(view, id) as SearchView?
                        if (searchView != null) {
                            id = R.id.toolbar
                            val toolbar = ChildViews.find(view, id) as Toolbar?
                            if (toolbar != null) {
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
                                // The title is read once from the current value. Later changes are
                                // not applied to the toolbar.
                                toolbar.setTitle(membersViewModel.toolbarTitle.value)
                                ToolbarHelper.prepare(toolbar)
                                // Routed through the back dispatcher, so any registered back
                                // callbacks run before default handling.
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
        // Reached only when a required view lookup failed. The message names that view's resource.
        Failures.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Copied into the view model before the adapter and observers are set up, so they see the
        // origin.
        membersViewModel.navigateFrom = navigationViewModel.navigationData
        val adapter =
            MultiViewAdapter(
                membersViewModel.searchQuery.value,
                membersViewModel,
            ) { member -> membersViewModel.selectMember(member) }
        // The map has a single entry: ConsortiumMember items go to the MultiViewAdapter, and no
        // other item type has an adapter.
        val adapterMap = Collections.singletonMap(ConsortiumMember::class.java, adapter)
        membersAdapter = SavedSearchAdapter(Objects.requireNonNull(adapterMap))
        (binding.recyclerView as RecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = membersAdapter
        }

        (binding.searchView as SearchView).also { searchView ->
            searchView.imeOptions =
                searchView.imeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN
            // The count is checked once here. With 13 members the search is shown; with 12 it
            // stays hidden.
            searchView.isVisible = membersViewModel.allConsortiumMembers.value.size > 12

            searchView.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    // Submit reports the event as handled and does nothing more, because filtering
                    // already runs on every text change.
                    override fun onQueryTextSubmit(query: String?): Boolean = true

                    override fun onQueryTextChange(newText: String): Boolean {
                        // Every change is forwarded, including clearing the field to an empty
                        // string.
                        membersViewModel.searchForMembers(newText)
                        return true
                    }
                },
            )
        }

        // The progress layout is driven by both isLoading and isRefreshing. Whichever emits last
        // decides visibility, so a false from one hides it while the other is true.
        membersViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            (binding.progressBarLayout as ProgressBarBinding).root.isVisible = isLoading
        }
        // isEmpty, hasError and showNoResults all set the same empty-state layout. The most recent
        // emission of the three wins.
        membersViewModel.isEmpty.observe(viewLifecycleOwner) { isEmpty ->
            (binding.emptyStateLayout as EmptyStateBinding).root.isVisible = isEmpty
        }
        membersViewModel.hasError.observe(viewLifecycleOwner) { hasError ->
            (binding.emptyStateLayout as EmptyStateBinding).root.isVisible = hasError
        }
        membersViewModel.showNoResults.observe(viewLifecycleOwner) { showNoResults ->
            (binding.emptyStateLayout as EmptyStateBinding).root.isVisible = showNoResults
        }
        membersViewModel.isRefreshing.observe(viewLifecycleOwner) { isRefreshing ->
            (binding.progressBarLayout as ProgressBarBinding).root.isVisible = isRefreshing
        }
        membersViewModel.showSearchResults.observe(viewLifecycleOwner) { show ->
            (binding.recyclerView as RecyclerView).isVisible = show
        }
        TrackerActions
            .perform(TrackerProvider.get()) { }
    }

    override fun generatedComponent(): Any {
        // Double-checked creation of the component holder
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentHolder(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentContextWrapper(super.getContext(), this)
            disableGetContextFix = ContextFixFlags.isGetContextFixDisabled(super.getContext())
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forFragment(this, super.defaultViewModelProviderFactory)

    /**
     * Returns null while detached, unless the fix is disabled. Otherwise it returns the lazily
     * built wrapper.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
