package unnamed

/**
 * Answers whether a library feature is on, from the library's settings and the remote flags, and
 * hands out the analytics credentials the remote flags hold.
 */
interface FeatureFlagProvider {
    fun isEnabled(feature: LibraryFeature): Boolean

    fun getAnalyticsCredentials(): Pair<String, String>

    fun getEncryptionCredentials(): Pair<String, String>
}
