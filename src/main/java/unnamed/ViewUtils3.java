/*
 * View and continuation helpers: one finds an id among a group's children, the other gives a
 * handle for a continuation, reusing one claimed from a dispatched continuation when it can be
 * reset.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewUtils3 {
    public static final int NO_ID = 0;

    // Looks for the id inside each direct child of the given view group.
    public static View findChildViewById(final View view, final int n) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        final ViewGroup viewGroup = (ViewGroup)view;
        final int childCount = viewGroup.getChildCount();
        // Children are searched in index order and the first match wins; the group's own id is
        // never checked, and a view that is not a group gives null.
        for (int i = 0; i < childCount; i++) {
            final View findViewById = viewGroup.getChildAt(i).findViewById(n);
            if (findViewById != null) {
                return findViewById;
            }
        }
        return null;
    }

    /**
     * Any other continuation gets a new handle; a dispatched one reuses its claimed handle only if
     * resetForReuse succeeds, else gets a new one.
     */
    public static final CancellableHandle toDebugMeta(final Resumable continuation) {
        CancellableHandle handle;
        if (!(continuation instanceof DispatchedResumable)) {
            handle = new CancellableHandle(1, continuation);
        }
        else {
            CancellableHandle reusable = ((DispatchedResumable)continuation).claimReusableHandle();
            if (reusable != null && !reusable.resetForReuse()) {
                reusable = null;
            }
            handle = reusable;
            if (handle == null) {
                handle = new CancellableHandle(2, continuation);
            }
        }
        return handle;
    }
}
