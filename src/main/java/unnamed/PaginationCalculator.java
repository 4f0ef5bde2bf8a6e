/*
 * Derives page count, current page, page size and offset for a pager from a paging state's item
 * count and layout info.
 */
package unnamed;

public final class PaginationCalculator implements Pagination {
    public final PagingState source;

    public PaginationCalculator(PagingState source) {
        this.source = source;
    }

    @Override
    public final int getPageCount() {
        return this.source.getItemCount();
    }

    @Override
    public final int getCurrentPage() {
        // Takes the index of the first visible item, capped at the last item index.
        return Math.min(this.source.getItemCount() - 1, ((PageRange) FirstElementFinder.first(this.source.getLayoutInfo().visibleItems)).index);
    }

    @Override
    public final int getPageSize() {
        if (this.source.getLayoutInfo().visibleItems.size() == 0) {
            return 0;
        } else {
            // Items per page is the viewport size divided by item size plus spacing, with a
            // minimum of 1. A viewport of 1000 with size 300 and spacing 20 gives 3, while a
            // viewport of 200 gives 0 and falls back to 1.
            int totalSize = PageUtils.viewportSize(this.source.getLayoutInfo());
            int itemExtent = this.source.getLayoutInfo().itemSize + this.source.getLayoutInfo().itemSpacing;
            // A zero item extent falls back to a single item per page
            if (itemExtent != 0) {
                int div = totalSize / itemExtent;
                if (div >= 1) {
                    return div;
                }
            }
            return 1;
        }
    }

    @Override
    public final boolean hasItems() {
        return !this.source.getLayoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final int getOffset() {
        // Negative offsets are reported as 0.
        return Math.max(0, this.source.offset);
    }
}
