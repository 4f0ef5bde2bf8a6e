/*
 * Redraws after each setter and each size change, so provider, message, format and size may arrive
 * in any order. draw does nothing until all three values are set and both sides are positive.
 * Setting a value to null stops redrawing but leaves the last bitmap shown.
 */
package com.selsanex.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.google.zxing.BarcodeFormat
import unnamed.BarcodeBitmapProvider

/**
 * Shows a card number as a barcode, drawn at the view's size by the given provider once the
 * number, its symbology and the size are known.
 */
class BarcodeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var provider: BarcodeBitmapProvider? = null
    private var message: String? = null
    private var format: BarcodeFormat? = null

    fun setBarcodeBitmapProvider(provider: BarcodeBitmapProvider) {
        this.provider = provider
        draw(width, height)
    }

    fun setBarcodeMessage(message: String?) {
        this.message = message
        draw(width, height)
    }

    fun setBarcodeFormat(format: BarcodeFormat?) {
        this.format = format
        draw(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        draw(w, h)
    }

    private fun draw(width: Int, height: Int) {
        val provider = provider ?: return
        val message = message ?: return
        val format = format ?: return
        // Setters called before layout see a width and height of 0 and return here; onSizeChanged
        // later draws at the real size.
        if (width <= 0 || height <= 0) return
        setImageBitmap(provider.getBitmap(message, format, width, height))
    }
}
