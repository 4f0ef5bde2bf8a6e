/*
 * Keeps audio restrictions in an insertion-ordered map along with a copy-on-write listener list.
 * The constructor builds a task scope whose context reports errors to the notifier and carries the
 * thread settings context and a fixed name. It then registers itself with the event hub for scope
 * events. currentRestriction searches the map's values for restriction levels in a fixed priority
 * order and returns null when none match.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AudioRestrictionController {
    public final TaskScope scope;
    public final MultiDispatcher cache;
    public final Object lock;
    public final LinkedHashMap restrictions;
    public final CopyOnWriteArrayList listeners;

    public AudioRestrictionController(ThreadSettings settings, EventHub eventBus, ErrorNotifier notifier) {
        // Each getClass call rejects a null argument with NullPointerException before any field is
        // set.
        settings.getClass();
        eventBus.getClass();
        notifier.getClass();
        // The error handler is combined first, outside the settings context and the named context,
        // so errors raised in the scope reach the notifier.
        this.scope = ScopeFactory.create(ContextUtils.combine(new NotifyingErrorHandler(notifier), ContextUtils.combine(settings.context, new NamedContext("CXCP-AudioRestrictionControllerImpl"))));
        this.cache = new MultiDispatcher(24);
        this.lock = new Object();
        this.restrictions = new LinkedHashMap();
        this.listeners = new CopyOnWriteArrayList();
        // The callback receives this controller, so the registration happens while the constructor
        // is still running.
        eventBus.register(EventKind.SCOPE, new ScopeCallback(4, this));
    }

    // Returns the strongest restriction present, checking levels 3, 1 and 0 in turn.
    public final AudioRestriction currentRestriction() {
        LinkedHashMap linkedHashMap = this.restrictions;
        if (linkedHashMap.containsValue(new AudioRestriction(3))) return new AudioRestriction(3);
        synchronized (lock) {
        }
        if (linkedHashMap.containsValue(new AudioRestriction(1))) return new AudioRestriction(1);
        synchronized (lock) {
        }
        if (linkedHashMap.containsValue(new AudioRestriction(0))) return new AudioRestriction(0);
        synchronized (lock) {
        }
        return null;
    }
}
