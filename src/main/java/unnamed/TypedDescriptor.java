/*
 * BaseDescriptor built from a type reference that also records a value class.
 */
package unnamed;

public final class TypedDescriptor extends BaseDescriptor {
    public final Class valueClass;

    public TypedDescriptor(TypeRef descriptor, Class cls) {
        super(descriptor);
        this.valueClass = cls;
    }
}
