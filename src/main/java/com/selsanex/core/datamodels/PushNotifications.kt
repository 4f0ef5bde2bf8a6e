/*
 * Holds push-notification settings parsed by Gson as three optional maps from setting type to the
 * user's choice. The preferences property builds these maps once into a cached list of preference
 * groups. sanitize then fills each group's and item's display name from StringsDataSource,
 * changing those cached objects in place and returning the same instance.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

import unnamed.StringsDataSource
import unnamed.toStringKey

data class PushNotifications (
    @SerializedName("push_notifications_enabled") val enabled: String?,
    @SerializedName("borrowing") val borrowing: Map<String, Boolean>?,
    @SerializedName("library_card") val libraryCard: Map<String, Boolean>?,
    @SerializedName("auto_renewal") val autoRenewal: Map<String, Boolean>?
)  {
    @Transient
    private var _preferences: List<PushNotificationsPreferences>? = null

    val preferences: List<PushNotificationsPreferences>
        get() {
            // The list is built only once, so sanitize and later readers share the same objects.
            // This is why names set by sanitize are still there on later reads.
            if (_preferences == null) {
                // A null or empty map yields no group. Groups are ordered borrowing, library card,
                // then auto renewal.
                val borrowingPreferences = borrowing?.takeIf { it.isNotEmpty() }?.let {
                    PushNotificationsPreferences(
                        name = "borrowing",
                        items = it.map {
                            PushNotificationsPreferenceItem(
                                type = it.key,
                                enabledByUser = it.value
                            )
                        },
                        sanitizedName = null
                    )
                }
                val libraryCardPreferences = libraryCard?.takeIf { it.isNotEmpty()}?.let {
                    PushNotificationsPreferences(
                        name = "library_card",
                        items = it.map {
                            PushNotificationsPreferenceItem(
                                type = it.key,
                                enabledByUser = it.value
                            )
                        },
                        sanitizedName = null
                    )
                }
                val autoRenewalPreferences = autoRenewal?.takeIf { it.isNotEmpty() }?.let {
                    PushNotificationsPreferences(
                        name = "auto_renewal",
                        items = it.map {
                            PushNotificationsPreferenceItem(
                                type = it.key,
                                enabledByUser = it.value
                            )
                        },
                        sanitizedName = null
                    )
                }
                // listOfNotNull drops absent groups. For example, if only libraryCard has entries,
                // the result is a one-element list.
                _preferences = listOfNotNull(borrowingPreferences, libraryCardPreferences, autoRenewalPreferences)
            }
            return _preferences!!
        }

    fun sanitize(stringsDataSource: StringsDataSource): PushNotifications {
        this.preferences.forEach {
            // Group names are keyed with the "HeaderTitle" argument, while item types use a
            // different argument. A null name or null key leaves sanitizedName null.
            it.sanitizedName = it.name?.toStringKey("HeaderTitle")?.let { n -> stringsDataSource.getString(n) }
            it.items?.forEach { item ->
                item.sanitizedName = item.type?.toStringKey("")?.let { n -> stringsDataSource.getString(n) }
            }
        }
        return this
    }
}
