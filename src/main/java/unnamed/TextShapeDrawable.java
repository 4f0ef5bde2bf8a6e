/*
 * A shape drawable that draws text centered on it. It is sized to the text plus horizontal
 * padding, or to the minimum size when that is larger, with optional scaling, alpha and a
 * horizontal shift that keeps it inside textBounds. draw scales around the pivot and translates by
 * that shift and a fixed vertical lift, then draws the shape through the superclass and the text
 * on top, all between canvas save and restore. When autoUpdateShape is set, each bounds change
 * rebuilds the shape with an edge offset opposite to the shift. The shift reads textBounds,
 * padding and offsetX, so those values affect both drawing and the shape.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

public final class TextShapeDrawable extends StatefulBase implements TextHelperCallback {
    public final Context context;
    public int cornerRadius;
    public CharSequence text;
    public int horizontalPadding;
    public int padding;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float pivotX = 0.5f;
    public float pivotY = 0.5f;
    public float alpha = 1.0f;
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public final TextHelper textHolder = new TextHelper(this);
    public final BoundTask textLayout = new BoundTask(1, this);
    public int offsetX;
    public final Rect textBounds = new Rect();
    public int minWidth;
    public int minHeight;
    public boolean autoUpdateShape;

    public TextShapeDrawable(Context context, int defStyleRes) {
        super(context, null, 0, defStyleRes);
        this.context = context;
        // The paint uses the display density, and center alignment makes the x passed to drawText
        // the text's horizontal center.
        float logicalDensity = context.getResources().getDisplayMetrics().density;
        TextPaint textDrawablePaint = this.textHolder.textPaint;
        textDrawablePaint.density = logicalDensity;
        textDrawablePaint.setTextAlign(Paint.Align.CENTER);
    }

    // Horizontal shift that keeps the drawable inside textBounds.
    public final float computeTextOffsetX() {
        int offset;
        // Right overflow wins. For example, textBounds.right 100, bounds.right 110, padding 4,
        // offsetX 0 gives -14, a 14px shift left. With textBounds.left 10, bounds.left 0 and
        // padding 4, the shift is +14 right.
        if (this.textBounds.right - getBounds().right - this.padding - this.offsetX < 0) {
            offset = this.textBounds.right - getBounds().right - this.padding - this.offsetX;
        } else {
            // Neither edge crosses its padded limit, so there is no shift.
            if (this.textBounds.left - getBounds().left + this.padding - this.offsetX <= 0) {
                return 0.0f;
            }
            offset = this.textBounds.left - getBounds().left + this.padding - this.offsetX;
        }
        return offset;
    }

    public final OffsetEdgeTreatment computeCornerShape() {
        // The edge offset runs opposite to the drawable's shift.
        float offset = -computeTextOffsetX();
        double width = getBounds().width();
        // Half of the width left after a cornerRadius diagonal. For width 100 and radius 10, space
        // is (100 - 14.14) / 2 ≈ 42.93, so the offset is clamped to the range -42.93 to 42.93.
        float space = (float) ((width - Math.sqrt(2.0d) * this.cornerRadius) / 2.0d);
        return new OffsetEdgeTreatment(new ArrowEdgeTreatment(this.cornerRadius), Math.min(Math.max(offset, -space), space));
    }

    @Override // unnamed.StatefulBase, android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        canvas.save();
        float offset = computeTextOffsetX();
        // Lifts the drawing by sqrt(2)·r − r; a radius of 10 gives about −4.14.
        float posY = (float) -((Math.sqrt(2.0d) * this.cornerRadius) - this.cornerRadius);
        // Pivot fractions are relative to the bounds; the default of 0.5 scales around the center.
        canvas.scale(this.scaleX, this.scaleY, getBounds().left + (getBounds().width() * this.pivotX), getBounds().top + (getBounds().height() * this.pivotY));
        canvas.translate(offset, posY);
        super.draw(canvas);
        if (this.text != null) {
            Rect bounds = getBounds();
            float centerY = bounds.centerY();
            TextHelper helper = this.textHolder;
            helper.textPaint.getFontMetrics(this.fontMetrics);
            Paint.FontMetrics fontMetrics = this.fontMetrics;
            // Ascent is negative and descent positive, so subtracting half their sum centers the
            // glyphs vertically. With ascent −20 and descent 5 the baseline lands at centerY +
            // 7.5.
            float f = fontMetrics.descent + fontMetrics.ascent;
            int fontHeight = (int) (centerY - (f / 2.0f));
            // The style is reapplied with the current drawable state on each draw, and the alpha
            // is set after it, so that alpha is the last value the paint receives before drawing.
            if (helper.textStyle != null) {
                helper.textPaint.drawableState = getState();
                helper.textStyle.applyTo(this.context, helper.textPaint, helper.fontCallback);
                helper.textPaint.setAlpha((int) (this.alpha * 255.0f));
            }
            CharSequence charSequence = this.text;
            canvas.drawText(charSequence, 0, charSequence.length(), bounds.centerX(), fontHeight, this.textHolder.textPaint);
        }
        canvas.restore();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        // The larger of the text size and minHeight, truncated to an int.
        return (int) Math.max(this.textHolder.textPaint.getTextSize(), this.minHeight);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        float f = 2;
        CharSequence charSequence = this.text;
        // Twice the horizontal padding plus the text width, where no text counts as 0, and at
        // least minWidth. For example, padding 8 and text width 40 give 56.
        return (int) Math.max((f * this.horizontalPadding) + (charSequence == null ? 0.0f : this.textHolder.measureTextWidth(charSequence.toString())), this.minWidth);
    }

    @Override // unnamed.StatefulBase, android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // New bounds change both the shift and its clamp range, so the edge treatment is rebuilt
        // only when this flag is set.
        if (this.autoUpdateShape) {
            ShapeModelBuilder builder = getShapeAppearance().toBuilder();
            builder.edgeTreatment = computeCornerShape();
            setShapeAppearanceModel(builder.build());
        }
    }
}
