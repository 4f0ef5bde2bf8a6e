/*
 * Returns the source's current value, or null for the sentinel, cast to Payload for type 0 and to
 * ResultPayload otherwise.
 */
package unnamed;

public final class TypedSupplier implements ClickCallback {
    public final ValueSource source;
    public final int type;

    public TypedSupplier(ValueSource valueSource, int i) {
        this.type = i;
        this.source = valueSource;
    }

    @Override
    public final Object call() {
        int i = this.type;
        ValueSource observableValue = this.source;
        // A sentinel value stands for "no value" and is returned as null
        switch (i) {
            case 0:
                Object value = observableValue.getValue();
                // A non-sentinel value of the wrong class makes the cast throw ClassCastException.
                return (Payload) (value instanceof SentinelValue ? null : value);
            default:
                Object value2 = observableValue.getValue();
                return (ResultPayload) (value2 instanceof SentinelValue ? null : value2);
        }
    }
}
