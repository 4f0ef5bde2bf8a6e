/*
 * Saves and restores the bundle state of saved handles held by a lazily created HandlesViewModel.
 * performRestore merges the state consumed from the owner into restoredState once and sets dirty.
 * saveState builds a fresh bundle from restoredState plus each handle's non-empty state and clears
 * dirty, so a later restore runs again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedHandlesProvider implements StateSaver {
    public boolean dirty;
    public Bundle restoredState;
    public final LazyHolder handlesLazy;
    public final ExceptionCallback owner;

    public SavedHandlesProvider(ExceptionCallback exceptionCallback, ViewModelStoreHolder storeHolder) {
        exceptionCallback.getClass();
        this.owner = exceptionCallback;
        HandlesFactory factory = new HandlesFactory(3, storeHolder);
        this.handlesLazy = new LazyHolder(factory);
    }

    @Override // unnamed.StateSaver
    public final Bundle saveState() {
        // bundleOf with zero pairs gives an empty bundle to fill.
        ValuePair[] pairArr = new ValuePair[0];
        Bundle state = BundleHelpers.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            state.putAll(bundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesViewModel) this.handlesLazy.getValue()).handles.entrySet()) {
            String str = (String) entry.getKey();
            Bundle handleState = ((StateBundleSource) ((SavedHandle) entry.getValue()).registry.provider).toBundle();
            // Handles with empty state are left out, and a handle's bundle replaces any restored
            // entry with the same key.
            if (!handleState.isEmpty()) {
                str.getClass();
                state.putBundle(str, handleState);
            }
        }
        this.dirty = false;
        return state;
    }

    public final void performRestore() {
        // A second restore before the next save does nothing.
        if (this.dirty) {
            return;
        }
        Bundle restored = this.owner.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
        ValuePair[] pairArr = new ValuePair[0];
        Bundle state = BundleHelpers.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            state.putAll(bundle);
        }
        // Entries consumed from the owner override earlier restored entries that have the same
        // key.
        if (restored != null) {
            state.putAll(restored);
        }
        this.restoredState = state;
        this.dirty = true;
        HandlesViewModel handles = (HandlesViewModel) this.handlesLazy.getValue();
    }
}
