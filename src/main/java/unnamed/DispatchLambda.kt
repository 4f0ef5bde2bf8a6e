/*
 * Implements one function object whose invoke runs one of twenty-four bodies chosen by caseIndex,
 * with first, second and third holding whatever that body casts them to. The secondary
 * constructors fix the index for cases 13, 1, 22, 3 and 21, and they reorder or drop arguments to
 * fit those bodies. Cases 0, 1 and 3 feed animation or scroll steps and may cancel them; cases 2
 * and 21 handle asynchronous completion and retry; cases 4, 15, 18 and the default branch register
 * lifecycle or saveable state; cases 5 to 11 log home-screen taps and navigate; the rest drive
 * small UI pieces. Most bodies return the shared unit value, while cases 12, 14, 15, 18 and 22
 * return a computed value.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.Editable
import android.view.View
import android.widget.ImageButton
import android.widget.PopupMenu
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.selsanex.core.datamodels.AccountStatus
import com.selsanex.core.datamodels.AnalyticsActionEventOn
import com.selsanex.core.datamodels.AnalyticsCard
import com.selsanex.core.datamodels.AnalyticsListCard
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.AnalyticsWebContent
import com.selsanex.core.datamodels.BibsData
import com.selsanex.core.datamodels.BranchData
import com.selsanex.core.datamodels.DashboardData
import com.selsanex.core.datamodels.DashboardSearchAction
import com.selsanex.core.datamodels.EventsData
import com.selsanex.core.datamodels.ExploreFilterPreferences
import com.selsanex.core.datamodels.PushNotificationsPreferenceItem
import com.selsanex.core.datamodels.SearchFilterFieldPreference
import com.selsanex.core.datamodels.SearchFilterPreferences
import com.selsanex.core.datamodels.StaffListData
import com.selsanex.core.datamodels.UIComponentType
import com.selsanex.core.datamodels.UIContainerType
import com.selsanex.core.datamodels.webcontent.Card
import com.selsanex.core.datamodels.webcontent.WebContentPostType
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment
import com.selsanex.ui.viewhelpers.NavigationFlow
import com.google.android.material.textfield.TextInputEditText
import java.util.concurrent.CancellationException

/**
 * Shared function object for several unrelated callbacks; [caseIndex] selects the body that runs
 * and [first], [second] and [third] hold the values that body captured.
 */
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int
) : UnaryFunction<Any?, Any?> {

    /**
     * Fixes caseIndex at 13. The boolean z is accepted but not kept, so only state and the two
     * observer lists reach the body.
     */
    constructor(state: StateValue, observers: ArrayList<*>, extraObservers: List<*>, z: Boolean) :
        this(state, observers, extraObservers, 13)

    /**
     * Fixes caseIndex at 1 and drops spec, so the scroll body reads the MenuState from first, task
     * from second and session from third.
     */
    constructor(m: MenuState, spec: AnimationSpecHolder, task: CancellableTask, session: ScrollSession) :
        this(m, task, session, 1)

    /**
     * Fixes caseIndex at 22 with the slots reordered: first holds range, second holds style and
     * third holds flag, which is the order case 22 casts them in.
     */
    constructor(flag: FlagHolder, range: RangeItem, style: StyleSpec?) : this(range, style, flag, 22)

    /**
     * Fixes caseIndex at 3. scope is not stored; only the two FloatHolders and the consumer are
     * kept for the animation body.
     */
    constructor(previous: FloatHolder, consumer: ScrollConsumer, velocity: FloatHolder, scope: ScopeHandle) :
        this(previous, consumer, velocity, 3)

    /**
     * Fixes caseIndex at 21 with scheduler in first and task in third. handle is dropped, and
     * source lands in second, which case 21 never reads.
     */
    constructor(scheduler: RequestScheduler, source: AsyncResult, handle: RequestHandle, task: RetryTask) :
        this(scheduler, source, task, 21)

    /**
     * Each branch casts arg and the three slots to fixed types, so a slot filled with another type
     * fails with ClassCastException when invoked. Any caseIndex outside 0 to 22, negative
     * included, runs the else branch.
     */
    override fun invoke(arg: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (caseIndex) {
            0 ->
                run {
                    // Runs once per animation frame. It first copies the step into the animated
                    // value's internal state, then passes the frame's value through clampToBounds.
                    val animated = first as AnimatedValue
                    val progress = second as AnimationProgress
                    val changed = third as FlagHolder
                    val step = arg as AnimationStep
                    AnimationUtils.updateState(step, animated.internalState)
                    val current = step.currentValue as SnapshotValue
                    val clamped = AnimatedValue.clampToBounds(animated, current.value)
                    // When clampToBounds returns something different, for example turning a frame
                    // value of 120 into 100, both the internal state and the progress state take
                    // the clamped value. The step is then cancelled and changed is set to true; an
                    // unchanged value leaves everything running.
                    if (!Equality.same(clamped, current.value)) {
                        (animated.internalState.valueState as SnapshotValue).value = clamped
                        (progress.valueState as SnapshotValue).value = clamped
                        step.cancelAnimation()
                        changed.value = true
                    }
                    unit
                }
            1 ->
                run {
                    val m = first as MenuState
                    val task = second as CancellableTask
                    val session = third as ScrollSession
                    val delta = arg as Float
                    // The sign is flipped unless the MenuState is reversed. With isReversed false,
                    // a delta of 10 is scaled to -10 before conversion, and the consumed amount is
                    // multiplied by the same factor so it returns in the caller's sign.
                    val f = if (m.isReversed) 1f else -1f
                    val scaled = f * delta
                    val logic = m.scrollLogic
                    val reversed = logic.reverseDelta(scaled)
                    val offset = logic.toOffset(reversed)
                    val target = session.logic
                    // The conversions on either side use the MenuState's scroll logic, while the
                    // actual dispatch goes through the session's logic and its scroll scope.
                    val dispatched = target.dispatchScroll(target.scrollScope, offset, 1)
                    val reversedOffset = logic.reverseOffset(dispatched)
                    val consumedRaw = logic.toFloat(reversedOffset)
                    val consumed = consumedRaw * f
                    // If less was consumed in magnitude than requested, for example 4 of a delta
                    // of 10, the animation task is cancelled with a message carrying both numbers.
                    // Full consumption leaves the task running.
                    if (Math.abs(consumed) < Math.abs(delta)) {
                        val message = "Scroll animation cancelled because scroll was not consumed (${consumed} < ${delta})"
                        val exception = CancellationException(message)
                        // Sets the cause explicitly to null; after this, Throwable.initCause
                        // cannot be called again on this exception.
                        exception.initCause(null)
                        task.cancel(exception)
                    }
                    unit
                }
            2 ->
                run {
                    val source = first as AsyncResult
                    val handle = second as CompletionHandle
                    val callback = third as DispatchFunction
                    // Completion callback for an asynchronous result: arg is the failure, or null
                    // on success.
                    val error = arg as Throwable?
                    if (error != null) {
                        // A CancellationException is forwarded as cancellation, and any other
                        // throwable completes handle exceptionally. In both cases callback is not
                        // run.
                        if (error is CancellationException) handle.cancel(error)
                        else handle.completeExceptionally(error)
                    } else {
                        // On success the result is read and given to callback before handle
                        // completes, so anything awaiting handle sees the callback's effects. If
                        // callback throws, handle.complete is never reached.
                        callback.invoke(source.result())
                        handle.complete(unit)
                    }
                    unit
                }
            3 ->
                run {
                    val previous = first as FloatHolder
                    val consumer = second as ScrollConsumer
                    val velocity = third as FloatHolder
                    val step = arg as AnimationStep
                    // The frame's change is measured from the previous frame: a previous value of
                    // 10 and a current value of 14 offer 4 to the consumer.
                    val f = ((step.currentValue as SnapshotValue).value as Number).toFloat() - previous.value
                    val consumed = consumer.consume(f)
                    // previous moves to the current frame even when the consumer took less, so the
                    // next frame's delta starts from here.
                    previous.value = ((step.currentValue as SnapshotValue).value as Number).toFloat()
                    val converter = step.converter
                    val vector = step.velocityVector
                    // Stores the step's velocity converted back through the step's own converter
                    // on every frame, so the last frame's velocity remains after the animation
                    // stops.
                    velocity.value =
                        (converter.convertBack.invoke(vector) as Number).toFloat()
                    // Tolerates up to half a unit left unconsumed. With a change of 4 and 3.2
                    // consumed, the gap of 0.8 cancels the step.
                    if (Math.abs(f - consumed) > 0.5f) step.cancelAnimation()
                    unit
                }
            4 ->
                run {
                    val helper = first as FragmentLifecycleHelper
                    val fragment = second as HostFragment
                    val record = third as EntryRecord
                    // arg is the new lifecycle owner and may be null, in which case nothing is
                    // registered.
                    val owner = arg as LifecycleSource?
                    val entries = helper.pendingEntries
                    // Becomes true when any pending entry's first element equals the fragment's
                    // key; a fragment found there gets no listener from this call.
                    val flag = entries!!.any { Equality.same((it as PairValue).first, fragment.key) }
                    if (owner != null && !flag) {
                        val viewOwner = fragment.viewOwner()
                        // The view owner is initialized before its registry is read.
                        viewOwner.initialize()
                        val tracker = viewOwner.registry
                        // A listener built from record by the helper's factory is added only once
                        // the registry has reached at least CREATED. In earlier states this call
                        // adds nothing.
                        if (tracker.currentState.isAtLeast(LifecycleStage.CREATED)) {
                            tracker.addListener(helper.observerFactory.invoke(record) as LifecycleListener)
                        }
                    }
                    unit
                }
            5 ->
                run {
                    val fragment = first as HomeFragment
                    val format = second as String?
                    val data = third as DashboardData
                    arg as View
                    val p = fragment.getHomeViewModel()
                    // A null format becomes an empty string, so the title template still receives
                    // a format value.
                    val formatText = format ?: ""
                    val searchAction = data.searchAction
                    // When the dashboard data has no search action, the click does nothing.
                    if (searchAction != null) {
                        val request = searchAction.request
                        val companion = SearchFilterPreferences.Companion
                        val preferences = p.preferenceStore.exploreFilters()
                        // Falls back to a default ExploreFilterPreferences when the store holds
                        // none, and to DefaultBranches.INSTANCE when those preferences yield no
                        // fields.
                        val filterSource =
                            preferences
                                ?: ExploreFilterPreferences()
                        val from = companion.from(filterSource)
                        var fields = from?.fields
                        val list = DefaultBranches.INSTANCE
                        if (fields == null) fields = list
                        val filterPreferences = request.filterPreferences
                        val requestFields: List<SearchFilterFieldPreference>? =
                            filterPreferences?.fields
                        // Passes the request's own fields to ListUtils.concat first, using
                        // DefaultBranches.INSTANCE when the request has none, and the stored
                        // fields second.
                        val merged =
                            ListUtils.concat(
                                if (requestFields != null) requestFields else list,
                                fields
                            )
                        // The view-all title is formatted from its string key with the format text
                        // filled in under the name "format".
                        val title = StringFormatter.formatTitle(
                            p,
                            StringKey.VIEW_ALL_NEW_CONTENT_PAGE_TITLE.key(),
                            MapUtils.hashMapOf(PairValue("format", formatText))
                        )
                        // The request is copied with only filterPreferences replaced, so its other
                        // settings carry over to the search screen.
                        val filteredRequest =
                            request.copy(
                                filterPreferences = SearchFilterPreferences(merged)
                            )
                        HomeFragment.navigateToDashboardSearch(
                            fragment,
                            DashboardSearchAction(title, filteredRequest)
                        )
                    }
                    unit
                }
            6 ->
                run {
                    val holder = first as HomeSectionViewHolder
                    val data =
                        second as BibsData
                    val fragment = third as HomeFragment
                    arg as View
                    val name = AnalyticsScreenName.HOME
                    // Analytics reads its view models through the holder's own fragment, while the
                    // HomeFragment in third is the one asked to navigate.
                    val host = holder.fragment as HomeFragment
                    val p = host.getHomeViewModel()
                    val label = data.analyticsTitleAccessibilityLabel
                    // The for-later shelf label is translated as it stands. Any other label is
                    // wrapped in the format-title template with the label as its format value, and
                    // a null label stays null.
                    val accessibilityLabel = label?.let {
                        if (it == StringKey.HOME_FOR_LATER_SHELF_ACCESSIBILITY_LABEL.key()) {
                            p.localizer.translate(label)
                        } else {
                            StringFormatter.formatLabel(
                                p,
                                StringKey.HOME_FORMAT_TITLE_ACCESSIBILITY_LABEL.key(),
                                MapUtils.hashMapOf(PairValue("format", label))
                            )
                        }
                    }
                    // The selection is logged before navigation starts.
                    AnalyticsEvents.logBibSelection(
                        name,
                        accessibilityLabel,
                        data,
                        host.getLibraryViewModel(),
                        host.getHomeViewModel().preferenceStore
                    )
                    val flow = NavigationFlow.BIBS
                    val title = BibStringKey.BIB_ABOUT_THIS_TITLE.key()
                    // A bib without brief info is still opened, with an empty bibId.
                    val arguments = Arguments(
                        MapUtils.hashMapOf(PairValue("bibId", data.briefInfo?.id ?: ""))
                    )
                    NavigationHelper.navigate(
                        fragment,
                        NavigationRequest(
                            arguments,
                            Presenter.HOME,
                            flow,
                            title,
                            true
                        )
                    )
                    unit
                }
            7 ->
                run {
                    val binding = first as BibCardBinding
                    val data = second as BibsData
                    val fragment = third as HomeFragment
                    val bitmap = arg as Bitmap
                    // An invalid bitmap hides the cover and shows the placeholder. A valid one is
                    // scaled and shown, then given a content description built from the bib and
                    // the view model's current format labels, which may be null.
                    if (!BitmapUtils.isValid(bitmap)) {
                        binding.coverImage.visibility = View.GONE
                        binding.placeholder.visibility = View.VISIBLE
                    } else {
                        binding.coverImage.visibility = View.VISIBLE
                        binding.placeholder.visibility = View.GONE
                        binding.coverImage.setImageBitmap(BitmapUtils.scaleForDisplay(bitmap))
                        binding.coverImage.contentDescription =
                            BibContentDescription.describe(
                                data,
                                fragment.getHomeViewModel(),
                                fragment.getHomeViewModel().formatLabels.value as Map<*, *>?
                            )
                    }
                    unit
                }
            8 ->
                run {
                    val holder = first as HomeSectionViewHolder
                    val data =
                        second as EventsData
                    val fragment = third as HomeFragment
                    arg as View
                    // Logs a tap on an event card on the home screen as a carousel link card, then
                    // opens the events flow for data.eventID.
                    val name = AnalyticsScreenName.HOME
                    val host = holder.fragment as HomeFragment
                    val p = host.getHomeViewModel()
                    val viewModel = host.getLibraryViewModel()
                    val store = host.getHomeViewModel().preferenceStore
                    val title = data.analyticsTitleAccessibilityLabel?.let {
                        p.localizer.translate(it)
                    }
                    val container =
                        AnalyticsMapper.buildContainer(
                            UIContainerType.CAROUSEL,
                            title,
                            UIComponentType.LINK_CARD,
                            null,
                            null,
                            24
                        )
                    val card = AnalyticsMapper.buildLibEvent(data)
                    val session = viewModel.session
                    // A missing or zero account id is reported as "1": an id of 42 is sent as
                    // "42", while 0 or null is sent as "1".
                    val accountValue = session.accountId?.toLong()?.takeIf { it != 0L }?.toString() ?: "1"
                    val on = AnalyticsActionEventOn.EVENT
                    val product = viewModel.product()
                    val organization = viewModel.organization()
                    val sessionTag = viewModel.sessionTag
                    // The event card fills the event slot of buildEvent, leaving the list, card
                    // and web-content slots null, and it is tracked before navigateTo runs.
                    viewModel.track(
                        AnalyticsMapper.buildEvent(
                            on,
                            product,
                            organization,
                            container,
                            null,
                            card,
                            null,
                            null,
                            null,
                            null,
                            viewModel.sourceLabel,
                            name,
                            sessionTag,
                            store,
                            accountValue,
                            4048
                        )
                    )
                    fragment.navigateTo(
                        NavigationFlow.EVENTS,
                        EventStringKey.EVENTS_TITLE.key(),
                        Arguments(
                            MapUtils.hashMapOf(PairValue("eventId", data.eventID))
                        )
                    )
                    unit
                }
            9 ->
                run {
                    val holder = first as HomeSectionViewHolder
                    val data =
                        second as EventsData
                    val fragment = third as HomeFragment
                    arg as View
                    // Follows the same steps as the event case above, except that the container
                    // type passed to buildContainer is null rather than CAROUSEL.
                    val name = AnalyticsScreenName.HOME
                    val host = holder.fragment as HomeFragment
                    val p = host.getHomeViewModel()
                    val viewModel = host.getLibraryViewModel()
                    val store = host.getHomeViewModel().preferenceStore
                    val title = data.analyticsTitleAccessibilityLabel?.let {
                        p.localizer.translate(it)
                    }
                    val container =
                        AnalyticsMapper.buildContainer(
                            null,
                            title,
                            UIComponentType.LINK_CARD,
                            null,
                            null,
                            24
                        )
                    val card = AnalyticsMapper.buildLibEvent(data)
                    val session = viewModel.session
                    // A missing or zero account id is again reported as "1".
                    val accountValue = session.accountId?.toLong()?.takeIf { it != 0L }?.toString() ?: "1"
                    val on = AnalyticsActionEventOn.EVENT
                    val product = viewModel.product()
                    val organization = viewModel.organization()
                    val sessionTag = viewModel.sessionTag
                    viewModel.track(
                        AnalyticsMapper.buildEvent(
                            on,
                            product,
                            organization,
                            container,
                            null,
                            card,
                            null,
                            null,
                            null,
                            null,
                            viewModel.sourceLabel,
                            name,
                            sessionTag,
                            store,
                            accountValue,
                            4048
                        )
                    )
                    fragment.navigateTo(
                        NavigationFlow.EVENTS,
                        EventStringKey.EVENTS_TITLE.key(),
                        Arguments(
                            MapUtils.hashMapOf(PairValue("eventId", data.eventID))
                        )
                    )
                    unit
                }
            10 ->
                run {
                    val data = first as StaffListData
                    val holder = second as HomeSectionViewHolder
                    val fragment = third as HomeFragment
                    arg as View
                    val owner = data.owner
                    // The click is tracked and the list opened only when both the owner id and the
                    // list id are present. Otherwise the click returns with no effect.
                    if (owner?.id != null) {
                        val id = data.id
                        if (id != null) {
                            val name = AnalyticsScreenName.HOME
                            val host = holder.fragment as HomeFragment
                            val p = host.getHomeViewModel()
                            val viewModel = host.getLibraryViewModel()
                            val store = host.getHomeViewModel().preferenceStore
                            val session = viewModel.session
                            val title = data.analyticsTitleAccessibilityLabel?.let {
                                p.localizer.translate(it)
                            }
                            val container =
                                AnalyticsMapper.buildContainer(
                                    UIContainerType.CAROUSEL,
                                    title,
                                    UIComponentType.LINK_CARD,
                                    null,
                                    null,
                                    24
                                )
                            // The list card fills the list slot of buildEvent under
                            // AnalyticsActionEventOn.LIST, and the event, card and web-content
                            // slots stay null.
                            val card =
                                AnalyticsListCard(
                                    id.toLong().toString(),
                                    data.listType,
                                    data.name,
                                    data.visibility
                                )
                            val accountValue = session.accountId?.toLong()?.takeIf { it != 0L }?.toString() ?: "1"
                            val on = AnalyticsActionEventOn.LIST
                            val product = viewModel.product()
                            val organization = viewModel.organization()
                            val sessionTag = viewModel.sessionTag
                            viewModel.track(
                                AnalyticsMapper.buildEvent(
                                    on,
                                    product,
                                    organization,
                                    container,
                                    null,
                                    null,
                                    card,
                                    null,
                                    null,
                                    null,
                                    viewModel.sourceLabel,
                                    name,
                                    sessionTag,
                                    store,
                                    accountValue,
                                    4016
                                )
                            )
                            // Both ids are sent as strings; the two checks above ensure neither is
                            // null at this point.
                            fragment.navigateTo(
                                NavigationFlow.STAFF_LIST,
                                StringKey.STAFF_LISTS.key(),
                                Arguments(
                                    MapUtils.hashMapOf(
                                        PairValue("ownerUserId", data.owner?.id.toString()),
                                        PairValue("listId", data.id.toString())
                                    )
                                )
                            )
                            unit
                        } else
                            unit
                    } else
                        unit
                }
            11 ->
                run {
                    val holder = first as StaffListViewHolder
                    val card = second as Card
                    val fragment = third as HomeFragment
                    arg as View
                    val name = AnalyticsScreenName.HOME
                    // This holder exposes its HomeFragment directly, so no cast is needed here.
                    val host = holder.homeFragment
                    val p = host.getHomeViewModel()
                    val viewModel = host.getLibraryViewModel()
                    val store = host.getHomeViewModel().preferenceStore
                    val title = card.analyticsTitleAccessibilityLabel?.let {
                        p.localizer.translate(it)
                    }
                    val container =
                        AnalyticsMapper.buildContainer(
                            UIContainerType.CAROUSEL,
                            title,
                            UIComponentType.LINK_CARD,
                            null,
                            null,
                            24
                        )
                    // The card is described by its id as a string, its card type and its title
                    // text.
                    val analyticsCard = AnalyticsCard(card.id.toString(), card.cardType, card.title.text)
                    val webContent = card.webContent
                    // Web content is reported only when the card has some; otherwise that slot of
                    // the event is null.
                    val analyticsWebContent =
                        webContent?.let {
                            AnalyticsWebContent(
                                it.webContentId.toString(),
                                it.webContentTitle,
                                it.webContentType,
                                null
                            )
                        }
                    val session = viewModel.session
                    val accountValue = session.accountId?.toLong()?.takeIf { it != 0L }?.toString() ?: "1"
                    val on = AnalyticsActionEventOn.WEB_CONTENT
                    val product = viewModel.product()
                    val organization = viewModel.organization()
                    val sessionTag = viewModel.sessionTag
                    // Analytics is logged before any of the URL checks below, so it is recorded
                    // even when nothing opens.
                    viewModel.track(
                        AnalyticsMapper.buildEvent(
                            on,
                            product,
                            organization,
                            container,
                            null,
                            null,
                            null,
                            analyticsCard,
                            analyticsWebContent,
                            null,
                            viewModel.sourceLabel,
                            name,
                            sessionTag,
                            store,
                            accountValue,
                            3440
                        )
                    )
                    val baseUrl = fragment.getHomeViewModel().baseUrl.value as String?
                    val url = card.url
                    // Nothing opens unless both the base URL from the home view model and the card
                    // URL are known.
                    if (baseUrl != null && url != null) {
                        val parse = Uri.parse(url)
                        // An internal link, or one matching the base URL, stays in the app's
                        // web-content flow unless its post type is "Online Resource", which goes
                        // to openUrl. Every other link also goes to openUrl.
                        if (LinkUtils.isInternal(parse) || LinkUtils.matchesBase(parse, baseUrl)) {
                            if (card.postType == "Online Resource") {
                                ContextUtilsKt.openUrl(fragment.hostContext(), url)
                            } else {
                                // The page title comes from the post type's title key, resolved
                                // through the home view model.
                                val pageTitle = fragment.getHomeViewModel()
                                    .resolveString(WebContentPostType.Companion.titleFromValue(card.postType).key())
                                NavigationHelper.navigate(
                                    fragment,
                                    NavigationRequest(
                                        Arguments(
                                            MapUtils.hashMapOf(
                                                PairValue("url", url),
                                                PairValue("title", pageTitle)
                                            )
                                        ),
                                        Presenter.HOME,
                                        NavigationFlow.WEB_CONTENT,
                                        "",
                                        true
                                    )
                                )
                            }
                        } else {
                            ContextUtilsKt.openUrl(fragment.hostContext(), url)
                        }
                        unit
                    } else
                        unit
                }
            12 ->
                run {
                    val viewModel = first as HomeViewModel
                    val key = second as StringKey
                    @Suppress("UNCHECKED_CAST")
                    val formatter = third as UnaryFunction<Any?, Any?>
                    val status = arg as AccountStatus
                    // Passes the resolved string for key, then the formatter's text for the
                    // account status, to BibTitleText.join. A formatter that returns null throws
                    // at the non-null assertion.
                    BibTitleText.join(
                        CollectionUtil.listOfValues(
                            viewModel.resolveString(key.key()),
                            formatter.invoke(status)!!.toString()
                        )
                    )
                }
            13 ->
                run {
                    val state: ReadableState = first as StateValue
                    val observers = second as ArrayList<*>
                    val extraObservers = third as List<*>
                    val scope = arg as ObservationScope
                    // isActive is true only while the scope is attached, first to every entry of
                    // observers and then to every entry of extraObservers. It is reset before
                    // state is read.
                    scope.isActive = true
                    val count = observers.size
                    for (i in 0 until count)
                        (observers.get(i) as ScopeObserver).attach(scope)
                    val extraCount = extraObservers.size
                    for (i in 0 until extraCount)
                        (extraObservers.get(i) as ScopeObserver).attach(scope)
                    scope.isActive = false
                    // state.value is read after attachment and its value discarded.
                    state.value
                    unit
                }
            14 ->
                run {
                    val binding = first as ButtonBinding
                    val style = second as ButtonStyle
                    val context = third as Context
                    val d = arg as Void?
                    binding.applyStyle(style, ContextResources.from(context))
                    d
                }
            15 ->
                run {
                    val host = first as LifecycleHost
                    val source = second as LifecycleSource
                    val state = third as StateValue
                    val event = arg as ScopeEvent
                    // Registers a callback over state with host for source, then returns a
                    // ManagedRegistration that wraps the same host and callback; the event
                    // argument is cast but not read.
                    val callback = ActionCallback(6, state)
                    host.register(source, callback)
                    ManagedRegistration(2, host, callback)
                }
            16 ->
                run {
                    val fragment = first as PreferredLocationsFragment
                    val button = second as ImageButton
                    val data = third as BranchData
                    arg as View
                    val context = fragment.hostContext()
                    val menuPreferredLocationAction = MenuIds.menu_preferred_location_action
                    val viewModel = fragment.getViewModel()
                    // holder is created before the popup so that the click listener and the two
                    // branch actions share one instance.
                    val holder = TypedHolder(25, false)
                    val menu = PopupMenu(context, button)
                    menu.inflate(menuPreferredLocationAction)
                    val items = menu.menu
                    val removeItem = items.findItem(ViewIds.action_remove)
                    // Both item titles come from the view model's localized strings, replacing the
                    // titles from the menu resource, and each item is tinted with a null argument.
                    removeItem.setTitle(viewModel.localize(LocationStringKey.REMOVE_LOCATION.key()))
                    MenuItemUtils.tintItem(removeItem, null)
                    val editItem = items.findItem(ViewIds.action_edit)
                    editItem.setTitle(viewModel.localize(LocationStringKey.EDIT_LOCATION.key()))
                    MenuItemUtils.tintItem(editItem, null)
                    // MenuClickListener receives the holder now, but the remove and edit actions
                    // for this branch are stored into it only after show() returns.
                    menu.setOnMenuItemClickListener(MenuClickListener(holder))
                    menu.show()
                    holder.onRemove = LocationAction(fragment, data, 0)
                    holder.onEdit = LocationAction(fragment, data, 1)
                    unit
                }
            17 ->
                run {
                    val state = first as StateValue
                    val callback = second as Callback2
                    val item = third as PushNotificationsPreferenceItem
                    val b = arg as Boolean
                    // The new switch value is written to state first; the callback then gets the
                    // item's type, empty when null, with the same value.
                    state.value = b
                    callback.invoke(item.type ?: "", b)
                    unit
                }
            18 ->
                run {
                    val registry = first as SaveableRegistry
                    val key = second
                    val entry = third as SaveableEntry
                    val event = arg as ScopeEvent
                    val keys = registry.keys
                    // A key not yet in keys is taken out of pending and mapped to entry, and an
                    // EntryDisposer for it is returned. A key already present is passed to
                    // Errors.fail with a message naming it, and null is returned if that call
                    // returns.
                    if (!keys.contains(key)) {
                        registry.pending.remove(key)
                        keys.put(key, entry)
                        EntryDisposer(registry, key, entry)
                    } else {
                        Errors.fail("Key ", key, " was used multiple times ")
                        null
                    }
                }
            19 ->
                run {
                    val dialog = first as Dialog
                    val delegate = second as MultiRoleDelegate
                    val typedHolder = third as ViewBindingHolder
                    arg as View
                    // The dialog is dismissed before the input is read. A null Editable is
                    // submitted as the text "null", since toString is called on the nullable
                    // value.
                    dialog.dismiss()
                    val text: Editable? = (typedHolder.input as TextInputEditText).text
                    delegate.submit(text.toString())
                    unit
                }
            20 ->
                run {
                    val observer = first as SearchFragmentObserver
                    val callback = second as ResultCallback
                    val f = third as NodeRef
                    val pair = arg as PairValue
                    val result = pair.first
                    // A non-null first element of the pair is a result. It goes to the observer,
                    // callback receives true twice, and a success snackbar with the view model's
                    // message and action label is stored on the NodeRef.
                    if (result != null) {
                        observer.onResult(result)
                        callback.invoke(true, true)
                        val binding = f.binding as BindingHolder
                        val viewModel = f.viewModel as SearchViewModel
                        val root = binding.root as CoordinatorLayout
                        f.snackbar = ViewUtils2.showSnackbar(
                            root,
                            viewModel.successMessage.value as String?,
                            SourceKind.SUCCESS,
                            viewModel.actionLabel.value as String?,
                            RunnableAction(24, f),
                            32
                        )
                    } else {
                        // A null result shows a critical snackbar with the pair's second element
                        // as its message, or empty when that is null. This snackbar is not stored
                        // on the NodeRef.
                        val root = (f.binding as BindingHolder).root as CoordinatorLayout
                        val message = pair.second as String?
                        ViewUtils2.showSnackbar(
                            root,
                            message ?: "",
                            SourceKind.CRITICAL,
                            null,
                            null,
                            60
                        )
                    }
                    unit
                }
            21 ->
                run {
                    val scheduler = first as RequestScheduler
                    val task = third as RetryTask
                    val error = arg as Throwable?
                    if (error !is StatusException || error.code != 3) {
                        return@run unit
                    }
                    // Launches a RetryCoroutine for scheduler and task in the scope of the
                    // scheduler's owner.
                    CoroutineLauncher.launch(scheduler.owner.scope, null, null, RetryCoroutine(scheduler, task, null, null), 3)
                    unit
                }
            22 ->
                run {
                    val flag = third as FlagHolder
                    val range = first as RangeItem
                    val style = second as StyleSpec?
                    val current = arg as RangeItem
                    // When flag is set and current is a StyleSpec range with the same start and
                    // end as range, it is replaced by a range with those bounds carrying style, or
                    // a default StyleSpec when style is null. Every other item passes through
                    // unchanged.
                    val next = if (flag.value) {
                        val item = current.item
                        val end = current.end
                        val start = current.start
                        if (item is StyleSpec && start == range.start && end == range.end) {
                            RangeItem(
                                start,
                                end,
                                style ?: StyleSpec(0L, 0L, null, null, null, null, null,
                                    0L, null, null, null,
                                    0L, null, null,
                                    65535)
                            )
                        } else {
                            current
                        }
                    } else {
                        current
                    }
                    // flag is recomputed after the choice, so on the next call it is true only if
                    // this current equalled range. For the items A, range, B in order, flag turns
                    // true after range, and B is the item checked for replacement.
                    flag.value = range == current
                    next
                }
            else ->
                run {
                    val resolver = first as HostResolver
                    val holder = second as ObjectHolder
                    val registry = third as HostRegistry
                    // Resolves a host from arg. Nothing changes when it is the same instance
                    // already held.
                    val host = resolver.invoke(arg) as LifecycleHost
                    val previous = holder.value
                    if (previous !== host) {
                        // The previously held host's registration, if the registry finds one, is
                        // released before the new host is stored.
                        if (previous != null) {
                            val previousHost = previous as LifecycleHost
                            val registration = registry.registrations.lookup(previousHost) as Registration?
                            if (registration != null) registration.host.release(registration)
                        }
                        holder.value = host
                        // A removal callback for registry, wrapped in CallbackWrapper, is
                        // registered with the new host, so each host change leaves one
                        // registration in place.
                        val callback = RemovalCallback(20, registry)
                        registry.register(
                            host,
                            CallbackWrapper(3, callback)
                        )
                    }
                    unit
                }
        }
    }
}
