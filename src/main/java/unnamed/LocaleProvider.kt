package unnamed

import java.util.Locale

/** The locale the library's texts are in; null when none is known yet. */
interface LocaleProvider {
    fun getLocale(): Locale?
}
