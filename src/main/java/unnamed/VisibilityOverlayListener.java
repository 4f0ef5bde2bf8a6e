/*
 * Manages a view shown in the scene root's overlay while a Visibility transition animates. When
 * the animation starts in reverse, the view is added to the overlay and tagged on startView. Pause
 * and resume take it out and put it back, and ending the animation or the transition calls
 * restoreOverlay, which removes the view and clears the tag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.Visibility;

public final class VisibilityOverlayListener extends AnimatorListenerAdapter implements TransitionCallback {
    public final Visibility visibility;
    /**
     * True until restoreOverlay runs, so a transition end still cleans up if the animation never
     * did.
     */
    public boolean pendingRestore = true;
    public final ViewGroup sceneRoot;
    public final View overlayView;
    public final View startView;

    public VisibilityOverlayListener(Visibility visibility, ViewGroup viewGroup, View view, View view2) {
        this.visibility = visibility;
        this.sceneRoot = viewGroup;
        this.overlayView = view;
        this.startView = view2;
    }

    @Override
    public final void onTransitionPrepare() {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void removeSelf(Transition transition) {
        transition.C(this);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        if (this.pendingRestore) {
            restoreOverlay();
        }
    }

    @Override
    public final void onTransitionFinished() {
    }

    public final void restoreOverlay() {
        int i = TransitionResourceIds.save_overlay_view;
        this.startView.setTag(i, null);
        this.sceneRoot.getOverlay().remove(this.overlayView);
        // Cleared so onTransitionEnd does not remove the view a second time.
        this.pendingRestore = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        // Only a forward run restores here; a reversed end leaves the overlay in place.
        if (!z) {
            restoreOverlay();
        }
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        // Only detaches the view; the tag and pendingRestore stay set so that resume or end can
        // finish the job.
        this.sceneRoot.getOverlay().remove(this.overlayView);
    }

    @Override
    public final void onAnimationResume(Animator animator) {
        View view = this.overlayView;
        if (view.getParent() == null) {
            OverlayHelper.addView(view, this.sceneRoot);
            return;
        }
        // The view already has a parent, so it cannot return to the overlay, and the transition is
        // cancelled instead.
        this.visibility.cancel();
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean z) {
        if (z) {
            this.startView.setTag(TransitionResourceIds.save_overlay_view, this.overlayView);
            OverlayHelper.addView(this.overlayView, this.sceneRoot);
            this.pendingRestore = true;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        restoreOverlay();
    }
}
