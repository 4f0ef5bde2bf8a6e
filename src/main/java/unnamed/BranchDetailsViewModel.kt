/*
 * Loads one branch location by id, turns it into an ordered list of display sections (name, hours,
 * closures, contact, facilities, features), and publishes the load state and the branch's events
 * to the screen. A successful `loadLocation` goes through `fetchLocation`, which assigns
 * `location`; the `location` setter then calls `buildBranchSections`, which also starts
 * `loadEventsSection` in the background. `uiMessage` holds the load state, and `locationStatus`,
 * `showHideProgressBar` and `detailsState` are all views of it. The string, link, locale,
 * formatter and feature-flag interfaces are delegated to the constructor arguments, so unqualified
 * calls such as `getString` and `getLocale` go to them.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.Address
import com.selsanex.core.datamodels.AvailabilityHours
import com.selsanex.core.datamodels.BranchClosure
import com.selsanex.core.datamodels.BranchContact
import com.selsanex.core.datamodels.BranchContactData
import com.selsanex.core.datamodels.BranchSections
import com.selsanex.core.datamodels.BranchStatus
import com.selsanex.core.datamodels.DashboardSectionType
import com.selsanex.core.datamodels.DisplayHours
import com.selsanex.core.datamodels.Hours
import com.selsanex.core.datamodels.HomeCustomizationDataModel
import com.selsanex.core.datamodels.InformationItem
import com.selsanex.core.datamodels.LinkType
import com.selsanex.core.datamodels.LocationData
import com.selsanex.core.datamodels.LocationDataModel
import com.selsanex.core.datamodels.Name
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SectionType
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LocationHoursUtils.formatSpecialHours
import unnamed.LocationHoursUtils.getAvailability
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Each delegated interface forwards to its constructor argument. For example, an unqualified
 * `getString(...)` in this class is answered by `stringsDataSource`.
 */
