/*
 * Forwards alpha, translation, duration, cancel and listener calls to a view's
 * ViewPropertyAnimator while holding the view only weakly; once the view has been collected, every
 * call does nothing.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewAnimator {
    /**
     * Weak, so this object does not keep the view alive.
     */
    public final WeakReference viewRef;

    public WeakViewAnimator(View view) {
        this.viewRef = new WeakReference(view);
    }

    public final void setAlpha(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long j) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
    }

    public final void setListener2(ViewAnimationListener animationListener) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            // A listener is wrapped in a bridge that also receives the view; null removes any
            // listener set before.
            if (animationListener != null) {
                view.animate().setListener(new ViewAnimatorListenerBridge(animationListener, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }
}
