/*
 * Two no-argument actions for the events filter screen, chosen by kind. Kind 0 resets the view
 * model's filter state to EmptyStore. Any other kind waits until that state is EmptyStore, then
 * scrolls the options list to the pending selection and clears it. Both return the shared vr7.a
 * value, except when the selection has an unexpected type.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.mainfragments.home.filters.events.EventsFilterFragment;

public final class EventsFilterCallback implements rs2 {
    public final int kind;
    public final EventsFilterFragment fragment;

    public EventsFilterCallback(EventsFilterFragment eventsFilterFragment, int i) {
        this.kind = i;
        this.fragment = eventsFilterFragment;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().mutableFilterState.j(EmptyStore.INSTANCE);
                return vr7.a;
            default:
                EventsFilterFragment eventsFilterFragment = this.fragment;
                // Focusing waits for the EmptyStore state; in any other state selectedItem is kept
                // for a later call.
                if (eventsFilterFragment.getViewModel().filterState.d() instanceof EmptyStore) {
                    FilterSelection selection = eventsFilterFragment.selectedItem;
                    if (selection != null) {
                        EventsFilterItemBuilder eventsFilterItemBuilder = eventsFilterFragment.eventsFilterAdapter;
                        if (eventsFilterItemBuilder == null) {
                            wg3.q("eventsFilterAdapter");
                            throw null;
                        }
                        String key;
                        // The lookup key comes from the option of an OptionSelection or from the
                        // key field of a FilterCategoryEvent. Any other type returns null early
                        // and leaves selectedItem set.
                        if (selection instanceof OptionSelection) {
                            CameraStateHolder cameraStateHolder = EventsFilterItemBuilder.DEFAULT_FILTER_FACTORY;
                            key = ((OptionSelection) selection).option.getKey();
                        } else if (selection instanceof FilterCategoryEvent) {
                            key = ((FilterCategoryEvent) selection).key;
                        } else {
                            ThrowHelper.noWhenBranchMatched();
                            return null;
                        }
                        Integer num = (Integer) eventsFilterItemBuilder.entries.get(key);
                        // A key missing from the adapter's entries map skips the scroll but still
                        // clears the selection.
                        if (num != null) {
                            int intValue = num.intValue();
                            EventsFilterBinding binding = eventsFilterFragment.binding;
                            if (binding != null) {
                                ViewUtils2.focusViewAt((RecyclerView) binding.options, intValue);
                            } else {
                                wg3.q("binding");
                                throw null;
                            }
                        }
                    }
                    eventsFilterFragment.selectedItem = null;
                }
                return vr7.a;
        }
    }
}
