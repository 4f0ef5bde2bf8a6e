/*
 * Helpers that derive new MenuItemListener values, each keeping the items of the one passed in.
 * combine and withFilters replace its lazy value with a CombineLazy, and equalsNullable compares
 * two values when either may be null.
 */
package unnamed;

public abstract class ValueUtils
{
    /**
     * Bit 2 of i drops kc. For example, i = 2 keeps the listener's own transform, while i = 0 with
     * a non-null kc wraps it in a ClassMapping.
     */
    public static MenuItemListener combine(MenuItemListener menuItemListener, DataSource converter, JavaClass kc, int i)
    {
        if ((i & 2) != 0) {
            kc = null;
        }
        // getClass is called only to fail fast with NullPointerException on a null listener.
        menuItemListener.getClass();
        LazyValue lazyValue = LazyFactory.create(LazyMode.NONE,
                new CombineLazy(2, menuItemListener, converter, false));
        ItemList items = (ItemList) menuItemListener.items;
        ItemTransform transform = kc != null
                ? new ClassMapping(menuItemListener, converter, kc, 0)
                : (ItemTransform) menuItemListener.transform;
        return new MenuItemListener(items, transform, lazyValue);
    }

    public static final MenuItemListener withFilters(MenuItemListener menuItemListener, FilterList filters)
    {
        menuItemListener.getClass();
        filters.getClass();
        // Empty filters return the same listener instance, not a copy.
        if (filters.isEmpty()) {
            return menuItemListener;
        }
        return new MenuItemListener(
            (ItemList) menuItemListener.items,
            (ItemTransform) menuItemListener.transform,
            LazyFactory.create(LazyMode.NONE,
                new CombineLazy(3, menuItemListener, filters, false)));
    }

    /**
     * Two equal references, including both null, give true. A null key against a non-null value
     * gives false. Otherwise key.equals decides.
     */
    public static boolean equalsNullable(Object key, Object another)
    {
        if (key != another) {
            return (key != null) ?
                    key.equals(another) : false;
        }
        return true;
    }
}
