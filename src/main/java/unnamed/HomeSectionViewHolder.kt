/*
 * Binds every kind of Home dashboard row through one RecyclerView view holder. Each constructor
 * pairs an owner (a HomeFragment or an EventsCardController) with one binding type and records an
 * integer viewType. bind then switches on that integer and casts the item, binding and owner back
 * to the matching types before it fills text, visibility, colors and click actions. Clicks call
 * back into owner methods such as openEvent, openSection or openBibFilters. Rows that hold a
 * nested RecyclerView create their adapter on the first bind and keep it in a fragment field;
 * later binds send new data to that stored adapter through submitList.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.core.datamodels.BibsData
import com.selsanex.core.datamodels.Branding
import com.selsanex.core.datamodels.DashboardData
import com.selsanex.core.datamodels.DashboardDataModel
import com.selsanex.core.datamodels.DashboardSearchAction
import com.selsanex.core.datamodels.DashboardSection
import com.selsanex.core.datamodels.DashboardSectionType
import com.selsanex.core.datamodels.EventStatus
import com.selsanex.core.datamodels.EventsData
import com.selsanex.core.datamodels.SearchFilterDataModel
import com.selsanex.core.datamodels.StaffListData
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.viewhelpers.FrameLayoutButton
import com.selsanex.ui.viewhelpers.LinearLayoutButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.button.MaterialButton

/**
 * Implements Binder so one adapter can call bind on any row. owner and binding are typed Any and
 * are cast back inside bind according to viewType. A holder must therefore only receive items of
 * the kind its constructor implies.
 */
