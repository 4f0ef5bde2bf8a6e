/*
 * Layout node that insets its child by padding: it resolves start, top, end and bottom for the
 * layout direction, rejects negatives, measures the child with constraints shrunk by the total
 * padding, and reports child size plus padding clamped to the incoming constraints.
 */
package unnamed;

public final class PaddingNode extends ModifierNode implements DrawModifier {
    public FloatRange paddingValues;

    @Override
    public final MeasureOutcome measure(final MeasureContext scope, final MeasurableNode measurable, final long n) {
        final float b = this.paddingValues.startPadding(scope.getLayoutDirection());
        final float d = this.paddingValues.topPadding();
        final float c = this.paddingValues.endPadding(scope.getLayoutDirection());
        final float a = this.paddingValues.bottomPadding();
        // Non-short-circuit & and | compare all four values before deciding.
        if (!((DpCompare.compare(b, 0.0f) >= 0) & (DpCompare.compare(d, 0.0f) >= 0) & (DpCompare.compare(c, 0.0f) >= 0)) | !(DpCompare.compare(a, 0.0f) >= 0)) {
            Checks.throwIllegalArgument("Padding must be non-negative");
        }
        // Example: 8dp start and end at density 2 give left 16 and n2 32, so the child gets 32px
        // less width.
        final int left = scope.roundToPx(b);
        final int n2 = left + scope.roundToPx(c);
        final int top = scope.roundToPx(d);
        final int n3 = top + scope.roundToPx(a);
        final PlacedNode placed = measurable.measure(ConstraintsUtils.offset(-n2, -n3, n));
        // The child is placed at the left and top offsets, so end and bottom padding fill the
        // remaining space.
        return scope.layout(ConstraintsUtils.constrainWidth(placed.width + n2, n), ConstraintsUtils.constrainHeight(placed.height + n3, n), EmptyMap.INSTANCE, new PlacementAction(placed, left, top, 2));
    }
}
