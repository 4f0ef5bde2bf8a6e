/*
 * Lookup table that turns an EventStatus ordinal into a switch label: CANCELLED gives 1, FEATURED
 * gives 2, and every other status gives 0.
 */
package unnamed;

import com.selsanex.core.datamodels.EventStatus;

public abstract class EventStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[EventStatus.values().length];
        try {
            // NoSuchFieldError is swallowed so the table still builds if a constant is absent at
            // run time.
            iArr[EventStatus.CANCELLED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EventStatus.FEATURED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
