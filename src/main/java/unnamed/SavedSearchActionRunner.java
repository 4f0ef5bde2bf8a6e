/*
 * Runs one click action on a saved-search fragment, chosen by index. Index 0 runs the selected
 * search, 1 removes it and posts a result, and any other index only refreshes. Every path ends
 * with the fragment's refreshUi. With no selected search, indices 0 and 1 do nothing but refresh.
 * The callbacks are read from the fragment at click time.
 */
package unnamed;

import com.selsanex.core.datamodels.SavedSearch;

public final class SavedSearchActionRunner implements ClickCallback {

    public final int index;
    public final SavedSearchFragment fragment;

    public SavedSearchActionRunner(SavedSearchFragment fragment, int paramInt) {
        this.index = paramInt;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        KeyValue pair = null;
        SavedSearch savedSearch = null;

        switch (this.index) {
            default:
                this.fragment.refreshUi();
                return UnitValue.INSTANCE;
            case 0:
                savedSearch = this.fragment.selectedSearch;

                if (savedSearch != null) {
                    SearchAction runSearchAction = this.fragment.runSearchAction;
                    // With a selected search but no onRunSearch callback set, the click fails
                    // through throwUninitialized rather than skipping.
                    if (runSearchAction == null) {
                        PropertyChecks.throwUninitialized("onRunSearch");
                        throw null;
                    }
                    runSearchAction.invoke(savedSearch);
                }
                this.fragment.refreshUi();
                return UnitValue.INSTANCE;
            case 1:
                savedSearch = this.fragment.selectedSearch;
                if (savedSearch != null) {
                    SearchAction removeSearchAction = this.fragment.removeSearchAction;
                    if (removeSearchAction == null) {
                        PropertyChecks.throwUninitialized("onRemovingSavedSearch");
                        throw null;
                    }
                    removeSearchAction.invoke(savedSearch);

                    // After the removal callback, a bundle with "removed" set to true is handed to
                    // the fragment manager's d0 under the name "onRemoveSavedSearch". This happens
                    // only when a search was selected.
                    androidx.fragment.app.d manager = this.fragment.fragmentManager();
                    pair = new KeyValue("removed", Boolean.valueOf(true));
                    manager.d0(Bundles.of(new KeyValue[]{pair}), "onRemoveSavedSearch");
                }
        }
        // Index 1 falls out of the switch to this refresh.
        this.fragment.refreshUi();
        return UnitValue.INSTANCE;
    }
}
