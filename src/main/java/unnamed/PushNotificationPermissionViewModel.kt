/*
 * Each of the dialog's four texts is looked up once by its PushNotificationKey in
 * StringsDataSource, when the view model is built, and then kept in a read-only property.
 */
package unnamed

import androidx.lifecycle.ViewModel

/** The notification-permission dialog's texts, from the library's messages. */
class PushNotificationPermissionViewModel(strings: StringsDataSource) : ViewModel() {
    val title = strings.getString(PushNotificationKey.PERMISSION_TITLE.key)
    val description = strings.getString(PushNotificationKey.PERMISSION_DESCRIPTION.key)
    val allowText = strings.getString(PushNotificationKey.PERMISSION_ALLOW.key)
    val notNowText = strings.getString(PushNotificationKey.PERMISSION_NOT_NOW.key)
}
