/*
 * Builds the feedback view model on a Retrofit client and submits the form twice. The library
 * gateway data for "riverbend" is fetched, mapped and served as library information to the strings
 * source that supplies the window title. The first submission is then read back from the server's
 * `/debug/state` JSON. The second, with an unknown category, must produce a string event.
 */
package com.selsanex.ui.feedback

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.selsanex.core.datamodels.LibraryGatewayData
import com.selsanex.core.datamodels.Outcome
import com.selsanex.network.ServerSettings
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiService
import unnamed.FeedbackInputViewModel
import unnamed.FeedbackRepositoryImpl
import unnamed.Formatter
import unnamed.GatewayRepository
import unnamed.GatewayStringsDataSource
import unnamed.LibraryError
import unnamed.LibraryInformationProvider
import unnamed.startStandInServer

/** The feedback form sends its comment to the stand-in, which stores it; a rejected form shows the error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackTest {

    @Test
    fun feedbackIsSentAndStored() {
        // The Retrofit client's URL comes from `ServerSettings`; `base` is used only for the debug
        // state request.
        val base = startStandInServer()
        val client = Retrofit.Builder().baseUrl(ServerSettings.apiBaseUrl()).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        val api = client.create(ApiService::class.java)
        val gateway = GatewayRepository(client, api)
        // Any outcome other than `Outcome.Success` makes the cast throw, which fails the test
        // before the view model is built.
        val info = runBlocking { ((gateway.safeApiCall({ gateway.api.getLibraryGateway("riverbend") }) as Outcome.Success<*>).value as LibraryGatewayData).mapToData() }
        val strings = GatewayStringsDataSource(object : LibraryInformationProvider {
            override val libraryInformation = info
            // Returning null reports no error, so only the prefetched `info` is used.
            override suspend fun fetchLibraryInformation(): LibraryError? = null
        })
        val viewModel = FeedbackInputViewModel(strings, FeedbackRepositoryImpl(client, api) { it }, Formatter { it.name })
        assertEquals("Share your feedback", viewModel.windowTitle.value)

        fun send(category: String) {
            viewModel.channelId.value = category
            viewModel.comment = "The renew button is hard to find"
            viewModel.feelingRating.value = 4
            viewModel.submit()
            val deadline = System.currentTimeMillis() + 10_000
            // `do`/`while` idles the main looper at least once, then keeps idling while
            // `isSubmitting` is true, for up to 10 seconds.
            do shadowOf(Looper.getMainLooper()).idle() while (viewModel.isSubmitting.value == true && System.currentTimeMillis() < deadline)
            assertFalse(viewModel.isSubmitting.value!!)
        }
        send("app")
        assertNotNull(viewModel.navigationAction.value)
        val state = Gson().fromJson(OkHttpClient().newCall(Request.Builder().url("$base/debug/state").build()).execute().body!!.string(), JsonObject::class.java)
        // `last()` takes the newest stored entry, so feedback stored earlier does not affect the
        // checks.
        val stored = state.getAsJsonArray("feedback").last().asJsonObject
        assertEquals("app", stored["category"].asString)
        assertEquals("The renew button is hard to find", stored["comment"].asString)
        // The rating of 4 is compared as the string "4".
        assertEquals("4", stored["feeling"].asString)

        send("nonsense")
        // An empty observer is attached first to make the LiveData active, and then its value is
        // read; a non-null value means a message was posted for the rejected category.
        assertTrue(viewModel.stringLiveEvent.let { it.observeForever {}; it.value } != null)
    }
}
