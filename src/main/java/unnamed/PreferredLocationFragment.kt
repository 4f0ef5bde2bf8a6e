/*
 * Shows a full-screen dialog listing branch locations from BranchLocationsViewModel and applies
 * the sheet's action to whichever branch a row reports through onBranchChosen. onCreateView binds
 * the views by hand and must succeed before onViewCreated, because the observers registered there
 * write to binding. The remaining-branches stream replaces the adapter with a new list, while the
 * filtered stream only asks the current adapter to redraw. A non-null pending query or a tap on
 * the toolbar's navigation button closes the dialog, and onDismiss then posts a result to the
 * parent fragment manager.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.selsanex.core.datamodels.BranchData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreferredLocationFragment : Hilt_PreferredLocationFragment() {
    /**
     * Set only in onCreateView, once every required child has been found; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutBinding

    /**
     * Replaced on each emission of branchesRemainingLiveData; it is the list the current adapter
     * was built with.
     */
    lateinit var locationList: List<*>

    val viewModel: BranchLocationsViewModel by viewModels()

    override fun getTheme(): Int =
        StyleIds.AppTheme_Dialog_FullScreen_HorizontalTransition

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates without attaching to container, so the returned root is added to the hierarchy
        // later.
        val view = layoutInflater.inflate(LayoutResources.fragment_preferred_location_action, container, false)

        // Each required child is looked up in turn; the last id tried names the missing view.
        var viewId = ViewIds.appBarLayout
        // appBarLayout and contentContainer are only checked for presence; neither is stored in
        // the binding.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, viewId) != null) {
            viewId = ViewIds.contentContainer
            if (ViewBindings.findChildViewById<FrameLayout>(view, viewId) != null) {
                viewId = ViewIds.loadingOverlay
                val loadingOverlay = ViewBindings.findChildViewById<View>(view, viewId)
                if (loadingOverlay != null) {
                    val loadingOverlayBinding = LoadingOverlayBinding.bind(loadingOverlay)
                    viewId = ViewIds.locationRecyclerView
                    val locationRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, viewId)
                    if (locationRecyclerView != null) {
                        viewId = ViewIds.toolbar
                        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, viewId)
                        if (toolbar != null) {
                            // The root is cast to CoordinatorLayout, so a layout with a different
                            // root type throws ClassCastException here.
                            binding =
                                LayoutBinding(
                                    view as CoordinatorLayout,
                                    loadingOverlayBinding,
                                    locationRecyclerView,
                                    toolbar,
                                    14,
                                )
                            // The title is read once; later changes to viewModel.title are not
                            // observed, and a null or non-String value fails the cast.
                            toolbar.title = viewModel.title.value as String

                            ToolbarStyler.setUp(toolbar, DismissAction.CLOSE, viewModel)
                            ToolbarHelper.prepare(toolbar)

                            // Dismissing here also runs onDismiss below, so the parent is
                            // notified.
                            toolbar.setNavigationOnClickListener {
                                this@PreferredLocationFragment.dismiss()
                            }

                            DialogWindows.configure(this)

                            return binding.rootView as CoordinatorLayout
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. Any
        // non-null pending query closes the dialog, and null is ignored.
        viewModel.pendingQuery.observe(viewLifecycleOwner) { query ->
            if (query != null) {
                dismiss()
            }
        }

        viewModel.branchesRemainingLiveData.observe(viewLifecycleOwner) { locations ->
            locationList = locations as List<*>
            // A new adapter is built for each emission and is given this fragment, so its rows can
            // call onBranchChosen.
            binding.locationRecyclerView.adapter = PreferredLocationsAdapter(this, locationList)
        }

        viewModel.branchesFilteredLiveData.observe(viewLifecycleOwner) {
            // Only redraws the current adapter; if there is no adapter yet because no
            // remaining-branches list has arrived, the ?. call does nothing.
            binding.locationRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /** A row was tapped: the sheet's action (its "action" argument) on that branch. */
    fun onBranchChosen(branch: BranchData) {
        // If the arguments have no "action" entry, or it is not a LocationAction, the tap is
        // ignored.
        val action = arguments?.getSerializable("action") as? LocationAction ?: return
        viewModel.handleAction(action, branch)
    }

    /** Tells the preferred locations screen that the sheet closed, so that it reads the list again. */
    override fun onDismiss(dialog: DialogInterface) {
        // The key and the bundle field are what the parent's result listener reads; the value is
        // always true.
        parentFragmentManager.setFragmentResult("PREFERRED_LOCATION_ACTION", bundleOf("isDismissed" to true))
        super.onDismiss(dialog)
    }
}
