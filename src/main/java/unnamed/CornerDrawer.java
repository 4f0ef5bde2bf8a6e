/*
 * Draws a rounded bar when invoked as a ClickCallback. Its corner radius is half its height, it
 * starts at left, and it is centered vertically on centerY.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class CornerDrawer implements ClickCallback {
    public final long size;
    public final int count;
    public final Canvas canvas;
    public final Paint paint;
    public final int left;
    public final float centerY;

    public CornerDrawer(DrawHost host, long size, int count, Canvas canvas, Paint paint, int left, float centerY) {
        this.size = size;
        this.count = count;
        this.canvas = canvas;
        this.paint = paint;
        this.left = left;
        this.centerY = centerY;
    }

    @Override
    public final Object draw() {
        // Using half the packed height as the radius makes the ends fully round; a height of 40
        // gives radius 20.
        float radius = PackedSize.heightOf(this.size) / 2.0f;
        // Packs the radius's raw float bits into both the high and low 32 bits, so the x and y
        // radii are equal.
        long cornerRadius = ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 0xffffffffL);
        FloatRect bounds = Rects.fromOffsetSize(0L, this.size);
        RoundedRect roundRect = new RoundedRect(bounds.left, bounds.top, bounds.right, bounds.bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
        new RoundedOutline(roundRect);
        float x = this.left;
        // The path branch draws the shape at its own size. The simple branch uses drawRoundRect
        // and stretches the width by count, so width 30 with count 3 spans from x to x + 90.
        if (!RoundRects.isSimple(roundRect)) {
            Path2 path = PathUtils.createPath();
            Path2.addRoundRect(path, roundRect);
            canvas.save();
            canvas.translate(x, this.centerY - roundRect.getHeight() / 2.0f);
            canvas.drawPath(path.nativePath, this.paint);
            canvas.restore();
        } else {
            // Unpacks the high half, which is the radius packed above.
            float intBitsToFloat = Float.intBitsToFloat((int) (cornerRadius >> 32));
            float top = this.centerY - roundRect.getHeight() / 2.0f;
            float scale = this.count;
            canvas.drawRoundRect(x, top, roundRect.getWidth() * scale + x, roundRect.getHeight() / 2.0f + this.centerY, intBitsToFloat, intBitsToFloat, this.paint);
        }
        return UnitValue.INSTANCE;
    }
}
