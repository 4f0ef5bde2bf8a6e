/*
 * Drives a multi-type RecyclerView list in two setups, chosen by constructor. The home-feed
 * constructor registers delegates for search results, promos and disclaimers. buildItems then
 * turns results and promos into rows and submits them, and trackImpressions walks the visible
 * positions and sends one content-impression analytics event per promo id once enough of its row
 * shows. The system-message constructor registers one message delegate, and bindSystemMessages
 * fills in read state, timestamp text and content descriptions before submitting. Each setup's
 * methods cast the shared fields at their first use, so calling the other setup's method throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.AnalyticsEvent;
import com.selsanex.core.datamodels.AnalyticsEventNameOneOf;
import com.selsanex.core.datamodels.AnalyticsOrganization;
import com.selsanex.core.datamodels.AnalyticsProduct;
import com.selsanex.core.datamodels.AnalyticsUIContainer;
import com.selsanex.core.datamodels.ContentGroup;
import com.selsanex.core.datamodels.ModelsKt;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.core.datamodels.SystemMessageData;
import com.selsanex.core.datamodels.UIComponentType;
import com.selsanex.core.datamodels.UIContainerType;
import com.selsanex.core.datamodels.requestmodel.PromosDataModelKt;
import com.selsanex.core.datamodels.requestmodel.PromosModel;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Used in two setups that store different types in the same fields. In the home feed, seenIds is a
 * set of promo ids and state is an AdapterBinder. In the system message list, seenIds is a
 * LibrariesViewModel and state is a SharedPreferenceStorage. Each method casts the fields for its
 * own setup.
 */
public final class HomeFeedAdapter extends MultiTypeAdapter {
    /**
     * In the home feed, ids are only ever added, and only after a contains check, so each promo id
     * yields at most one impression event per adapter.
     */
    public final Object seenIds;
    public final Object state;

    /**
     * Maps each row class to its delegate. Tapping a search result calls gk.openResult, and
     * tapping a promo calls gk.openPromo with the cast item; disclaimer rows get no click handler.
     * The getClass call throws NullPointerException if sn is null.
     */
    private static Map buildDelegates(SearchViewModel sn, AdapterBinder gk, LifecycleOwner rr) {
        sn.getClass();
        Pair[] pairs = {
            new Pair(SearchObject.class, new HomeItemAdapter(sn, item -> gk.openResult((SearchObject) item))),
            new Pair(PromoItem.class, new ListAdapterDelegate(item -> gk.openPromo((PromoItem) item), rr)),
            new Pair(DisclaimerItem.class, new ListAdapterDelegate(rr))
        };
        return MapsKt.mapOf(pairs);
    }

