/*
 * Variant of the stateful base built from a configuration, whose only change is to report itself
 * as stateful.
 */
package unnamed;

public final class StatefulFlow extends StatefulBase {
    @Override
    public final boolean isStateful() {
        return true;
    }

    public StatefulFlow(StateConfig config) {
        super(config);
    }
}
