/*
 * Declares a callback source that can also register a back callback on behalf of an owning scope
 * host.
 */
package unnamed;

public interface BackCallbackRegistrar extends CallbackSource {

    void registerCallback(ScopeHost owner, BackCallback backCallback);
}
