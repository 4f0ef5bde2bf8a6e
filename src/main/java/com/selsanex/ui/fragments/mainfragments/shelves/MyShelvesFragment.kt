/*
 * Shows the user's shelves as a list of borrowing headers, section headers and dividers under a
 * toolbar whose card-switch action carries the cardholder's initials. The list, loading and error
 * flags come from a view model shared with the activity. Card choices, whether several cards exist
 * and the cardholder name come from a fragment-scoped account view model. onCreateView sets the
 * toolbar from current values, the observers in onViewCreated keep it in step, and onViewCreated
 * then starts a refresh and a load. Taps on borrowing headers open a web screen, and popups are
 * dismissed on pause.
 */
package com.selsanex.ui.fragments.mainfragments.shelves

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.helpers.Presenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.LoadedState
import unnamed.LoadingState
import unnamed.FragmentMyShelvesBinding
import unnamed.DialogController
import unnamed.LibraryCardViewModel
import unnamed.MultiTypeAdapter
import unnamed.NavigationHelper
import unnamed.ShelvesRows
import unnamed.R
import unnamed.SectionDividerMarginsItem
import unnamed.SharedPreferenceStorage
import unnamed.BorrowingHeaderItem
import unnamed.ItemBinder
import unnamed.ViewHolderFactory
import unnamed.ShelvesCarouselItem
import unnamed.ShelvesSectionHeaderItem
import unnamed.ShelvesViewModel
import unnamed.ToWebFragment
import unnamed.ToolbarHelper
import unnamed.NameUtils
import unnamed.setupAccountMenu

@AndroidEntryPoint
class MyShelvesFragment : Hilt_MyShelvesFragment() {

    @Inject
    lateinit var sharedPreferenceStorage: SharedPreferenceStorage

    lateinit var binding: FragmentMyShelvesBinding
    lateinit var listAdapter: MultiTypeAdapter

    var switchTooltip: PopupWindow? = null
    var accountDialog: DialogController? = null

    /**
     * Shared with the activity, so its load state can outlive this view, which is why
     * onViewCreated checks for an earlier LoadedState.
     */
    val shelvesViewModel: ShelvesViewModel by activityViewModels()

    val analyticsViewModel: AnalyticsTracker by activityViewModels()

    /**
     * Scoped to this fragment, so card data is fetched again for each new fragment instance.
     */
    val accountViewModel: LibraryCardViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = FragmentMyShelvesBinding.inflate(layoutInflater, container, false)
        val toolbar = newBinding.toolbar
        // Toolbar state is taken from current values here; the observers in onViewCreated update
        // it later.
        toolbar.title = shelvesViewModel.title.value
        toolbar.setupAccountMenu()
        // The switch item and initials share one visibility at creation. Later, multipleCards
        // drives the item and accountChanged re-reads switchVisible for the initials.
        toolbar.getSwitchMenuItem().isVisible = shelvesViewModel.switchVisible.value
        toolbar.getInitialsView()?.isVisible = shelvesViewModel.switchVisible.value
        ToolbarHelper.prepare(toolbar)

        val switchItem = toolbar.getSwitchMenuItem()
        switchItem.title = shelvesViewModel.switchTitle()
        MenuItemCompat.setContentDescription(switchItem, shelvesViewModel.switchTitle())
        // The click is set on the action view, so it runs only when the item has one.
        switchItem.actionView?.setOnClickListener {
            shelvesViewModel.onSwitchClicked()
        }

        toolbar.getInitialsView()?.apply {
            // Initials come from userName here but from cardholderName once that observer fires.
            text = NameUtils.initialsOf(shelvesViewModel.userName.value)
            contentDescription = shelvesViewModel.switchTitle()
        }

        // binding is assigned only after the toolbar is set up through the local reference.
        binding = newBinding
        return newBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Popups are dropped when the fragment pauses, so none stays on screen over another
        // destination; a null field is skipped.
        switchTooltip?.dismiss()
        accountDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()

        analyticsViewModel.trackScreenView(AnalyticsScreenName.SHELVES)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each row class has its own binder. Both header types send taps to onEvent, and the
        // divider takes none.
        listAdapter = MultiTypeAdapter(
            mapOf(
                BorrowingHeaderItem::class.java to ViewHolderFactory(BorrowingHeaderItem::class.java, { onEvent(it) }, 6),
                ShelvesSectionHeaderItem::class.java to ShelvesRows(ShelvesSectionHeaderItem::class.java, ItemBinder { onEvent(it) }, 16),
                SectionDividerMarginsItem::class.java to ShelvesRows(15, SectionDividerMarginsItem::class.java)
            )
        )

        ToolbarHelper.prepare(binding.toolbar)

        binding.recyclerView.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        shelvesViewModel.shelves.observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
        }

        shelvesViewModel.accountChanged.observe(viewLifecycleOwner) {
            // The emitted value is ignored; visibility is re-read from switchVisible.
            binding.toolbar.getInitialsView()?.isVisible = shelvesViewModel.switchVisible.value
        }

        shelvesViewModel.loading.observe(viewLifecycleOwner) {
            // The loading container shows while loading is true.
            binding.loadingContainer.root.isVisible = it
        }

        shelvesViewModel.hasError.observe(viewLifecycleOwner) {
            // An error hides the list.
            binding.recyclerView.isVisible = !it
        }

        accountViewModel.cardSelection.observe(viewLifecycleOwner) {
            // Selecting a card navigates to whatever destination the account view model emits.
            NavigationHelper.navigate(this, it)
        }

        accountViewModel.multipleCards.observe(viewLifecycleOwner) {
            binding.toolbar.getSwitchMenuItem().isVisible = it
        }

        accountViewModel.cardholderName.observe(viewLifecycleOwner) {
            binding.toolbar.getInitialsView()?.text = NameUtils.initialsOf(it)
        }

        shelvesViewModel.navigation.observe(viewLifecycleOwner) {
            NavigationHelper.navigate(this, it)
        }

        val viewModel = shelvesViewModel
        // Show the loading state unless content has already been loaded.
        val loadState = viewModel.loadState
        if (loadState.value !is LoadedState) {
            loadState.value = LoadingState
        }
        // With no scope, refresh is skipped. launch returns at once, so load runs without waiting
        // for refresh.
        viewModel.scope?.launch {
            viewModel.refresh()
        }
        viewModel.load()
    }

    fun onEvent(item: Any) {
        // Carousel and section-header items do nothing, and any other class matches no branch and
        // is also ignored.
        when (item) {
            is ShelvesCarouselItem, is ShelvesSectionHeaderItem -> Unit
            is BorrowingHeaderItem -> {
                // The route's nav arguments give the web screen its arguments, flow and title key,
                // tagged with MY_SHELVES.
                val destination = item.route.navArgs
                NavigationHelper.navigate(
                    this,
                    ToWebFragment(
                        destination.arguments,
                        Presenter.MY_SHELVES,
                        destination.flow,
                        destination.titleKey
                    )
                )
            }
        }
    }

    /**
     * The menu must hold action_switch, because a null from findItem fails at this non-null return
     * type.
     */
    fun Toolbar.getSwitchMenuItem(): MenuItem = menu.findItem(R.id.action_switch)

    /**
     * Null when the switch item has no action view or that view holds no initials child.
     */
    fun Toolbar.getInitialsView(): TextView? =
        getSwitchMenuItem().actionView?.findViewById(R.id.initials)
}
