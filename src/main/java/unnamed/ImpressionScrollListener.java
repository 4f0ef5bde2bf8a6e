package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/** Checks the list's viewport after each scroll, handing rows that come into view to onEnterViewport. */
public final class ImpressionScrollListener extends RecyclerView.OnScrollListener {
    public final ViewBindingHolder observer;
    public final Function1 onEnterViewport;

    public ImpressionScrollListener(ViewBindingHolder observer, Function1 onEnterViewport) {
        this.observer = observer;
        this.onEnterViewport = onEnterViewport;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        observer.checkViewport(recyclerView, onEnterViewport);
    }
}
