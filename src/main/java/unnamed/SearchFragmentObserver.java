package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;

import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.mainfragments.search.main.NavigatedFrom;
import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment;
import com.selsanex.ui.viewhelpers.NavigationFlow;

/**
 * One class serves several observers; type is fixed at construction and selects which fragment
 * update each value drives.
 */
public final class SearchFragmentObserver implements Consumer {
    public final int type;
    public final SearchFragment fragment;

    public SearchFragmentObserver(SearchFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object accept(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                fragment.lastObservedId = (Long) object;
                return unit;
            case 1: {
                String query = (String) object;
                SearchUtils utils = fragment.utils;
                if (utils == null) {
                    NullChecks.throwUninitializedProperty("utils");
                    throw null;
                }
                // The second argument is true unless the screen was reached from HOME.
                utils.updateToolbar(false, fragment.getArgs().navigatedFrom != NavigatedFrom.HOME);
                // In SEARCH mode the query runs in place; in any other mode it becomes an events
                // query and navigates to events search.
                if (fragment.getViewModel().mode.getValue() == SearchMode.SEARCH) {
                    // The flag is set before the search starts, so anything the search triggers
                    // already sees it as true.
                    fragment.searchSubmitted = true;
                    SearchUtils currentUtils = fragment.utils;
                    if (currentUtils == null) {
                        NullChecks.throwUninitializedProperty("utils");
                        throw null;
                    }
                    currentUtils.controller.search(query, null, null, null);
                } else {
                    fragment.getViewModel().eventsQuery.setValue(query);
                    Navigator navigator = fragment.navigator;
                    if (navigator == null) {
                        NullChecks.throwUninitializedProperty("navigator");
                        throw null;
                    }
                    ((SearchViewModel) navigator.viewModel).setScope(SearchScope.EVENTS_SEARCH);
                    SearchFragment target = (SearchFragment) navigator.fragment;
                    NavigationFlow flow = NavigationFlow.EVENTS_SEARCH;
                    Arguments arguments = new Arguments(Maps.mapOf(new Pair("query", query)));
                    Presenter presenter = Presenter.SEARCH;
                    Navigation.navigate(target, new EventsSearchDirections(arguments, presenter, flow, query, true));
                }
                return unit;
            }
            case 2: {
                String query = (String) object;
                SearchBinding searchBinding = fragment.searchBinding;
                // Suggestions load only while the search field has focus, in SEARCH mode, and not
                // on the first change after arriving from saved searches.
                if (searchBinding != null
                        && ((SearchView) ((SearchLayoutBinding) searchBinding.searchLayout).searchView).hasFocus()
                        && fragment.getViewModel().mode.getValue() == SearchMode.SEARCH
                        && fragment.getViewModel().navigatedFrom != NavigatedFrom.SAVED_SEARCHES) {
                    SearchViewModel viewModel = fragment.getViewModel();
                    viewModel.searchState.setValue(new SearchFocusState(true));
                    if ((Boolean) viewModel.suggestionsEnabled.getValue()) {
                        SuggestionsLoader suggestions = viewModel.suggestions;
                        suggestions.load(null, query);
                    }
                    // An empty query clears the suggestions after the load call.
                    if (query.length() == 0) {
                        viewModel.clearSuggestions();
                    }
                }
                SearchViewModel currentViewModel = fragment.getViewModel();
                NavigatedFrom from = NavigatedFrom.OTHER;
                // Reset on every text change, so the SAVED_SEARCHES exclusion above applies to one
                // change only.
                currentViewModel.navigatedFrom = from;
                return unit;
            }
            // Any other type resets the search UI, then runs a default search for the given query.
            default: {
                SearchQuery searchQuery = (SearchQuery) object;
                SearchUtils utils = fragment.utils;
                if (utils == null) {
                    NullChecks.throwUninitializedProperty("utils");
                    throw null;
                }
                utils.reset();
                SearchUtils currentUtils = fragment.utils;
                if (currentUtils == null) {
                    NullChecks.throwUninitializedProperty("utils");
                    throw null;
                }
                View scrollView = (NestedScrollView) ((SearchLayoutBinding) currentUtils.binding.searchContent).scrollView;
                // Posted to the view's queue, so it runs after this callback returns, not during
                // the reset.
                scrollView.post(new IndexedRunnable(18, scrollView, currentUtils));
                SearchViewModel.searchDefault(fragment.getViewModel(), null, searchQuery, null, null, null, 29);
                return unit;
            }
        }
    }
}
