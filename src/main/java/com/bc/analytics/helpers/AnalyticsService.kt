/*
 * Retrofit declarations that post a JSON event body to the GA4 Measurement Protocol collect
 * endpoints, relative to the Retrofit base URL. Both send the API secret and measurement ID as
 * query parameters, and Retrofit leaves a null value out of the URL.
 */
package com.bc.analytics.helpers

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AnalyticsService {

    /*********************************************************************
     * There are 2 endpoints we can use to send events to Google Analytics:
     * 1. debugging: debug/mp/collect
     * 2. production: mp/collect
     ********************************************************************/
    @Headers("Content-Type: application/json")
    @POST("mp/collect")
    suspend fun sendEvent(
        @Query("api_secret") secret: String?,
        @Query("measurement_id") id: String?,
        @Body payload: RequestBody
    ): Response<Unit>

    /**
     * The debug endpoint validates an event instead of recording it; Response<Unit> keeps only the
     * status, not the reply body.
     */
    @Headers("Content-Type: application/json")
    @POST("debug/mp/collect")
    suspend fun sendDebugEvent(
        @Query("api_secret") secret: String?,
        @Query("measurement_id") id: String?,
        @Body payload: RequestBody
    ): Response<Unit>
}