class HomeSectionViewHolder :
    RecyclerView.ViewHolder,
    Binder {

    /** Identifies which dashboard card variant sits behind this view holder. */
    val viewType: Int

    /** Owning fragment or card controller for callbacks and data access. */
    val owner: Any

    /** View binding for the row layout. */
    val binding: Any

    /** Subsection row with a title, a horizontal list and a View All action. */
    constructor(fragment: HomeFragment, v: ViewBindingHolder) : super(v.primary as LinearLayout) {
        // viewType 1 selects the DashboardData branch that fills the horizontal subsection list.
        // itemView is the holder's primary view cast to LinearLayout, so the layout root must be
        // that type or construction throws.
        owner = fragment
        binding = v
        viewType = 1
    }

    /**
     * Binds the bibs card.
     *
     * Displays the bib cover, title, and author information for the card row.
     */
    constructor(fragment: HomeFragment, v: BibCardBinding) : super(v.root) {
        // viewType 2 routes bind to the BibsData branch. Each val is assigned exactly once per
        // constructor, so the order of these three assignments has no effect.
        viewType = 2
        owner = fragment
        binding = v
    }

    /** Dashboard section with a header, filter button, item list and empty state. */
    constructor(fragment: HomeFragment, v: ButtonBinding) : super(v.root as LinearLayout) {
        owner = fragment
        binding = v
        // viewType 6 routes bind to the DashboardSection branch, which renders the section header,
        // View All, filter button, item list and empty state.
        viewType = 6
    }

    /** Vertical list row whose header is hidden while the list is empty. */
    constructor(fragment: HomeFragment, v: ListBinding) : super(v.root as LinearLayout) {
        owner = fragment
        binding = v
        // viewType 3 routes bind to the custom-link list branch. There the header is hidden
        // whenever the list is empty.
        viewType = 3
    }

    /** Vertical list row. */
    constructor(fragment: HomeFragment, v: ShelfBinding) : super(v.root) {
        owner = fragment
        binding = v
        // viewType 7 routes bind to the footer shelf branch, which fills a vertical list through
        // fragment.footerAdapter.
        viewType = 7
    }

    /** Events row with a filter button and a horizontal list. */
    constructor(fragment: HomeFragment, v: ListBinding, b: Byte) : super(v.root as LinearLayout) {
        owner = fragment
        binding = v
        // The Byte argument only selects this overload over the two-argument ListBinding one, so
        // the same binding type gets viewType 4 (events row with filter button) instead of 3.
        viewType = 4
    }

    /** Single event item inside a dashboard section. */
    constructor(fragment: HomeFragment, v: ButtonBinding, b: Byte) : super(v.root as FrameLayoutButton) {
        owner = fragment
        binding = v
        // As with the ListBinding pair, the Byte argument picks this overload. A ButtonBinding
        // then gets viewType 8 (single event item) instead of 6, and the root is cast to
        // FrameLayoutButton rather than LinearLayout.
        viewType = 8
    }

    /** Event card opened through the home fragment. */
    constructor(fragment: HomeFragment, v: EventCardBinding) : super(v.root as FrameLayoutButton) {
        owner = fragment
        binding = v
        // Shares its binding type with the next constructor. The owner type decides the viewType:
        // 5 routes callbacks and strings through the fragment, 0 through the controller.
        viewType = 5
    }

    /** Event card opened through an events card controller. */
    constructor(controller: EventsCardController, v: EventCardBinding) : super(v.root as FrameLayoutButton) {
        owner = controller
        binding = v
        // viewType 0 is the only branch whose owner is an EventsCardController, so its strings
        // come from controller.strings and clicks go to controller.openEvent.
        viewType = 0
    }

    /** Search prompt row. */
    constructor(fragment: HomeFragment, v: RowBinding) : super(v.root as RelativeLayout) {
        owner = fragment
        binding = v
        // viewType 9 routes bind to the search prompt branch, which only reacts when the first
        // list element is a DashboardSearchAction.
        viewType = 9
    }

    /**
     * Binds staff list items.
     *
     * Loads staff images and provides a click action for staff detail views.
     */
    constructor(fragment: HomeFragment, v: StaffListRowBinding) : super(v.context as FrameLayoutButton) {
        owner = fragment
        binding = v
        // viewType 10 is not listed in bind's when. It falls to the else branch, which expects a
        // StaffListData item.
        viewType = 10
    }

    /**
     * Binds the current data payload to the cached view binding.
     *
     * This is the central bind entrypoint for the core Home screen rows.
     */
    override fun bind(item: Any) {
        // Every branch casts item, binding and owner to the types its constructor paired. A holder
        // fed a different item kind throws ClassCastException. viewType 10 and any unlisted value
        // go to the final else, which treats the item as StaffListData.
        when (viewType) {
            0 -> (item as EventsData).let { data ->
                val b = binding as EventCardBinding
                val controller = owner as EventsCardController
                // Labels come from the controller's strings rather than homeViewModel, because
                // this owner is an EventsCardController. Before the texts are filled, the
                // container height is set from ViewUtils.calculateTextViewsHeight over the title,
                // branch and duration views.
                val strings = controller.strings
                (b.container as ConstraintLayout).layoutParams.height =
                    ViewUtils.calculateTextViewsHeight(
                        itemView.context,
                        b.title as TextView, b.branch as TextView, b.duration as TextView,
                    )

                ViewUtils.setTextAndDescription(b.title as TextView, data.title, null)
                ViewUtils.setTextAndDescription(b.branch as TextView, data.branchName, null)
                ViewUtils.setTextAndDescription(b.day as TextView, data.day, null)
                ViewUtils.setTextAndDescription(b.month as TextView, data.month, null)
                ViewUtils.setTextAndDescription(b.duration as TextView, data.eventDuration, null)
                val badge = b.badge as TextView
                // The comparisons use == true, so a null featured or cancelled flag counts as
                // false. The badge shows only when at least one flag is exactly true.
                badge.visibility =
                    if (data.featured == true || data.cancelled == true) View.VISIBLE else View.GONE
                // The badge background is cast to GradientDrawable, so the layout must give it a
                // shape drawable. The corner radius is in pixels and is set again on every bind;
                // the same drawable object is then reassigned.
                val drawable = badge.background as GradientDrawable
                drawable.cornerRadius = 3f
                badge.background = drawable
                // The label and colors come from the resolver's status, not from the two flags
                // directly. When both flags are true, EventStatusResolver decides which one wins.
                // Any other status leaves the badge text and tint unchanged.
                when (EventStatusResolver.resolve(data)) {
                    EventStatus.CANCELLED -> {
                        ViewUtils.setTextAndDescription(
                            badge,
                            strings.getString(StringKey.CANCELLED_TITLE.key),
                            null,
                        )
                        badge.backgroundTintList =
                            ColorStateList.valueOf(
                                itemView.context.getColor(R.color.colorLightRed),
                            )
                        badge.setTextColor(
                            itemView.context.getColor(R.color.colorGenericDarkRed),
                        )
                    }
                    EventStatus.FEATURED -> {
                        ViewUtils.setTextAndDescription(
                            badge,
                            strings.getString(StringKey.FEATURED_TITLE.key),
                            null,
                        )
                        badge.backgroundTintList =
                            ColorStateList.valueOf(
                                itemView.context.getColor(R.color.colorGenericCharcoal),
                            )
                        badge.setTextColor(
                            itemView.context.getColor(R.color.colorGenericWhite),
                        )
                    }
                    else -> {}
                }
                val button = b.button as FrameLayoutButton
                // The click hands the whole EventsData to the controller. The lambda captures this
                // bind's data, so a rebind replaces the action with one for the new item.
                ViewUtils.setClickAction(button) {
                    controller.openEvent(data)
                }
                // The touch target's content description is built by EventStatusResolver from the
                // event and the controller's strings, so status is read out as well as shown.
                button.contentDescription = EventStatusResolver.describe(data, strings)
            }
            // Only the first list element is checked. If it is missing or is not a
            // DashboardSearchAction, the button's text and click action stay as they were.
            9 -> (item as DashboardData).let { data ->
                val b = binding as RowBinding
                val fragment = owner as HomeFragment
                (data.list.firstOrNull() as? DashboardSearchAction)?.let {
                    val button = b.button as MaterialButton
                    ViewUtils.setTextAndDescription(button, it.promptTitle, null)
                    ViewUtils.setClickAction(button) {
                        // The click passes the same DashboardSearchAction whose promptTitle labels
                        // the button.
                        fragment.openSearchPrompt(it)
                    }
                }
            }
            2 -> (item as BibsData).let { data ->
                val b = binding as BibCardBinding
                val fragment = owner as HomeFragment
                // The viewAll click passes the whole BibsData to fragment.openNewContent.
                ViewUtils.setClickAction(b.viewAll) {
                    fragment.openNewContent(data)
                }
                val bg = b.coverBackground
                val titleView = b.titleView
                val authorView = b.authorView
                val formatIcon = b.formatIcon
                // The cover background starts as a drawable picked from the title by BibCoverKind.
                // A null briefInfo or title is looked up as an empty string.
                val kind = BibCoverKind.fromTitle(data.briefInfo?.title ?: "")
                bg.background =
                    fragment.requireContext().getDrawable(kind.iconRes)
                ViewUtils.setTextAndDescription(titleView, data.briefInfo?.title, null)
                // Author names are concatenated; the publication date is shown when there are none.
                val authors = data.briefInfo?.authors?.joinToString(separator = "") ?: ""
                // Example: authors ["Ann", "Lee"] join with no separator into "AnnLee". Null or
                // empty authors fall back to publicationDate, which may itself be null.
                val author = if (authors.isEmpty()) data.briefInfo?.publicationDate else authors
                ViewUtils.setTextAndDescription(authorView, author, null)

                // Only a non-null bibFormat touches the icon; a null format leaves its visibility
                // and drawable unchanged. The drawable is set only while fragment.context is
                // non-null, whereas visibility is set regardless.
                data.bibFormat?.let {
                    formatIcon.visibility = View.VISIBLE
                    fragment.context?.let { context ->
                        formatIcon.setImageDrawable(context.getDrawable(BibFormatIcon.getIconRes(it)))
                    }
                }
                // The description combines the bib data with the view model and its current string
                // overrides value, which may be null if nothing has been posted yet.
                bg.contentDescription =
                    BibContentDescription.describe(
                        data,
                        fragment.homeViewModel,
                        fragment.homeViewModel.stringOverridesData.value,
                    )
                // When TextChecks.isPresent rejects the display title, the placeholder is hidden
                // and the BibCoverKind background stays. Otherwise Glide loads the value from
                // BibTitleText.getDisplayTitle into the cover.
                if (!TextChecks.isPresent(BibTitleText.getDisplayTitle(data))) {
                    b.coverPlaceholder.visibility = View.GONE
                    bg.visibility = View.VISIBLE
                } else {
                    val context = fragment.requireContext()
                    // On success the loaded drawable replaces the BibCoverKind background and the
                    // placeholder is hidden.
                    val onLoaded = { drawable: Drawable ->
                        b.coverPlaceholder.visibility = View.GONE
                        bg.visibility = View.VISIBLE
                        bg.background = drawable
                    }
                    // On failure the placeholder is hidden and the BibCoverKind background set
                    // earlier stays visible.
                    val onFailed = {
                        b.coverPlaceholder.visibility = View.GONE
                        bg.visibility = View.VISIBLE
                    }
                    val url = BibTitleText.getDisplayTitle(data)
                    val target = ImageTarget(2, onLoaded)
                    val listener = ImageLoadListener(1, onFailed)
                    // Uses AUTOMATIC disk caching and a constant ObjectKey signature, so the cache
                    // key depends only on the loaded value. Repeated binds of the same bib can
                    // therefore hit the cache. requireContext above throws if the fragment is
                    // detached.
                    Glide.with(context).asDrawable().load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .listener(listener)
                        .signature(ObjectKey(0L))
                        .into(target)
                }
            }
            1 -> (item as DashboardData).let { data ->
                val list = data.list
                val b = binding as ViewBindingHolder
                val fragment = owner as HomeFragment
                val vm = fragment.homeViewModel
                // The subsection title is resolved through vm.strings only when data.subsection
                // passes TextChecks.isPresent. A null or rejected subsection gives a null key,
                // which hides the title and leaves the View All label without an accessibility
                // description.
                val subsectionKey = data.subsection?.takeIf { TextChecks.isPresent(it) }?.let { sub ->
                    vm.strings.getString(sub)
                }
                val hasSubsection = subsectionKey != null
                val recycler = b.secondary as RecyclerView
                with(b.quinary as TextView) {
                    // The title's accessibility label fills the "format" placeholder of
                    // HOME_FORMAT_TITLE_ACCESSIBILITY_LABEL with the resolved subsection text.
                    // When there is no subsection, the hidden title's margins are zeroed.
                    visibility = ViewUtils.toVisibility(hasSubsection)
                    if (hasSubsection) {
                        ViewUtils.setTextAndDescription(
                            this,
                            subsectionKey,
                            subsectionKey?.let {
                                AccessibilityText.format(
                                    fragment.homeViewModel,
                                    StringKey.HOME_FORMAT_TITLE_ACCESSIBILITY_LABEL.key,
                                    mapOf("format" to it),
                                )
                            },
                        )
                    } else {
                        ViewUtils.applyMargins(
                            this,
                            0,
                            0,
                            0,
                            0,
                        )
                    }
                }
                // An empty list leaves the nested recycler untouched: no adapter is created and
                // nothing is submitted, so a recycled row keeps its previous items.
                list.takeIf { it.isNotEmpty() }?.let {
                    recycler.apply {
                        // Keeps up to 10 off-screen item views attached to the recycler, so
                        // horizontal scrolling back and forth does not rebind them.
                        setItemViewCacheSize(10)
                        // The adapter is built only on the first bind and stored in
                        // fragment.sectionAdapter. Later binds find an adapter attached and send
                        // the new list through that fragment field. The field is shared, so it
                        // always points at the adapter created most recently by any holder of this
                        // type.
                        if (adapter == null) {
                            layoutManager =
                                LinearLayoutManager(
                                    fragment.context,
                                    LinearLayoutManager.HORIZONTAL,
                                    false,
                                )

                            fragment.sectionAdapter =
                                DashboardSectionAdapter(
                                    it,
                                    fragment,
                                    0,
                                )
                            // A null itemAnimator stops change animations when submitList replaces
                            // the row's items.
                            itemAnimator = null
                            adapter = fragment.sectionAdapter
                        } else {
                            fragment.sectionAdapter?.submitList(it)
                        }
                    }
                }
                // The quaternary button is visible only when data.hasMore is true. Its click
                // passes the possibly null subsectionKey together with the row data to
                // fragment.openSubsectionList.
                with(b.quaternary as LinearLayoutButton) {
                    // postMinSize runs on every bind, and the accessibility description is null
                    // whenever subsectionKey is null.
                    FilterButtonStyler.postMinSize(this)
                    visibility = ViewUtils.toVisibility(data.hasMore)
                    ViewUtils.setClickAction(this) {
                        fragment.openSubsectionList(subsectionKey, data)
                    }
                    contentDescription = subsectionKey?.let {
                        AccessibilityText.format(
                            fragment.homeViewModel,
                            StringKey.VIEW_ALL_NEW_CONTENT_ACTION_ACCESSIBILITY_LABEL.key,
                            mapOf("format" to it),
                        )
                    }
                }
                // The tertiary text shows the shared VIEW_ALL label. Its visibility follows
                // hasMore, and its margins are zeroed when it is hidden.
                with(b.tertiary as TextView) {
                    visibility = ViewUtils.toVisibility(data.hasMore)
                    if (!data.hasMore) {
                        ViewUtils.applyMargins(
                            this,
                            0,
                            0,
                            0,
                            0,
                        )
                    }
                    ViewUtils.setTextAndDescription(
                        this,
                        fragment.homeViewModel.getString(CommonKey.VIEW_ALL.key),
                        subsectionKey?.let {
                            AccessibilityText.format(
                                fragment.homeViewModel,
                                StringKey.VIEW_ALL_NEW_CONTENT_ACTION_ACCESSIBILITY_LABEL.key,
                                mapOf("format" to it),
                            )
                        },
                    )
                }
            }
            // The footer shelf fills a vertical list held in fragment.footerAdapter, using the
            // same create-once-then-submitList pattern as the subsection row. An empty list
            // changes nothing.
            7 -> (item as DashboardData).let { data ->
                val b = binding as ShelfBinding
                if (data.list.isEmpty().not()) {
                    val list = data.list
                    val fragment = owner as HomeFragment
                    list.takeIf { it.isNotEmpty() }?.let {
                        b.recycler.apply {
                            // The first bind creates the adapter and stores it on the fragment.
                            // Later binds update the stored adapter, even if it belongs to a
                            // different holder instance.
                            if (adapter == null) {
                                layoutManager =
                                    LinearLayoutManager(
                                        fragment.context,
                                        LinearLayoutManager.VERTICAL,
                                        false,
                                    )
                                fragment.footerAdapter =
                                    DashboardSectionAdapter(
                                        it,
                                        fragment,
                                        2,
                                    )
                                itemAnimator = null
                                adapter = fragment.footerAdapter
                            } else {
                                fragment.footerAdapter?.submitList(it)
                            }
                        }
                    }
                }
            }
            // The header is shown only for a non-empty list. For an empty list the recycler keeps
            // whatever adapter and items it had.
            3 -> (item as DashboardData).let { data ->
                val empty = data.list.isEmpty()
                val b = binding as ListBinding
                val recycler = b.recycler as RecyclerView
                (b.header as View).visibility = ViewUtils.toVisibility(!empty)
                if (!empty) {
                    val list = data.list
                    val fragment = owner as HomeFragment
                    if (recycler.adapter == null) {
                        recycler.layoutManager =
                            LinearLayoutManager(
                                fragment.context,
                                LinearLayoutManager.VERTICAL,
                                false,
                            )
                        // On the first bind, CustomLinkRowDelegate gets its items assigned
                        // directly and notifyDataSetChanged is called before it is attached. It is
                        // then kept in fragment.loadingHolder, and later binds call submitList on
                        // that field.
                        val linksAdapter = CustomLinkRowDelegate()
                        linksAdapter.items = list
                        fragment.loadingHolder = linksAdapter
                        linksAdapter.notifyDataSetChanged()
                        // The recycler attaches the adapter through the fragment field, so it is
                        // the same object that later submitList calls reach.
                        recycler.adapter = fragment.loadingHolder
                    } else {
                        fragment.loadingHolder?.submitList(list)
                    }
                }
            }
            4 -> (item as DashboardData).let { data ->
                val fragment = owner as HomeFragment
                val b = binding as ListBinding
                val primary = b.header as MaterialButton
                val recycler = b.recycler as RecyclerView
                // A null filterCount counts as 0, so the button shows no selected filters.
                // Example: filterCount 3 passes 3 to FilterButtonStyler along with the events
                // filter label key.
                val count = data.filterCount ?: 0
                val labelKey = EventStringKey.EVENTS_FILTER_BUTTON_LABEL.key

                val vm = fragment.homeViewModel

                // A null branding value, missing brand color or unparsable color string all give a
                // null accent. FilterButtonStyler then receives no accent color.
                val accent = (fragment.homeViewModel.brandingData.value as Branding?)
                    ?.primaryBrandColor
                    ?.let { ColorParsing.parseColorOrNull(it) }
                FilterButtonStyler.applyFilterButton(
                    primary,
                    count,
                    labelKey,
                    vm,
                    accent,
                ) {
                    fragment.openEventFilters()
                }

                // Event rows use the horizontal fragment.headerAdapter, created on the first
                // non-empty bind and updated through submitList afterwards. An empty list leaves
                // the recycler unchanged.
                data.list.takeIf { it.isNotEmpty() }?.let { rows ->
                    if (recycler.adapter == null) {
                        recycler.layoutManager =
                            LinearLayoutManager(
                                fragment.context,
                                LinearLayoutManager.HORIZONTAL,
                                false,
                            )
                        fragment.headerAdapter =
                            DashboardSectionAdapter(
                                rows,
                                fragment,
                                1,
                            )
                        recycler.itemAnimator = null
                        recycler.adapter = fragment.headerAdapter
                    } else {
                        fragment.headerAdapter?.submitList(rows)
                    }
                }
            }
            // Follows the same steps as viewType 0, but labels come from homeViewModel.getString
            // and clicks go to fragment.openEvent. requireContext throws if the fragment is not
            // attached.
            5 -> (item as EventsData).let { data ->
                val card = binding as EventCardBinding
                val fragment = owner as HomeFragment
                (card.container as ConstraintLayout).layoutParams.height =
                    ViewUtils.calculateTextViewsHeight(
                        fragment.requireContext(),
                        card.title as TextView, card.branch as TextView, card.duration as TextView,
                    )

                ViewUtils.setTextAndDescription(card.title as TextView, data.title, null)
                ViewUtils.setTextAndDescription(card.branch as TextView, data.branchName, null)
                ViewUtils.setTextAndDescription(card.day as TextView, data.day, null)
                ViewUtils.setTextAndDescription(card.month as TextView, data.month, null)
                ViewUtils.setTextAndDescription(card.duration as TextView, data.eventDuration, null)
                val badge = card.badge as TextView
                // As in the controller card, a null flag counts as false. The badge is visible
                // only when featured or cancelled is exactly true.
                badge.visibility =
                    if (data.featured == true || data.cancelled == true) View.VISIBLE else View.GONE
                val drawable = badge.background as GradientDrawable
                drawable.cornerRadius = 3f
                badge.background = drawable
                // Cancelled events get a light red badge with dark red text. Featured events get
                // charcoal with white text. Other statuses change neither.
                when (EventStatusResolver.resolve(data)) {
                    EventStatus.CANCELLED -> {
                        ViewUtils.setTextAndDescription(
                            badge,
                            fragment.homeViewModel.getString(StringKey.CANCELLED_TITLE.key),
                            null,
                        )
                        badge.backgroundTintList =
                            ColorStateList.valueOf(
                                fragment.requireContext().getColor(R.color.colorLightRed),
                            )
                        badge.setTextColor(
                            fragment.requireContext().getColor(R.color.colorGenericDarkRed),
                        )
                    }
                    EventStatus.FEATURED -> {
                        ViewUtils.setTextAndDescription(
                            badge,
                            fragment.homeViewModel.getString(StringKey.FEATURED_TITLE.key),
                            null,
                        )
                        badge.backgroundTintList =
                            ColorStateList.valueOf(
                                fragment.requireContext().getColor(R.color.colorGenericCharcoal),
                            )
                        badge.setTextColor(
                            fragment.requireContext().getColor(R.color.colorGenericWhite),
                        )
                    }
                    else -> {}
                }
                val button = card.button as FrameLayoutButton
                ViewUtils.setClickAction(button) {
                    fragment.openEvent(data)
                }
                // The content description comes from EventStatusResolver using the fragment's view
                // model as the string source.
                button.contentDescription = EventStatusResolver.describe(data, fragment.homeViewModel)
            }
            6 -> (item as DashboardSection).let { section ->
                val b = binding as ButtonBinding
                val fragment = owner as HomeFragment
                val placeholder = b.tractionControl as LoadingPlaceholderBinding
                val viewAllText = b.center as TextView
                val recycler = b.separator as RecyclerView
                val emptyState = b.shorter as SectionEmptyBinding
                (placeholder.root as LinearLayout).visibility = View.GONE
                val title = b.primary as TextView
                // The header title is shown only when section.title passes TextChecks.isPresent.
                // Otherwise it is hidden and its margins are zeroed.
                val hasTitle = TextChecks.isPresent(section.title)
                title.visibility = ViewUtils.toVisibility(hasTitle)
                if (hasTitle) {
                    // Only CUSTOM_LINKS sections set the inter-subsection top margin. Other types
                    // keep whatever topMargin the title's layout params already hold.
                    if (section.type == DashboardSectionType.CUSTOM_LINKS) {
                        (title.layoutParams as LinearLayout.LayoutParams).topMargin =
                            title.resources.getDimension(R.dimen.home_inter_subsection_margin).toInt()
                    }
                    val vm = fragment.homeViewModel
                    // section.title is used as a key into vm.strings; a null title is looked up as
                    // an empty string.
                    val text = vm.strings.getString(section.title ?: "")
                    val labelVm = fragment.homeViewModel
                    // The accessibility label is picked by section type. Only BIBS, EVENTS,
                    // FOR_LATER_SHELF and STAFF_LIST get one; other types pass a null description.
                    val labelKey = when (section.type) {
                        DashboardSectionType.BIBS -> StringKey.NEW_AT_LIBRARY
                        DashboardSectionType.EVENTS -> StringKey.HOME_EVENT_TITLE_ACCESSIBILITY_LABEL
                        DashboardSectionType.FOR_LATER_SHELF -> StringKey.HOME_FOR_LATER_SHELF_ACCESSIBILITY_LABEL
                        DashboardSectionType.STAFF_LIST -> StringKey.HOME_STAFF_LIST_ACCESSIBILITY_LABEL
                        else -> null
                    }
                    ViewUtils.setTextAndDescription(title, text, labelKey?.let { labelVm.getString(it.key) })
                    val params = title.layoutParams as LinearLayout.LayoutParams
                    // The title gets the horizontal screen margin on both sides. getDimension
                    // returns a float that toInt truncates.
                    params.leftMargin = title.resources.getDimension(R.dimen.screen_horizontal_margin).toInt()
                    params.rightMargin = title.resources.getDimension(R.dimen.screen_horizontal_margin).toInt()
                } else {
                    ViewUtils.applyMargins(title, 0, 0, 0, 0)
                }
                // The View All button is shown only when hasMore is true. It opens the whole
                // section and takes its description from homeViewModel.viewAllDescription.
                val viewAllButton = b.pipe as LinearLayoutButton
                viewAllButton.visibility = ViewUtils.toVisibility(section.hasMore)
                ViewUtils.setClickAction(viewAllButton) {
                    fragment.openSection(section)
                }
                viewAllButton.contentDescription = fragment.homeViewModel.viewAllDescription(section)
                viewAllText.visibility = ViewUtils.toVisibility(section.hasMore)
                if (!section.hasMore) {
                    ViewUtils.applyMargins(viewAllText, 0, 0, 0, 0)
                }
                ViewUtils.setTextAndDescription(
                    viewAllText,
                    fragment.homeViewModel.getString(CommonKey.VIEW_ALL.key),
                    fragment.homeViewModel.viewAllDescription(section),
                )
                val filterButton = b.center2 as MaterialButton
                // The filter button appears only for BIBS sections; every other type hides it.
                // bibFilterVisible must hold a non-null value here, because the cast to Boolean
                // fails on null.
                if (section.type == DashboardSectionType.BIBS) {
                    filterButton.visibility =
                        ViewUtils.toVisibility(fragment.homeViewModel.bibFilterVisible.value as Boolean)
                    // A null dashboardData value gives a count of 0. Otherwise the count is the
                    // number of selected visible filters in SearchFilterDataModel built from it.
                    // Example: two such filters show a count of 2.
                    val count = (fragment.homeViewModel.dashboardData.value as DashboardDataModel?)
                        ?.let { SearchFilterDataModel.from(it) }
                        ?.selectedVisibleFilterCount() ?: 0
                    val labelKey = StringKey.FILTER_NEW_AT_THE_LIBRARY_LABEL.key
                    val vm = fragment.homeViewModel
                    val accent = (fragment.homeViewModel.brandingData.value as Branding?)
                        ?.primaryBrandColor
                        ?.let { ColorParsing.parseColorOrNull(it) }
                    FilterButtonStyler.applyFilterButton(
                        filterButton,
                        count,
                        labelKey,
                        vm,
                        accent,
                    ) {
                        fragment.openBibFilters()
                    }
                } else {
                    filterButton.visibility = View.GONE
                }
                // Both visibilities are reset before the list check. The recycler shows by default
                // and the empty state stays hidden unless the list turns out empty.
                recycler.visibility = View.VISIBLE
                val emptyContainer = emptyState.root
                emptyContainer.visibility = View.GONE
                val list = section.list
                // Unlike the other list rows, a non-empty section gets a new LinearLayoutManager
                // and a new SectionItemsAdapter on every bind. fragment.sectionListAdapter is
                // overwritten each time.
                if (list.isNotEmpty()) {
                    val type = section.type
                    // The single-argument LinearLayoutManager constructor lays items out
                    // vertically.
                    recycler.layoutManager = LinearLayoutManager(fragment.context)
                    fragment.sectionListAdapter = SectionItemsAdapter(list, type, fragment)
                    recycler.itemAnimator = null
                    recycler.adapter = fragment.sectionListAdapter
                    ViewUtils.applyMargins(emptyContainer, 0, 0, 0, 0)
                } else {
                    // Empty state: icon and texts depend on the section type.
                    recycler.visibility = View.GONE
                    emptyContainer.visibility = View.VISIBLE
                    // The empty container takes the inter-subsection margin in whole pixels; a
                    // non-empty list instead zeroes its margins.
                    ViewUtils.applyMargin(
                        emptyContainer,
                        emptyContainer.resources.getDimensionPixelSize(R.dimen.home_inter_subsection_margin),
                    )
                    val emptyTitle = emptyState.titleView
                    ViewUtils.setTextAndDescription(
                        emptyTitle,
                        fragment.homeViewModel.strings.getString(section.emptyStateData?.title ?: ""),
                        null,
                    )
                    val context = emptyTitle.context
                    // EVENTS shows a calendar icon, FOR_LATER_SHELF and BIBS a bookmark, and every
                    // other type an error alert icon.
                    val iconRes = when (section.type) {
                        DashboardSectionType.EVENTS -> R.drawable.ic_calendar
                        DashboardSectionType.FOR_LATER_SHELF,
                        DashboardSectionType.BIBS,
                        -> R.drawable.ic_bookmark
                        else -> R.drawable.ic_error_alert
                    }
                    // Passing the drawable in the top slot with its intrinsic bounds draws the
                    // icon above the empty-state title text.
                    emptyTitle.setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(iconRes), null, null)
                    val emptySubtitle = emptyState.subtitleView
                    ViewUtils.setTextAndDescription(
                        emptySubtitle,
                        fragment.homeViewModel.strings.getString(section.emptyStateData?.subTitle ?: ""),
                        null,
                    )
                    val clearFilters = emptyState.actionView
                    // Clear Filters is shown only for EVENTS and BIBS, the two section types with
                    // filter buttons in this holder. Its click hands the section to
                    // fragment.clearSectionFilters.
                    clearFilters.visibility = ViewUtils.toVisibility(
                        section.type == DashboardSectionType.EVENTS || section.type == DashboardSectionType.BIBS,
                    )
                    FilterButtonStyler.postMinSize(clearFilters)
                    ViewUtils.setTextAndDescription(
                        clearFilters,
                        fragment.homeViewModel.getString(StringKey.CLEAR_FILTERS.key),
                        null,
                    )
                    ViewUtils.setClickAction(clearFilters) {
                        fragment.clearSectionFilters(section)
                    }
                }
            }
            // A single event inside a section list. It fills the same fields as the event card,
            // but from a ButtonBinding whose generic view slots are cast to the event views.
            8 -> (item as EventsData).let { data ->
                val b = binding as ButtonBinding
                val fragment = owner as HomeFragment
                val title = b.primary as TextView
                val branchName = b.tractionControl as TextView
                val day = b.shorter as TextView
                val month = b.center as TextView
                val duration = b.center2 as TextView
                val badge = b.pipe as TextView
                val touchTarget = b.separator as FrameLayoutButton
                ViewUtils.setTextAndDescription(title, data.title, null)
                // Example: when branchName equals StringKey.ONLINE_EVENT.key exactly, the
                // localized string for that key is shown. Any other branch name, including null,
                // is shown as is.
                ViewUtils.setTextAndDescription(
                    branchName,
                    if (data.branchName == StringKey.ONLINE_EVENT.key) {
                        fragment.homeViewModel.getString(StringKey.ONLINE_EVENT.key)
                    } else {
                        data.branchName
                    },
                    null,
                )
                ViewUtils.setTextAndDescription(day, data.day, null)
                ViewUtils.setTextAndDescription(month, data.month, null)
                ViewUtils.setTextAndDescription(duration, data.eventDuration, null)
                // As in the cards, null flags count as false, and the badge tint and text are set
                // only for the CANCELLED or FEATURED status.
                badge.visibility =
                    if (data.featured == true || data.cancelled == true) View.VISIBLE else View.GONE
                val drawable = badge.background as GradientDrawable
                drawable.cornerRadius = 3f
                badge.background = drawable
                when (EventStatusResolver.resolve(data)) {
                    EventStatus.CANCELLED -> {
                        ViewUtils.setTextAndDescription(
                            badge,
                            fragment.homeViewModel.getString(StringKey.CANCELLED_TITLE.key),
                            null,
                        )
                        badge.backgroundTintList =
                            ColorStateList.valueOf(
                                fragment.requireContext().getColor(R.color.colorLightRed),
                            )
                        badge.setTextColor(
                            fragment.requireContext().getColor(R.color.colorGenericDarkRed),
                        )
                    }
                    EventStatus.FEATURED -> {
                        ViewUtils.setTextAndDescription(
                            badge,
                            fragment.homeViewModel.getString(StringKey.FEATURED_TITLE.key),
                            null,
                        )
                        badge.backgroundTintList =
                            ColorStateList.valueOf(
                                fragment.requireContext().getColor(R.color.colorGenericCharcoal),
                            )
                        badge.setTextColor(
                            fragment.requireContext().getColor(R.color.colorGenericWhite),
                        )
                    }
                    else -> {}
                }
                // The separator view acts as the whole item's touch target. Tapping it opens the
                // event through the fragment, and its content description comes from
                // EventStatusResolver.
                ViewUtils.setClickAction(touchTarget) {
                    fragment.openEvent(data)
                }
                touchTarget.contentDescription = EventStatusResolver.describe(data, fragment.homeViewModel)
            }
            else -> (item as StaffListData).let { data ->
                val fragment = owner as HomeFragment
                val b = binding as StaffListRowBinding
                val name = b.fallback as TextView
                val designation = b.cache as TextView
                val picture = b.listeners as FrameLayoutButton
                // A null name shows the literal fallback text. The designation line comes from
                // StaffNameFormatter with the current string overrides.
                name.text = data.name ?: "No Name Available"
                designation.text =
                    StaffNameFormatter.format(
                        data,
                        fragment.homeViewModel.stringOverridesData.value,
                    )
                // Grow the name row with the user's font scale.
                if (ContextUtilsKt.isLargeFont(fragment.requireContext())) {
                    // Example: minHeight 40 px at fontScale 1.3 becomes (40 * 1.3).toInt() = 52,
                    // plus dpToPx(10). A detached fragment's null context uses a scale of 1.
                    name.minHeight =
                        (
                            name.minHeight * (
                                fragment.context
                                    ?.resources
                                    ?.configuration
                                    ?.fontScale
                                    ?: 1f
                            )
                        ).toInt() + ContextUtilsKt.dpToPx(10)
                }
                // A photo is requested only when imageUrl is non-null. Success is handled by
                // StaffPhotoCallback over this binding, and failure does nothing.
                data.imageUrl?.let {
                    val context = fragment.requireContext()
                    val onLoaded = StaffPhotoCallback(b, 0)
                    val onFailed = {}
                    val target = ImageTarget(2, onLoaded)
                    val listener = ImageLoadListener(1, onFailed)
                    // Uses the same fixed ObjectKey signature and AUTOMATIC disk cache as the bib
                    // cover, so repeated binds of one URL reuse the cached image.
                    Glide.with(context).asDrawable().load(it).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .listener(listener)
                        .signature(ObjectKey(0L))
                        .into(target)
                }
                // The picture's description joins the name and the formatted designation through
                // BibTitleText.joinWords, so both are announced in one phrase.
                picture.contentDescription =
                    BibTitleText.joinWords(
                        listOf(
                            data.name,
                            StaffNameFormatter.format(
                                data,
                                fragment.homeViewModel.stringOverridesData.value,
                            ),
                        ),
                    )
                // The picture is the click target for the staff row and passes the whole
                // StaffListData to fragment.openStaffCredentialSafe.
                ViewUtils.setClickAction(picture) {
                    fragment.openStaffCredentialSafe(data)
                }
            }
        }
    }

    companion object {
        /**
         * Equals the viewType set by the EventsCardController constructor.
         */
        const val DEFAULT_VIEW_TYPE = 0
    }
}
