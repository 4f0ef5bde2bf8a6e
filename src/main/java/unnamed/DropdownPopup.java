/*
 * Contract for a popup that shows a list adapter: callers set its size, offsets, background and
 * title, ask whether it is showing, and dismiss it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface DropdownPopup {

    void dismiss();

    Drawable getBackground();

    int getHeight();

    int getWidth();

    void setBackground(Drawable background);

    void setHorizontalOffset(int pixels);

    void setVerticalOffset(int pixels);

    void setWidth(int width);

    void setDimensions(int width, int height);

    boolean isShowing();

    void setAdapter(ListAdapter adapter);

    void setTitle(CharSequence title);

    CharSequence getTitle();
}
