/*
 * At class load, the static initializer hashes three wrapped FieldOptions bindings. encode always
 * ends by throwing the error built from the given object.
 */
package unnamed;

public final class EncoderRegistry implements BiConsumer {

    public static final EncoderRegistry INSTANCE = new EncoderRegistry();

    static {
        HashUtils.hash(HashUtils.wrap(FieldOptions.class, new Binding(3, Policy.DEFAULT)));
        HashUtils.hash(HashUtils.wrap(FieldOptions.class, new Binding(4, Policy.DEFAULT)));
        HashUtils.hash(HashUtils.wrap(FieldOptions.class, new Binding(5, Policy.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.forObject(obj);
    }
}
