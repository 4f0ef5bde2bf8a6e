/*
 * Builds a static map once, when the class loads, that pairs five singleton keys with weights: two
 * keys get 0, two get 1 and one gets 2.
 */
package unnamed;

public abstract class WeightTable {
    public static final OrderedMap weights;

    static {
        OrderedMap builder = new OrderedMap();

        builder.put(LevelZeroKey.INSTANCE, 0);
        builder.put(LevelZeroAltKey.INSTANCE, 0);
        builder.put(LevelOneKey.INSTANCE, 1);
        builder.put(LevelOneAltKey.INSTANCE, 1);
        builder.put(LevelTwoKey.INSTANCE, 2);

        weights = builder.build();
    }
}
