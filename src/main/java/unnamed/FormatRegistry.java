/*
 * Singleton pair consumer that throws the error ErrorFactory.forValue builds from the input on
 * every call. Loading the class registers three FieldOptions tags, numbered 1 to 3, with
 * Policy.DEFAULT.
 */
package unnamed;

public final class FormatRegistry implements PairConsumer {
    public static final FormatRegistry INSTANCE = new FormatRegistry();

    @Override
    public final void accept(Object input, Object output) {
        throw ErrorFactory.forValue(input);
    }

    static {
        HashUtils.register(HashUtils.of(FieldOptions.class, new FieldTag(1, Policy.DEFAULT)));
        HashUtils.register(HashUtils.of(FieldOptions.class, new FieldTag(2, Policy.DEFAULT)));
        HashUtils.register(HashUtils.of(FieldOptions.class, new FieldTag(3, Policy.DEFAULT)));
    }
}
