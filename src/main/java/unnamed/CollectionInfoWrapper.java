/*
 * Wraps a platform AccessibilityNodeInfo.CollectionInfo behind the Wrapper interface so it can be
 * handed on and unwrapped later; recycle does nothing.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoWrapper implements Wrapper {
    public final Object info;

    public CollectionInfoWrapper(Object info) {
        this.info = info;
    }

    public static CollectionInfoWrapper obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        // The false argument makes the collection non-hierarchical.
        AccessibilityNodeInfo.CollectionInfo collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode);
        return new CollectionInfoWrapper(collectionInfo);
    }

    @Override
    public void recycle() {}

    @Override
    public Object unwrap() {
        return this.info;
    }
}
