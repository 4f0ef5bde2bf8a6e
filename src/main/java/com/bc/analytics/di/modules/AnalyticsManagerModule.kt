/*
 * Builds the Retrofit-backed AnalyticsService on the base URL from APIEndPoints, using an OkHttp
 * client that logs bodies and a lenient, pretty-printing Gson converter. Each call builds a new
 * client and service.
 */
package com.bc.analytics.di.modules

import com.bc.analytics.helpers.APIEndPoints
import com.bc.analytics.helpers.AnalyticsService
import com.bc.analytics.helpers.PrettyPrintInterceptor
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class AnalyticsManagerModule {

    fun provideAnalyticsService(): AnalyticsService {
        return Retrofit.Builder()
            .baseUrl(APIEndPoints.baseURL())
            .run {
                val clientBuilder = OkHttpClient.Builder()
                clientBuilder.apply {
                    // callTimeout limits the whole call from start to finished response body, not
                    // a single phase; 20000 ms is 20 seconds.
                    callTimeout(20000, TimeUnit.MILLISECONDS)
                }
                clientBuilder.addInterceptor(PrettyPrintInterceptor())
                // client() returns the Retrofit.Builder, which becomes the result of run and keeps
                // the chain going.
                client(clientBuilder.build())
            }.run {
                addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder().run {
                            setPrettyPrinting().setLenient().create()
                        }
                    )
                )
            }.build().create(AnalyticsService::class.java)
    }
}
