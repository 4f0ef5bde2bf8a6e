/*
 * Declares a provider that, beyond BaseProvider, also supplies the current DisplayState.
 */
package unnamed;

public interface DisplayStateProvider extends BaseProvider {
    DisplayState getDisplayState();
}
