package unnamed

import com.selsanex.core.datamodels.HomeCustomizationDataModel
import com.selsanex.core.datamodels.LibraryInformation

/**
 * Merges stored home-module preferences into the defaults, adds or removes the registered-events
 * module by feature flags, then saves and publishes the ordered list.
 */
class HomeCustomizationViewModel(
    stringsDataSource: StringsDataSource,
    dismissActionDescriptionProvider: Formatter,
    sharedPreferenceStorage: SharedPreferenceStorage,
    libraryInformationProvider: LibraryInformationProvider,
    featureFlagProvider: FeatureFlagProvider
) : BaseViewModel(),
    Formatter by dismissActionDescriptionProvider,
    StringsDataSource by stringsDataSource {

    var pendingPosition = 0
    val libraryInformationProvider = libraryInformationProvider
    val featureFlagProvider = featureFlagProvider
    val sharedPreferenceStorage = sharedPreferenceStorage

    val titleText = CameraStateHolder(StringsInitializer(stringsDataSource, 5))
    val subtitleText = CameraStateHolder(StringsInitializer(stringsDataSource, 6))

    val registeredEventsEnabled = CameraStateHolder(HomeCustomizationInitializer(this, 0))
    val myEventsEnabled = CameraStateHolder(HomeCustomizationInitializer(this, 1))

    val sectionTitles = CameraStateHolder(HomeCustomizationInitializer(this, 2))

    val sectionIcons = CameraStateHolder(HomeCustomizationInitializer(this, 3))

    val maxItemCount = CameraStateHolder(HomeCustomizationInitializer(this, 4))

    val footerText = CameraStateHolder(StringsInitializer(stringsDataSource, 7))

    val defaultModules = CameraStateHolder(HomeCustomizationInitializer(this, 5))
    val emptyStateText = CameraStateHolder(HomeCustomizationInitializer(this, 6))

    val customizationsLiveData = ItemWrapper<List<HomeCustomizationDataModel>>()
    val customizations: ItemWrapper<List<HomeCustomizationDataModel>> = customizationsLiveData

    val visibleLiveData = ItemWrapper<Boolean>()
    val visible: ItemWrapper<Boolean> = visibleLiveData

    val orderLiveData = ItemWrapper<Int>()
    val order: ItemWrapper<Int> = orderLiveData

    var homeModules: List<HomeCustomizationDataModel> = emptyList()

    init {
        val savedModules = sharedPreferenceStorage.homeCustomizations

        // Apply stored visibility and order to the default modules
        for (module in this.defaultModules.value as List<HomeCustomizationDataModel>) {
            // Matching is by header, and the first stored entry with that header wins.
            val preference = savedModules?.find { it.header == module.header }

            if (preference != null) {
                module.isVisible = preference.isVisible
                module.position = preference.position
            }
        }

        // Only stored entries with a known StringKey header are kept. If none remain, the defaults
        // as merged above are used.
        val preferences: List<HomeCustomizationDataModel>? = sharedPreferenceStorage.homeCustomizations?.filter {
            it.header in StringKey.entries
        }

        val updatedModules = (if (preferences.isNullOrEmpty()) this.defaultModules.value as List<HomeCustomizationDataModel> else preferences).toMutableList()
        // This is -1 when there is no events module, and then no registered-events module is
        // inserted.
        val eventsIndex = updatedModules.indexOfFirst { it.header == StringKey.EVENTS }

        val hasRegisteredEvents = updatedModules.any { it.header == StringKey.REGISTERED_EVENTS_TITLE }

        // Inserting at eventsIndex puts registered events just before events. Its position of 0 is
        // rewritten below.
        if (!hasRegisteredEvents && featureFlagProvider.isEnabled(GatewayFeature.MY_EVENTS) && registeredEventsEnabled.value as Boolean && eventsIndex > -1) {
            updatedModules.add(
                eventsIndex,
                HomeCustomizationDataModel(StringKey.REGISTERED_EVENTS_TITLE, 0, true, maxItems())
            )
        }

        if (!featureFlagProvider.isEnabled(GatewayFeature.MY_EVENTS)) {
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
        sharedPreferenceStorage.homeCustomizations = updatedModules

        customizations.setValue(updatedModules.sortedWith(ModuleComparator(15)))
        // Each element is copied, so later edits to homeModules leave the published list alone.
        homeModules = (customizations.value ?: emptyList()).map { it.copy() }.toList()
    }

    fun maxItems(): Int? {
        return maxItemCount.value as Int?
    }

    fun isFeatureEnabled(feature: GatewayFeature): Boolean {
        val libraryData: LibraryInformation? = (libraryInformationProvider as LibraryInformationRepository).getLibraryInformation()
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
