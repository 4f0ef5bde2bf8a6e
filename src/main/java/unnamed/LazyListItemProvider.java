/*
 * Supplies a lazy list's items to layout. The item count and content types come from the interval
 * content. Keys are read first from itemsSource, and index lookups go to it directly. Item
 * composes each entry inside a pinnable wrapper that uses the state holder's pinned items.
 * Equality and hashing depend only on intervals.
 */
package unnamed;

public final class LazyListItemProvider implements LazyItemProvider {
    public final ItemScope itemScope;
    public final IntervalContent intervals;
    public final ListStateHolder stateHolder;

    public final androidx.compose.foundation.lazy.layout.c itemsSource;

    public LazyListItemProvider(final ListStateHolder stateHolder,
                                final IntervalContent intervals,
                                final ItemScope itemScope,
                                final androidx.compose.foundation.lazy.layout.c itemsSource
    ) {
        this.stateHolder = stateHolder;
        this.intervals = intervals;
        this.itemScope = itemScope;
        this.itemsSource = itemsSource;
    }

    @Override
    public final int getItemCount() {
        return intervals.getIntervalList().size;
    }

    @Override
    public final Object getKey(final int index) {
        final Object[] v4 = this.itemsSource.b;
        // The index minus itemsSource.c picks a slot in itemsSource.b, and an out-of-range or null
        // slot falls back to intervals.getKey; with c = 10 and three slots, index 12 reads slot 2,
        // while index 13 falls back.
        final int localIndex = index - this.itemsSource.c;
        final Object key = localIndex >= 0 && localIndex < v4.length ? v4[localIndex] : null;
        if (key == null) {
            return this.intervals.getKey(index);
        }
        return key;
    }

    @Override
    public final Object getContentType(final int index) {
        // Subtracting startIndex makes the index local to its interval; index 7 in an interval
        // starting at 5 asks the type provider for slot 2.
        final Interval interval = this.intervals.intervalList.getInterval(index);
        final int localIndex = index - interval.startIndex;
        return interval.value.getTypeProvider().typeAt(localIndex);
    }

    @Override
    public final int getIndex(final Object o) {
        return this.itemsSource.a(o);
    }

    @Override
    public final void Item(final int index, final Object key, final UiComposer composer, final int changed) {
        final UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-462424778);
        // Bit flags recording which of the arguments changed since the last composition
        final int dirty = (composerImpl.changed(index) ? 4 : 2) | changed | (composerImpl.changed(key) ? 32 : 16) | (composerImpl.changedInstance(this) ? 256 : 128);
        // dirty & 0x93 equals 146 only when the unchanged bits 2, 16 and 128 are all set and bit 1
        // is clear; any other combination means the body must run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The last argument repacks dirty for pinnableItem: the key bits 16/32 shift down into
            // 2/4, and the index bits 2/4 shift up into 16/32.
            PinnableItems.pinnableItem(key, index, this.stateHolder.pinnedItems, ComposableLambdas.create(-824725566, new ItemContentLambda(this, index, 0), composerImpl), composerImpl, (dirty >> 3 & 0xE) | 0xC00 | (dirty << 3 & 0x70));
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(this, index, key, changed, 5);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LazyListItemProvider)) {
            return false;
        }
        final IntervalContent intervals = ((LazyListItemProvider)o).intervals;
        return ArgumentChecks.areEqual(this.intervals, intervals);
    }

    @Override
    public final int hashCode() {
        return this.intervals.hashCode();
    }

}
