/*
 * Factory that wraps any value in a new ObjectState, passing along whether that value is null.
 */
package unnamed;

public final class ObjectStateFactory extends androidx.compose.runtime.e {
    @Override
    public final ObjectState a(Object obj) {
        return new ObjectState(this, obj, obj == null, null, false);
    }

    public ObjectStateFactory(ClickCallback defaultFactory) {
        super(defaultFactory);
    }
}
