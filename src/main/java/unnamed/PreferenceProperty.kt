package unnamed

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * A text or number preference stored under a fixed key.
 */
class PreferenceProperty(
    @JvmField val preferences: Lazy<SharedPreferences>,
    @JvmField val key: String,
) {
    fun getString(thisRef: Any?, property: KProperty<*>): String? = preferences.value.getString(key, null)

    fun set(thisRef: Any?, property: KProperty<*>, value: String?) {
        preferences.value.edit().putString(key, value).apply()
    }

    /** A number never stored reads as 0. */
    fun getLong(thisRef: Any?, property: KProperty<*>): Long = preferences.value.getLong(key, 0L)

    fun setLong(thisRef: Any?, property: KProperty<*>, value: Long) {
        preferences.value.edit().putLong(key, value).apply()
    }
}
