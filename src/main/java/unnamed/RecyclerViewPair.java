package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewPair {

    public final RecyclerView first;
    public final RecyclerView second;

    public RecyclerViewPair(RecyclerView first, RecyclerView second) {
        this.first = first;
        this.second = second;
    }
}
