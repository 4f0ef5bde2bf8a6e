/*
 * Forwards the after-change and before-change text events to the owner's current delegate,
 * dropping the event arguments.
 */
package unnamed;

import android.text.Editable;

public final class DelegatingTextWatcher extends TextWatcherBase {
    public final TextInputOwner owner;

    public DelegatingTextWatcher(TextInputOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The delegate is fetched again on every event, so a delegate swapped on the owner is used
        // from the next change on.
        owner.getDelegate().onAfterTextChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        owner.getDelegate().onBeforeTextChanged();
    }
}
