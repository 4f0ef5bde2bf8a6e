/*
 * Turns an event's provider and waitlist flag into a registration-type string built from the
 * enum's toString.
 */
package com.selsanex.core.datamodels

enum class LibEventRegistrationType {
    ONLINE_WAITLIST,
    ONLINE,
    OFFLINE;

    override fun toString(): String {
        return when (this) {
            ONLINE_WAITLIST -> "online-with-waitlist"
            ONLINE -> "online"
            OFFLINE -> "offline"
        }
    }

    companion object {
        /**
         * EXTERNAL gives "offline" whatever the flag; BIBLIO_EVENTS gives "online-with-waitlist"
         * when waitlistEnabled is true, else "online"; any other provider, null included, gives
         * null.
         */
        fun getType(provider: String?, waitlistEnabled: Boolean): String? {
            if (provider == "EXTERNAL") {
                return OFFLINE.toString()
            }
            if (provider == "BIBLIO_EVENTS" && !waitlistEnabled) {
                return ONLINE.toString()
            }
            if (provider == "BIBLIO_EVENTS" && waitlistEnabled) {
                return ONLINE_WAITLIST.toString()
            }
            return null
        }
    }
}
