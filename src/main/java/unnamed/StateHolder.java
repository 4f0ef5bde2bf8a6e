/*
 * Keeps, as state, a value built around an InputSource of the given integer.
 */
package unnamed;

public final class StateHolder implements InputSourceApi {
    public final StateValue state;

    public StateHolder(int i) {
        state = androidx.compose.runtime.d.i(new InputSource(i));
    }
}
