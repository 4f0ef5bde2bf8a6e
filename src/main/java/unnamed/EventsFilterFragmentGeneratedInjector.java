package unnamed;

import com.selsanex.ui.fragments.mainfragments.home.filters.events.EventsFilterFragment;

/**
 * The fragment component injects EventsFilterFragment through this.
 */
public interface EventsFilterFragmentGeneratedInjector {
    void injectEventsFilterFragment(EventsFilterFragment fragment);
}
