/*
 * Shows web content cards in a RecyclerView, taking sorting order and page updates from the parent
 * fragment's view model. It reports card impressions to the activity-scoped analytics tracker.
 * Each showCards call builds a new adapter and impression observer, moving the scroll listener
 * from the old observer to the new one. Pending impressions are flushed by sendImpressions on
 * pause and when the view is destroyed, and all view-bound fields are cleared in onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.core.datamodels.ContentGroup
import com.selsanex.core.datamodels.webcontent.Card
import com.selsanex.core.datamodels.webcontent.SortingOrder
import com.selsanex.core.datamodels.webcontent.WebContentPostType
import kotlinx.coroutines.Job

class WebCardFragment : BaseFragment(2) {

    /**
     * Set in onCreateView and cleared in onDestroyView; showCards does nothing while it is null.
     */
    var binding: RecyclerViewPair? = null

    /**
     * Cards not yet reported. The linked map keeps insertion order and holds each card once. Only
     * its keys are used when reporting.
     */
    val pendingImpressions = linkedMapOf<Card, String>()

    /**
     * Kept so the next showCards call can detach this observer's scroll listener from its list.
     */
    var impressionObserver: ViewBindingHolder? = null

    var pendingRequest: Job? = null

    // The posts are the web content screen's, whose pages these are.
    val webContentViewModel: WebContentViewModel by viewModels({ requireParentFragment() })

    val analyticsViewModel: AnalyticsTracker by activityViewModels()

    var adapter: SavedSearchAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = layoutInflater.inflate(
            LayoutResources.fragment_web_card,
            container,
            false
        ) ?: throw NullPointerException("rootView")
        // The inflated root must itself be the RecyclerView; otherwise this cast throws. It fills
        // both slots of the pair.
        val recyclerView = rootView as RecyclerView
        binding = RecyclerViewPair(
            recyclerView,
            recyclerView
        )
        return recyclerView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sendImpressions()
        pendingRequest?.cancel()
        impressionObserver = null
        adapter = null
        binding = null
    }

    override fun onPause() {
        super.onPause()
        sendImpressions()
    }

    override fun onResume() {
        super.onResume()

        binding?.root?.requestLayout()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Fails fast on an unknown sorting order passed in the arguments
        arguments?.let { SortingOrder.valueOf(it.getString("sortingOrder") ?: "") }

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again for each new view.
        getViewModel().currentSortingOrder.observe(
            viewLifecycleOwner,
            ObserverAdapter(5, WebCardCallback(this, 0))
        )

        getViewModel().pageUpdates.observe(
            viewLifecycleOwner,
            ObserverAdapter(5, WebCardCallback(this, 1))
        )
    }

    fun sendImpressions() {
        pendingRequest?.cancel()

        // With nothing pending, only the cancellation above takes effect and nothing is reported.
        if (pendingImpressions.isEmpty()) return

        // The presenter argument picks the content group. For example, "WEB_CONTENT_BLOGS" gives
        // BLOGS_FEED, and a missing or unknown value gives ONLINE_RESOURCES_FEED.
        val contentGroup = when (arguments?.getString("presenter")) {
            "WEB_CONTENT_NEWS" -> ContentGroup.NEWS_FEED
            "WEB_CONTENT_BLOGS" -> ContentGroup.BLOGS_FEED
            else -> ContentGroup.ONLINE_RESOURCES_FEED
        }

        // Every pending card is reported with an empty value
        val analyticsImpressions = pendingImpressions.keys.associateWith { "" }

        ImpressionReporter.report(
            analyticsImpressions,
            contentGroup,
            analyticsViewModel,
            null
        )

        // Clearing after the report stops the next flush from reporting the same cards again.
        pendingImpressions.clear()
    }

    fun getViewModel(): WebContentViewModel {
        return webContentViewModel
    }

    fun showCards(cards: List<Card>) {
        val binding = binding ?: return

        val recyclerView = binding.recyclerView
        recyclerView.visibility = if (cards.isEmpty()) View.GONE else View.VISIBLE

        // An empty list hides the view and returns early, so the previous adapter and observer
        // stay in place.
        if (cards.isEmpty()) {
            return
        }

        val bindingFactory = ItemBindingFactory(15, ItemBindingFactory(14, this))
        val delegates = mapOf(
            CardData::class.java to ItemViewDelegate(CardData::class.java, bindingFactory, 26)
        )

        val adapter = SavedSearchAdapter(delegates)

        adapter.submitList(
            cards.map {
                it.assignImpressionId()

                // A card counts as news only if it has a non-empty publish date and is not an
                // online resource. A dated blog post gets its title and formatted date. An undated
                // card gets its title and description.
                val isNews = it.datePublished.isNullOrEmpty().not() &&
                        it.postType != WebContentPostType.ONLINE_RESOURCES.value

                val headline = if (isNews.not()) {
                    listOfNotNull(
                            it.title.text,
                            it.description?.text
                    ).toAccessibilityText()
                } else {
                    listOfNotNull(
                            it.title.text,
                            it.datePublished?.let { datePublished ->
                                DateFormatter.format(datePublished)
                            }
                    ).toAccessibilityText()
                }

                val description = if (isNews.not()) {
                    it.description?.text
                } else {
                    it.datePublished?.let { datePublished ->
                        DateFormatter.format(datePublished)
                    } ?: ""
                }

                // A missing url becomes an empty string.
                CardData(
                    it.title.text,
                    description,
                    it.url.orEmpty(),
                    it.image?.bwCardImage11?.url,
                    headline,
                    it.postType,
                    it
                )
            }
        )

        this.adapter = adapter

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // A new observer is created on every call; the one it replaces is detached below.
        val observer = ViewBindingHolder(VisibilityRule(17), WebCardCallback(this, 2))
        val previousObserver = impressionObserver
        impressionObserver = observer

        val onEnterViewport = WebCardCallback(this, 3)

        // Detach the previous observer from any list it was watching before
        val previousListener = previousObserver?.scrollListener as ImpressionScrollListener?
        if (previousListener != null) {
            (previousObserver?.attachedView as RecyclerView?)?.removeOnScrollListener(previousListener)
        }
        // The previous observer loses its view even when it had no scroll listener.
        previousObserver?.attachedView = null

        val listener = ImpressionScrollListener(observer, onEnterViewport)
        observer.scrollListener = listener
        recyclerView.addOnScrollListener(listener)
        observer.attachedView = recyclerView

        // Queued with post, so the first viewport check runs after the current work on the UI
        // thread. This lets cards that are visible before any scroll be checked as well.
        recyclerView.post(ViewportCheck(observer, recyclerView, onEnterViewport, 14))
    }
}
