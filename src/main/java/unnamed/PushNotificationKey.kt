package unnamed

/** Keys of the notification-permission dialog's texts, in the library's localized messages. */
enum class PushNotificationKey(val key: String) {
    PERMISSION_TITLE("pushNotificationPermissionTitle"),
    PERMISSION_DESCRIPTION("pushNotificationPermissionDescription"),
    PERMISSION_ALLOW("pushNotificationPermissionAllow"),
    PERMISSION_NOT_NOW("pushNotificationPermissionNotNow")
}
