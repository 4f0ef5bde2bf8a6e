/*
 * Mutable holder of size, animation and expansion flags plus two view containers, with no checks
 * on any field.
 */
package unnamed;

import android.view.ViewGroup;

public final class LayoutState {
    public int width;
    public int height;
    public boolean animating;
    public boolean expanded;
    public ViewGroup contentContainer;
    public ViewGroup headerContainer;
}
