package unnamed

/**
 * The notification channels: one per push notification type the library may offer (its value is
 * the type), and OTHER, which has no type and takes every push.
 */
enum class NotificationChannelType(val id: String, val channelName: String, val notificationType: String?, val group: NotificationChannelGroupType) {
    HOLD("hold", "Hold", "Hold", NotificationChannelGroupType.BORROWING),
    HOLD_CANCEL("hold_cancel", "HoldCancel", "HoldCancel", NotificationChannelGroupType.BORROWING),
    PREDUE("predue", "Predue", "Predue", NotificationChannelGroupType.BORROWING),
    OVERDUE("overdue", "Overdue", "Overdue", NotificationChannelGroupType.BORROWING),
    CARD_EXPIRATION("card_expiration", "CardExpiration", "CardExpiration", NotificationChannelGroupType.LIBRARY_CARD),
    CARD_RENEWAL("card_renewal", "CardRenewal", "CardRenewal", NotificationChannelGroupType.LIBRARY_CARD),
    AUTO_RENEW("auto_renew", "AutoRenew", "AutoRenew", NotificationChannelGroupType.AUTO_RENEWAL),
    OTHER("other", "Other", null, NotificationChannelGroupType.OTHER)
}
