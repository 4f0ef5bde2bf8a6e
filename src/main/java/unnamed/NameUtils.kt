package unnamed

import java.util.Locale

object NameUtils {
    /** What the account switch shows for a patron: the first letter of the name, as a capital. */
    @JvmStatic
    fun initialsOf(name: String?): String = name?.firstOrNull()?.toString()?.uppercase(Locale.ROOT).orEmpty()
}
