package unnamed

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.selsanex.core.datamodels.DashboardSectionType
import com.selsanex.core.datamodels.HomeCustomizationDataModel
import com.selsanex.core.datamodels.LibraryInformation
import javax.inject.Inject

/**
 * Merges stored home-module preferences into the defaults, adds or removes the registered-events
 * module by feature flags, then saves and publishes the ordered list.
 */
class HomeCustomizationViewModel @Inject constructor(
    stringsDataSource: StringsDataSource,
    dismissActionDescriptionProvider: Formatter,
    sharedPreferenceStorage: SharedPreferenceStorage,
    libraryInformationProvider: LibraryInformationProvider,
    featureFlagProvider: FeatureFlagProvider
) : BaseViewModel(),
    Formatter by dismissActionDescriptionProvider,
    StringsDataSource by stringsDataSource {

    var focusedPosition = 0
    val libraryInformationProvider = libraryInformationProvider
    val featureFlagProvider = featureFlagProvider
    val sharedPreferenceStorage = sharedPreferenceStorage

    val screenTitle = lazy { stringsDataSource.getString(SettingsKey.CUSTOMIZE_HOME_SCREEN.key) }
    val confirmButtonText = lazy { stringsDataSource.getString(SettingsKey.SAVE_CHANGES.key) }

    val registeredEventsEnabled = lazy { libraryInformationProvider.libraryInformation?.isEventsEnabled == true }
    val myEventsEnabled = lazy { isFeatureEnabled(LibraryFeature.ONLINE_RESOURCES) }

    val sectionTitles = lazy { isFeatureEnabled(LibraryFeature.BLOG_POSTS) }

    val sectionIcons = lazy { isFeatureEnabled(LibraryFeature.NEWS) }

    /** The library's brand colour, the tint of a shown section's check box. */
    val maxItemCount = lazy {
        libraryInformationProvider.libraryInformation?.branding?.primaryBrandColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
    }

    val successMessage = lazy { stringsDataSource.getString(SettingsKey.CUSTOMIZE_HOME_SUCCESS_MESSAGE.key) }

    /** The home's sections in their default order; a section the library lacks is left out. */
    val defaultModules = lazy {
        listOfNotNull(
            HomeCustomizationDataModel(StringKey.NEW_AT_LIBRARY, DashboardSectionType.BIBS.ordinal, true, brandColor()),
            HomeCustomizationDataModel(StringKey.ON_ORDER_ACTION_TITLE, DashboardSectionType.ON_ORDER.ordinal, true, brandColor()),
            if (registeredEventsEnabled.value && featureFlagProvider.isEnabled(LibraryFeature.MY_EVENTS)) HomeCustomizationDataModel(StringKey.REGISTERED_EVENTS_TITLE, DashboardSectionType.MY_UPCOMING_EVENTS.ordinal, true, brandColor()) else null,
            if (registeredEventsEnabled.value) HomeCustomizationDataModel(StringKey.EVENTS, DashboardSectionType.EVENTS.ordinal, true, brandColor()) else null,
            HomeCustomizationDataModel(StringKey.FOR_LATER_SHELF, DashboardSectionType.FOR_LATER_SHELF.ordinal, true, brandColor()),
            if (myEventsEnabled.value) HomeCustomizationDataModel(StringKey.ONLINE_RESOURCES, DashboardSectionType.ONLINE_RESOURCES.ordinal, true, brandColor()) else null,
            if (sectionIcons.value) HomeCustomizationDataModel(StringKey.NEWS, DashboardSectionType.NEWS.ordinal, true, brandColor()) else null,
            if (sectionTitles.value) HomeCustomizationDataModel(StringKey.BLOG_POSTS, DashboardSectionType.BLOGS.ordinal, true, brandColor()) else null,
            HomeCustomizationDataModel(StringKey.STAFF_LISTS, DashboardSectionType.STAFF_LIST.ordinal, true, brandColor()),
            HomeCustomizationDataModel(StringKey.LINKS, DashboardSectionType.CUSTOM_LINKS.ordinal, true, brandColor())
        )
    }

    val homeItems = MutableLiveData<List<HomeCustomizationDataModel>>()

    var homeModules: List<HomeCustomizationDataModel> = emptyList()

    init {
        @Suppress("UNCHECKED_CAST")
        val savedModules = sharedPreferenceStorage.homeCustomizationSettings as List<HomeCustomizationDataModel>?

        // Apply stored visibility and order to the default modules
        for (module in this.defaultModules.value) {
            // Matching is by header, and the first stored entry with that header wins.
            val preference = savedModules?.find { it.header == module.header }

            if (preference != null) {
                module.isVisible = preference.isVisible
                module.position = preference.position
            }
        }

        // Only stored entries with a known StringKey header are kept. If none remain, the defaults
        // as merged above are used.
        val preferences: List<HomeCustomizationDataModel>? = savedModules?.filter {
            it.header in StringKey.entries
        }

        val updatedModules = (if (preferences.isNullOrEmpty()) this.defaultModules.value else preferences).toMutableList()
        // This is -1 when there is no events module, and then no registered-events module is
        // inserted.
        val eventsIndex = updatedModules.indexOfFirst { it.header == StringKey.EVENTS }

        val hasRegisteredEvents = updatedModules.any { it.header == StringKey.REGISTERED_EVENTS_TITLE }

        // Inserting at eventsIndex puts registered events just before events. Its position of 0 is
        // rewritten below.
        if (!hasRegisteredEvents && featureFlagProvider.isEnabled(LibraryFeature.MY_EVENTS) && registeredEventsEnabled.value && eventsIndex > -1) {
            updatedModules.add(
                eventsIndex,
                HomeCustomizationDataModel(StringKey.REGISTERED_EVENTS_TITLE, 0, true, brandColor())
            )
        }

        if (!featureFlagProvider.isEnabled(LibraryFeature.MY_EVENTS)) {
            val registeredEventsIndex = updatedModules.indexOfFirst { it.header == StringKey.REGISTERED_EVENTS_TITLE }
            if (registeredEventsIndex >= 0) {
                updatedModules.removeAt(registeredEventsIndex)
            }
        }

        // indexOf returns the first equal element, so equal duplicates would share a position.
        for (module in updatedModules) {
            module.position = updatedModules.indexOf(module)
        }

        // Saved before sorting, with positions matching the list order.
        sharedPreferenceStorage.homeCustomizationSettings = updatedModules

        homeItems.setValue(updatedModules.sortedBy { it.position })
        // Each element is copied, so later edits to homeModules leave the published list alone.
        homeModules = (homeItems.value ?: emptyList()).map { it.copy() }.toList()
    }

    fun brandColor(): Int? {
        return maxItemCount.value
    }

    fun isFeatureEnabled(feature: LibraryFeature): Boolean {
        val libraryData: LibraryInformation? = libraryInformationProvider.libraryInformation
        val supportsCms = libraryData?.cmsEnabled ?: false
        // CMS modules need both promos and the add-on. Missing library information counts as
        // disabled.
        val supportsCmsModules = (libraryData?.promosEnabled ?: false && libraryData?.promosAddOnEnabled ?: false)
        return this.featureFlagProvider.isEnabled(feature) && (supportsCms || supportsCmsModules)
    }

    fun updatePositions() {
        // After a reorder, positions follow the current list index, for example the third item
        // gets 2.
        homeModules.forEachIndexed { index, module -> module.position = index }
    }
}
