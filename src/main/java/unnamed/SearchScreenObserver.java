/*
 * Applies one slice of search screen state to the views each time handle receives a value, with
 * the slice chosen by kind. The value's type depends on kind and ranges from strings and booleans
 * to result, mode and filter-bar states. Every branch reaches the views through the shared
 * EventCardBinding, casting its screenBindings, component, menuListener, fragment and args fields
 * to the types it needs. Most branches return Unit.INSTANCE, and kind 11 builds and shows a
 * confirmation dialog instead of updating views.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Range;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.requestmodel.SavedSearchRequest;
import com.selsanex.ui.fragments.mainfragments.search.main.NavigatedFrom;
import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public final class SearchScreenObserver implements Consumer
{
    // Selects which part of the search screen state this observer applies.
    public final int kind;
    public final EventCardBinding context;

    public SearchScreenObserver(final EventCardBinding context, final int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object handle(final Object o) {

        final Unit unit = Unit.INSTANCE;
        final EventCardBinding context = this.context;
        final int kind = this.kind;

        switch (kind) {
            // Kind 13 switches between the search bar and the title text: a visible-results state
            // shows the bar and hides the title, and a hidden state does the reverse.
            case 13: {
                final ResultsState state = (ResultsState)o;
                if (state instanceof ResultsVisible) {
                    final ScreenBindings bindings = (ScreenBindings)context.screenBindings;
                    ((ConstraintLayout)((SectionBinding)bindings.searchBar).primaryView).setVisibility(0);
                    final TextView titleText = (TextView)bindings.titleText;
                    final SectionBinding searchBar = (SectionBinding)bindings.searchBar;
                    titleText.setVisibility(8);
                    final boolean visible = ((ResultsVisible)state).visible;
                    final SearchView searchView = (SearchView)searchBar.searchView;
                    // The visible flag toggles the search view against the tertiary view and
                    // expands the search view when true; visibility 0 is VISIBLE and 8 is GONE.
                    searchView.setVisibility(visible ? 0 : 8);
                    if (visible) {
                        searchView.setIconified(false);
                    }
                    ((RelativeLayout)searchBar.tertiaryView).setVisibility(!visible ? 0 : 8);
                    // The action button, label and divider follow the flag only while the view
                    // model's promos flow holds true; otherwise their visibility is left
                    // unchanged.
                    if ((Boolean)((SearchViewModel)context.component).promosFlow.getValue()) {
                        ((MaterialButton)searchBar.actionView).setVisibility(visible ? 0 : 8);
                        ((View)searchBar.label).setVisibility(visible ? 0 : 8);
                        ((View)searchBar.headerDivider).setVisibility(visible ? 0 : 8);
                    }
                }
                else {
                    // A state that is neither subclass goes to throwUnreachable, and the null
                    // return is reached only if that call returns.
                    if (!(state instanceof ResultsHidden)) {
                        ThrowHelper.throwUnreachable();
                        return null;
                    }
                    ((ConstraintLayout)((SectionBinding)((ScreenBindings)context.screenBindings).searchBar).primaryView).setVisibility(8);
                    ((TextView)((ScreenBindings)context.screenBindings).titleText).setVisibility(0);
                }
                return unit;
            }
            // Kinds 12 and 10 write to the same filter-bar label, as its content description and
            // as its visible text respectively.
            case 12: {
                final String s2 = (String)o;
                ((TextView)((SectionBinding)((ScreenBindings)context.screenBindings).filterBar).label).setContentDescription(s2);
                return unit;
            }
            case 10: {
                final String s2 = (String)o;
                ((TextView)((SectionBinding)((ScreenBindings)context.screenBindings).filterBar).label).setText(s2);
                return unit;
            }
            // Kind 11 expects a Pair whose second element is the saved search request, and builds
            // a confirm-edit dialog whose message embeds that search's name.
            case 11: {
                final Pair[] pairs = new Pair[1];
                final Pair pair = (Pair)o;
                pair.getClass();
                final MenuItemListener listener = (MenuItemListener)context.menuListener;
                listener.getClass();
                final StringFormatter formatter = ((SearchViewModel)listener.viewModel).searchMessageFormatter;
                final SavedSearchRequest savedSearchRequest = (SavedSearchRequest)pair.second;
                final String name = savedSearchRequest.getName();
                formatter.getClass();
                name.getClass();
                final StringsDataSource strings = (StringsDataSource)formatter.stringsDataSource;
                final String key = strings.getString(SearchKey.CONFIRM_EDIT_SAVED_SEARCH_TITLE.getKey());
                final String key2 = SearchKey.CONFIRM_EDIT_SAVED_SEARCH_MESSAGE.getKey();
                // The name fills the placeholder called query in the message template, through a
                // one-entry map passed to MessageFormatter.
                pairs[0] = new Pair("query", name);
                final String format = MessageFormatter.format(strings, key2, MapUtils.mapOf(pairs));
                final String string = strings.getString(CommonKey.CONFIRM.getKey());
                final String string2 = strings.getString(SettingsKey.CANCEL.getKey());
                final Context v = ((SearchFragment)listener.fragment).V();
                final String name2 = savedSearchRequest.getName();
                // The saved search name is shown in bold inside the message.
                final int n3 = StringUtils.indexOf(format, Strings.concat(" ", name2, " "), 0, false, 6);
                // The bold range starts one past the match of the space-padded name, which skips
                // the leading space; for example, a match at 10 for a four-letter name gives the
                // range 11 to 15.
                final int n4 = name2.length() + (n3 + 1);
                final Range range = new Range<>(n3, n4);
                final DeferredAction confirmAction = new DeferredAction(25, listener, pair);
                final NoArgAction cancelAction = new NoArgAction(29);
                final DialogBuilder builder = new DialogBuilder(v);
                // A title is added only when the title string has text; the message and both
                // buttons are always set.
                if (StringChecks.hasText(key)) {
                    DialogBuilder.withTitle(builder, key);
                }
                final SpannableString spannable = new SpannableString(format);
                final StyleSpan styleSpan = new StyleSpan(1);
                final Comparable lower = range.getLower();
                lower.getClass();
                final int intValue = ((Number)lower).intValue();
                final Comparable upper = range.getUpper();
                upper.getClass();
                // StyleSpan(1) is bold and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the style
                // covers exactly the name's characters and does not grow with text inserted at its
                // edges.
                spannable.setSpan(styleSpan, intValue, ((Number)upper).intValue(), 33);
                DialogBuilder.withMessage(builder, spannable);
                // The confirm button runs the deferred action that holds the listener and the
                // pair, and the cancel button runs a no-argument action.
                DialogBuilder.withPositiveButton(builder, string, new ClickListenerAdapter(3, confirmAction), 1);
                DialogBuilder.withNegativeButton(builder, string2, new ClickListenerAdapter(4, cancelAction));
                builder.show();
                return unit;
            }
            // Kind 9 always refreshes the view state first. Only with an empty list, SEARCH mode
            // and a sort option other than BIB does it expand the search view and focus its focus
            // target, when one is found.
            case 9: {
                final List list = (List)o;
                final SearchViewModel searchViewModel = (SearchViewModel)context.component;
                searchViewModel.refreshViewState();
                if (list.isEmpty() && searchViewModel.searchMode.getValue() == SearchMode.SEARCH && searchViewModel.sortOption != SortOption.BIB) {
                    final SearchView searchView = (SearchView)((SectionBinding)((ScreenBindings)context.screenBindings).searchBar).searchView;
                    searchView.setIconified(false);
                    final View b = SearchViewUtils.findFocusTarget(searchView);
                    if (b != null) {
                        b.requestFocus();
                    }
                }
                return unit;
            }
            case 8: {
                final String text = (String)o;
                ((MaterialButton)((SectionBinding)((ScreenBindings)context.screenBindings).searchBar).actionView).setText(text);
                return unit;
            }
            case 7: {
                final String s = (String)o;
                ((SearchView)((SectionBinding)((ScreenBindings)context.screenBindings).searchBar).searchView).setQueryHint(s);
                return unit;
            }
            // Kind 6 shows the string as a critical message on the coordinator layout; getClass
            // first rejects a null string or layout.
            case 6: {
                final String s = (String)o;
                s.getClass();
                final CoordinatorLayout b2 = (CoordinatorLayout)((ScreenBindings)context.screenBindings).coordinator;
                b2.getClass();
                ViewMessages.showMessage(b2, s, Severity.CRITICAL, null, null, 60);
                return unit;
            }
            // Kind 5 applies a search mode. In SEARCH the filter bar's scroll view and the search
            // bar's secondary button are shown and the action button gets the book icon; in any
            // other mode both are hidden and the button gets the events icon.
            case 5: {
                final SearchMode mode = (SearchMode)o;
                final ScreenBindings b3 = (ScreenBindings)context.screenBindings;
                final SearchViewModel c = (SearchViewModel)context.component;
                final View nestedScrollView = (NestedScrollView)((SectionBinding)b3.filterBar).actionView;
                final SearchMode searchMode = SearchMode.SEARCH;
                nestedScrollView.setVisibility((mode == searchMode) ? 0 : 8);
                final SectionBinding searchBar2 = (SectionBinding)b3.searchBar;
                ((ImageButton)searchBar2.secondaryView).setVisibility((mode == searchMode) ? 0 : 8);
                ((MaterialButton)searchBar2.actionView).setIcon(((SearchFragment)context.fragment).V().getDrawable((mode == searchMode) ? DrawableIds.ic_book : DrawableIds.ic_events));
                // Switching to EVENTS clears the bibs, emits a ClearEvent, empties the query,
                // marks the filter results visible, and hides and blanks the title text.
                if (mode == SearchMode.EVENTS) {
                    c.clearBibs();
                    final EventChannel l0 = c.eventChannel;
                    final ClearEvent clearEvent = new ClearEvent(false);
                    l0.getClass();
                    l0.emit(null, clearEvent);
                    ((SearchView)searchBar2.searchView).r("");
                    final TextView textView2 = (TextView)b3.titleText;
                    c.filterVisibilityState.setValue(new ResultsVisible(true));
                    textView2.setVisibility(8);
                    textView2.setText("");
                }
                else {
                    // Outside EVENTS, bibs load only when the screen was reached from OTHER or
                    // SEARCH, no request argument was passed, and the sort option is not BIB.
                    final SearchFragmentArgs args = (SearchFragmentArgs)context.args;
                    final NavigatedFrom from = args.from;
                    if ((from == NavigatedFrom.OTHER || from == NavigatedFrom.SEARCH) && args.request == null && c.sortOption != SortOption.BIB) {
                        c.loadBibs();
                    }
                }
                return unit;
            }
            // Kind 4 announces the suggestions-loaded string on the coordinator only for true;
            // false changes nothing.
            case 4: {
                if ((Boolean)o) {
                    final CoordinatorLayout b4 = (CoordinatorLayout)((ScreenBindings)context.screenBindings).coordinator;
                    b4.getClass();
                    final SearchViewModel c3 = (SearchViewModel)context.component;
                    c3.getClass();
                    ViewMessages.announce(b4, c3.getString(SearchKey.SEARCH_SUGGESTIONS_LOADED.getKey()));
                }
                return unit;
            }
            // Kind 3 copies a filter-bar state onto four views in the secondary view's binding:
            // each view's visibility and content description come from its own flag and text, and
            // the chip label text is set as well.
            case 3: {
                final FilterBarState filterState = (FilterBarState)o;
                final DependencyResolver hs = (DependencyResolver)((SectionBinding)((ScreenBindings)context.screenBindings).filterBar).secondaryView;
                final View view2 = (FlexboxLayout)hs.chipGroup;
                final View view3 = (ImageButton)hs.clearButton;
                final View view4 = (ImageButton)hs.filterButton;
                final View view5 = (ImageButton)hs.backButton;
                int visibility;
                if (filterState.chipsVisible) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
                view2.setVisibility(visibility);
                view2.setContentDescription(filterState.chipsDescription);
                ((TextView)hs.chipLabel).setText(filterState.chipsText);
                int visibility2;
                if (filterState.backVisible) {
                    visibility2 = 0;
                }
                else {
                    visibility2 = 8;
                }
                view5.setVisibility(visibility2);
                view5.setContentDescription(filterState.backDescription);
                // When their flags are false, chips and back go GONE (8), while filter and clear
                // go INVISIBLE (4) and so keep their layout space.
                int visibility3;
                if (filterState.filterVisible) {
                    visibility3 = 0;
                }
                else {
                    visibility3 = 4;
                }
                view4.setVisibility(visibility3);
                view4.setContentDescription(filterState.filterDescription);
                int visibility4;
                if (filterState.clearVisible) {
                    visibility4 = 0;
                }
                else {
                    visibility4 = 4;
                }
                view3.setVisibility(visibility4);
                view3.setContentDescription(filterState.clearDescription);
                return unit;
            }
            case 2: {
                final String contentDescription = (String)o;
                ((MaterialButton)((SectionBinding)((ScreenBindings)context.screenBindings).searchBar).actionView).setContentDescription(contentDescription);
                return unit;
            }
            // Kind 1 restyles the toolbar with the dismiss action and the view model, passing null
            // and Boolean.FALSE as the remaining arguments.
            case 1: {
                final DismissAction action = (DismissAction)o;
                ToolbarStyler.applyStyle((Toolbar)((ScreenBindings)context.screenBindings).toolbar, action, (SearchViewModel)context.component, null, Boolean.FALSE);
                return unit;
            }
            // Kind 0 receives a count and styles the filter button from it, the two label keys and
            // the strings source, attaching a click callback bound to this binding.
            case 0: {
                final Integer n6 = (Integer)o;
                final MaterialButton materialButton2 = (MaterialButton)((SectionBinding)((ScreenBindings)context.screenBindings).filterBar).primaryView;
                n6.getClass();
                final int intValue3 = n6;
                final String key3 = CommonKey.REFINE_SEARCH_TITLE.getKey();
                final String key4 = SearchKey.SEARCH_FILTER_BUTTON_LABEL.getKey();
                final SearchViewModel searchViewModel2 = (SearchViewModel)context.component;
                final StringsDataSource stringsDataSource = searchViewModel2.stringsDataSource;
                final Branding branding = (Branding)searchViewModel2.brandingState.getValue();
                // The color is set only when branding exists and has a primary brand color, which
                // then goes through parseColorOrNull; in all other cases it stays null.
                Integer color = null;
                if (branding != null) {
                    final String primaryBrandColor = branding.getPrimaryBrandColor();
                    if (primaryBrandColor != null) {
                        color = TextSupport.parseColorOrNull(primaryBrandColor);
                    }
                }
                FilterButtonStyler.applyFilterButtonState(materialButton2, intValue3, key3, key4, stringsDataSource, color, new ClickCallback(7, context));
                return unit;
            }
            // The default branch writes the string, which may be null, to the title text and to
            // the title view inside the tertiary view when one exists; the search view's query is
            // set only for a non-null string.
            default: {
                final String s = (String)o;
                if (s != null) {
                    ((SearchView)((SectionBinding)((ScreenBindings)context.screenBindings).searchBar).searchView).r(s);
                }
                ((TextView)((ScreenBindings)context.screenBindings).titleText).setText(s);
                final RelativeLayout relativeLayout = (RelativeLayout)((SectionBinding)((ScreenBindings)context.screenBindings).searchBar).tertiaryView;
                final TextView textView4 = (TextView)relativeLayout.findViewById(ViewIds.titleText);
                if (textView4 != null) {
                    textView4.setText(s);
                }
                return unit;
            }
        }
    }
}
