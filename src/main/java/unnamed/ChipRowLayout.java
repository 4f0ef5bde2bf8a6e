/*
 * Places three measured children in one row: the first at the left edge, the last flush with the
 * right edge of the maximum width, and the middle one between them. Each child is centred
 * vertically.
 */
package unnamed;

public final class ChipRowLayout implements Function1 {
    public final long $constraints;
    public final Placeable $last;
    public final Placeable $middle;
    public final Placeable $first;
    public final int $rowHeight;
    public final Density $density;

    public ChipRowLayout(Placeable placeable, int i, Placeable placeable2, Placeable placeable3, long j, Density density, ChipStyle chipStyle, int i2, int i3) {
        this.$first = placeable;
        this.$rowHeight = i;
        this.$middle = placeable2;
        this.$last = placeable3;
        this.$constraints = j;
        this.$density = density;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        PlacementScope layout = (PlacementScope) obj;
        Placeable placeable = this.$first;
        int i = this.$rowHeight;
        // Integer division rounds down, so a row 48 high and a child 21 high give y = 13.
        PlacementScope.place(layout, placeable, 0, (i - placeable.height) / 2);
        int px = this.$density.toPx(Spacing.MIN_PADDING);
        // The middle child may not start before the larger of the minimum padding in pixels and
        // the first child's width.
        int max = Math.max(px, this.$first.width);
        Placeable placeable2 = this.$last;
        int i2 = placeable2.width;
        Placeable placeable3 = this.$middle;
        int i3 = placeable3.width;
        long j = this.$constraints;
        int maxWidth = Constraints.getMaxWidth(j);
        // the direction is fixed, so the middle item starts out at the left edge
        float f = -1.0f;
        if (Point2.Ltr != Point2.Ltr) {
            f *= -1.0f;
        }
        int roundToInt = Math.round((1.0f + f) * ((maxWidth - i3) / 2.0f));
        // Since the start is 0, a 16 px padding and a 40-wide first child move the middle child to
        // x = 40.
        if (roundToInt < max) {
            roundToInt += max - roundToInt;
        } else if (this.$middle.width + roundToInt > Constraints.getMaxWidth(j) - i2) {
            // Runs only when the left clamp did not. If the middle child would overlap the last
            // one, it is shifted left so it ends exactly at maxWidth minus the last child's width.
            roundToInt += (Constraints.getMaxWidth(j) - i2) - (this.$middle.width + roundToInt);
        }
        PlacementScope.place(layout, this.$middle, roundToInt, (i - this.$middle.height) / 2);
        PlacementScope.place(layout, this.$last, Constraints.getMaxWidth(j) - this.$last.width, (i - this.$last.height) / 2);
        return Unit.INSTANCE;
    }
}
