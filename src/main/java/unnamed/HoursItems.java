/*
 * Immutable list item model holding a name, an optional time string and two Integer margins, with
 * value-based equals, hashCode and toString over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HoursItems extends ListItemModel {
    public final String name;
    public final String time;
    public final Integer topMargin;
    public final Integer bottomMargin;

    public HoursItems(final String name, final String time, final Integer topMargin, final Integer bottomMargin) {
        super();
        this.name = name;
        this.time = time;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof HoursItems) {
            final HoursItems hoursItems = (HoursItems) o;
            // Only time is compared null-tolerantly; name and both margins are dereferenced
            // directly, so equals expects them non-null on the receiver, and a null margin on the
            // other item simply compares unequal.
            return this.name.equals(hoursItems.name) && Intrinsics.areEqual(this.time, hoursItems.time) && this.topMargin.equals(hoursItems.topMargin) && this.bottomMargin.equals(hoursItems.bottomMargin);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((name * 31 + time) * 31 + topMargin) * 31 + bottomMargin, with a
        // null time counting as 0, so it agrees with the fields equals compares.
        return this.bottomMargin.hashCode() + (this.topMargin.hashCode() + (this.name.hashCode() * 31 + (this.time == null ? 0 : this.time.hashCode())) * 31) * 31;
    }

    @Override
    public final String toString() {
        final String name = this.name;
        final String time = this.time;
        final Integer topMargin = this.topMargin;
        final Integer bottomMargin = this.bottomMargin;
        final StringBuilder v = new StringBuilder("HoursItems(name=").append(name).append(", time=").append(time).append(", topMargin=");
        v.append(topMargin);
        v.append(", bottomMargin=");
        v.append(bottomMargin);
        v.append(")");
        return v.toString();
    }
}
