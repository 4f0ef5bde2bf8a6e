package unnamed

import android.content.SharedPreferences
import java.util.Date
import kotlin.reflect.KProperty

/**
 * A date or flag preference stored under the property's own name.
 */
class ValueProperty(@JvmField val preferences: Lazy<SharedPreferences>) {
    /** A date is kept as epoch milliseconds; -1 (or nothing stored) reads as null. */
    fun getDate(thisRef: Any?, property: KProperty<*>): Date? =
        preferences.value.getLong(property.name, -1L).takeIf { it != -1L }?.let { Date(it) }

    fun setDate(thisRef: Any?, property: KProperty<*>, value: Date?) {
        preferences.value.edit().putLong(property.name, value?.time ?: -1L).apply()
    }

    fun getBoolean(thisRef: Any?, property: KProperty<*>): Boolean = preferences.value.getBoolean(property.name, false)

    fun setBoolean(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        preferences.value.edit().putBoolean(property.name, value).apply()
    }
}
