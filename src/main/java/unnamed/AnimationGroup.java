/*
 * Starts and cancels a batch of view animations together, with each animator holding its view only
 * weakly. Before each start, the shared delay, interpolator and listener settings are pushed into
 * every animator. The started flag makes start and cancel act only on alternate calls, so repeated
 * calls are no-ops.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationGroup {
    /**
     * Raw list whose elements are cast to WeakViewAnimator in both start and cancel; anything else
     * in it fails at that cast.
     */
    public final ArrayList animators = new ArrayList();
    public boolean started;
    public final GroupAnimationListener updateListener = new GroupAnimationListener(this);
    /**
     * -1 marks the value as unset; start applies any value of zero or more to each animator.
     */
    public long startDelay = -1;
    public Interpolator interpolator;
    public AnimationListener listener;

    public final void cancel() {
        // Nothing is cancelled unless start has run; clearing the flag afterwards lets start run
        // again.
        if (started) {
            Iterator it = animators.iterator();
            while (it.hasNext()) {
                ((WeakViewAnimator) it.next()).cancelAnimation();
            }
            started = false;
        }
    }

    public final void start() {
        if (!started) {
            Iterator it = animators.iterator();
            while (it.hasNext()) {
                WeakViewAnimator weakViewAnimator = (WeakViewAnimator) it.next();
                long delay = startDelay;
                if (delay >= 0) {
                    weakViewAnimator.setDuration(delay);
                }
                Interpolator interpolator = this.interpolator;
                if (interpolator != null) {
                    // The weak reference may already be cleared, in which case the interpolator is
                    // skipped for that animator.
                    View view = (View) weakViewAnimator.viewRef.get();
                    if (view != null) {
                        view.animate().setInterpolator(interpolator);
                    }
                }
                if (listener != null) {
                    // The shared updateListener is attached, not the listener itself, and only
                    // when a listener has been set.
                    weakViewAnimator.setListener(updateListener);
                }
                // The view is read again here because the reference can be cleared between the
                // earlier lookup and this one; a cleared view is never started.
                View view2 = (View) weakViewAnimator.viewRef.get();
                if (view2 != null) {
                    view2.animate().start();
                }
            }
            started = true;
        }
    }
}
