/*
 * Sets up a multi-type list adapter for the events filter screen by mapping each row class
 * (header, checkbox, switch, divider) to its own renderer. The header, checkbox and switch
 * renderers receive the fragment, so their actions reach it. The title, value bounds and string
 * source are stored as fields, and entries keeps items in insertion order.
 */
package unnamed;

import com.selsanex.ui.fragments.mainfragments.home.filters.events.EventsFilterFragment;

import java.util.LinkedHashMap;

public final class EventsFilterItemBuilder extends MultiTypeAdapter {

  public static final LazyValue DEFAULT_FILTER_FACTORY;

  static {
    CameraStateHolder factory = new CameraStateHolder(14);
    DEFAULT_FILTER_FACTORY = new LazyValue(factory);
  }

  public final StringsDataSource resources;
  public final String title;
  public final Integer minValue;
  public final Integer maxValue;

  public final LinkedHashMap entries = new LinkedHashMap();

  /**
   * resources is typed as the view model but stored as a StringsDataSource, so the view model
   * serves the strings.
   */
  public EventsFilterItemBuilder(EventsFilterViewModel resources, String title, Integer minValue, Integer maxValue, EventsFilterFragment fragment) {
    super(MapUtils.mutableMapOf(new Pair[]{
      new Pair(FilterHeaderItem.class, new SectionHeaderAdapter(title, new TypeDispatcher(7, fragment))),
      new Pair(FilterCheckboxItem.class, new ProviderEntry(new FragmentAction(15, fragment))),
      new Pair(FilterSwitchItem.class, new ProviderEntry(FilterSwitchItem.class, new MultiHandler(12, fragment), 24)),
      new Pair(SectionDividerItem.class, new ProviderEntry())
    }));
    this.resources = resources;
    this.title = title;
    this.minValue = minValue;
    this.maxValue = maxValue;
  }
}
