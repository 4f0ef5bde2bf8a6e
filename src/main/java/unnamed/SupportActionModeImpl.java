/*
 * Implements an action mode that forwards its title, subtitle and custom view to an
 * ActionBarContextView and sends menu lifecycle events to an ActionModePresenter. The fields
 * context, contextView, presenter and menu are used without null checks, so they must be assigned
 * before any method is called. Once finished, the mode stays finished.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class SupportActionModeImpl
extends ActionModeBase
implements ActionModeCallback {
    public Context context;
    public ActionBarContextView contextView;
    public ActionModePresenter presenter;
    public WeakReference customViewRef;
    public boolean finished;
    public MenuModel menu;

    @Override
    public final void finish() {
        // The finished flag is never reset, so onDestroyActionMode reaches the presenter at most
        // once and any later finish call does nothing.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.presenter.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        // The custom view is held weakly, so this returns null after setCustomView(null) or once
        // the view has been garbage collected.
        Reference reference = this.customViewRef;
        if (reference != null) {
            return (View) reference.get();
        }
        return null;
    }

    @Override
    public final MenuModel getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Each call returns a new inflater built from the context view's context.
        return new ActionModeInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        // Invalidating asks the presenter to prepare the current menu again.
        this.presenter.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean onActionItemClicked(MenuModel menuModel, MenuItem menuItem) {
        // Item clicks go to the presenter's itemListener, which must be a MenuItemListener.
        return ((MenuItemListener) this.presenter.itemListener).onActionItemClicked(this, menuItem);
    }

    @Override
    public final boolean isTitleOptional() {
        // The result comes from the context view's y0 rather than from the titleOptionalHint that
        // setTitleOptional also stores.
        return this.contextView.y0;
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitle(int n) {
        // The string resource is resolved through the stored context and then passed to the
        // CharSequence overload; setTitle(int) works the same way.
        this.setSubtitle(this.context.getString(n));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int n) {
        this.setTitle(this.context.getString(n));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean bl) {
        this.titleOptionalHint = bl;
        this.contextView.setTitleOptional(bl);
    }

    @Override
    public final void onInvalidate(MenuModel menuModel) {
        this.invalidate();
        // After the menu is prepared again, n() is called on the context view's Q whenever Q is
        // set.
        androidx.appcompat.widget.b actionMenuPresenter = this.contextView.Q;
        if (actionMenuPresenter != null) {
            actionMenuPresenter.n();
        }
    }
}
