package unnamed

import com.selsanex.core.datamodels.PushNotifications

object NotificationPreferenceUtils {

    /** The channel groups of the sections the library's push settings offer, and OTHER always. */
    fun filterByPreferences(pushNotifications: PushNotifications?): List<NotificationChannelGroupType> {
        val offered = pushNotifications?.preferences?.mapNotNull { it.name }.orEmpty().toSet()
        return NotificationChannelGroupType.entries.filter { it == NotificationChannelGroupType.OTHER || it.id in offered }
    }
}
