/*
 * Builds one shared IntKeyedTable at class initialization. It holds an identity transform for the
 * primary color space and ColorTransforms in both directions between the primary and secondary
 * spaces.
 */
package unnamed;

public abstract class TransitionTable {
    public static final IntKeyedTable table;

    static {
        ColorSpaceInfo e = ColorSpaceRegistry.primary;
        int id = e.id;
        IdentityLongTransform m = new IdentityLongTransform(e, e, 1);
        int sameId = e.id;
        ColorSpaceInfo x = ColorSpaceRegistry.secondary;
        // keys pack the source and destination ids six bits apart
        int key = x.id << 6 | sameId;
        ColorTransform o = new ColorTransform(e, x, 0);
        int reverseKey = sameId << 6 | x.id;
        ColorTransform reverse = new ColorTransform(x, e, 0);
        IntKeyedTable empty = EmptyTables.EMPTY;
        IntKeyedTable list = new IntKeyedTable();
        list.put(id | id << 6, m);
        list.put(key, o);
        list.put(reverseKey, reverse);

        table = list;
    }
}
