/*
 * Adapts an item interval provider and a key map to a lazy-layout item source. The item count and
 * fallback keys come from the provider, and explicit keys and key-to-index lookups come from the
 * map. renderItem draws each item through a keyed host inside a Compose restart group. Equality
 * and hashing use only the provider.
 */
package unnamed;

public final class LazyItemProvider implements LazyItemSource {
    public final ContentScopeHolder contentScope;
    public final androidx.compose.foundation.lazy.layout.b itemProvider;
    public final androidx.compose.foundation.lazy.layout.c spanMap;

    public LazyItemProvider(final ContentScopeHolder contentScope, final ItemIntervalProvider itemProvider, final androidx.compose.foundation.lazy.layout.c spanMap) {
        this.contentScope = contentScope;
        this.itemProvider = itemProvider;
        this.spanMap = spanMap;
    }

    @Override
    public final int getItemCount() {
        return this.itemProvider.a().b;
    }

    @Override
    public final void renderItem(final int i, final Object data, UiComposer composer, final int i2) {
        UiComposerImpl av = (UiComposerImpl) composer;
        av.startRestartGroup(-1201380429);
        // Per-argument change bits are 4, 32 or 256 when the index, data or this changed, and 2,
        // 16 or 128 otherwise, merged with the caller's flags.
        final int i4 = i2 | (av.changedInt(i) ? 4 : 2) | (av.changed(data) ? 32 : 16) | (av.changedInstance(this) ? 256 : 128);
        // 147 masks bit 1 plus the unchanged bits of the three arguments; the body may be skipped
        // only when the result is exactly 146 (2 | 16 | 128), meaning all three are unchanged and
        // bit 1 is clear.
        if (av.shouldExecute(i4 & 1, (i4 & 147) != 146)) {
            // The shifts move data's change bits into the first argument slot and the index's bits
            // into the second, matching keyedItem's argument order.
            KeyedItemHost.keyedItem(data, i, this.contentScope.scope, ComposableLambdas.rememberLambda(1142237095, new ItemContentLambda(this, i, 2), av), av, (i4 >> 3 & 14) | 3072 | (i4 << 3 & 112));
        } else {
            av.skipToGroupEnd();
        }
        RestartScope s = av.endRestartGroup();
        if (s != null) {
            s.updateScope = new ItemRestartLambda(this, i, data, i2, 7);
        }
    }

    @Override
    public final Object getKey(final int i) {
        final androidx.compose.foundation.lazy.layout.c spanMap = this.spanMap;
        final Object[] mappings = spanMap.b;
        // Keys are stored in an array that starts at index c, so index 12 with c = 10 reads slot
        // 2; indexes outside the array count as having no key.
        final int n = i - spanMap.c;
        Object obj;
        if (0 <= n && n < mappings.length) {
            obj = mappings[n];
        } else {
            obj = null;
        }
        if (obj == null) {
            // With no stored key, the provider supplies the key for this index.
            return this.itemProvider.b(i);
        }
        return obj;
    }

    @Override
    public final int getIndex(final Object o) {
        return this.spanMap.a(o);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LazyItemProvider)) {
            return false;
        }
        final LazyItemProvider lazyItemProvider = (LazyItemProvider) o;
        return KotlinIntrinsics.areEqual(this.itemProvider, lazyItemProvider.itemProvider);
    }

    @Override
    public final int hashCode() {
        return this.itemProvider.hashCode();
    }
}
