/*
 * Span that, when drawing, ignores its given family and paints the covered text in the default
 * typeface and in gray.
 */
package com.selsanex.ui.fragments.mainfragments.search.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class GrayDefaultTypefaceSpan(family: String) : TypefaceSpan(family) {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = Typeface.DEFAULT
        paint.color = Color.GRAY
    }
}
