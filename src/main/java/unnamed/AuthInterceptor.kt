package unnamed

/**
 * The session's auth header: the cookies stored at sign-in (the login's proxied cookies), as a
 * Cookie header value (name=value pairs, attributes dropped).
 */
class AuthInterceptor(private val session: SharedPreferenceStorage) {
    fun cookieHeader(): String? =
        session.cookies?.map { (it as String).substringBefore(';').trim() }?.filter { it.isNotEmpty() }
            ?.joinToString("; ")?.ifEmpty { null }
}
