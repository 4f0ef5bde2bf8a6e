/*
 * On each configuration change, reads the container's background color and pushes it to the
 * listeners of a shared BackgroundColorHolder. It does this only when the color differs from the
 * one last stored there.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {
    public final BackgroundColorHolder holder;
    public final ViewGroup container;

    public BackgroundColorView(BackgroundColorHolder backgroundColorHolder, Context context, ViewGroup viewGroup) {
        super(context);
        this.holder = backgroundColorHolder;
        this.container = viewGroup;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        BackgroundColorHolder backgroundColorHolder = this.holder;
        ArrayList arrayList = backgroundColorHolder.listeners;
        Drawable background = this.container.getBackground();
        // A background that is not a ColorDrawable, including no background at all, counts as
        // color 0.
        int i = 0;
        if (background instanceof ColorDrawable) {
            i = ((ColorDrawable) background).getColor();
        }
        if (backgroundColorHolder.color != i) {
            backgroundColorHolder.color = i;
            // Walks from the last listener to the first, so a listener that removes itself during
            // its callback does not shift the ones still to be called.
            for (int size = arrayList.size() - 1; -1 < size; size--) {
                ((ColorListener) arrayList.get(size)).onColorChanged(i);
            }
        }
    }
}
