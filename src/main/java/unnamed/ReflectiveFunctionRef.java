/*
 * A serializable function reference identified by its receiver, owner class, name, signature,
 * arity and flags. Equality and hashing use all of these together with isTopLevel, and toString is
 * produced by the shared ReflectionHolder factory.
 */
package unnamed;

import java.io.Serializable;

public class ReflectiveFunctionRef implements ArityFunction, Serializable {

    public ReflectiveFunctionRef(int i, int i2, Class cls, Object obj, String str, String str2) {
        this.receiver = obj;
        this.owner = cls;
        this.name = str;
        this.signature = str2;
        // This constructor never creates top-level references.
        this.isTopLevel = false;
        this.arity = i;
        // Drops the lowest bit of the second argument: both 6 and 7 store flags 3.
        this.flags = i2 >> 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReflectiveFunctionRef) {
                ReflectiveFunctionRef reflectiveFunctionRef = (ReflectiveFunctionRef) obj;
                // Owner, name and signature are dereferenced here, so they must be non-null. The
                // receiver comparison goes through ArgumentChecks.areEqual.
                if (isTopLevel == reflectiveFunctionRef.isTopLevel && arity == reflectiveFunctionRef.arity && flags == reflectiveFunctionRef.flags && ArgumentChecks.areEqual(this.receiver, reflectiveFunctionRef.receiver) && this.owner.equals(reflectiveFunctionRef.owner) && this.name.equals(reflectiveFunctionRef.name) && this.signature.equals(reflectiveFunctionRef.signature)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        Object obj = this.receiver;
        // A null receiver contributes 0 to the hash. Each later field is folded in with the usual
        // multiplier of 31.
        int m = 31 * (obj != null ? obj.hashCode() : 0);
        Class cls = this.owner;
        int hashCode2 = (cls.hashCode() + m) * 31;
        String str = this.name;
        int m2 = HashUtils.mix(str, hashCode2, 31);
        String str2 = this.signature;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int m3 = (HashUtils.mix(str2, m2, 31) + (this.isTopLevel ? 1231 : 1237)) * 31;
        // Integer's hashCode is the value itself, so arity is added as it is.
        hashCode = Integer.valueOf(this.arity).hashCode();
        return ((m3 + hashCode) * 31) + this.flags;
    }

    @Override
    public final String toString() {
        return ReflectionHolder.factory.renderToString(this);
    }

    public final int flags;
    public final boolean isTopLevel;
    public final String name;
    public final Class owner;
    public final String signature;
    public final int arity;
    public final Object receiver;
}
