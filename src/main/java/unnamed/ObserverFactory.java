/*
 * Each call builds a new StateObserver for the scope and source, adds it to the host's registry
 * and returns a ManagedRegistration holding the host and that observer. Mode 0 uses observer flag
 * 0 with registration kind 3; any other mode uses 1 and 4.
 */
package unnamed;

public final class ObserverFactory implements UnaryFunction {
    public final int mode;
    public final ScopeHost host;
    public final Scope2 scope;
    public final Source store;

    public ObserverFactory(ScopeHost scopeHost, Scope2 scope2, Source source, int i) {
        this.mode = i;
        this.host = scopeHost;
        this.scope = scope2;
        this.store = source;
    }

    @Override
    public final Object handle(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument is ignored, so repeated calls add a separate observer each time.
                StateObserver stateObserver = new StateObserver(this.scope, this.store, 0);
                this.host.getRegistry().addObserver(stateObserver);
                return new ManagedRegistration(3, this.host, stateObserver);
            default:
                StateObserver stateObserver2 = new StateObserver(this.scope, this.store, 1);
                this.host.getRegistry().addObserver(stateObserver2);
                return new ManagedRegistration(4, this.host, stateObserver2);
        }
    }
}
