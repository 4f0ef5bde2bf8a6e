/*
 * Maps push payload notificationType strings to constants; findByValue is an exact, case-sensitive
 * match that returns null when no entry matches.
 */
package com.selsanex.services

enum class NotificationType(val value: String) {
    HOLD("Hold"),
    HOLD_CANCEL("HoldCancel"),
    PREDUE("Predue"),
    OVERDUE("Overdue"),
    AUTO_RENEW("AutoRenew"),
    CARD_EXPIRATION("CardExpiration"),
    CARD_RENEWAL("CardRenewal"),
    OTHER("Other");

    companion object {
        fun findByValue(value: String): NotificationType? = entries.firstOrNull { it.value == value }
    }
}
