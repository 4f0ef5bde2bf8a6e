package unnamed

/** How an in-app notification banner looks: a success tone or a neutral one. */
enum class NotificationStyle {
    SUCCESS,
    NEUTRAL
}
