package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import com.google.android.material.button.MaterialButton

/** Colours a button with the library's brand colour. */
object ButtonBranding {
    /** A null or unreadable colour leaves the button's own colour. */
    fun applyBrandColor(button: MaterialButton, color: String?) {
        val parsed = color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: return
        button.backgroundTintList = ColorStateList.valueOf(parsed)
    }
}

/** The button in the library's colour [color]; a null or unreadable colour leaves its own. */
fun MaterialButton.setBackgroundTint(color: String?) = ButtonBranding.applyBrandColor(this, color)
