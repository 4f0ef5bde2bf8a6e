/*
 * Wraps another session and forwards most calls to it unchanged. getInfo instead returns a wrapper
 * built around the delegate's info, and getControl and getHandle both return the owner rather than
 * the delegate. The constructor validates the owner's config before building that wrapper, so
 * construction stops if validation throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ForwardingSession implements Session {
    public final Session delegate;
    public final SessionOwner owner;
    public final DelegatingSource wrapper;

    public ForwardingSession(Session session, SessionOwner sessionOwner) {
        this.delegate = session;
        this.owner = sessionOwner;
        SessionConfig config = sessionOwner.config;
        SessionInfo info = session.getInfo();
        // Validation runs only here; later setConfig calls go straight to the delegate without it.
        config.validate();
        // The wrapper is built once, so getInfo returns this same object every time, not whatever
        // info the delegate holds later.
        this.wrapper = new DelegatingSource(info);
    }

    @Override
    public final StateSource getStateSource() {
        return this.delegate.getStateSource();
    }

    @Override
    public final ResultFuture getReleaseFuture() {
        return this.delegate.getReleaseFuture();
    }

    @Override
    public final SessionControl getControl() {
        // Control and handle both resolve to the owner, so callers reach it through either
        // interface.
        return this.owner;
    }

    @Override
    public final void onItemAttached(SessionItem item) {
        this.delegate.onItemAttached(item);
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final void onItemDetached(SessionItem item) {
        this.delegate.onItemDetached(item);
    }

    @Override
    public final SessionInfo getInfo() {
        return this.wrapper;
    }

    @Override
    public final SessionConfig getConfig() {
        return this.delegate.getConfig();
    }

    @Override
    public final void onItemUpdated(SessionItem item) {
        this.delegate.onItemUpdated(item);
    }

    @Override
    public final void setConfig(SessionConfig config) {
        this.delegate.setConfig(config);
    }

    @Override
    public final void setActive(boolean bl2) {
        this.delegate.setActive(bl2);
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final void attachItems(Collection collection) {
        this.delegate.attachItems(collection);
    }

    @Override
    public final void detachItems(ArrayList arrayList) {
        this.delegate.detachItems(arrayList);
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override
    public final void setEnabled(boolean bl2) {
        this.delegate.setEnabled(bl2);
    }

    @Override
    public final SessionHandle getHandle() {
        return this.owner;
    }

    @Override
    public final void onItemReset(SessionItem item) {
        this.delegate.onItemReset(item);
    }
}
