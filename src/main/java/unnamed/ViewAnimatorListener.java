/*
 * Resets a view when its ViewPropertyAnimator finishes and reports the end of one side of a change
 * to the host: kind 0 uses the old holder, and any other kind uses the new one. On end the
 * listener detaches itself, restores alpha 1 and zero translations, signals the change finished,
 * drops the holder from the pending changes and asks the host to dispatch if idle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final AnimatorHost host;
    public final ChangeInfo holder;
    public final ViewPropertyAnimator animator;
    public final View view;

    public ViewAnimatorListener(AnimatorHost host, ChangeInfo holder, ViewPropertyAnimator animator, View view, int kind) {
        this.kind = kind;
        this.host = host;
        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                // Clearing the listener stops this callback from firing again when the same
                // animator runs another animation.
                animator.setListener(null);
                // Restoring alpha and translation leaves the view in its resting state for reuse.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                host.onChangeFinished(holder.oldHolder);
                // Removing before dispatchFinishedIfIdle means this holder no longer counts as
                // pending when the idle check runs.
                host.pendingChanges.remove(holder.oldHolder);
                host.dispatchFinishedIfIdle();
                break;
            default:
                animator.setListener(null);
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                host.onChangeFinished(holder.newHolder);
                host.pendingChanges.remove(holder.newHolder);
                host.dispatchFinishedIfIdle();
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0:
                // On start, the only action in either case is a null check of the host.
                host.getClass();
                break;
            default:
                host.getClass();
                break;
        }
    }
}
