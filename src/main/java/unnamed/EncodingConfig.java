/*
 * Provides a singleton ValueEncoder whose encode never returns normally: every call throws the
 * error that ErrorFactory builds from the value. When the class loads, its static block creates
 * INSTANCE and then builds five single-entry maps through HashUtils. Each map binds
 * FieldOptions.class to a Binding whose number runs from 1 to 5 and whose policy is
 * Policy.DEFAULT.
 */
package unnamed;

public final class EncodingConfig implements ValueEncoder {
    public static final EncodingConfig INSTANCE;

    @Override
    public final void encode(Object value, Object encoderObj) {
        // Whatever value arrives, encoding fails; encoderObj is never read.
        throw ErrorFactory.newError(value);
    }

    static {
        EncodingConfig encodingConfig = new EncodingConfig();
        INSTANCE = encodingConfig;
        Class<FieldOptions> clazz = FieldOptions.class;
        Policy policy = Policy.DEFAULT;

        // The map returned by build is not kept, and the same pattern repeats for bindings 2
        // through 5.
        HashUtils.build(
                HashUtils.entry(clazz, new Binding(1, policy))
        );
        Class<FieldOptions> clazz1 = FieldOptions.class;
        Policy policy1 = Policy.DEFAULT;

        HashUtils.build(
                HashUtils.entry(clazz1, new Binding(2, policy1))
        );
        Class<FieldOptions> clazz2 = FieldOptions.class;
        Policy policy2 = Policy.DEFAULT;

        HashUtils.build(
                HashUtils.entry(clazz2, new Binding(3, policy2))
        );
        Class<FieldOptions> clazz3 = FieldOptions.class;
        Policy policy3 = Policy.DEFAULT;

        HashUtils.build(
                HashUtils.entry(clazz3, new Binding(4, policy3))
        );
        Class<FieldOptions> clazz4 = FieldOptions.class;
        Policy policy4 = Policy.DEFAULT;

        HashUtils.build(
                HashUtils.entry(clazz4, new Binding(5, policy4))
        );
    }
}
