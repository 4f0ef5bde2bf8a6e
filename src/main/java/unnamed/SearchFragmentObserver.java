/*
 * One callback class for several search-screen observers, with the branch chosen by the type given
 * at construction. Type 0 stores a saved-search id. Type 1 takes a query and either searches in
 * place in SEARCH mode or switches to event search and navigates to a web destination. Type 2,
 * while the search field has focus, resets idle state and refetches. Any other type resets the
 * results view and searches again. Branches read the utils and navigator fields, which throw
 * UninitializedPropertyAccessException while null, and every call returns Unit.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;

import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.mainfragments.search.main.NavigatedFrom;
import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment;
import com.selsanex.ui.viewhelpers.NavigationFlow;

public final class SearchFragmentObserver implements Function1<Object, Object> {
    public final int type;
    public final SearchFragment fragment;

    public SearchFragmentObserver(SearchFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                // The cast allows null, which is passed unchanged to setSavedSearchId.
                fragment.setSavedSearchId((Long) object);
                return unit;
            case 1: {
                String query = (String) object;
                SearchUtils utils = fragment.utils;
                if (utils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("utils");
                    throw null;
                }
                // The first style flag is always false; the second is true unless the screen was
                // opened from HOME.
                utils.applySearchButtonStyles(false, fragment.getArgs().navigatedFrom != NavigatedFrom.HOME);
                // The mode is compared by reference, so a null mode value takes the navigation
                // branch below.
                if (fragment.getSearchViewModel().getSearchMode().getValue() == SearchMode.SEARCH) {
                    // The search is marked as submitted before the view model runs the query; the
                    // three trailing arguments are passed as null.
                    fragment.setSearchSubmitted(true);
                    SearchUtils currentUtils = fragment.utils;
                    if (currentUtils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("utils");
                        throw null;
                    }
                    currentUtils.viewModel.search(query, null, null, null);
                } else {
                    // Outside SEARCH mode the query is not run here. The scope changes to
                    // EVENTS_SEARCH, and the fragment navigates to a ToWebFragment destination
                    // that carries the query both in its Arguments map under "query" and as its
                    // own parameter.
                    Navigator navigator = fragment.navigator;
                    if (navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                    navigator.viewModel.updateScope(SearchScope.EVENTS_SEARCH);
                    SearchFragment target = navigator.fragment;
                    NavigationFlow flow = NavigationFlow.EVENTS_SEARCH;
                    Arguments arguments = new Arguments(new HashMap<>(MapsKt.mapOf(new Pair<>("query", query))));
                    NavigationHelper.navigate(target, new ToWebFragment(arguments, Presenter.SEARCH, flow, query));
                }
                return unit;
            }
            case 2: {
                String query = (String) object;
                FragmentSearchBinding searchBinding = fragment.getLayoutViews();
                // All four conditions must hold: a binding exists, the search field has focus, the
                // mode is SEARCH, and the screen was not reached from SAVED_SEARCHES. Otherwise
                // the call only resets navigatedFrom below.
                if (searchBinding != null
                        && searchBinding.inputSearchLayout.searchView.hasFocus()
                        && fragment.getSearchViewModel().getSearchMode().getValue() == SearchMode.SEARCH
                        && fragment.getSearchViewModel().getNavigatedFrom() != NavigatedFrom.SAVED_SEARCHES) {
                    SearchViewModel viewModel = fragment.getSearchViewModel();
                    // Each qualifying call resets the idle state and refetches before the
                    // empty-query check.
                    viewModel.updateIdleState();
                    viewModel.refetchBibsData();
                    // An empty query clears the results after the load call.
                    if (query.length() == 0) {
                        viewModel.clearSearchResults();
                    }
                }
                SearchViewModel currentViewModel = fragment.getSearchViewModel();
                // navigatedFrom becomes OTHER after every type 2 call, so the SAVED_SEARCHES
                // exclusion above holds only until the first such call.
                NavigatedFrom from = NavigatedFrom.OTHER;
                currentViewModel.setNavigatedFrom(from);
                return unit;
            }
            // Any other type resets the search UI, scrolls the results back to the top, then runs a
            // search for the given query.
            default: {
                String searchQuery = (String) object;
                SearchUtils utils = fragment.utils;
                if (utils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("utils");
                    throw null;
                }
                utils.reset();
                SearchUtils currentUtils = fragment.utils;
                if (currentUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("utils");
                    throw null;
                }
                View scrollView = currentUtils.binding.contentLayout.root;
                // The scroll is posted to the UI message queue, so it runs after this callback and
                // the search call below have returned.
                scrollView.post(() -> scrollView.scrollTo(0, 0));
                // Unlike type 1, this searches through the fragment's view model directly, without
                // checking the search mode or marking the search as submitted.
                fragment.getSearchViewModel().search(searchQuery, null, null, null);
                return unit;
            }
        }
    }
}
