/*
 * Combines StateHolder and ScopeOwner and adds access to a StateFlowHandle.
 */
package unnamed;

public interface ScopedStateSource
extends StateHolder, ScopeOwner {
    StateFlowHandle getStateFlow();
}
