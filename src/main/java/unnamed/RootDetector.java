/*
 * Registers named boolean device checks in two maps, four in rootChecks and six in
 * extraRootChecks, each bound to this detector's method of the same name. collectPassingChecks
 * runs every check in whichever map it is given and returns the names of the checks that report
 * true, so the caller chooses which set to evaluate.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RootDetector {

    public final Context context;
    public final Map rootChecks;
    public final Map extraRootChecks;

    public RootDetector(final Context context) {
        this.context = context;

        // Each value wraps a reference to the same-named method on this instance; the ()Z
        // descriptor marks that method as taking no arguments and returning a boolean.
        this.rootChecks = MapUtils.mapOf(new Pair[]{
                new Pair("isSuperUserBinaryPresent", new RootCheckLambda(0, this, RootDetector.class, "isSuperUserBinaryPresent", "isSuperUserBinaryPresent()Z", 0, 0, 14)),
                new Pair("canReadSuperUserFolder", new RootCheckLambda(0, this, RootDetector.class, "canReadSuperUserFolder", "canReadSuperUserFolder()Z", 0, 0, 15)),
                new Pair("isSystemWritable", new RootCheckLambda(0, this, RootDetector.class, "isSystemWritable", "isSystemWritable()Z", 0, 0, 16)),
                new Pair("hasRootNativeLibraryInjected", new RootCheckLambda(0, this, RootDetector.class, "hasRootNativeLibraryInjected", "hasRootNativeLibraryInjected()Z", 0, 0, 17))
        });

        this.extraRootChecks = MapUtils.mapOf(new Pair[]{
                new Pair("isRootedKeyPresent", new RootCheckLambda(0, this, RootDetector.class, "isRootedKeyPresent", "isRootedKeyPresent()Z", 0, 0, 18)),
                new Pair("isBusyBoxBinaryPresent", new RootCheckLambda(0, this, RootDetector.class, "isBusyBoxBinaryPresent", "isBusyBoxBinaryPresent()Z", 0, 0, 19)),
                new Pair("isRootManagementAppInstalled", new RootCheckLambda(0, this, RootDetector.class, "isRootManagementAppInstalled", "isRootManagementAppInstalled()Z", 0, 0, 20)),
                new Pair("isSystemMountedRW", new RootCheckLambda(0, this, RootDetector.class, "isSystemMountedRW", "isSystemMountedRW()Z", 0, 0, 21)),
                new Pair("hasDangerousProps", new RootCheckLambda(0, this, RootDetector.class, "hasDangerousProps", "hasDangerousProps()Z", 0, 0, 22)),
                new Pair("isSELinuxPermissive", new RootCheckLambda(0, this, RootDetector.class, "isSELinuxPermissive", "isSELinuxPermissive()Z", 0, 0, 23))
        });
    }

    public static List collectPassingChecks(final Map map) {
        // Passing entries are collected in a LinkedHashMap, so the returned names keep the order
        // in which the given map iterates its entries.
        final LinkedHashMap linkedHashMap = new LinkedHashMap<>();

        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final ClickCallback item = (ClickCallback) entry.getValue();

            Object obj;
            try {
                // Any Throwable, including errors, is caught and wrapped, so one failing check
                // cannot stop the remaining ones from running.
                obj = item.invoke();
            } catch (final Throwable th) {
                obj = new FailureResult(th);
            }

            // A check that threw counts as not passed
            Boolean bool = Boolean.FALSE;
            if (obj instanceof FailureResult) {
                obj = bool;
            }

            // The result must be a Boolean; any other type fails the cast and a null fails
            // unboxing, and neither failure is caught here.
            if (((Boolean) obj)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }

        // An empty map, or one where no check passes, yields an empty list.
        return FirstElementFinder.toList(linkedHashMap.keySet());
    }
}
