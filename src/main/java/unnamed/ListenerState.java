/*
 * Mutable holder for a listener's enabled flag, phase, eight handler sources and two callbacks.
 * Its interface methods only set or read the flag, the phase and the callbacks, with no checks and
 * no notification.
 */
package unnamed;

public final class ListenerState implements ListenerStateAccess {
    public boolean enabled;
    public Source firstHandler;
    public Source secondHandler;
    public Source thirdHandler;
    public Source fourthHandler;
    public Source fifthHandler;
    public Source sixthHandler;
    public Source seventhHandler;
    public Source eighthHandler;
    /**
     * Both callback fields are typed as Consumer, so any Callback passed to the setters must be
     * assignable to Consumer.
     */
    public Consumer primaryCallback;
    public Consumer secondaryCallback;
    public ListenerPhase state;

    @Override
    public final void setState(final ListenerPhase state) {
        this.state = state;
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setPrimaryCallback(final Callback primaryCallback) {
        this.primaryCallback = primaryCallback;
    }

    @Override
    public final void setSecondaryCallback(final Callback secondaryCallback) {
        this.secondaryCallback = secondaryCallback;
    }
}
