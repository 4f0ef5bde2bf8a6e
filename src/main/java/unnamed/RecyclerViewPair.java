package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewPair {

    public final RecyclerView first;
    public final RecyclerView second;

    public RecyclerViewPair(RecyclerView first, RecyclerView second) {
        this.first = first;
        this.second = second;
    }

    /** The web content page's list: the root view is the list itself. */
    public RecyclerView getRecyclerView() {
        return second;
    }

    public RecyclerView getRoot() {
        return first;
    }
}
