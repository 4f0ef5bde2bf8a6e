/*
 * Maps a type reference through the owner's type mapper, with mapType for kind 0 and
 * mapTypeWithDefault for any other kind, then gives the reference and the mapped result to
 * finishType.
 */
package unnamed;

public final class TypeResolver implements UnaryFunction {
    public final int kind;
    public final Resolver owner;

    public TypeResolver(Resolver resolver, int kind) {
        this.kind = kind;
        this.owner = resolver;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                TypeRef field = (TypeRef) value;
                // A null argument goes to throwParameterIsNull with 8 in this branch and 4 in the
                // other.
                if (field != null) {
                    return this.owner.finishType(field, this.owner.getTypeMapper().mapType(field, TypeUsage.FOR_NON_TRACKED_SCOPE));
                }
                Resolver.throwParameterIsNull(8);
                throw null;
            default:
                TypeRef field2 = (TypeRef) value;
                if (field2 != null) {
                    return this.owner.finishType(field2, this.owner.getTypeMapper().mapTypeWithDefault(field2, TypeUsage.FOR_NON_TRACKED_SCOPE));
                }
                Resolver.throwParameterIsNull(4);
                throw null;
        }
    }
}
