/*
 * Loads the news feed from the local server through WebContentViewModel, using a plain OkHttp
 * client with no cookies or auth headers, no library information, a formatter that returns empty
 * text and a null locale. Each test builds its own view model, which starts loading NEWS posts and
 * waits until both the recent and the featured models are set. The tests then check the kind of
 * post in the feed, and that paging forward asks the server for page 2.
 */
package unnamed

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.selsanex.core.datamodels.LibraryInformation
import com.selsanex.core.datamodels.webcontent.WebContentPostType
import com.selsanex.network.ServerSettings
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A web-content feed loaded from the stand-in through WebContentViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebContentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // The server is started once, before any view model asks it for posts.
            startStandInServer()
        }
    }

    /**
     * Unlike awaitMain, this does not assert; after 10 seconds it just returns, and the !! reads
     * that follow fail instead.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun viewModel(): WebContentViewModel {
        // A bare OkHttpClient is used, with no cookie jar and no interceptors.
        val client = Retrofit.Builder().baseUrl(ServerSettings.apiBaseUrl()).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        // No library information is given, and the fetch reports no error.
        val provider = object : LibraryInformationProvider {
            override val libraryInformation: LibraryInformation? = null
            override suspend fun fetchLibraryInformation(): LibraryError? = null
        }
        val viewModel = WebContentViewModel(GatewayStringsDataSource(provider), Formatter { "" },
            object : LocaleProvider { override fun getLocale() = null }, provider,
            WebContentRepositoryImpl(client, client.create(ApiService::class.java)))
        // Starts the load; the results arrive asynchronously on the main looper.
        viewModel.reloadPosts(WebContentPostType.NEWS)
        // Both models must be set before a test reads them.
        idleUntil { viewModel.recentModel.value != null && viewModel.featuredModel.value != null }
        return viewModel
    }

    @Test
    fun newsFeedLoadsOnlyNewsPosts() {
        val viewModel = viewModel()
        val cards = viewModel.recentModel.value!!.entities!!.cards!!
        assertTrue(cards.isNotEmpty())
        // Every card's post type is bccms_news, so only news posts are loaded.
        assertEquals(setOf("bccms_news"), cards.map { it.postType }.toSet())
        // A completed load leaves feedState as LoadedState.
        assertTrue(viewModel.feedState.value is LoadedState)
    }

    @Test
    fun forwardAsksForTheNextPage() {
        val viewModel = viewModel()
        // Forward asks the server for the next page, page 2, asynchronously.
        viewModel.paginate(NavigationDirection.FORWARD)
        // The wait ends when the recent model reports page 2, or after 10 seconds, in which case
        // the assertion below fails.
        idleUntil { viewModel.recentModel.value?.entities?.pagination?.page == 2 }
        assertEquals(2, viewModel.recentModel.value!!.entities!!.pagination!!.page)
    }
}
