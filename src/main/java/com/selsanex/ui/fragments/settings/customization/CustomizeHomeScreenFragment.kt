/*
 * Shows the home screen's customizable items as a reorderable list inside a full-screen dialog.
 * onCreateView inflates and binds the layout, then styles the toolbar and confirm button from the
 * view model. onViewCreated builds the adapter and sends three LiveData streams into
 * updateHomeItems, which recomputes each row's up and down movement flags before submitting the
 * list. binding must be set by onCreateView before onViewCreated or updateHomeItems touch it.
 * Closing the dialog pops navigation back to the home destination, and destroying the view posts a
 * fragment result telling the parent it was dismissed.
 */
package com.selsanex.ui.fragments.settings.customization

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.HomeCustomizationDataModel
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsTracker
import unnamed.ButtonContainerBinding
import unnamed.CustomizeHomeScreenDataModel
import unnamed.DismissAction
import unnamed.FragmentBinding
import unnamed.FragmentClickListener
import unnamed.HomeCustomizationViewModel
import unnamed.HomeItemsCallback
import unnamed.SavedSearchAdapter
import unnamed.ToolbarHelper
import unnamed.ToolbarStyler

@AndroidEntryPoint
class CustomizeHomeScreenFragment : Hilt_CustomizeHomeScreenFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBinding
    /**
     * Null until onViewCreated, so updateHomeItems submits nothing before then.
     */
    var adapter: SavedSearchAdapter? = null
    val viewModel: HomeCustomizationViewModel by viewModels()
    /**
     * Scoped to the activity, so the same tracker instance is shared with other fragments of that
     * activity.
     */
    val analytics: AnalyticsTracker by activityViewModels()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Pops every entry above bottom_navigation_home while keeping that destination; if it is
        // not on the back stack, nothing is popped.
        findNavController()
            .popBackStack(R.id.bottom_navigation_home, false)
    }

    override fun onDestroyView() {
        // Runs each time the view is destroyed, including configuration changes. It is posted
        // before super, so the parent's listener for this key receives isDismissed = true.
        parentFragmentManager.setFragmentResult("CUSTOMIZE_HOME_SCREEN", bundleOf("isDismissed" to true))
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen counts as another view.
        analytics.trackScreenView(screenName = AnalyticsScreenName.CUSTOMIZE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null when the fragment is not attached to a context; it is passed on unchanged.
        val greyColor = context?.getColor(R.color.colorGenericDarkGrey)
        adapter = SavedSearchAdapter(
            mapOf(
                HomeCustomizationDataModel::class.java to CustomizeHomeScreenDataModel(
                    viewModel,
                    viewModel.brandColor(),
                    greyColor,
                    HomeItemsCallback(0, this),
                )
            )
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CustomizeHomeScreenFragment.adapter
        }

        viewModel.homeItems.observe(viewLifecycleOwner) {
            updateHomeItems(it)
        }

        // Only non-null values from the event wrapper reach updateHomeItems.
        viewModel.homeItemsEvent.observe(viewLifecycleOwner) {
            if (it.get() != null) updateHomeItems(it.get()!!)
        }

        viewModel.updatedHomeItems.observe(viewLifecycleOwner) { updateHomeItems(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(
            R.layout.fragment_customize_home_screen,
            container,
            false
        )
        // Manual view binding: each required child is looked up and the first missing one is reported
        var missingId = R.id.appBarLayout
        if (ViewBindings.findChildViewById<AppBarLayout>(view, missingId) != null) {
            missingId = R.id.confirmButtonContainer
            val confirmButtonContainer = ViewBindings.findChildViewById<View>(view, missingId)
            if (confirmButtonContainer != null) {
                val containerBinding = ButtonContainerBinding.bind(confirmButtonContainer)
                missingId = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                if (recyclerView != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId)
                    if (toolbar != null) {
                        binding = FragmentBinding(
                            view as ConstraintLayout,
                            containerBinding,
                            recyclerView,
                            toolbar,
                            10
                        )

                        toolbar.apply {
                            title = viewModel.screenTitle.value
                            ToolbarHelper.applyTitleStyle(this)
                            setNavigationOnClickListener(FragmentClickListener(this@CustomizeHomeScreenFragment, 0))
                            ToolbarStyler.setUp(this, DismissAction.CLOSE, viewModel, null, null)
                            ToolbarHelper.applyMenuStyle(this)
                        }
                        binding.containerBinding.confirmButton.apply {
                            text = viewModel.confirmButtonText.value
                            // Falls back to black when the view model has no brand color.
                            backgroundTintList =
                                ColorStateList.valueOf(viewModel.brandColor() ?: Color.BLACK)
                            setOnClickListener(FragmentClickListener(this@CustomizeHomeScreenFragment, 1))
                        }
                        return binding.rootView
                    }
                }
            }
        }
        // Reached only when one lookup returned null. missingId then holds that lookup's ID,
        // because it is reassigned just before each lookup.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_Dialog_FullScreen
    }

    fun updateHomeItems(items: List<HomeCustomizationDataModel>) {
        adapter?.apply {
            // Items pass through copy(), and the flags are set on those results. A row can move up
            // unless it is first and down unless it is last. With three items, index 0 gets
            // up=false and down=true, index 1 gets both true, and index 2 gets up=true and
            // down=false. A single item gets both false, and an empty list submits no rows.
            submitList(items.map { data ->
                data.copy()
            }.toList().apply {
                this.forEachIndexed { index, item ->
                    item.isUpwardMovementEnabled = index != 0
                    item.isDownwardMovementEnabled = index != this.size - 1
                }
            }.toList())
        }

        // getChildAt indexes the views currently attached to the RecyclerView and returns null
        // when the index is out of range; in that case no row takes focus.
        binding.recyclerView.getChildAt(viewModel.focusedPosition)?.requestFocus()
    }
}
