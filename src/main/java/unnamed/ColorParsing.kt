package unnamed

import android.graphics.Color

object ColorParsing {
    /** The colour a `#RRGGBB`-style string names, or null when it names none. */
    @JvmStatic
    fun parseColorOrNull(color: String): Int? = runCatching { Color.parseColor(color) }.getOrNull()
}
