package unnamed

/** The gateway's text keys of the unregister screen. */
enum class UnregisterAccountKey(val key: String) {
    QUESTION("unregisterQuestion"),
    MESSAGE("unregisterMessage"),
    BUTTON("unregisterButton"),
    PRIVACY_STATEMENT("unregisterPrivacyStatement"),
}
