/*
 * Rebuilds parcelable objects from a Parcel. Each creator instance serves one type, chosen by
 * kind: 0 gives a SnapshotStateList, 1 the value in AbsSavedState.L, 2 an ExtendableSavedState, 3
 * a Fragment.SavedState, 4 a ParcelableSparseArray, and any other value a SnapshotStateSet. Both
 * createFromParcel overloads dispatch the same way, with the one-argument form passing a null
 * class loader, and newArray sizes an array of the matching type. The list and set readers expect
 * an element count followed by that many values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import androidx.customview.view.AbsSavedState;
import androidx.fragment.app.Fragment;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator<Object> {
    // Selects which parcelable type this creator builds.
    public final int kind;

    public ParcelableCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return readSnapshotStateList(parcel, (ClassLoader) null);
            case 1:
                // The parcel must hold a null super state; any other value is reported through
                // ErrorUtils.fail and gives null.
                if (parcel.readParcelable(null) != null) {
                    ErrorUtils.fail("superState must be null");
                    return null;
                }
                return AbsSavedState.L;
            case 2:
                return new ExtendableSavedState(parcel, (ClassLoader) null);
            case 3:
                return new Fragment.SavedState(parcel, (ClassLoader) null);
            case 4:
                return new ParcelableSparseArray(parcel, (ClassLoader) null);
            default:
                return readSnapshotStateSet(parcel, (ClassLoader) null);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        int i2 = this.kind;
        // Kind 0 is checked first, then kinds 1 to 4 in turn, and every other kind falls back to
        // SnapshotStateSet, matching createFromParcel.
        if (i2 != 0) {
            return i2 != 1 ? i2 != 2 ? i2 != 3 ? i2 != 4 ? new SnapshotStateSet[i] : new ParcelableSparseArray[i] : new Fragment.SavedState[i] : new ExtendableSavedState[i] : new AbsSavedState[i];
        }
        return new SnapshotStateList[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return readSnapshotStateList(parcel, classLoader);
            case 1:
                Parcelable readParcelable = parcel.readParcelable(classLoader);
                if (readParcelable != null) {
                    ErrorUtils.fail("superState must be null");
                    return null;
                }
                return AbsSavedState.L;
            case 2:
                return new ExtendableSavedState(parcel, classLoader);
            case 3:
                return new Fragment.SavedState(parcel, classLoader);
            case 4:
                return new ParcelableSparseArray(parcel, classLoader);
            default:
                return readSnapshotStateSet(parcel, classLoader);
        }
    }

    public static SnapshotStateList readSnapshotStateList(Parcel parcel, ClassLoader classLoader) {
        // A null loader falls back to this class's loader so that readValue can still resolve the
        // element classes.
        if (classLoader == null) {
            classLoader = ParcelableCreator.class.getClassLoader();
        }
        int readInt = parcel.readInt();
        // A count of 0 skips the vector builder; a count of n reads n values in order, so the list
        // [a, b] is read as 2, a, b.
        if (readInt == 0) {
            return new SnapshotStateList();
        }
        VectorBuilder builder = ImmutableVector.EMPTY.builder();
        for (int i = 0; i < readInt; i++) {
            builder.add(parcel.readValue(classLoader));
        }
        return new SnapshotStateList(builder.build());
    }

    public static SnapshotStateSet readSnapshotStateSet(Parcel parcel, ClassLoader classLoader) {
        SnapshotStateSet snapshotStateSet = new SnapshotStateSet();
        EqualityPolicy referentialEqualityPolicy = EqualityPolicy.REFERENTIAL;
        // The state record carries the current snapshot's id, and a second record with id 1 is
        // chained after it when the thread has its own snapshot; both are attached before any
        // element is added.
        StateSetRecord record = new StateSetRecord(SnapshotRegistry.currentSnapshot().snapshotId(), referentialEqualityPolicy);
        if (SnapshotRegistry.threadSnapshot.get() != null) {
            record.next = new StateSetRecord(1L, referentialEqualityPolicy);
        }
        snapshotStateSet.H = record;
        if (classLoader == null) {
            classLoader = SnapshotStateSet.class.getClassLoader();
        }
        int readInt = parcel.readInt();
        // Elements go in through add, so duplicates in the parcel collapse into a single entry.
        for (int i = 0; i < readInt; i++) {
            snapshotStateSet.add(parcel.readValue(classLoader));
        }
        return snapshotStateSet;
    }
}
