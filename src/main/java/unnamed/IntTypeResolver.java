/*
 * Resolves every source to the INT type by taking the type table from source.e() and returning its
 * entry for zn5.INT.
 */
package unnamed;

public final class IntTypeResolver extends rf3 {
    public IntTypeResolver(int id) {
        super(id);
    }

    @Override // unnamed.rf3
    public final gx3 a(hq4 source) {
        final jv3 types = source.e();
        types.getClass();
        return types.t(zn5.INT);
    }
}
