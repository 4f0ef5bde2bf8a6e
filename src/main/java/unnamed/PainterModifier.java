/*
 * Layout and draw modifier that sizes its content from an image painter and draws the painter
 * scaled, aligned and tinted beneath the content. Sizes travel as 64-bit longs, with the width's
 * raw float bits in the high half and the height's in the low half; alignment offsets hold
 * integers in the two halves. measure turns the painter's intrinsic size into constraints for the
 * child. draw scales that size into the draw area, shifts to the aligned position, draws the
 * painter, undoes the shift and then draws the child.
 */
package unnamed;

public final class PainterModifier extends ModifierNode implements DrawModifier, LayoutModifier {
    public ImagePainter painter;
    public boolean sizeToIntrinsics;
    public Aligner alignment;
    public ScaleStrategy contentScale;
    public float alpha;
    public TintFilter colorFilter;

    /**
     * A size has a height only if it differs from the constant 9205357640488583168L and its low
     * half is finite. Clearing the sign bit and comparing below 2139095040 rejects both infinities
     * and NaN.
     */
    public static boolean hasSpecifiedHeight(long j) {
        return !PackedSize.areEqual(j, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L))) & Integer.MAX_VALUE) < 2139095040;
    }

    /**
     * Same test applied to the high half, which is the width.
     */
    public static boolean hasSpecifiedWidth(long j) {
        return !PackedSize.areEqual(j, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32))) & Integer.MAX_VALUE) < 2139095040;
    }

    @Override
    public final void draw(ContentScope scope) {
        DrawScopeImpl drawScope = scope.drawScope;
        long intrinsicSize = this.painter.getIntrinsicSize();
        // Each missing intrinsic dimension falls back to the draw area's dimension, so a painter
        // with no intrinsic size uses the area itself as its source size.
        float width = hasSpecifiedWidth(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float height = hasSpecifiedHeight(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)) : Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
        long srcSize = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
        long scaledSize;
        // An area with zero width or zero height gives a zero scaled size and skips computeScale.
        if (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) == 0.0f || Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) == 0.0f) {
            scaledSize = 0L;
        } else {
            scaledSize = ScaleFactors.scaleSize(srcSize, this.contentScale.computeScale(srcSize, drawScope.getSize()));
        }
        // Both the scaled size and the area are rounded to whole pixels before alignment; for
        // example, 99.6 x 50.4 becomes 100 x 50.
        long a = this.alignment.align(
                ((long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32)
                        | (Math.round(Float.intBitsToFloat((int) (scaledSize & 4294967295L))) & 4294967295L),
                ((long) Math.round(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32)
                        | (Math.round(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L))) & 4294967295L),
                scope.getLayoutDirection());
        // The aligned offset comes back with integer x in the high half and integer y in the low
        // half.
        float dx = (int) (a >> 32);
        float dy = (int) (a & 4294967295L);
        ((MultiDispatcher) drawScope.drawContext.transform).translate(dx, dy);
        // The finally block undoes the translation even if drawInto throws, so later drawing on
        // the same transform is not left shifted.
        try {
            this.painter.drawInto(scope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((MultiDispatcher) drawScope.drawContext.transform).translate(-dx, -dy);
        }
        // The content is drawn after the painter, so it appears on top of it.
        scope.drawContent();
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext context, MeasurableItem measurable, long j) {
        // Constraints fixed in both directions always take the else branch. Bounded constraints
        // take it too, unless the painter is sized to intrinsics with an intrinsic size other than
        // the constant.
        boolean bounded = ConstraintsMath.hasBoundedWidth(j) && ConstraintsMath.hasBoundedHeight(j);
        boolean fixed = ConstraintsMath.hasFixedWidth(j) && ConstraintsMath.hasFixedHeight(j);
        long constraints;
        if ((this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L || !bounded) && !fixed) {
            long intrinsicSize = this.painter.getIntrinsicSize();
            // A missing intrinsic dimension falls back to the constraints' minimum, and each
            // target is then clamped into the constraints.
            int targetWidth = hasSpecifiedWidth(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) : ConstraintsMath.minWidth(j);
            int targetHeight = hasSpecifiedHeight(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L))) : ConstraintsMath.minHeight(j);
            int constrainedWidth = ConstraintsUtils.constrainWidth(targetWidth, j);
            int constrainedHeight = ConstraintsUtils.constrainHeight(targetHeight, j);
            long size = ((long) Float.floatToRawIntBits(constrainedWidth) << 32) | (Float.floatToRawIntBits(constrainedHeight) & 4294967295L);
            // When sizing to intrinsics, the clamped size is rescaled by the content scale, using
            // the intrinsic size as the source where it is known. A clamped size with zero width
            // or height yields 0 instead.
            if (this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L) {
                float srcWidth = !hasSpecifiedWidth(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (size >> 32))
                        : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() >> 32));
                float srcHeight = !hasSpecifiedHeight(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (size & 4294967295L))
                        : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() & 4294967295L));
                long widthBits = Float.floatToRawIntBits(srcWidth);
                long srcSize = (Float.floatToRawIntBits(srcHeight) & 4294967295L) | widthBits << 32;
                if (Float.intBitsToFloat((int) (size >> 32)) == 0.0f
                        || Float.intBitsToFloat((int) (size & 4294967295L)) == 0.0f) {
                    size = 0L;
                } else {
                    size = ScaleFactors.scaleSize(srcSize, this.contentScale.computeScale(srcSize, size));
                }
            }
            // The result is rounded, clamped again, and written into a copy of the incoming
            // constraints for the child.
            constraints = ConstraintsMath.copy(j, ConstraintsUtils.constrainWidth(Math.round(Float.intBitsToFloat((int) (size >> 32))), j), 0,
                    ConstraintsUtils.constrainHeight(Math.round(Float.intBitsToFloat((int) (size & 4294967295L))), j), 0, 10);
        } else {
            // Here the child gets a copy of the incoming constraints built from their maximum
            // width and height.
            constraints = ConstraintsMath.copy(j, ConstraintsMath.maxWidth(j), 0, ConstraintsMath.maxHeight(j), 0, 10);
        }
        PlacedItem placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        IndexedPlacer placer = new IndexedPlacer(placeable, 2);
        // The modifier reports exactly the size the child measured to.
        return context.layout(width, height, EmptyMapHolder.INSTANCE, placer);
    }

    @Override
    public final String toString() {
        ImagePainter painter = this.painter;
        boolean z = this.sizeToIntrinsics;
        Aligner alignment = this.alignment;
        float f = this.alpha;
        TintFilter colorFilter = this.colorFilter;
        StringBuilder sb = new StringBuilder("PainterModifier(painter=");
        sb.append(painter);
        sb.append(", sizeToIntrinsics=");
        sb.append(z);
        sb.append(", alignment=");
        sb.append(alignment);
        sb.append(", alpha=");
        sb.append(f);
        sb.append(", colorFilter=");
        sb.append(colorFilter);
        sb.append(")");
        return sb.toString();
    }
}
