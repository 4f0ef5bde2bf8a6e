package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/** One viewport check of a list, run once its first rows are laid out. */
public final class ViewportCheck implements Runnable {
    public final ViewBindingHolder observer;
    public final RecyclerView list;
    public final Function1 onEnterViewport;
    public final int kind;

    public ViewportCheck(ViewBindingHolder observer, RecyclerView list, Function1 onEnterViewport, int kind) {
        this.observer = observer;
        this.list = list;
        this.onEnterViewport = onEnterViewport;
        this.kind = kind;
    }

    @Override
    public void run() {
        observer.checkViewport(list, onEnterViewport);
    }
}
