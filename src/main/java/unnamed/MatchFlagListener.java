/*
 * Event receiver that latches matched to true once any event carries the exact target instance as
 * its value; it never resets.
 */
package unnamed;

public final class MatchFlagListener implements EventReceiver {
    public boolean matched;
    public final Target target;

    public MatchFlagListener(Target target) {
        this.target = target;
    }

    @Override
    public final void onEvent(Event eventKey, Object value) {
        if (value == this.target) {
            this.matched = true;
        }
    }
}
