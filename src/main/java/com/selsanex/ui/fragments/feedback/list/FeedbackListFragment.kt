/*
 * Shows feedback rows from FeedbackListViewModel in a RecyclerView inside a full-screen
 * dialog-themed fragment, and wires Hilt injection by hand. onCreateView builds the adapter,
 * inflates the layout and checks each required child view before making the binding and styling
 * the toolbar; onViewCreated then hooks observers, the toolbar navigation and the adapter to the
 * list, so it depends on binding and listAdapter already being set. The Hilt members share
 * contextWrapper, componentManager and injected across both onAttach overloads, getContext and
 * onGetLayoutInflater. Fragment results link it to other screens: "FEEDBACK_INPUT" reloads the
 * list, and "FEEDBACK_LIST" is sent on destroy.
 */
package com.selsanex.ui.fragments.feedback.list

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import android.content.ContextWrapper
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import unnamed.AnalyticsTracker
import unnamed.BaseFragment
import unnamed.DialogWindows
import unnamed.DismissAction
import unnamed.FeedbackHeaderItem
import unnamed.FeedbackInputCategory
import unnamed.FeedbackInputItemView
import unnamed.FeedbackListViewModel
import unnamed.FeedbackSubmitItem
import unnamed.FragmentFeedbackListBinding
import unnamed.R
import unnamed.SavedSearchAdapter
import unnamed.ToolbarHelper
import unnamed.ToolbarStyler
import unnamed.ViewUtils
import unnamed.ViewHolderBinding

class FeedbackListFragment : BaseFragment(), GeneratedComponentManager<Any> {

    // region properties
    private val feedbackViewModel: FeedbackListViewModel by viewModels()
    /**
     * Scoped to the host activity, so this tracker instance is shared with the activity and its
     * other fragments.
     */
    private val analyticsViewModel: AnalyticsTracker by activityViewModels()
    /**
     * Both lateinit fields are set in onCreateView; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listAdapter: SavedSearchAdapter
    lateinit var binding: FragmentFeedbackListBinding

    // endregion properties

    // region override functions
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Local copy so the binder lambda below captures the view model reference, not the
        // fragment.
        val viewModel = feedbackViewModel
        // Input and submit rows share one binder.
        val inputItemBinding = ViewHolderBinding(FeedbackInputItemView::class.java) { viewModel }
        // Keys are row item classes, each mapped to the binder used for rows of that class.
        listAdapter = SavedSearchAdapter(
            mapOf(
                FeedbackHeaderItem::class.java to ViewHolderBinding(FeedbackHeaderItem::class.java),
                FeedbackInputCategory::class.java to inputItemBinding,
                FeedbackSubmitItem::class.java to inputItemBinding,
            )
        )
        val view = layoutInflater.inflate(R.layout.fragment_feedback_list, container, false)
        // Holds the ID being checked, so the exception at the end names the first view not found;
        // if appBarLayout exists but contentContainer does not, the message names
        // contentContainer.
        var missingId = R.id.appBarLayout
        if (ViewBindings.findChildViewById<AppBarLayout>(view, missingId) != null) {
            missingId = R.id.contentContainer
            // appBarLayout and contentContainer are only checked for presence; they are not passed
            // into the binding.
            if (ViewBindings.findChildViewById<FrameLayout>(view, missingId) != null) {
                missingId = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                if (recyclerView != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId)
                    if (toolbar != null) {
                        // The layout root must be a CoordinatorLayout, or this cast throws
                        // ClassCastException.
                        binding = FragmentFeedbackListBinding(view as CoordinatorLayout, recyclerView, toolbar, 11)
                        toolbar.apply {
                            // Reads the title once at creation; this code does not apply later
                            // changes.
                            title = feedbackViewModel.toolbarTitle.value
                            ToolbarStyler.setUp(this, DismissAction.CLOSE, feedbackViewModel)
                            ToolbarHelper.applyTitleStyle(this)
                            ToolbarHelper.prepare(this)
                        }
                        DialogWindows.configure(this)
                        return binding.root as CoordinatorLayout
                    }
                }
            }
        }
        // Reached when any lookup above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A wrapper built during an earlier attach must belong to the same activity, so
        // reattaching a retained instance to a new activity fails here.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper!!) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        injectIfNeeded()
        // The injected flag makes the component lookup run once, whichever onAttach overload runs
        // first.
        if (!injected) {
            injected = true
            (this.generatedComponent() as FeedbackListFragment_GeneratedInjector)
        }
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_Dialog_FullScreen
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another view.
        analyticsViewModel.trackScreenView(AnalyticsScreenName.SHARE_FEEDBACK)
    }

    override fun onDestroy() {
        // Sent whenever the fragment is destroyed, before super.onDestroy, so listeners on
        // "FEEDBACK_LIST" always get isDismissed set to true.
        setFragmentResult("FEEDBACK_LIST", bundleOf("isDismissed" to true))
        super.onDestroy()
    }

    // endregion override functions

    // region private functions
    val componentLock = Any()

    var contextWrapper: ContextWrapper? = null
    var allowNullContext = false
    override fun getContext(): Context? {
        // Returns null while detached unless Hilt's getContext fix is disabled; otherwise returns
        // the Hilt wrapper rather than the raw context.
        if (super.getContext() == null && !allowNullContext) {
            return null
        }
        injectIfNeeded()
        return contextWrapper
    }

    /**
     * Sends viewModels() and activityViewModels() through Hilt's factory, with the default factory
     * as fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectIfNeeded()
        if (!injected) {
            injected = true
            (this.generatedComponent() as FeedbackListFragment_GeneratedInjector)
        }
    }

    private fun injectIfNeeded() {
        // Builds the wrapper once; later calls keep the first one, which the onAttach check
        // compares against.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            allowNullContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflaters handed to this fragment use the Hilt-wrapped context, so views inflated
        // through them see it.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    /**
     * Volatile, so the double-checked locking in generatedComponent publishes the manager safely
     * across threads.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null


    override fun generatedComponent(): Any {
        // The second null check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    var injected = false
    // endregion private functions

    // region events
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { v: View? ->
            parentFragmentManager.popBackStack()
        }
        // A "FEEDBACK_INPUT" result, whatever its contents, makes the view model reset the list.
        setFragmentResultListener("FEEDBACK_INPUT") { _, _ ->
            feedbackViewModel.resetList()
        }
        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed, not
        // when the fragment is.
        feedbackViewModel.listItems.observe(viewLifecycleOwner) { items ->
            listAdapter.submitList(items)
        }
        feedbackViewModel.snackbarMsg.observe(viewLifecycleOwner) { resId: Int ->
            Snackbar.make(binding.root as CoordinatorLayout, resId, Snackbar.LENGTH_SHORT).show()
        }
        (binding.recyclerView as RecyclerView).apply {
            this.adapter = this@FeedbackListFragment.listAdapter
            ViewUtils.configureList(this)
        }
    }

    // endregion events
}
