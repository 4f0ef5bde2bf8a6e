/*
 * Shows a full-screen dialog of search filters whose state lives in SearchFiltersViewModel, while
 * the search results come from a SearchViewModel shared through the search navigation graph.
 * onCreateView builds the list adapter from the view model's current values, wires the list,
 * toolbar and apply button, then observes each LiveData for later changes. It finishes by feeding
 * the shared model's current results into the filter model. Option events come back through
 * onResult, which either toggles a category in place or starts a search coroutine in the filter
 * model's scope.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.launch

class SearchFiltersFragment: BaseDialogFragment(3), FilterOptionResultListener{

    /**
     * Scoped to the view model store owner of the nav_search graph, found through the parent
     * fragment, so this instance is shared across that graph rather than owned by this dialog.
     */
    private val searchViewModel:SearchViewModel by viewModels({
        requireParentFragment().findNavControllerOrThrow().getViewModelStoreOwner(NavigationIds.nav_search)
    })

    val viewModel: SearchFiltersViewModel by viewModels()

    private lateinit var listAdapter: SearchFilterItemsBuilder
    private lateinit var binding: DependencyResolver
    private var lastEvent: ExploreFilterEvent? = null

    override fun getTheme(): Int = StyleIds.AppTheme_Dialog_FullScreen

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = context
        val text2 = context?.getColor(ColorResourceIds.colorGenericDarkGrey)
        // The adapter reads the view model's current values once at creation; text2 is null when
        // the fragment has no context.
        listAdapter = SearchFilterItemsBuilder(viewModel, viewModel.filterItems, viewModel.listLabel.value, viewModel.listOptions(), text2, this)
        DependencyResolver.bindFilterLayout(inflater, container).also { binding = it }

        val docView = binding.options as RecyclerView
        docView.adapter = listAdapter

        val touchCallback = onListEvent(this, 0)
        val touchHandler = ItemTouchHandler(touchCallback)
        docView.addOnItemTouchListener(touchHandler)

        docView.itemAnimator = ItemAnimatorFactory(onItemAnimation(this, 1))

        val headerView = binding.listeners as TextView
        headerView.text = viewModel.headerText.value

        val contentErrorLayoutBinding = binding.cache as ContentErrorLayoutBinding
        val materialButton = contentErrorLayoutBinding.target as MaterialButton

        materialButton.text = viewModel.applyButtonText.value
        // Comparing with true makes a null LiveData value count as disabled, so the button stays
        // off until a real value arrives.
        val enabled = viewModel.applyEnabled.value
        val trueValue = true
        materialButton.isEnabled = enabled == trueValue
        materialButton.setOnClickListener(onButtonClick(this, 0))

        val toolbar = binding.toolbar as Toolbar
        toolbar.setNavigationOnClickListener(onButtonClick(this, 1))
        ToolbarStyler.setUp(toolbar, DismissAction.CLOSE, viewModel,null, null)

        ToolbarHelper.prepare(toolbar)

        val clearItem = toolbar.menu.findItem(ViewIds.action_clear)
        // The clear item is optional in the inflated menu, so a missing item skips its setup
        // instead of failing.
        if (clearItem != null) {
            clearItem.title = viewModel.clearActionTitle()
            clearItem.isVisible = viewModel.clearVisible.value == trueValue
            clearItem.setOnMenuItemClickListener(MenuClickAdapter(9, this))
        }

        val listItems = viewModel.listItems

        val onItems = onListEvent(this, 3)
        // Every observer is bound to viewLifecycleOwner, so updates stop when the dialog's view is
        // destroyed even though the fragment itself may live on.
        listItems.observe(viewLifecycleOwner, ObserverAdapter(29, onItems))

        val headerText = viewModel.headerText

        val onHeaderText = onListEvent(this, 4)
        headerText.observe(viewLifecycleOwner, ObserverAdapter(29, onHeaderText))
        val applyButtonText = viewModel.applyButtonText

        val onApplyButtonText = onListEvent(this, 5)
        applyButtonText.observe(viewLifecycleOwner, ObserverAdapter(29, onApplyButtonText))

        val listState = viewModel.listState

        val onListState = onListEvent(this, 6)
        listState.observe(viewLifecycleOwner, ObserverAdapter(29, onListState))

        val applyEnabled = viewModel.applyEnabled

        val onApplyEnabled = onListEvent(this, 1)
        applyEnabled.observe(viewLifecycleOwner, ObserverAdapter(29, onApplyEnabled))

        val clearVisible = viewModel.clearVisible

        val onClearVisible = onListEvent(this, 2)
        clearVisible.observe(viewLifecycleOwner, ObserverAdapter(29, onClearVisible))
        // Seeds the filter model from the shared search model's current results after all
        // observers are attached.
        viewModel.applyResults(searchViewModel.searchResultsFlow.value)
        DialogSetup.setUp(this)
        return binding.context as RelativeLayout
    }

    override fun onResult(event:ExploreFilterEvent){
        // Kept before dispatch, so an event of any other type is still recorded even though
        // neither branch handles it.
        lastEvent = event
        when(event){
            is CategoryToggleEvent -> {
                val model = viewModel
                // remove runs only when add returns false; with set semantics an absent category
                // is added and a present one is removed, so the same event flips membership.
                val category = event.category
                (model.selectedCategories.add(category)) || (model.selectedCategories.remove(
                    category
                ))
                // Re-emit the current value so observers pick up the changed selection
                model.itemWrapper.value = model.itemWrapper.value
            }

            is SearchEvent -> {
                val model = viewModel
                val searchQuery = event.searchQuery
                val category =event.category

                // The state is set before the coroutine starts, so observers see START before
                // toggleFilter's work begins.
                model.setState(LifecycleState.START)

                model.viewModelScope.launch {
                    toggleFilter(model, searchQuery, category)
                }
            }
        }
    }
}