    /**
     * Checks positions from the first visible one to the last inclusive; for example, first 2 and
     * last 4 checks 2, 3 and 4. It returns early for an empty adapter, for a layout manager that
     * is not a LinearLayoutManager, for a -1 position (which means nothing is visible), or when
     * first is after last.
     */
    public final void trackImpressions(RecyclerView rv) {
        Set seen = (LinkedHashSet) this.seenIds;
        if (this.getItemCount() == 0) {
            return;
        } else {
            RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
            LinearLayoutManager lm = null;
            if (layoutManager instanceof LinearLayoutManager) {
                lm = (LinearLayoutManager) layoutManager;
            }

            if (lm != null) {
                int firstVisible = lm.findFirstVisibleItemPosition();
                int lastVisible = lm.findLastVisibleItemPosition();
                if (firstVisible >= 0 && lastVisible >= 0) {
                    Rect visibleRect = new Rect();
                    rv.getGlobalVisibleRect(visibleRect);
                    if (firstVisible > lastVisible) {
                        return;
                    } else {
                        // The item-count bound stops the walk if the last visible position lies
                        // past the current item count.
                        while (firstVisible < this.getItemCount()) {
                            Object entry = this.getItem(firstVisible);
                            PromoItem item = null;
                            if (entry instanceof PromoItem) {
                                item = (PromoItem) entry;
                            }

                            if (item != null) {
                                PromosModel promo = item.promo;
                                if (!seen.contains(promo.getId())) {
                                    // A position with no bound view holder, such as one not laid
                                    // out yet, is skipped and stays unreported, so a later call
                                    // can still count it.
                                    RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(firstVisible);
                                    if (vh != null) {
                                        View itemView = vh.itemView;
                                        itemView.getClass();
                                        Rect vRect = new Rect();
                                        // getGlobalVisibleRect returns false when the row is fully
                                        // clipped, and the zero-height check avoids dividing by
                                        // zero.
                                        if (itemView.getGlobalVisibleRect(vRect) && itemView.getHeight() != 0) {
                                            // For a 300-pixel row with 240 pixels on screen the
                                            // ratio is 0.8 and counts; with 200 pixels on screen
                                            // it is about 0.67 and does not.
                                            float viewableRatio = ((float) vRect.height()) / ((float) itemView.getHeight());
                                            // a promo counts as seen once three quarters of it is on screen
                                            if (viewableRatio >= 0.75F) {
                                                // The id is recorded before the state null check, so
                                                // with a null state the promo is marked seen but no
                                                // event is sent.
                                                seen.add(promo.getId());
                                                AdapterBinder state = (AdapterBinder) this.state;
                                                if (state != null) {
                                                    // The tracker supplies the timer, stored
                                                    // preferences, product and organization for the
                                                    // event.
                                                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) state.owner.fourth;
                                                    analyticsTracker.getClass();
                                                    ServiceRepository timer = analyticsTracker.getTimerService();

                                                    // Engagement time defaults to "1". A second read of
                                                    // the timer replaces it only when the first read is
                                                    // null or non-zero and the second read is non-null,
                                                    // so a first read of 0 keeps "1". For example, a
                                                    // timer value of 1500 gives "1500".
                                                    String engagementTimeMsec = "1";
                                                    Long seconds = timer.getValue();
                                                    Long elapsed;
                                                    if ((seconds == null || seconds != 0L) && (elapsed = timer.getValue()) != null) {
                                                        engagementTimeMsec = String.valueOf(elapsed);
                                                    }

                                                    // buildItems set this position to 2 or 7 when the
                                                    // result list had more than two entries; otherwise
                                                    // it is whatever the promo already carried.
                                                    String position = String.valueOf(promo.getPosition());
                                                    AnalyticsUIContainer uiContainer = AnalyticsMapper.INSTANCE
                                                        .buildUIContainer(UIContainerType.CARD, "personalized-promos", UIComponentType.LINK_CARD, null, position);

                                                    String contentGroup = ContentGroup.SEARCH.getValue();
                                                    SharedPreferenceStorage prefStorage = analyticsTracker.getSharedPreferenceStorage();
                                                    AnalyticsProduct product = analyticsTracker.getProduct();
                                                    AnalyticsOrganization organization = analyticsTracker.getOrganization();
                                                    contentGroup.getClass();
                                                    prefStorage.getClass();
                                                    product.getClass();
                                                    organization.getClass();
                                                    // A second timer read of 0 would give "0", which is
                                                    // also sent as "1", so the sent value is never "0".
                                                    String finalEngagementTime = engagementTimeMsec.equals("0") ? "1" : engagementTimeMsec;

                                                    Pair[] pairs = {
                                                        new Pair("engagement_time_msec", finalEngagementTime),
                                                        new Pair("content_group", contentGroup),
                                                        new Pair("user_type", prefStorage.getUserType())
                                                    };
                                                    // putAll replaces keys already present, so on a name
                                                    // clash the product, organization, promo and
                                                    // UI-container values override earlier ones in that
                                                    // order.
                                                    Map eventParams = MapsKt.mutableMapOf(pairs);
                                                    eventParams.putAll(ModelsKt.toMap(product));
                                                    eventParams.putAll(ModelsKt.toMap(organization));

                                                    // Each promo value passes through truncate before it
                                                    // is added.
                                                    eventParams.putAll(PromosDataModelKt.toMap(promo, value -> AnalyticsMapper.INSTANCE.truncate(value)));

                                                    Map uiMap = ModelsKt.toMap(uiContainer);
                                                    // A null UI-container map is treated as empty, so
                                                    // putAll always receives a map.
                                                    if (uiMap == null) {
                                                        uiMap = MapsKt.emptyMap();
                                                    }
                                                    eventParams.putAll(uiMap);

                                                    AnalyticsEvent event = new AnalyticsEvent(AnalyticsEventNameOneOf.BC_CONTENT_IMPRESSION.toString(), eventParams);
                                                    analyticsTracker.trackEvent(event);
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Stops after the last visible position; otherwise it moves to the
                            // next one.
                            if (firstVisible == lastVisible) {
                                return;
                            }
                            ++firstVisible;
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the home feed rows; title comes from metadata.getFirst() and request from metadata.getSecond().
     * Example with 10 results and 3 promos: R0 R1 P0 link R2 R3 R4 R5 R6 P1 P2 link R7 R8 R9.
     * Lists of 3 to 7 results never reach index 7, so promos 1 and 2 are dropped.
     */
    public final void buildItems(List row1List, List promos, Pair metadata) {
        // Throws NullPointerException before any work if metadata is null.
        metadata.getClass();
        Object request = metadata.getSecond();
        Object title = metadata.getFirst();
        ArrayList items = new ArrayList();
        // With two or fewer results, all results come first. Then, only when promos is non-empty,
        // the first promo and a disclaimer follow, and that promo's position is left unchanged.
        // Zero results with promos yields just the promo and the disclaimer, and empty inputs
        // submit an empty list.
        if (row1List.size() <= 2) {
            ArrayList searchItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(row1List, 10));
            for (SearchBibData item : (List<SearchBibData>) row1List) {
                searchItems.add(new SearchObject(item, null, 6));
            }

            items.addAll(searchItems);
            if (!promos.isEmpty()) {
                items.add(new PromoItem((PromosModel) promos.get(0)));
                items.add(new DisclaimerItem((String) title, (DialogModel) request));
            }
        } else {
            Iterator iterator = row1List.iterator();
            int index = 0;

            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Reachable only after the int counter overflows; the Kotlin indexed-iteration
                // guard throws there.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                SearchBibData item = (SearchBibData) next;
                // Promos go in before the result at the same index, because the result row is
                // added after this block.
                if (index != 2) {
                    if (index == 7) {
                        PromosModel secondPromo = (PromosModel) CollectionsKt.getOrNull(promos, 1);
                        if (secondPromo != null) {
                            secondPromo.setPosition(7);
                            items.add(new PromoItem(secondPromo));
                        }

                        PromosModel thirdPromo = (PromosModel) CollectionsKt.getOrNull(promos, 2);
                        if (thirdPromo != null) {
                            thirdPromo.setPosition(7);
                            items.add(new PromoItem(thirdPromo));
                        }

                        // The disclaimer after the index-7 promos depends only on a second promo
                        // existing.
                        if (CollectionsKt.getOrNull(promos, 1) != null) {
                            items.add(new DisclaimerItem((String) title, (DialogModel) request));
                        }
                    }
                } else {
                    PromosModel firstPromo = (PromosModel) CollectionsKt.getOrNull(promos, 0);
                    if (firstPromo != null) {
                        firstPromo.setPosition(2);
                        items.add(new PromoItem(firstPromo));
                    }

                    // A disclaimer follows the first promo whenever that promo exists.
                    if (CollectionsKt.getOrNull(promos, 0) != null) {
                        items.add(new DisclaimerItem((String) title, (DialogModel) request));
                    }
                }

                items.add(new SearchObject(item, null, 6));
                index = nextIndex;
            }
        }

        // The assembled list is handed to submitItems in one call.
        this.submitItems(items);
    }

    /**
     * Home-feed setup: seenIds starts as an empty set, and state may be null, in which case
     * impressions are recorded but not sent.
     */
    public HomeFeedAdapter(SearchViewModel sn, AdapterBinder gk, AdapterBinder state, LifecycleOwner rr) {
        super(buildDelegates(sn, gk, rr));
        this.state = state;
        this.seenIds = new LinkedHashSet<>();
    }

    /**
     * System-message setup. For each message, it sets the read flag from the stored read data,
     * treating null stored data as an empty list. It then formats the timestamp and builds the
     * content description from timestamp text, body and read flag. A missing timestamp or body
     * becomes an empty string, and an unknown read flag becomes false.
     */
    public void bindSystemMessages(List systemMessageList) {
        LibrariesViewModel viewModel = (LibrariesViewModel) this.seenIds;
        systemMessageList.getClass();
        ArrayList systemMessages = new ArrayList();
        List readMessages = ((SharedPreferenceStorage) this.state).getReadMessagesData();
        if (readMessages == null) {
            readMessages = CollectionsKt.emptyList();
        }

        for (SystemMessageData message : (List<SystemMessageData>) systemMessageList) {
            message.setMessageRead(ContextUtilsKt.isMessageRead(message, readMessages));
            message.setTimeStampText(ExceptionCallback.formatTimeStamp(viewModel.stringsFormatter, message));
            String timeStamp = message.getTimeStampText();
            String text = "";
            if (timeStamp == null) {
                timeStamp = "";
            }

            Boolean read = message.isMessageRead();
            boolean isRead = read != null ? read.booleanValue() : false;
            String body = message.getMessage();
            if (body != null) {
                text = body;
            }

            message.setContentDescription(viewModel.buildReadStatusText(timeStamp, text, isRead));
            systemMessages.add(message);
        }

        // The adapter is first given null and then a copy of the processed messages; the message
        // objects themselves were changed in place.
        this.submitItems((List) null);
        this.submitItems(CollectionsKt.toList(systemMessages));
    }

    public HomeFeedAdapter(SharedPreferenceStorage state, LibrariesViewModel libraries, LibraryMessageListFragment fragment) {
        super(buildSystemMessageHandlers(libraries, fragment));
        this.state = state;
        this.seenIds = libraries;
    }

    /**
     * Single-entry map that routes SystemMessageData rows to a HomeItemAdapter. Its click
     * navigates from the fragment to the message detail, passing the message and the
     * LIBRARY_MESSAGES_LIST presenter. Collections.singletonMap returns an immutable map.
     */
    private static Map buildSystemMessageHandlers(LibrariesViewModel libraries, LibraryMessageListFragment fragment) {
        libraries.getClass();
        Map handlers = Collections.singletonMap(SystemMessageData.class, new HomeItemAdapter(libraries, message -> NavigationHelper.navigate(fragment, new MessageDetailDirections((SystemMessageData) message, Presenter.LIBRARY_MESSAGES_LIST))));
        handlers.getClass();
        return handlers;
    }
}
