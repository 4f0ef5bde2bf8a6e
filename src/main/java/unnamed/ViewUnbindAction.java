/*
 * Detaches end-icon handling from a text input owner when kind is 0; for any other kind, detach
 * does nothing.
 */
package unnamed;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

public final class ViewUnbindAction extends ViewAction {

  public ViewUnbindAction(TextInputOwner owner, int kind) {
    super(owner);
      this.kind = kind;
  }

  public final int kind;

  @Override
  public void detach() {
      switch (this.kind) {
          case 0:
              // Clears the stored callback, the long-click listener and the view's delegate
              // together, so nothing stays attached to the end icon.
              this.owner.endIconCallback = null;
              final CheckableImageButton endIconView = this.owner.endIconView;
              endIconView.setOnLongClickListener((View.OnLongClickListener)null);
              ViewCompatHelper.applyDelegate((View)endIconView, null);
              return;
          default:
              return;
      }
  }
}
