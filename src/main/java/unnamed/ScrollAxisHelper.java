/*
 * Abstract base that joins two separate sets of hooks: axis measurements of child views with a
 * total-space delta, and lifecycle callbacks that take a SqliteConnection. createForOrientation
 * returns one of two androidx.recyclerview.widget subclasses. The three constructors put different
 * kinds of object into the two Object fields, so what those fields hold depends on which
 * constructor ran.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Base for axis-specific helpers; {@link #createForOrientation} picks the implementation
 * for an orientation. It also declares callbacks that receive a {@link SqliteConnection}.
 */
public abstract class ScrollAxisHelper {

    public final Object layoutManager;

    /**
     * Integer.MIN_VALUE marks that no total space has been stored yet; getTotalSpaceChange reports
     * 0 in that state.
     */
    public int totalSpaceChange;

    public final Object temporaryRect;

    public ScrollAxisHelper(androidx.recyclerview.widget.k layoutManager) {
        this.totalSpaceChange = Integer.MIN_VALUE;
        this.temporaryRect = new Rect();
        this.layoutManager = layoutManager;
    }

    /**
     * Stores label and extra directly, so here layoutManager and temporaryRect both hold Strings.
     */
    public ScrollAxisHelper(String label, int value, String extra) {
        this.totalSpaceChange = value;
        this.layoutManager = label;
        this.temporaryRect = extra;
    }

    public ScrollAxisHelper(ViewLayoutManager viewLayoutManager) {
        // Starts at 0 instead of the MIN_VALUE marker, so getTotalSpaceChange returns the full
        // getTotalSpace() from the start.
        this.totalSpaceChange = 0;
        this.temporaryRect = new MutableRect();
        this.layoutManager = viewLayoutManager;
    }

    public static ScrollAxisHelper createForOrientation(androidx.recyclerview.widget.k layoutManager, int orientation) {
        if (orientation == 0) {
            return new androidx.recyclerview.widget.e(layoutManager);
        }
        if (orientation != 1) {
            // Any orientation other than 0 or 1 goes to ErrorUtils.fail; null is returned only if
            // that call returns normally.
            ErrorUtils.fail("invalid orientation");
            return null;
        }
        return new androidx.recyclerview.widget.f(layoutManager);
    }

    /**
     * Difference between the current total space and the stored one, or 0 while none is stored.
     */
    public int getTotalSpaceChange() {
        // Example: a stored value of 500 and a current total space of 620 give 120.
        return Integer.MIN_VALUE == this.totalSpaceChange ? 0 : this.getTotalSpace() - this.totalSpaceChange;
    }

    public abstract void setUp(SqliteConnection connection);

    public abstract void tearDown(SqliteConnection connection);

    public abstract int getDecoratedEnd(View child);

    public abstract int getDecoratedMeasurement(View child);

    public abstract int getDecoratedMeasurementInOther(View child);

    public abstract int getDecoratedStart(View child);

    public abstract int getEnd();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getMode();

    public abstract int getOtherMode();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getChildEnd(View view);

    public abstract int getChildStart(View view);

    public abstract void offsetChildren(int amount);

    public abstract void onCreate(SqliteConnection connection);

    public abstract void onOpen(SqliteConnection connection);

    public abstract void afterMigration(SqliteConnection connection);

    public abstract void beforeMigration(SqliteConnection connection);

    public abstract SchemaCheckResult validate(SqliteConnection connection);
}
