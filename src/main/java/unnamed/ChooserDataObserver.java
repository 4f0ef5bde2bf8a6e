/*
 * Forwards data-set events to the H field of an ActivityChooserView, and position chooses the
 * behavior. Position 0 relays onChanged as notifyDataSetChanged and onInvalidated as
 * notifyDataSetInvalidated. Any other position only runs the superclass method, and in onChanged
 * it also null-checks H through getClass.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ActivityChooserView;

public final class ChooserDataObserver extends DataSetObserver {
    public final int position;
    public final ActivityChooserView chooserView;

    public ChooserDataObserver(ActivityChooserView chooserView, int position) {
        super();
        this.position = position;
        this.chooserView = chooserView;
    }

    @Override
    public final void onChanged() {
        int position = this.position;
        ActivityChooserView chooserView = this.chooserView;
        switch (position) {
            case 0:
                super.onChanged();
                chooserView.H.notifyDataSetChanged();
                return;
            default:
                {
                    super.onChanged();
                    // This is only a null check: a null H throws NullPointerException here and
                    // nothing else happens.
                    chooserView.H.getClass();
                    return;
                }
        }
    }

    @Override
    public void onInvalidated() {
        switch (this.position) {
            case 0:
                super.onInvalidated();
                chooserView.H.notifyDataSetInvalidated();
                return;
            default:
                super.onInvalidated();
                return;
        }
    }
}
