package unnamed;

import android.view.View;

/** Posted after layout: gives the view at least the given side (kind 1: width and height). */
public final class MinSizeRunnable implements Runnable {
    public final int size;
    public final int kind;
    public final View view;

    public MinSizeRunnable(int size, int kind, View view) {
        this.size = size;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        view.setMinimumWidth(size);
        view.setMinimumHeight(size);
    }
}
