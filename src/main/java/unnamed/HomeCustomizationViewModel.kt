/*
 * Builds the home screen's section list and lets the patron edit it. On creation, init merges the
 * stored sections with the defaults, adds or drops the registered-events section by feature flag,
 * renumbers positions and saves the result. It then publishes that list in homeItems, and once in
 * homeItemsEvent. Later edits work on homeModules, a list of copies detached from homeItems:
 * toggleVisibility and moveUp change it and push fresh copies to updatedHomeItems, and saveChanges
 * writes it back to shared preferences. Property initializers and init run in declaration order,
 * so init may only touch fields declared above it.
 */
package unnamed

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.selsanex.core.datamodels.DashboardSectionType
import com.selsanex.core.datamodels.HomeCustomizationDataModel
import com.selsanex.core.datamodels.LibraryInformation
import javax.inject.Inject

class HomeCustomizationViewModel @Inject constructor(
    stringsDataSource: StringsDataSource,
    dismissActionDescriptionProvider: Formatter,
    sharedPreferenceStorage: SharedPreferenceStorage,
    libraryInformationProvider: LibraryInformationProvider,
    featureFlagProvider: FeatureFlagProvider
) : BaseViewModel(),
    Formatter by dismissActionDescriptionProvider,
    StringsDataSource by stringsDataSource {

    /**
     * Set by toggleVisibility and moveUp to the index of the item they acted on; toggleVisibility
     * sets -1 when no header matches.
     */
    var focusedPosition = 0
    val libraryInformationProvider = libraryInformationProvider
    val featureFlagProvider = featureFlagProvider
    val sharedPreferenceStorage = sharedPreferenceStorage

    val screenTitle = lazy { stringsDataSource.getString(SettingsKey.CUSTOMIZE_HOME_SCREEN.key) }
    val confirmButtonText = lazy { stringsDataSource.getString(SettingsKey.SAVE_CHANGES.key) }

    val registeredEventsEnabled: Lazy<Boolean> = lazy(HomeDashboardProvider(this, 0) as () -> Boolean)
    val myEventsEnabled: Lazy<Boolean> = lazy(HomeDashboardProvider(this, 1) as () -> Boolean)

    val sectionTitles: Lazy<Boolean> = lazy(HomeDashboardProvider(this, 2) as () -> Boolean)

    val sectionIcons: Lazy<Boolean> = lazy(HomeDashboardProvider(this, 3) as () -> Boolean)

    /** The library's brand colour, the tint of a shown section's check box. */
    val maxItemCount: Lazy<Int?> = lazy(HomeDashboardProvider(this, 4) as () -> Int?)

    val successMessage = lazy { stringsDataSource.getString(SettingsKey.CUSTOMIZE_HOME_SUCCESS_MESSAGE.key) }

    /** The home's sections in their default order; a section the library lacks is left out. */
    @Suppress("UNCHECKED_CAST")
    val defaultModules: Lazy<List<HomeCustomizationDataModel>> = lazy(HomeDashboardProvider(this, 5) as () -> List<HomeCustomizationDataModel>)

    val homeItems = MutableLiveData<List<HomeCustomizationDataModel>>()

    /** The list as the screen opened with it, sent once (a later observer gets nothing). */
    val homeItemsEvent = MutableLiveData<Event<List<HomeCustomizationDataModel>>>()

    var homeModules: List<HomeCustomizationDataModel> = emptyList()

    init {
        @Suppress("UNCHECKED_CAST")
        val savedModules = sharedPreferenceStorage.homeCustomizationSettings as List<HomeCustomizationDataModel>?

        // Apply stored visibility and order to the default modules
        for (module in this.defaultModules.value) {
            // Saved entries are matched to defaults by header; a default with no saved match keeps
            // its own visibility and position.
            val preference = savedModules?.find { it.header == module.header }

            if (preference != null) {
                module.isVisible = preference.isVisible
                module.position = preference.position
            }
        }

        // Saved entries whose header is not a StringKey entry are dropped; if none remain, or
        // nothing was saved, the defaults patched above are used instead of the saved list.
        val preferences: List<HomeCustomizationDataModel>? = savedModules?.filter {
            it.header in StringKey.entries
        }

        val updatedModules = (if (preferences.isNullOrEmpty()) this.defaultModules.value else preferences).toMutableList()
        val eventsIndex = updatedModules.indexOfFirst { it.header == StringKey.EVENTS }

        val hasRegisteredEvents = updatedModules.any { it.header == StringKey.REGISTERED_EVENTS_TITLE }

        // Example: [A, EVENTS, B] with no registered-events entry, and with the flag and setting
        // on, becomes [A, REGISTERED_EVENTS_TITLE, EVENTS, B]; with no EVENTS entry nothing is
        // added.
        if (!hasRegisteredEvents && featureFlagProvider.isEnabled(LibraryFeature.MY_EVENTS) && registeredEventsEnabled.value && eventsIndex > -1) {
            updatedModules.add(
                eventsIndex,
                HomeCustomizationDataModel(StringKey.REGISTERED_EVENTS_TITLE, 0, true, brandColor())
            )
        }

        // With the flag off, the first registered-events entry is removed, even one that came from
        // saved preferences.
        if (!featureFlagProvider.isEnabled(LibraryFeature.MY_EVENTS)) {
            val registeredEventsIndex = updatedModules.indexOfFirst { it.header == StringKey.REGISTERED_EVENTS_TITLE }
            if (registeredEventsIndex >= 0) {
                updatedModules.removeAt(registeredEventsIndex)
            }
        }

        // Positions become list indices 0..n-1, so the stable sort below keeps this order.
        for (module in updatedModules) {
            module.position = updatedModules.indexOf(module)
        }

        // The merged list is written back at once, so the next start reads it as the saved
        // preferences.
        sharedPreferenceStorage.homeCustomizationSettings = updatedModules

        homeItems.setValue(updatedModules.sortedBy { it.position })
        // Each item is copied, so edits to homeModules leave the items held by homeItems and
        // homeItemsEvent unchanged.
        homeModules = (homeItems.value ?: emptyList()).map { it.copy() }.toList()
        homeItemsEvent.value = Event(homeItems.value ?: emptyList())
    }

    fun brandColor(): Int? {
        return maxItemCount.value
    }

    fun isFeatureEnabled(feature: LibraryFeature): Boolean {
        val libraryData: LibraryInformation? = libraryInformationProvider.libraryInformation
        // True only when the flag is on and the library has CMS or both promo flags; null library
        // information gives false.
        val supportsCms = libraryData?.cmsEnabled ?: false
        // Elvis binds tighter than &&, so this needs both promo flags true, each null counting as
        // false.
        val supportsCmsModules = (libraryData?.promosEnabled ?: false && libraryData?.promosAddOnEnabled ?: false)
        return this.featureFlagProvider.isEnabled(feature) && (supportsCms || supportsCmsModules)
    }

    fun updatePositions() {
        // Renumbers positions to match list order; moveUp and saveChanges call it.
        homeModules.forEachIndexed { index, module -> module.position = index }
    }

    /** The list after each change the patron makes. */
    val updatedHomeItems = MutableLiveData<List<HomeCustomizationDataModel>>()

    /** A section's check box: shown on home or not. */
    fun toggleVisibility(item: HomeCustomizationDataModel) {
        // Flips the matching item in homeModules; the published list is copies, so observers do
        // not hold the live objects.
        homeModules.firstOrNull { it.header == item.header }?.let { it.isVisible = !it.isVisible }
        focusedPosition = homeModules.indexOfFirst { it.header == item.header }
        updatedHomeItems.value = homeModules.map { it.copy() }
    }

    /** A section moved one place up; the first one stays where it is. */
    fun moveUp(item: HomeCustomizationDataModel) {
        val index = homeModules.indexOfFirst { it.header == item.header }
        // Example: index 2 in [A, B, C] gives [A, C, B]; index 0, or -1 when no header matches,
        // leaves the list as it is but still publishes it.
        if (index > 0) {
            homeModules = homeModules.toMutableList().apply { add(index - 1, removeAt(index)) }
            updatePositions()
            focusedPosition = index - 1
        }
        updatedHomeItems.value = homeModules.map { it.copy() }
    }

    /** Stores the order and visibility chosen; home shows its sections so. */
    fun saveChanges() {
        // Positions are renumbered first, so the stored order matches the list order.
        updatePositions()
        sharedPreferenceStorage.homeCustomizationSettings = homeModules.map { it.copy() }
    }
}
