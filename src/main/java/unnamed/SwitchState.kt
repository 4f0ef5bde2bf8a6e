package unnamed

/**
 * A three-way switch read from a setting's text: off, on for everyone, or on for library staff
 * only.
 */
enum class SwitchState(val value: String) {
    DISABLED("false"),
    ENABLED_FOR_ALL("true"),
    ENABLED_FOR_STAFF("staff");

    companion object {
        /**
         * Null for a missing or unknown text.
         */
        fun parse(value: String?): SwitchState? = entries.firstOrNull { it.value == value }
    }
}
