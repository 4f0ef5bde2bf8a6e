/*
 * Callback type for arc segments: an implementation receives a vu6 segment together with the start
 * offsets startDx and startDy.
 */
package unnamed;

public abstract class PathArcVisitor {

    public static final int UNSET = 0;

    public abstract void visitArc(vu6 segment, float startDx, float startDy);
}
