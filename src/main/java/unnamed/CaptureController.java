/*
 * Controls a capture pipeline: attach a surface with options, submit requests, toggle enabled and
 * active flags, release.
 */
package unnamed;

public interface CaptureController
{
    void release();

    void submit(final SessionRequest p0);

    void setEnabled(final boolean p0);

    void setActive(final boolean p0);

    boolean attach(final SurfaceHandle p0, final SessionOptions p1);
}
