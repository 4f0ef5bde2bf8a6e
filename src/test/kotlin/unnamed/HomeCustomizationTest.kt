/*
 * Writes two home section entries into SharedPreferenceStorage and then builds
 * HomeCustomizationViewModel over that storage. The test checks that homeItems keeps the stored
 * order and visibility. It then reads the settings back through a new SharedPreferenceStorage to
 * check what ends up saved.
 */
package unnamed

import android.app.Application
import com.selsanex.core.datamodels.HomeCustomizationDataModel
import com.selsanex.core.datamodels.LibraryInformation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreStandIn

/** The home's sections as stored, merged into the defaults and saved back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeCustomizationTest {

    @Test
    fun storedHiddenAndReorderedSectionsAreKeptAndSaved() {
        // Installed before the storage is created, because this class has no @BeforeClass step.
        AndroidKeyStoreStandIn.install()
        val storage = SharedPreferenceStorage(RuntimeEnvironment.getApplication())
        // LINKS is hidden at position 0 and NEW_AT_LIBRARY is visible at position 1.
        storage.homeCustomizationSettings = listOf(
            HomeCustomizationDataModel(StringKey.LINKS, 0, false, null),
            HomeCustomizationDataModel(StringKey.NEW_AT_LIBRARY, 1, true, null),
        )
        val provider = object : LibraryInformationProvider {
            override val libraryInformation: LibraryInformation? = null
            override suspend fun fetchLibraryInformation(): LibraryError? = null
        }
        val viewModel = HomeCustomizationViewModel(
            GatewayStringsDataSource(provider), Formatter { "" }, storage, provider,
            object : FeatureFlagProvider {
                override fun isEnabled(feature: LibraryFeature) = false
                override fun getAnalyticsCredentials() = "" to ""
                override fun getEncryptionCredentials() = "" to ""
            })
        // homeItems is expected to hold a value right after construction, with no looper idling.
        val shown = viewModel.homeItems.value!!
        assertEquals(listOf(StringKey.LINKS, StringKey.NEW_AT_LIBRARY), shown.map { it.header })
        assertEquals(false, shown[0].isVisible)
        @Suppress("UNCHECKED_CAST")
        val saved = SharedPreferenceStorage(RuntimeEnvironment.getApplication()).homeCustomizationSettings as List<HomeCustomizationDataModel>
        assertEquals(listOf(StringKey.LINKS to false, StringKey.NEW_AT_LIBRARY to true), saved.map { it.header to it.isVisible })
    }
}
