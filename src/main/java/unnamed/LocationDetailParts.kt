package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.appbar.AppBarLayout
import com.selsanex.core.datamodels.BranchStatus
import com.selsanex.core.datamodels.DashboardData
import com.selsanex.core.datamodels.LinkType
import com.selsanex.core.datamodels.LocationData
import kotlinx.coroutines.launch
import java.util.Locale

/** The rows of a location's detail list (BranchSectionsAdapter), each drawn by its LocationRows type. */
abstract class ListItemModel

data class LocationDetailHeadingItem(val title: String)

data class LocationNoteItem(val label: String, val note: String)

data class LocationPlanVisitHeaderItem(
    val planVisit: String,
    val libraryName: String,
    val libraryStatus: CharSequence,
    val preferenceText: String?,
    val isPreferred: Boolean,
    val distance: String?,
    val distanceAccessibilityLabel: String?,
    val contentDescription: String,
)

data class LocationTodayHoursItem(
    val title: String,
    val value: String,
    val specialHoursName: String?,
    val specialHoursDescription: String?,
    val specialHoursMargin: Int,
)

/** A closure or special-hours row: its name, dates, and the status with its text. */
data class LocationClosuresItem(val name: String, val date: String, val branchStatus: BranchStatus, val status: String?)

/** A facility or feature row; a valid url makes it a link. */
data class LocationOtherItem(val text: String, val url: String?, val isLink: Boolean)

/** A contact row (address, phone, email): its heading, its value and the link a tap opens. */
data class LocationContactItem(val label: String, val value: String, val linkUrl: String?)

/** The branch's events row: the events of its dashboard section. */
data class EventsCardItem(val data: DashboardData)

/** The branch's events, as the branch dashboard's first events entry. */
data class BranchEventsState(val data: DashboardData)

fun String.toLinkType(): LinkType? = when (uppercase(Locale.ROOT)) {
    "TEL", "PHONE" -> LinkType.PHONE
    "MAIL", "EMAIL" -> LinkType.EMAIL
    else -> LinkType.values().firstOrNull { it.name == uppercase(Locale.ROOT) }
}

/** A contact row's link as the intent that opens it: the dialler for tel:, mail for mailto:, else a viewer. */
object ContactHelper {
    /** The location's address as a map link. */
    @JvmStatic
    fun contactLink(location: LocationData): String? =
        location.address?.fullLocationAddress()?.takeIf { it.isNotBlank() }?.let { "geo:0,0?q=" + Uri.encode(it) }

    @JvmStatic
    fun intentFor(link: String): Intent = when {
        link.startsWith("tel:") -> Intent(Intent.ACTION_DIAL, Uri.parse(link))
        link.startsWith("mailto:") -> Intent(Intent.ACTION_SENDTO, Uri.parse(link))
        else -> Intent(Intent.ACTION_VIEW, Uri.parse(link))
    }
}

/** Starts the row's intent; the screen hears back when the patron returns. */
class ResultContract(val kind: Int) : ActivityResultContract<Intent, Int>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Int = resultCode
}

/** Open or closed, then the text of when that changes. */
object AvailabilityFormatter {
    @JvmStatic
    fun format(status: Pair<*, *>, context: Context, strings: StringsDataSource): CharSequence {
        val state = if (status.first == BranchStatus.OPEN) strings.getString(StringKey.LOCATION_OPEN_NOW.key)
        else strings.getString(BranchStringKey.BRANCH_CLOSED.key)
        return listOfNotNull(state, status.second as String?).joinToString(" · ")
    }
}

object ContentDescriptions {
    @JvmStatic
    fun join(parts: List<String?>): String = parts.filterNotNull().filter { it.isNotBlank() }.joinToString(", ")
}

/** Focus moves to the view once it is laid out (for accessibility services). */
fun View.focusDelayed() {
    post { requestFocus() }
}

/** The collapsed app bar shows the location's name as the toolbar's title. */
class TitleAppBarStateChangeListener(val fragment: com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val collapsed = appBarLayout.totalScrollRange + verticalOffset == 0
        fragment.view?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.titleToolbar)?.title =
            if (collapsed) fragment.locationName() else null
    }
}

/** A location's load error as the screen's message. */
object LocationError {
    @JvmStatic
    fun toMessage(error: Any, strings: StringsDataSource): String = error.getErrorHeader(strings)
}

/** A published value seen through [transform]. */
fun <S, T> LiveData<S>.asSingle(transform: (S) -> T): MediatorLiveData<T> =
    MediatorLiveData<T>().also { subject -> subject.addSource(this) { subject.value = transform(it) } }

/** The detail screen's parts by section; they read their texts through their parent. */
class LocationHoursViewModel(val parent: BranchDetailsViewModel, val context: Context, val preferences: SharedPreferenceStorage)

class LocationContactViewModel(val parent: BranchDetailsViewModel)

class LocationFeaturesViewModel(val parent: BranchDetailsViewModel)

/**
 * The device's position for the detail screen: with the location permission, the distance to the
 * shown branch is worked out (LocationDataUpdater) and the sections rebuilt.
 */
class LocationPermissionHandler(val context: Context, val parent: BranchDetailsViewModel, val performanceManager: PerformanceManager) {
    fun requestLocation() {
        parent.viewModelScope.launch {
            val position = standin.LocationStandIn.currentLocation() ?: return@launch
            val location = parent.location ?: return@launch
            LocationDataUpdater.updateDistances(listOf(location), position, parent.getLocale() ?: Locale.getDefault(), parent)
            parent.location = location
        }
    }
}

/** The branch's events row: one line per event, its title and day. */
class EventsCardController(
    val viewModel: BranchDetailsViewModel,
    val onClick: (Intent) -> Unit,
    val locationId: String,
) : TypedRowBinder(EventsCardItem::class.java) {
    override fun getRowCount(): Int = R.layout.item_location_events

    override fun createItemViewHolder(parent: android.view.ViewGroup): androidx.recyclerview.widget.RecyclerView.ViewHolder =
        object : androidx.recyclerview.widget.RecyclerView.ViewHolder(
            android.view.LayoutInflater.from(parent.context).inflate(getRowCount(), parent, false)
        ) {}

    override fun bindItem(item: Any, holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        val events = (item as EventsCardItem).data.list.filterIsInstance<com.selsanex.core.datamodels.EventsData>()
        holder.itemView.findViewById<android.widget.TextView>(R.id.eventsTextView).text =
            events.joinToString("\n") { event -> listOfNotNull(event.title, listOfNotNull(event.day, event.month).joinToString(" ").takeIf { it.isNotBlank() }).joinToString(" · ") }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    /** The texts an event card (HomeSectionViewHolder's controller kind) reads: the branch's. */
    val strings: StringsDataSource get() = viewModel

    /** An event card's tap: the event's page on the library's site. */
    fun openEvent(data: com.selsanex.core.datamodels.EventsData) {
        onClick(ContactHelper.intentFor(viewModel.format(EventStringKey.EVENTS_DETAIL.key, mapOf("eventId" to data.eventID))))
    }
}
