/*
 * Implements a context element with a key: minusKey, plus, get and fold delegate to
 * CoroutineContextHelper or the folding block the same way for every kind, and only getKey depends
 * on kind. Kind 0 reports the shared KEY, kind 1 reports FIRST, and any other kind reports itself,
 * so FIRST and SECOND each act as their own key.
 */
package unnamed;

public final class KeyedElement implements ContextElement, ContextKey {
    public static final KeyHolder KEY = new KeyHolder(14);
    public static final KeyedElement FIRST = new KeyedElement(1);
    public static final KeyedElement SECOND = new KeyedElement(2);
    /**
     * Only getKey branches meaningfully on this value; the other methods take the same path
     * whatever it is.
     */
    public final int kind;

    public KeyedElement(int i) {
        this.kind = i;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        switch (this.kind) {
            case 0:
                return CoroutineContextHelper.minusKey(this, key);
            case 1:
                return CoroutineContextHelper.minusKey(this, key);
            default:
                return CoroutineContextHelper.minusKey(this, key);
        }
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        switch (this.kind) {
            case 0:
                return CoroutineContextHelper.plus(this, context);
            case 1:
                return CoroutineContextHelper.plus(this, context);
            default:
                return CoroutineContextHelper.plus(this, context);
        }
    }

    @Override
    public final ContextElement get(ContextKey key) {
        switch (this.kind) {
            case 0:
                return CoroutineContextHelper.get(this, key);
            case 1:
                return CoroutineContextHelper.get(this, key);
            default:
                return CoroutineContextHelper.get(this, key);
        }
    }

    @Override
    public final ContextKey getKey() {
        switch (this.kind) {
            case 0:
                return KEY;
            case 1:
                return FIRST;
            default:
                return this;
        }
    }

    @Override
    public final Object fold(ComposableBlock ft, Object obj) {
        switch (this.kind) {
            case 0:
                // The accumulated value comes first and this element second, so folding this
                // single element is one call of the block.
                return ft.invoke(obj, this);
            case 1:
                return ft.invoke(obj, this);
            default:
                return ft.invoke(obj, this);
        }
    }
}
