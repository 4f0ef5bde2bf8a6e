/*
 * Implements many callback interfaces in one class. The kind field picks the branch inside the
 * multi-case methods, and target is the object that the callback acts on. Each method casts target
 * to the type it expects, so a dispatcher must only be handed to the callback matching the kind
 * and target it was built with. The handlers cover card-click analytics and navigation, inset
 * propagation, permission results, sort labels, accessibility, remote-config rollout subscription,
 * event-store upkeep, camera image intake and task completion or cancellation.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.selsanex.core.datamodels.AnalyticsActionEventOn;
import com.selsanex.core.datamodels.AnalyticsCard;
import com.selsanex.core.datamodels.AnalyticsScreenName;
import com.selsanex.core.datamodels.AnalyticsUIContainer;
import com.selsanex.core.datamodels.AnalyticsWebContent;
import com.selsanex.core.datamodels.UIComponentType;
import com.selsanex.core.datamodels.webcontent.Card;
import com.selsanex.core.datamodels.webcontent.WebContent;
import com.selsanex.core.datamodels.webcontent.WebContentPostType;
import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.pushnotification.PushNotificationPermissionDialogFragment;
import com.selsanex.ui.fragments.settings.interaction.notificationsettings.NotificationSettingsFragment;
import com.selsanex.ui.fragments.shared.webview.WebViewFragment;
import com.selsanex.ui.fragments.webcontent.WebContentFragment;
import com.selsanex.ui.viewhelpers.NavigationFlow;
import com.google.android.material.internal.CheckableImageButton;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

public final class TaskDispatcher implements DisplayListener, ConfigListener, ClickHandler, ActivityListener, OnChangeListener,
        SearchListener, SortListener, ValueProvider, LifecycleListener, ItemListener, StateListener, ResultListener {

    /**
     * Only onEvent, getValue, f and onCancel switch on kind; the other methods ignore it.
     */
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Tracks a web-content card in analytics and opens its URL
    @Override
    public void onCardClicked(Object card) {
        // The card handler unwraps two levels: the target is another dispatcher, and that
        // dispatcher's target is the fragment.
        TaskDispatcher dispatcher = (TaskDispatcher) this.target;
        CardData cardData = (CardData) card;
        // Calling getClass forces a NullPointerException right away if card is null.
        cardData.getClass();

        WebCardFragment fragment = (WebCardFragment) dispatcher.target;
        sg6 sessionLazy = fragment.sessionViewModel;

        BaseBundle bundle = fragment.Y;
        // A missing arguments bundle or a missing "presenter" key leaves the key null, which
        // yields ONLINE_RESOURCES.
        String presenterKey = bundle != null ? bundle.getString("presenter") : null;

        AnalyticsScreenName screenName;
        if (presenterKey != null) {
            // Switching on the hash first and then on equals maps the string exactly.
            // "WEB_CONTENT_NEWS" gives NEWS, while any other string, including one whose hash
            // collides, gives ONLINE_RESOURCES.
            switch (presenterKey.hashCode()) {
                case 575274944:
                    if (presenterKey.equals("WEB_CONTENT_BLOGS")) {
                        screenName = AnalyticsScreenName.BLOGS;
                        break;
                    }
                    screenName = AnalyticsScreenName.ONLINE_RESOURCES;
                    break;
                case 1542928932:
                    if (presenterKey.equals("WEB_CONTENT_NEWS")) {
                        screenName = AnalyticsScreenName.NEWS;
                        break;
                    }
                    screenName = AnalyticsScreenName.ONLINE_RESOURCES;
                    break;
                default:
                    screenName = AnalyticsScreenName.ONLINE_RESOURCES;
                    break;
            }
        } else {
            screenName = AnalyticsScreenName.ONLINE_RESOURCES;
        }

        Card analyticsData = cardData.analyticsData;

        AnalyticsViewModel vm = (AnalyticsViewModel) sessionLazy.getValue();
        UserSession session = ((AnalyticsViewModel) sessionLazy.getValue()).session;

        screenName.getClass();
        session.getClass();

        AnalyticsUIContainer uiContainer = AnalyticsMapper.buildUIContainer(
                null, null, UIComponentType.LINK_CARD, null, null, 27);

        AnalyticsCard analyticsCard = new AnalyticsCard(
                String.valueOf(analyticsData.getId()),
                analyticsData.getCardType(),
                analyticsData.getTitle().getText());

        AnalyticsWebContent webContent;
        WebContent wc = analyticsData.getWebContent();
        String impressionId = analyticsData.getImpressionId();
        // When the card has no web content, the event carries a null webContent.
        if (wc != null) {
            webContent = new AnalyticsWebContent(
                    String.valueOf(wc.getWebContentId()),
                    wc.getWebContentTitle(),
                    wc.getWebContentType(),
                    impressionId);
        } else {
            webContent = null;
        }

        Long cacheTtl = vm.cacheState.ttl;
        String ttlStr;
        // Yields "1" when the TTL is null or zero, and otherwise its decimal string; for example,
        // a TTL of 300 becomes "300".
        if ((cacheTtl == null || cacheTtl.longValue() != 0L) && (cacheTtl = vm.cacheState.ttl) != null) {
            ttlStr = String.valueOf(cacheTtl.longValue());
        } else {
            ttlStr = "1";
        }

        vm.trackEvent(AnalyticsMapper.buildEvent(
                AnalyticsActionEventOn.WEB_CONTENT,
                vm.getProduct(),
                vm.getOrganization(),
                uiContainer,
                null, null, null,
                analyticsCard,
                webContent,
                null,
                vm.currentScreen,
                screenName,
                vm.lastPagePath,
                session,
                ttlStr,
                3440));

        String selectedFilter = (String) fragment.getWebContentViewModel().selectedFilter.getValue();
        String url = cardData.url;

        // With no filter selected, the method ends after tracking: it neither navigates nor opens
        // the URL.
        if (selectedFilter != null) {
            Uri uri = Uri.parse(url);
            uri.getClass();

            // Either of the two UrlUtils checks passing is enough to consider in-app navigation.
            boolean shouldNavigate = UrlUtils.isHttp(uri) || UrlUtils.matchesHost(uri, selectedFilter);

            if (shouldNavigate) {
                WebContentPostType postType = fragment.getWebContentViewModel().postType;
                // The ONLINE_RESOURCES post type skips in-app navigation and falls through to
                // openUrl below.
                if (postType != WebContentPostType.ONLINE_RESOURCES) {
                    String title = fragment.getWebContentViewModel().getLocalizedString(
                            WebContentPostType.Companion.titleFromValue(cardData.postType).getValue());

                    NavigationFlow flow = NavigationFlow.WEB_CONTENT;
                    Presenter presenter = Presenter.HOME;
                    // The navigation arguments carry the url and the localized title as key-value
                    // pairs.
                    Arguments args = new Arguments(aj4.d(
                            new jd5("url", url),
                            new jd5("title", title)));
                    flow.getClass();
                    presenter.getClass();
                    NavigationHelper.navigate(fragment, new NavigationRequest(flow, presenter, args));
                    // Returns so that the URL is not also opened externally.
                    return;
                }
            }

            // Reached when the checks fail or the post type is ONLINE_RESOURCES, and opens the URL
            // using the fragment's context.
            ContextUtilsKt.openUrl(fragment.V(), url);
        }
    }

    // Pushes changed insets to every registered listener
    @Override
    public WindowInsetsHolder onInsets(View view, WindowInsetsHolder windowInsets) {
        BackgroundColorHolder target = (BackgroundColorHolder) this.target;
        ArrayList listeners = target.listeners;

        WindowInsetsValues values = windowInsets.values;

        // Top and bottom are each built from two inset queries on the same values object.
        wd3 newTop = wd3.b(values.get(519), values.get(64));
        wd3 newBottom = wd3.b(values.getBottom(519), values.getBottom(64));

        // Listeners are touched only when top or bottom differs from the stored pair, so repeated
        // identical insets do no work.
        if (!newTop.equals(target.top) || !newBottom.equals(target.bottom)) {
            target.top = newTop;
            target.bottom = newBottom;
            // Walks from the last entry to the first, and gives each listener the new pair before
            // calling update().
            for (int i = listeners.size() - 1; i >= 0; i--) {
                BackgroundListener listener = (BackgroundListener) listeners.get(i);
                listener.top = newTop;
                listener.bottom = newBottom;
                listener.update();
            }
        }

        // Returns the same insets object it received, without changes.
        return windowInsets;
    }

    // permission result callbacks
    @Override
    public void onEvent(Object event) {
        int k = this.kind;
        Object t = this.target;
        switch (k) {
            // Kind 4 ignores the contents of the activity result and re-checks the permission
            // directly.
            case 4: {
                NotificationSettingsFragment fragment = (NotificationSettingsFragment) t;
                ActivityResult result = (ActivityResult) event;
                result.getClass();
                Context ctx = fragment.V();
                boolean granted = true;
                // Below API 33 there is no POST_NOTIFICATIONS runtime permission, so notifications
                // count as granted. From API 33 on, the result counts as granted only when the
                // check returns 0.
                if (Build.VERSION.SDK_INT >= 33) {
                    granted = i09.b(ctx, "android.permission.POST_NOTIFICATIONS") == 0;
                }
                Boolean grantedBoxed = granted;
                // The same value goes to both the fragment's observable state and its view model,
                // so the two stay in step.
                su4 permState = fragment.permissionGranted;
                ((d17) permState).setValue(grantedBoxed);
                fragment.getViewModel().setPermissionGranted(granted);
                break;
            }
            case 6: {
                PushNotificationPermissionDialogFragment fragment = (PushNotificationPermissionDialogFragment) t;
                Boolean allowed = (Boolean) event;
                allowed.getClass();
                fragment.sendPermissionResult(allowed);
                break;
            }
            // Any kind other than 4 or 6 treats target as a WebViewFragment. Allowed starts the
            // pending download; denied shows a dialog with the view model's message.
            default: {
                WebViewFragment fragment = (WebViewFragment) t;
                Boolean allowed = (Boolean) event;
                allowed.getClass();
                if (allowed) {
                    fragment.downloadResource(fragment.pendingDownloadUrl);
                } else {
                    Context ctx = fragment.V();
                    String msg = fragment.getWebViewModel().getMessage();
                    DialogCallback callback = new DialogCallback(22, fragment);
                    ContextUtilsKt.showDialogWithKeyListener(ctx, msg, callback);
                }
                break;
            }
        }
    }

    // sort menu built from SortOption mapping
    @Override
    public void onSortChanged(MenuSort menuSort, int position) {
        WebContentFragment fragment = (WebContentFragment) this.target;

        String title = "";
        // Only positions 0 and 1 are mapped; any other position leaves the title and description
        // empty.
        switch (position) {
            case 0:
                title = fragment.getWebContentViewModel().getString(SortOption.MOST_RECENT.getKey());
                break;
            case 1:
                title = fragment.getWebContentViewModel().getString(SortOption.FEATURED.getKey());
                break;
        }

        String contentDesc = "";
        switch (position) {
            case 0:
                contentDesc = fragment.getWebContentViewModel().getString(SortOption.MOST_RECENT_SORT_ACCESSIBILITY_LABEL.getKey());
                break;
            case 1:
                contentDesc = fragment.getWebContentViewModel().getString(SortOption.FEATURED_SORT_ACCESSIBILITY_LABEL.getKey());
                break;
        }

        menuSort.setTitle(title);
        menuSort.contentDescription = contentDesc;

        // The holder is optional and is notified only after both the title and the description are
        // set.
        SortListenerHolder holder = menuSort.listener;
        if (holder != null) {
            holder.onChanged();
        }
    }

    @Override
    public void announceContentDescription() {
        BindingClass bc = (BindingClass) this.target;
        CheckableImageButton button = bc.button;
        // Re-applies the button's current content description as its accessibility label.
        ViewUtils.setAccessibilityLabel(button, button.getContentDescription());
    }

    @Override
    public void onRemoteConfigReady(dt5 deferred) {
        ListenerHolder holder = (ListenerHolder) this.target;
        ProviderHolder provider = (ProviderHolder) deferred.get();
        // Only the "firebase" namespace's rollouts state is used.
        MenuItemListener rolloutsState = provider.forNamespace("firebase").rollouts;
        Set subscribers = (Set) rolloutsState.listeners;
        // The holder is added to the subscriber set before the callback is attached. Because
        // subscribers is a Set, registering the same holder twice keeps one entry.
        subscribers.add(holder);

        ConfigStorageReader storage = (ConfigStorageReader) rolloutsState.configStorage;
        sg9 configTask = storage.getTask();
        Executor executor = (Executor) rolloutsState.handler;
        // The callback runs on the rollouts state's handler executor once the config task
        // completes.
        configTask.e(executor,
                new TaskCallback(rolloutsState, configTask, holder, 7));

        // The message is logged only when DEBUG level (3) is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    // Clears dropped-event bookkeeping, or passes each stored record to the writer
    @Override
    public Object getValue() {
        switch (this.kind) {
            case 11: {
                EventCardBinding binding = (EventCardBinding) this.target;
                EventStore store = (EventStore) binding.store;
                // Kind 11 clears the dropped-event table and stamps the metrics upload time from
                // the store's clock in one transaction.
                SQLiteDatabase db = store.openDatabase();
                db.beginTransaction();
                try {
                    SQLiteStatement deleteDropped = db.compileStatement("DELETE FROM log_event_dropped");
                    deleteDropped.execute();
                    String sql = "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now();
                    SQLiteStatement updateMetrics = db.compileStatement(sql);
                    updateMetrics.execute();
                    db.setTransactionSuccessful();
                    return null;
                } finally {
                    // Runs in finally, so the transaction commits only if setTransactionSuccessful
                    // was reached; if either statement throws, it rolls back.
                    db.endTransaction();
                }
            }
            default: {
                MenuItemListener menuState = (MenuItemListener) this.target;
                EventStore eventStore = (EventStore) menuState.store;
                // The default kind runs an EventStoreQuery built with 0 and passes each returned
                // record to the writer with status 1 and false.
                Iterable records = eventStore.runQuery(new EventStoreQuery(0));
                Iterator it = records.iterator();
                while (it.hasNext()) {
                    EventRecord eventRecord = (EventRecord) it.next();
                    EventWriter writer = (EventWriter) menuState.handler;
                    writer.setStatus(eventRecord, 1, false);
                }
                return null;
            }
        }
    }

    // acquire image and release if conditions not met
    @Override
    public void f(ea3 imageReader) {
        int k = this.kind;
        Object t = this.target;
        switch (k) {
            case 2: {
                Synchronizer target = (Synchronizer) t;
                // Kind 2 bumps the counter under the lock, then calls release outside it.
                synchronized (target.lock) {
                    target.counter++;
                }
                target.release(imageReader);
                break;
            }
            default: {
                CaptureState target = (CaptureState) t;
                imageReader.getClass();
                try {
                    // Acquisition may return null, in which case nothing further happens.
                    ba3 image = imageReader.d();
                    if (image != null) {
                        CameraState cameraState = target.cameraState;
                        cameraState.getClass();

                        r93 captureResult = image.S();
                        ug0 frameInfo = null;
                        Object evicted = null;
                        if (captureResult instanceof ForwardingTimeSource) {
                            frameInfo = ((ForwardingTimeSource) captureResult).delegate;
                        }

                        // An image is kept only when the focus state is LOCKED_FOCUSED or
                        // PASSIVE_FOCUSED and both other states are CONVERGED; every other image,
                        // including one without frame info, is closed.
                        if (frameInfo != null &&
                                ((frameInfo.g() == rg0.LOCKED_FOCUSED || frameInfo.g() == rg0.PASSIVE_FOCUSED) &&
                                        frameInfo.e() == qg0.CONVERGED &&
                                        frameInfo.d() == sg0.CONVERGED)) {

                            Object lock = cameraState.lock;
                            synchronized (lock) {
                                // Caps the deque at three, with the newest image at the front.
                                // With three already held, one is evicted before the add, so three
                                // remain.
                                if (((ArrayDeque) cameraState.images).size() >= 3) {
                                    evicted = cameraState.evictOldest();
                                }
                                ((ArrayDeque) cameraState.images).addFirst(image);
                            }
                            // The evicted image is closed outside the lock, and only when the
                            // listener is non-null.
                            if (((IteratorErrors) cameraState.listener) != null && evicted != null) {
                                ((ba3) evicted).close();
                            }
                        } else {
                            ((IteratorErrors) cameraState.listener).getClass();
                            // A rejected image is closed right away; the line before throws if the
                            // listener is null.
                            image.close();
                        }
                    }
                } catch (IllegalStateException e) {
                    // A failed acquisition is logged at error level (6) and swallowed, so the
                    // callback never throws IllegalStateException.
                    if (LogUtils.isLoggable(6, "CXCP")) {
                        Log.e("CXCP", "Failed to acquire latest image");
                    }
                }
                break;
            }
        }
    }

    @Override
    public Object call(sg9 task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override
    public void onCancel(sg9 task) {
        int k = this.kind;
        Object t = this.target;
        switch (k) {
            case 13:
                // Kind 13 dispatches the stored intent.
                IntentHandler.dispatch((Intent) t);
                break;
            case 18:
                ResultHolder resultHolder = (ResultHolder) t;
                // Kind 18 completes the stored completer with null.
                resultHolder.completer.complete(null);
                break;
            default:
                ScheduledFuture future = (ScheduledFuture) t;
                // Any other kind cancels the scheduled future without interrupting it if it is
                // running.
                future.cancel(false);
                break;
        }
    }
}