class BranchDetailsViewModel(
    private val context: Context,
    private val stringsDataSource: StringsDataSource,
    private val linksDataSource: LinksDataSource,
    val localeProvider: LocaleProvider,
    private val dismissActionDescriptionProvider: Formatter,
    private val featureFlagProvider: FeatureFlagProvider,
    private val libraryManager: LibraryManager,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    val performanceManager: PerformanceManager
) : BaseViewModel(),
    StringsDataSource by stringsDataSource,
    LinksDataSource by linksDataSource,
    LocaleProvider by localeProvider,
    Formatter by dismissActionDescriptionProvider,
    FeatureFlagProvider by featureFlagProvider {

    /** The shown location; setting it builds its sections. */
    var location: LocationData? = null
        set(value) {
            // The value is stored before the sections are rebuilt. Any assignment replaces
            // `sections`: null gives an empty list, and each non-null value also starts a new
            // events load.
            field = value
            mutableSections.value = buildBranchSections(value)
        }

    /**
     * Holds the load state. It starts idle, and the three public properties below read from it.
     */
    private val uiMessage: ItemWrapper<LoadState> =
        ItemWrapper<LoadState>(IdleState)
    val locationStatus: MediatorLiveData<LoadState> = uiMessage.asSingle { it }
    /**
     * Every load-state change is turned into `Unit`, so observers get a signal whatever kind of
     * state arrived.
     */
    val showHideProgressBar: MediatorLiveData<Unit> = uiMessage.asSingle { Unit }
    /** The details' load state (loading, loaded, or the error with its refresh action). */
    val detailsState: ItemWrapper<LoadState> = uiMessage
    /**
     * The private field and the public `sections` are the same object; only this class assigns to
     * it.
     */
    private val mutableSections: ItemWrapper<List<BranchSections>> = ItemWrapper()
    val sections: ItemWrapper<List<BranchSections>> = mutableSections
    /**
     * Both labels are looked up once, when the view model is built.
     */
    val planVisitText = MutableLiveData(getString(StringKey.BRANCH_PLAN_VISIT.key))
    val viewDetailsText = MutableLiveData(getString(StringKey.VIEW_LOCATION_DETAILS.key))
    /**
     * Each child view model is created on first access and receives this view model.
     */
    val hoursViewModel: LocationHoursViewModel by lazy {
        LocationHoursViewModel(this, context, sharedPreferenceStorage)
    }
    val contactViewModel: LocationContactViewModel by lazy {
        LocationContactViewModel(this)
    }
    val featuresViewModel: LocationFeaturesViewModel by lazy {
        LocationFeaturesViewModel(this)
    }
    /**
     * `fetchLocation` touches this only when the context allows location use, so the handler is
     * otherwise never created.
     */
    val locationViewModel: LocationPermissionHandler by lazy {
        LocationPermissionHandler(context, this, performanceManager)
    }
    private val mutableEvents: ItemWrapper<BranchEventsState?> = ItemWrapper()
    /** The branch's events, once loaded. */
    val eventsState: ItemWrapper<BranchEventsState?> = mutableEvents
    /** Each arrival of the branch's events, with its heading (the screen moves focus back to its top). */
    val events: ItemWrapper<ValueHolder> = ItemWrapper()

    /** Loads the location with this id (a web page's /locations/<id> link) and shows it. */
    suspend fun fetchLocationDetails(locationId: String) = loadLocation(this, locationId)

    /**
     * These helpers take the view model as an argument and, being inside the companion, can reach
     * its private members.
     */
    companion object {
        // Asks the library for the dashboard of this single branch and builds home sections from
        // it, using the saved event filters and home customization. It then takes the first entry
        // of the first EVENTS section. Nothing is posted unless that entry has items, and a
        // non-success outcome leaves the events untouched.
        suspend fun loadEventsSection(
            viewModel: BranchDetailsViewModel,
            branchId: String
        ) {
            val pref = viewModel.sharedPreferenceStorage
            val branchIds = listOf(branchId)
            // The library manager must be a `LibraryManagerImpl`; any other implementation makes
            // this cast throw.
            val manager = viewModel.libraryManager as LibraryManagerImpl
            when (val response = manager.executeWithDefaults { manager.getBranchDashboard(branchIds) }) {
                is Outcome.Success -> {
                    val sections = HomeSectionBuilder(
                        response.value,
                        viewModel,
                        pref.getPreferredEventFilters(),
                        pref.getHomeCustomizationSettings() as List<HomeCustomizationDataModel>?
                    ).buildSections(false)
                    val eventsSection = sections.firstOrNull {
                        it.type == DashboardSectionType.EVENTS
                    }
                    eventsSection?.list?.firstOrNull()?.let { data ->
                        if (data.list.isNotEmpty()) {
                            // The entry's subsection is replaced with the localized events heading
                            // before posting. `postValue` can be called from any thread.
                            viewModel.mutableEvents.postValue(BranchEventsState(data.apply {
                                this.subsection = viewModel.stringsDataSource.getString(BranchStringKey.BRANCH_EVENTS.key)
                            }))
                            // Posts the same heading that was just set, so the screen receives the
                            // title along with each arrival.
                            viewModel.events.postValue(ValueHolder(data.subsection))
                        }
                    }
                }
                else -> {}
            }
        }

        // On success the payload goes to `fetchLocation`. On error the state becomes an empty
        // state with the mapped error message, the error icon and a refresh button label. Any
        // other outcome changes nothing.
        suspend fun loadLocation(
            viewModel: BranchDetailsViewModel,
            branchId: String
        ) {
            val manager = viewModel.libraryManager as LibraryManagerImpl
            when (val response = manager.executeWithDefaults { manager.getLocation(branchId) }) {
                is Outcome.Success -> {
                    viewModel.fetchLocation(response.value)
                }
                is Outcome.Error -> {
                    val errorMessage: String =
                        LocationError.toMessage(response.value, viewModel)
                    viewModel.uiMessage.value = EmptyLoadState(
                        errorMessage,
                        DrawableIds.ic_error_alert,
                        buttonText = viewModel.getString(StringKey.REFRESH_BUTTON.key)
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Returns an empty list for null. Otherwise it builds the sections in a fixed order; an empty
     * section is added as null and dropped at the end, and the name section is always kept.
     */
    fun buildBranchSections(
        location: LocationData?
    ): List<BranchSections> {
        if (location != null) {
            viewModelScope.launch {
                // Launched into `viewModelScope`, so it runs independently of the list returned
                // here. A missing id is sent as an empty string.
                loadEventsSection(this@BranchDetailsViewModel, location.id.orEmpty())
            }
            // Falls back to the device default when the provider has no locale.
            val locale = getLocale() ?: Locale.getDefault()
            val sections = ArrayList<BranchSections?>()
            sections.add(BranchSections("", SectionType.NAME, Name(
                "",
                location.name.orEmpty(),
                getAvailability(stringsDataSource, location, locale),
                location.distanceDisplayText,
                location.distanceAccessibilityLabel,
                location.isPreferred ?: false,
                location.preferenceDisplayText
            )))

            val hoursRows = ArrayList<Hours>()
            // A note row goes first in the hours list, ahead of the per-day rows.
            if (location.hoursNote.isNotNullOrEmpty()) {
                hoursRows.add(Hours("", "", false, hourNote = location.hoursNote))
            }

            val businessHourProvider = LocationWeekHours(stringsDataSource, location, locale)
            val dayRows = (businessHourProvider.getHoursList() as List<DisplayHours>?)?.map {
                // Input times are a literal T followed by a 24-hour time; output is a 12-hour time
                // with an AM/PM marker. For example, "T14:05" becomes "2:05PM".
                val inputFormat = "'T'HH:mm"
                val outputFormat = "h:mma"

                val hours = it.hours

                // Each regular range goes on its own line. A day with null hours shows the closed
                // text, while an empty list gives an empty string.
                val hoursText = hours?.joinToString("\n") { hour ->
                    businessHourProvider.formatHourRange(hour)
                }
                    ?: getString(BranchStringKey.BRANCH_CLOSED.key)

                // Special hours of the day override the regular opening hours
                val isClose: Pair<BranchStatus, String?>? = if (it.specialHours != null) {
                    val specialHours = it.specialHours
                    if (specialHours != null) {
                        val temp = AvailabilityHours(specialHours.openTime, specialHours.closeTime)
                        val openTimeSpecial = temp.openTime?.let { time ->
                            convertDateFormat(time, inputFormat, outputFormat, locale)
                        }
                        val closeTimeSpecial = temp.closeTime?.let { time ->
                            convertDateFormat(time, inputFormat, outputFormat, locale)
                        }
                        // The checks use the converted times, so a time that converts to empty
                        // counts as absent. With both absent the day is closed; with both present
                        // the special range replaces the regular hours.
                        if (openTimeSpecial.isNullOrEmpty() && closeTimeSpecial.isNullOrEmpty()) {
                            Pair(BranchStatus.CLOSED, null)
                        } else if (openTimeSpecial.isNotNullOrEmpty() && closeTimeSpecial.isNotNullOrEmpty()) {
                            Pair(BranchStatus.OPEN, businessHourProvider.formatAvailability(temp))
                        } else if (hours?.size == 1 && it.specialHours != null) {
                            var isClosed: Pair<BranchStatus, String?>? = null
                            val specialHours2 = it.specialHours
                            if (specialHours2 != null) {
                                val temp2 = AvailabilityHours(specialHours2.openTime, specialHours2.closeTime)
                                val closingTime = it.hours?.firstOrNull()?.closeTime?.let { time ->
                                    convertDateFormat(time, inputFormat, outputFormat, locale)
                                }
                                val openTime = it.hours?.firstOrNull()?.openTime?.let { time ->
                                    convertDateFormat(time, inputFormat, outputFormat, locale)
                                }
                                val specialOpenTime = temp2.openTime?.let { time ->
                                    convertDateFormat(time, inputFormat, outputFormat, locale)
                                }
                                val specialCloseTime = temp2.closeTime?.let { time ->
                                    convertDateFormat(time, inputFormat, outputFormat, locale)
                                }

                                // If neither converted special time has text, `isClosed` stays
                                // null and the row falls back to the regular hours text.
                                if (!specialCloseTime.isNullOrEmpty() || !specialOpenTime.isNullOrEmpty()) {
                                    isClosed = if (specialCloseTime.isNullOrEmpty() && specialOpenTime.isNotNullOrEmpty()) {
                                        val range = AvailabilityHours(specialOpenTime, closingTime)
                                        Pair(BranchStatus.OPEN, listOfNotNull(range.openTime, range.closeTime).joinToString("–"))
                                    } else if (specialOpenTime.isNullOrEmpty() && specialCloseTime.isNotNullOrEmpty()) {
                                        val range = AvailabilityHours(openTime, specialCloseTime)
                                        Pair(BranchStatus.OPEN, listOfNotNull(range.openTime, range.closeTime).joinToString("–"))
                                    } else {
                                        Pair(BranchStatus.CLOSED, null)
                                    }
                                }
                            }
                            isClosed
                        } else if (it.specialHours != null) {
                            var isClosed: Pair<BranchStatus, String?>? = null
                            val specialHours2 = it.specialHours
                            if (specialHours2 != null) {
                                val temp2 = AvailabilityHours(specialHours2.openTime, specialHours2.closeTime)
                                val specialOpenTime = temp2.openTime
                                val specialCloseTime = temp2.closeTime

                                isClosed = if (specialCloseTime.isNullOrEmpty() && specialOpenTime.isNotNullOrEmpty()) {
                                    val listSection = if (specialOpenTime != null) {
                                        businessHourProvider.availabilityFromOpenTime(specialOpenTime, it.hours ?: emptyList())
                                    } else {
                                        emptyList()
                                    }
                                    val openRanges = listSection.joinToString("\n") { hp ->
                                        businessHourProvider.formatHourRange(hp)
                                    }
                                    Pair(BranchStatus.OPEN, openRanges)
                                } else if (specialOpenTime.isNullOrEmpty() && specialCloseTime.isNotNullOrEmpty()) {
                                    val listSection = if (specialCloseTime != null) {
                                        businessHourProvider.availabilityUntilCloseTime(specialCloseTime, it.hours ?: emptyList())
                                    } else {
                                        emptyList()
                                    }
                                    val str = listSection.joinToString("\n") { hp ->
                                        businessHourProvider.formatHourRange(hp)
                                    }
                                    Pair(BranchStatus.OPEN, str)
                                } else {
                                    Pair(BranchStatus.CLOSED, null)
                                }
                            }
                            isClosed
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else { null }
                // A closed status shows the closed text, an open status shows its range text, and
                // no special hours show the regular text. An open status whose text is null falls
                // back to the regular text on the `Hours` row below.
                val statusString = if (isClose != null) {
                    if (isClose.first == BranchStatus.CLOSED) getString(BranchStringKey.BRANCH_CLOSED.key) else isClose.second
                } else {
                    hoursText
                }
                // Turns a full "weekday, month day, year" text into just the weekday name. A null
                // date is passed as an empty string.
                val date = convertDateFormat(it.date.orEmpty(), "EEEE, MMMM d, yyyy", "EEEE", locale)
                Hours(
                    title = date,
                    value = statusString ?: hoursText,
                    isToday = it.isToday ?: false,
                    specialHourTime = it.specialHours
                )
            } ?: emptyList()

            hoursRows.addAll(dayRows)
            // The hours section is kept only when there is a note or at least one day row.
            sections.add(
                if (hoursRows.isNotEmpty()) BranchSections(
                    getString(BranchStringKey.BRANCH_HOURS.key),
                    SectionType.HOURS,
                    hoursRows
                ) else null
            )

            // Only special hours whose id appears in `specialHoursIds` become closures. A null id
            // list yields none.
            val closures = location.specialHours.filter {
                val ids = location.specialHoursIds
                (ids?.contains(it.id)) == true
            }.map {
                val format: String = it.name ?: ""
                val output = formatSpecialHours(it, locale)
                val openTime = it.openTime ?: ""
                val closeTime = it.closeTime ?: ""

                // Both times were defaulted to "" above, so these checks only test for empty text.
                // Both empty means closed; both set uses the special-hours template; only one set
                // uses the opens-at or closes-at template.
                val isClosed: Pair<BranchStatus, String?> = if (openTime.isNullOrEmpty() && closeTime.isNullOrEmpty()) {
                    Pair(BranchStatus.CLOSED, null)
                } else if (openTime.isNotNullOrEmpty() && closeTime.isNotNullOrEmpty()) {
                    val openTimeSpecial = convertDateFormat(openTime, "'T'HH:mm", "h:mma", locale)
                    val closeTimeSpecial = convertDateFormat(closeTime, "'T'HH:mm", "h:mma", locale)
                    // For example, "T10:00" and "T14:00" fill the template's time parameter with
                    // "10:00AM–2:00PM".
                    Pair(BranchStatus.OPEN, formatParams(stringsDataSource, BranchStringKey.BRANCH_SPECIAL_HOURS.key,
                        hashMapOf("timeParameter" to listOfNotNull(openTimeSpecial, closeTimeSpecial).joinToString("–"))))
                } else if (openTime.isNotNullOrEmpty()) {
                    Pair(BranchStatus.OPEN, formatParams(stringsDataSource, BranchStringKey.BRANCH_OPENS_AT.key,
                        hashMapOf("timeParameter" to convertDateFormat(openTime, "'T'HH:mm", "h:mma", locale))))
                } else {
                    Pair(BranchStatus.OPEN, formatParams(stringsDataSource, BranchStringKey.BRANCH_CLOSES_AT.key,
                        hashMapOf("timeParameter" to convertDateFormat(closeTime, "'T'HH:mm", "h:mma", locale))))
                }
                BranchClosure(format, output, isClosed) }
            sections.add(
                    if (closures.isNotEmpty()) BranchSections(
                        getString(BranchStringKey.BRANCH_CLOSURES.key),
                        SectionType.CLOSURES,
                        closures
                    ) else null
                )

            val addressTitle = getString(BranchStringKey.BRANCH_ADDRESS.key)
            val phoneTitle = getString(BranchStringKey.BRANCH_PHONE_ADDRESS.key)
            val emailTitle = getString(BranchStringKey.BRANCH_EMAIL_ADDRESS.key)

            // The address entry comes first and is added only when the address yields a full text.
            val contacts = ArrayList<BranchContact>().apply {
                val address: Address? = location.address
                if (address != null) {
                    val fullAddress = address.fullLocationAddress()

                    if (fullAddress != null) {
                        add(BranchContact(
                            addressTitle,
                            fullAddress,
                            ContactHelper.contactLink(location)))
                    }
                }
            }
            // Each branch contact uses its own label, or else a title chosen by its type, falling
            // back to the raw type text. Email and phone get mailto and tel links. Messenger and
            // the other messaging type reuse the branch's contact link, and any other type gets no
            // link.
            val branchContacts: List<BranchContactData>? = location.branchContacts
            val otherContacts: ArrayList<BranchContact>? = branchContacts?.let { list ->
                ArrayList(list.map { contact ->
                    BranchContact(
                        contact.label ?: when (contact.contactType?.toLinkType()) {
                            LinkType.EMAIL -> emailTitle
                            LinkType.PHONE -> phoneTitle
                            else -> contact.contactType ?: ""
                        },
                        contact.value ?: "",
                        when (contact.contactType?.toLinkType()) {
                            LinkType.EMAIL -> "mailto:" + contact.value
                            LinkType.PHONE -> "tel:" + contact.value
                            LinkType.MESSENGER, LinkType.ZALO -> ContactHelper.contactLink(location)
                            else -> null
                        }) }) }
            otherContacts?.let {
                contacts.addAll(it) }

           // The contact section is added only if it has at least the address or one branch
           // contact.
           contacts.let { list ->
                sections.add(
                    if (list.isNotEmpty()) {
                        BranchSections(getString(BranchStringKey.BRANCH_CONTACT_INFORMATION.key),
                            SectionType.CONTACT,
                            list)
                    } else null) }

            // Facilities without a label are dropped, and the rest are sorted by title in
            // ascending order.
            val facilities = location.facilities?.mapNotNull {
                val label = it.label ?: return@mapNotNull null
                InformationItem(label, it.url) } ?: emptyList()
            val sortedFacilities = facilities.sortedWith(compareBy { item -> item.title })

            sections.add(
                if (sortedFacilities.isNotEmpty()) BranchSections(getString(BranchStringKey.BRANCH_FACILITIES.key),
                SectionType.FACILITIES,
                    sortedFacilities) else null)

            // Highlights are filtered and sorted the same way, and shown under the features
            // heading.
            val highlights = location.highlights?.mapNotNull {
                val label = it.label ?: return@mapNotNull null
                InformationItem(label, it.url)
            } ?: emptyList()
            val sortedHighlights = highlights.sortedWith(compareBy { item -> item.title })
            sections.add(
                if (sortedHighlights.isNotEmpty()) BranchSections(getString(BranchStringKey.BRANCH_FEATURES.key), SectionType.FEATURES, sortedHighlights) else null)
            // Removes the skipped sections while keeping the order: name, hours, closures,
            // contact, facilities, features.
            return sections.filterNotNull()
        }
        return emptyList()
    }

    /**
     * The payload is mapped on the IO dispatcher, then the state is set back on the caller's
     * context. Only the first mapped location is used.
     */
    private suspend fun fetchLocation(locationDataModel: LocationDataModel) {
        val locations: ArrayList<LocationData> = withContext(Dispatchers.IO) {
            ArrayList(locationDataModel.mapToData())
        }

        uiMessage.value = if (locations.isNotEmpty()) {
            // The location is assigned before the loaded state is set, so the sections are already
            // built when observers see `LoadedState`. An empty result leaves `location` unchanged
            // and shows the no-location state.
            location = locations[0]
            LoadedState(locations[0])
        } else {
                EmptyLoadState(
                    getString(StringKey.NO_LOCATION_FOUND.key),
                    DrawableIds.ic_location_icon
                )
        }
        // Device location is requested after any result, whenever the context allows it, even if
        // no location was found.
        if (ContextUtilsKt.canUseLocation(context)) {
            locationViewModel.requestLocation()
        }
    }

}
