/*
 * Wraps OkHttp's HttpLoggingInterceptor so that each analytics request and response goes through a
 * body-level logger.
 */
package com.bc.analytics.helpers

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class PrettyPrintInterceptor : Interceptor {
    // Logs full request and response bodies to standard output.
    private val loggingInterceptor by lazy {
        // Each line is prefixed with a literal dollar sign, the analyticsEmoji string and
        // "Analytics:".
        HttpLoggingInterceptor { message ->
            println("\$$analyticsEmoji Analytics: $message")
        }.apply { level = HttpLoggingInterceptor.Level.BODY }
    }

    override fun intercept(chain: Interceptor.Chain): Response = loggingInterceptor.intercept(chain)
}
