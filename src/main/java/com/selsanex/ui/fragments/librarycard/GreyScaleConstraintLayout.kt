/*
 * Greys out all drawn content while disabled is true by drawing through a layer whose paint
 * carries a colour-matrix filter. draw and dispatchDraw share the drawing flag so that when draw
 * wraps the pass, the children are not greyed a second time. When dispatchDraw runs on its own, it
 * adds the layer itself.
 */
package com.selsanex.ui.fragments.librarycard

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Constraint layout that draws its content greyed out while [disabled] is set.
 */
class GreyScaleConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var disabled = false
        set(value) {
            field = value
            // Only requests layout; it does not invalidate the view itself.
            requestLayout()
        }

    private val greyPaint = Paint().apply {
        val m = ColorMatrix()
        // The three colour rows are equal, so R, G and B come out the same (0.4 times their sum
        // plus 66). For example, black becomes 66 in each channel, and white is clamped at 255.
        // The last row passes alpha through unchanged.
        m.set(
            floatArrayOf(
                0.4f, 0.4f, 0.4f, 0f, 66f,
                0.4f, 0.4f, 0.4f, 0f, 66f,
                0.4f, 0.4f, 0.4f, 0f, 66f,
                0f, 0f, 0f, 1f, 0f
            )
        )
        colorFilter = ColorMatrixColorFilter(m)
    }

    /** Set while [draw] runs: its layer already greys the children that it draws. */
    private var drawing = false

    override fun dispatchDraw(canvas: Canvas) {
        // Greys here only if draw is not already running, since draw's layer covers this pass.
        val grey = disabled && !drawing
        if (grey) canvas.saveLayer(null, greyPaint)
        super.dispatchDraw(canvas)
        if (grey) canvas.restore()
    }

    override fun draw(canvas: Canvas) {
        if (disabled) canvas.saveLayer(null, greyPaint)
        // Set around super.draw, which calls dispatchDraw, so dispatchDraw skips its own layer.
        drawing = true
        super.draw(canvas)
        drawing = false
        if (disabled) canvas.restore()
    }
}
