package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KProperty

/**
 * A structured preference (list, filter object, enum...) stored as JSON under a fixed key.
 */
class SerializedProperty(
    @JvmField val preferences: Lazy<SharedPreferences>,
    @JvmField val key: String,
    @JvmField val typeToken: TypeToken<*>,
) {
    fun get(thisRef: Any?, property: KProperty<*>): Any? =
        preferences.value.getString(key, null)?.let { Gson().fromJson<Any>(it, typeToken.type) }

    /** Null removes the stored value. */
    fun set(thisRef: Any?, property: KProperty<*>, value: Any?) {
        preferences.value.edit().putString(key, value?.let { Gson().toJson(it, typeToken.type) }).apply()
    }
}
