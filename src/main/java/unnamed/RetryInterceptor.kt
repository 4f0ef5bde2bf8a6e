package unnamed

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** Sends a request again when it fails with an I/O error, at most [maxRetries] more times. */
class RetryInterceptor(private val maxRetries: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (attempt >= maxRetries) throw e
                attempt++
            }
        }
    }
}
