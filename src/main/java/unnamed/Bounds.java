/*
 * Rectangle held as four public int edges; width and height subtract opposite edges.
 */
package unnamed;

public final class Bounds {
    public int top;

    public int bottom;

    public int left;

    public int right;

    public final int width() {
        return this.right - this.left;
    }

    public final int height() {
        return this.bottom - this.top;
    }
}
