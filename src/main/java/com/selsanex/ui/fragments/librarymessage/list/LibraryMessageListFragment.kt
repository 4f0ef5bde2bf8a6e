/*
 * Shows the library messages in a RecyclerView and passes the locally stored read list to
 * LibrariesViewModel after a message detail is dismissed. onCreateView inflates the layout, checks
 * that each required child view exists, wraps them in ViewBindingHolder and styles the toolbar.
 * onViewCreated then builds the adapter from the injected preference storage, registers result
 * listeners and observers, and starts loading. Two fragment results, under the keys the detail
 * screen posts, drive the read sync: one sets isRead, and the other resends the stored list while
 * isRead is true. Hilt wiring builds a wrapped context and injects fields during onAttach.
 */
package com.selsanex.ui.fragments.librarymessage.list

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.ReadMessageData
import android.content.ContextWrapper
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.BaseFragment
import unnamed.DialogWindows
import unnamed.DismissAction
import unnamed.EmptyMessageBinding
import unnamed.HomeFeedAdapter
import unnamed.LibrariesViewModel
import unnamed.LoadingBinding
import unnamed.LoadingState
import unnamed.R
import unnamed.SharedPreferenceStorage
import unnamed.ToolbarHelper
import unnamed.ToolbarStyler
import unnamed.ViewBindingHolder

class LibraryMessageListFragment : BaseFragment(), GeneratedComponentManager<Any> {
    private val viewModel by viewModels<LibrariesViewModel>()
    private val analyticsViewModel by activityViewModels<AnalyticsTracker>()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewBindingHolder

    lateinit var libraryMessageListAdapter: HomeFeedAdapter
    lateinit var sharedPreferenceStorage: SharedPreferenceStorage
    /**
     * Snapshot of the stored read list; it is set at view creation and on each send, then replaced
     * with an empty list once it has been passed to the view model.
     */
    private var messages: List<ReadMessageData>? = null
    /**
     * Only the detail result listener sets this, and only to true, so once a detail result has
     * arrived every later dismissal resends the read list.
     */
    private var isRead = false

    var componentContext: ContextWrapper? = null

