/*
 * EnabledState that always reports itself disabled: isEnabled returns false on every call.
 */
package unnamed;

public final class DisabledCheck implements EnabledState {
    @Override // unnamed.EnabledState
    public final boolean isEnabled() {
        return false;
    }
}
