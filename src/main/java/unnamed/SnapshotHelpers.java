package unnamed;

import android.os.Build;

/**
 * Helpers for taking, entering and leaving nested snapshots, plus a device check and a line range check.
 */
public abstract class SnapshotHelpers {

    public static o07 currentSnapshot() {
        return (o07) u07.b.j();
    }

    /**
     * Returns {@code true} when the manufacturer or the brand is "Samsung" and the device name is "m55xq".
     */
    public static boolean isSamsungM55Device() {
        String m = Build.MANUFACTURER;
        if (!m.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        if (q87.h(Build.DEVICE, "m55xq", true)) {
            return true;
        }
        return false;
    }

    /**
     * Reuses a transparent snapshot that belongs to the current id, clearing its observer;
     * otherwise takes a nested snapshot and enters it.
     */
    public static o07 takeNestedSnapshot(o07 snapshot) {
        // A snapshot is reused only when its id equals n39.d(). The observer cleared here is not
        // saved, so the caller must keep it and pass it to applyNestedSnapshot, which puts it
        // back.
        if (snapshot instanceof wl7) {
            wl7 transparent = (wl7) snapshot;
            if (transparent.t == n39.d()) {
                transparent.r = null;
                return snapshot;
            }
        }

        if (snapshot instanceof xl7) {
            xl7 observer = (xl7) snapshot;
            if (observer.i == n39.d()) {
                observer.h = null;
                return snapshot;
            }
        }
        // Otherwise a new nested snapshot is created and entered. The caller later hands it to
        // applyNestedSnapshot as base, which leaves and disposes it.
        o07 nested = u07.g(snapshot, null, false);
        nested.j();
        return nested;
    }

    /**
     * Runs {@code result} inside a snapshot that is observed by {@code block}. A transparent snapshot
     * of the current id is reused and its observers are put back afterwards; otherwise a nested
     * snapshot is entered and disposed when done.
     */
    public static Object runInSnapshot(in1 block, rs2 result) {

        o07 current = (o07) u07.b.j();
        if (current instanceof wl7) {
            wl7 transparent = (wl7) current;
            if (transparent.t == n39.d()) {
                // Both observers are saved before r is replaced, so the finally block restores
                // them even when result throws.
                us2 previousStart = transparent.r;
                us2 previousEnd = transparent.s;
                try {
                    ((wl7) current).r = u07.k(block, previousStart, true);
                    ((wl7) current).s = previousEnd;
                    return result.e();
                } finally {
                    transparent.r = previousStart;
                    transparent.s = previousEnd;
                }
            }
        }
        o07 nested;
        // A null or ru4 current is wrapped in a new wl7 that observes block. Any other snapshot
        // creates its own child through u.
        if (current != null && !(current instanceof ru4)) {
            nested = current.u(block);
        } else {
            nested = new wl7(current instanceof ru4 ? (ru4) current : null, block, null, true, false);
        }
        Object value;
        try {
            // j() enters nested and returns the snapshot it replaced. The inner finally restores
            // that snapshot before the outer one disposes nested, and this order holds even when
            // an exception is thrown.
            o07 previous = nested.j();
            try {
                value = result.e();
            } finally {
                o07.q(previous);
            }
        } finally {
            nested.c();
        }
        return value;
    }

    /**
     * Makes {@code current} the current snapshot again and disposes {@code base}; when the snapshot
     * was reused, puts {@code lambda} back as its observer instead.
     */
    public static void applyNestedSnapshot(o07 current, o07 base, us2 lambda) {
        // base differs from current only when a fresh nested snapshot was taken. It is left by
        // restoring current before it is disposed.
        if (base != current) {
            o07.q(current);
            base.c();
        } else if (current instanceof wl7) {
            ((wl7) current).r = lambda;
        } else if (current instanceof xl7) {
            ((xl7) current).h = lambda;
        } else {
            p11.g("Non-transparent snapshot was reused: ", current);
        }
    }

    public static final void checkLineRange(int minLines, int maxLines) {
        // Both bounds must be positive and minLines must not exceed maxLines. For example, 2 and 1
        // fail only the second check.
        boolean z = minLines > 0 && maxLines > 0;
        if (!z) {
            String strValueOf = String.valueOf(maxLines);
            ad3.a("both minLines " + minLines + " and maxLines " + strValueOf + " must be greater than zero");
        }
        if (minLines > maxLines) {
            String strValueOf2 = String.valueOf(maxLines);
            ad3.a("minLines " + minLines + " must be less than or equal to maxLines " + strValueOf2);
        }
    }
}
