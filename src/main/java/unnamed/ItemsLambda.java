/*
 * A one-argument function that places every stored item at offset (0, 0) within the PlacementScope
 * it is given. The kind chosen at construction picks between two placement calls.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemsLambda extends FunctionBase implements UnaryFunction
{
    public final int $kind;
    public final ArrayList $items;

    public ItemsLambda(final int $kind, final ArrayList $items) {
        super(1);
        this.$kind = $kind;
        this.$items = $items;
    }

    @Override
    public final Object invoke(final Object o) {
        final int $kind = this.$kind;
        final Unit unit = Unit.INSTANCE;
        final ArrayList<Placeable> $items = this.$items;
        switch ($kind) {
            default: {
                final PlacementScope scope = (PlacementScope)o;
                for (int size = $items.size(), i = 0; i < size; ++i) {
                    PlacementScope.placeRelative(scope, $items.get(i), 0, 0);
                }
                return unit;
            }
            case 0: {
                final PlacementScope scope = (PlacementScope)o;
                for (int size2 = $items.size(), j = 0; j < size2; ++j) {
                    PlacementScope.place(scope, $items.get(j), 0, 0);
                }
                return unit;
            }
        }
    }
}