    @Volatile
    var componentManager: FragmentComponentManager? = null
    var disableGetContextFix = false
    val componentManagerLock = Any()
    var injected = false

    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen_HorizontalTransition

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = this.componentContext
        // Fails when the wrapper was already built for a different activity, as happens if the
        // same fragment instance is attached to a new host.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // Injection here fills sharedPreferenceStorage before any view code reads it.
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's layoutInflater, which is the clone from onGetLayoutInflater carrying
        // Hilt's context wrapper, rather than the inflater parameter.
        val view = layoutInflater.inflate(R.layout.fragment_library_message_list, container, false)
        // id always holds the view being looked up, so the exception names whichever one is
        // missing; for example, a layout without the RecyclerView leaves id at
        // libraryMessageRecyclerView.
        var id = R.id.appBarLayout
        if (ViewBindings.findChildViewById<AppBarLayout>(view, id) != null) {
            id = R.id.emptyMessageLayout
            val emptyMessageView = ViewBindings.findChildViewById<View>(view, id)
            if (emptyMessageView != null) {
                val emptyMessageLayout = EmptyMessageBinding.bind(emptyMessageView)
                id = R.id.libraryMessageRecyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerView != null) {
                    id = R.id.libraryMessageToolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id)
                    if (toolbar != null) {
                        id = R.id.loadingContainer
                        val loadingView = ViewBindings.findChildViewById<View>(view, id)
                        if (loadingView != null) {
                            // The loading view must be a ShimmerFrameLayout; any other type throws
                            // ClassCastException here.
                            val loadingContainer = LoadingBinding(loadingView as ShimmerFrameLayout)
                            binding = ViewBindingHolder(
                                view as LinearLayout,
                                emptyMessageLayout,
                                recyclerView,
                                toolbar,
                                loadingContainer,
                                7
                            )
                            val libraryMessageToolbar = binding.libraryMessageToolbar as Toolbar
                            // The title takes the view model's value at creation time; this code
                            // does not apply later changes to libraryMessagesTitle.
                            libraryMessageToolbar.title = viewModel.libraryMessagesTitle.value
                            ToolbarStyler.setUp(libraryMessageToolbar, DismissAction.BACK, viewModel)
                            ToolbarHelper.applyTitleStyle(libraryMessageToolbar)
                            ToolbarHelper.prepare(libraryMessageToolbar)
                            DialogWindows.configure(this)
                            return binding.root as LinearLayout
                        }
                    }
                }
            }
        }
        // Reached only when one of the required child views is missing from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Built here rather than in onCreateView; sharedPreferenceStorage was already injected
        // during onAttach.
        libraryMessageListAdapter = HomeFeedAdapter(
            sharedPreferenceStorage,
            viewModel,
            this
        )
        // Recyclerview setup
        (binding.libraryMessageRecyclerView as RecyclerView).apply {
            // The default LinearLayoutManager lays items out vertically; requireContext throws if
            // the fragment is detached.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = libraryMessageListAdapter
        }

        // Registered on each view creation; a later registration under the same key replaces this
        // listener.
        setFragmentResultListener("messageDetailListenerKey") { _, _ ->
            isRead = true
        }

        // The stored read list is read again on each dismissal, so every send includes the
        // latest read entries.
        setFragmentResultListener("LIBRARY_MESSAGES_DETAIL") { _, _ ->
            if (isRead) {
                // orEmpty turns a missing stored list into an empty one, so the view model always
                // receives a list, which may be empty.
                messages = sharedPreferenceStorage.readMessagesData.orEmpty()
                messages?.let {
                    viewModel.updateReadMessageData(it)
                    // Clearing the snapshot after the send leaves messages empty until the next
                    // dismissal or view creation.
                    messages = emptyList()
                }
            }
        }

        // Every state emission rebinds the adapter; observing with viewLifecycleOwner stops
        // updates once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { data ->
            libraryMessageListAdapter.bindSystemMessages(data)
        }

        viewModel.messageReadCallback.observe(viewLifecycleOwner) {
            // Observed with viewLifecycleOwner, so emissions after the view is destroyed do not
            // trigger a refresh.
            viewModel.refresh()
        }

        (binding.libraryMessageToolbar as Toolbar).setNavigationOnClickListener {
            // The toolbar's navigation icon pops back through the navigation controller.
            findNavController().navigateUp()
        }
        // Takes the first snapshot before loading starts; the dismissal listener overwrites it
        // later.
        messages = sharedPreferenceStorage.readMessagesData.orEmpty()

        val librariesViewModel = viewModel
        // The loading state is set before the coroutine starts, so it is in place before
        // loadSystemMessages produces any result.
        librariesViewModel.loadingState.value = LoadingState
        // Launched in viewModelScope, so the load continues if the view is destroyed and is
        // cancelled only when the view model is cleared.
        librariesViewModel.viewModelScope.launch {
            librariesViewModel.loadSystemMessages()
        }
    }

    override fun onStart() {
        // isRead is false on the first start, so messageReadList reports true only after a detail
        // result has already arrived.
        setFragmentResult("messageReadList", bundleOf("isRead" to isRead))
        setFragmentResult("LIBRARY_MESSAGES_LIST", bundleOf("isDismissed" to true))
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackScreenView(AnalyticsScreenName.LIBRARY_MESSAGES)
    }

    override fun generatedComponent(): Any {
        // Double-checked locking creates the manager at most once even across threads; the inner
        // check covers a thread that was waiting on the lock.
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
     * Lets viewModels() create LibrariesViewModel through Hilt's factory, which wraps the
     * fragment's default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep the existing
        // wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * This pulls the preference storage from the singleton component. It must run before
     * onViewCreated, where the lateinit field is first read.
     */
    fun inject() {
        // Both onAttach overloads call inject; the flag limits injection to the first call.
        if (!injected) {
            injected = true
            (generatedComponent() as LibraryMessageListFragment_GeneratedInjector).injectLibraryMessageListFragment(this)
        }
    }

    override fun getContext(): Context? {
        // Returns null when the fragment has no context and the fix is enabled; otherwise returns
        // the Hilt wrapper, building it on demand.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
