/*
 * Content observer with two modes chosen by the constructor. Kind 0 requeries an observed cursor
 * adapter on change and accepts its own notifications, while kind 1 forwards each change to a
 * ChangeSignal as a unit value.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final int kind;
    public final Object source;

    public ContentChangeObserver(final ObservedCursorAdapter source) {
        // new Handler() binds to the calling thread's Looper, so this constructor needs a thread
        // that has one.
        super(new Handler());
        this.kind = 0;
        this.source = source;
    }

    public ContentChangeObserver(final ChangeSignal source, final Handler handler) {
        super(handler);
        this.kind = 1;
        this.source = source;
    }

    @Override
    public boolean deliverSelfNotifications() {
        switch (this.kind) {
            default: {
                return super.deliverSelfNotifications();
            }
            case 0: {
                return true;
            }
        }
    }

    @Override
    public void onChange(final boolean selfChange) {
        switch (this.kind) {
            default: {
                super.onChange(selfChange);
                return;
            }
            case 0: {
                final ObservedCursorAdapter adapter = (ObservedCursorAdapter) source;
                // Requery runs only with auto-requery on and an open cursor, and its result marks
                // whether the adapter's data is still valid.
                if (adapter.autoRequery && adapter.cursor != null && !adapter.cursor.isClosed()) {
                    adapter.dataValid = adapter.cursor.requery();
                }
                return;
            }
        }
    }

    @Override
    public void onChange(final boolean selfChange, final Uri uri) {
        switch (this.kind) {
            default: {
                // For kind 0 the base class routes this call to onChange(boolean), which does the
                // requery.
                super.onChange(selfChange, uri);
                return;
            }
            case 1: {
                ((ChangeSignal) source).send(UnitValue.INSTANCE);
                return;
            }
        }
    }
}
