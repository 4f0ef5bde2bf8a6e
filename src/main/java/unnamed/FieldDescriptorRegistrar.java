/*
 * Holds an encoder whose encode always throws, plus a static initializer that runs once when the
 * class is first loaded. That initializer registers four FieldOptions bindings, numbered 1 to 4,
 * each with the DEFAULT policy.
 */
package unnamed;

public final class FieldDescriptorRegistrar implements ValueEncoder {

	public static final FieldDescriptorRegistrar INSTANCE = new FieldDescriptorRegistrar();

	@Override
	public final void encode(Object value, Object encoder) {
		// No input is ever encoded; the value is handed to ErrorFactory and the exception it
		// builds is thrown.
		throw ErrorFactory.createException(value);
	}

    static {
        HashUtils.register(HashUtils.withBinding(
                FieldOptions.class,
                new Binding(
                        1,
                        Policy.DEFAULT
                )
        ));
        HashUtils.register(HashUtils.withBinding(
                FieldOptions.class,
                new Binding(
                        2,
                        Policy.DEFAULT
                )
        ));
        HashUtils.register(HashUtils.withBinding(
                FieldOptions.class,
                new Binding(
                        3,
                        Policy.DEFAULT
                )
        ));
        HashUtils.register(HashUtils.withBinding(
                FieldOptions.class,
                new Binding(
                        4,
                        Policy.DEFAULT
                )
        ));
    }
}
