package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the signed-in session's stored cookies on a request that carries none. The cookie jar's
 * cookies, when it has any, replace this header further down the chain.
 */
class AuthHeaderInterceptor(private val session: SharedPreferenceStorage, private val authInterceptor: AuthInterceptor) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val header = if (session.currentUserId != 0L && request.header("Cookie") == null) authInterceptor.cookieHeader() else null
        return chain.proceed(if (header == null) request else request.newBuilder().header("Cookie", header).build())
    }
}
