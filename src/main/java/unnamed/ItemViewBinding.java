package unnamed;

/**
 * View bindings of six-view rows merged into one class (item_consortium_member,
 * item_switch_user_layout): context is the row, then cache, parent, options, listeners and
 * fallback hold the other views in order; kind tells the rows apart.
 */
public final class ItemViewBinding {
    public final int kind;
    public final Object context;
    public final Object cache;
    public final Object parent;
    public final Object options;
    public final Object listeners;
    public final Object fallback;

    public ItemViewBinding(Object context, Object cache, Object parent, Object options, Object listeners,
            Object fallback, int kind) {
        this.kind = kind;
        this.context = context;
        this.cache = cache;
        this.parent = parent;
        this.options = options;
        this.listeners = listeners;
        this.fallback = fallback;
    }
}
