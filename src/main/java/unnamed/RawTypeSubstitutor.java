/*
 * Replaces types with their raw erasure. d wraps substituteType, which maps a type parameter to
 * its erasure and a class type to lower and upper bounds built by computeBounds. computeBounds
 * leaves parameterless types alone, erases only the first argument when jv3.z holds, turns g99.b
 * types into an error type, and otherwise rebuilds the type with every class parameter erased. Its
 * rebuilt flag decides whether the bounds are merged by f99.a or kept as a u06 pair.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RawTypeSubstitutor
extends hp7 {
    /**
     * Attributes for the lower and upper halves of a class type, both built for COMMON usage.
     */
    public static final mj3 LOWER_BOUND_TYPE;
    public static final mj3 UPPER_BOUND_TYPE;
    public final j36 typeParamCache = new j36(new lz2(28));

    static {
        pp7 usage = pp7.COMMON;
        LOWER_BOUND_TYPE = e29.d(usage, false, null, 5).b(nj3.FLEXIBLE_LOWER_BOUND);
        UPPER_BOUND_TYPE = e29.d(usage, false, null, 5).b(nj3.FLEXIBLE_UPPER_BOUND);
    }

    // Returns the erased type paired with whether it was rebuilt as raw.
    public final jd5 computeBounds(xx6 type, fq4 classDescriptor, mj3 attributes) {
        // A type whose constructor has no parameters needs no erasure.
        if (type.p0().getParameters().isEmpty()) {
            Boolean rebuilt = Boolean.FALSE;
            return new jd5(type, rebuilt);
        }
        // Only the first argument is erased; its variance is kept, and the type's other parts are
        // reused.
        if (jv3.z(type)) {
            cp7 argument = (cp7) type.n0().get(0);
            uy7 variance = argument.a();
            gx3 argumentType = argument.b();
            argumentType.getClass();
            gx3 erasedArgument = this.substituteType(argumentType, attributes);
            List arguments = de9.g(new k47(erasedArgument, variance));
            xx6 result = f99.d(type.o0(), type.p0(), arguments, type.q0());
            Boolean rebuilt = Boolean.FALSE;
            return new jd5(result, rebuilt);
        }
        if (g99.b(type)) {
            d52 errorType = i52.c(g52.ERROR_RAW_TYPE, type.p0().toString());
            Boolean rebuilt = Boolean.FALSE;
            return new jd5(errorType, rebuilt);
        }
        // The rebuilt type gets the member scope obtained with this substitutor and a vo1 callback
        // over the same inputs.
        em4 memberScope = classDescriptor.k0(this);
        memberScope.getClass();
        vn7 typeAttributes = type.o0();
        co7 constructor = classDescriptor.l();
        constructor.getClass();
        Iterable parameters = classDescriptor.l().getParameters();
        parameters.getClass();
        int capacity = vy0.o(parameters, 10);
        ArrayList erasedArguments = new ArrayList<>(capacity);
        // Each class parameter yields one argument, in declaration order, from lz2.i with the
        // erasure typeParamCache gives for it.
        for (vo7 parameter : (Iterable<vo7>) parameters) {
            parameter.getClass();
            j36 eraser = this.typeParamCache;
            erasedArguments.add(lz2.i(parameter, attributes, eraser, eraser.o(parameter, attributes)));
        }
        xx6 result = f99.f(typeAttributes, constructor, erasedArguments, type.q0(), memberScope, new vo1(classDescriptor, this, type, attributes));
        Boolean rebuilt = Boolean.TRUE;
        return new jd5(result, rebuilt);
    }

    public final gx3 substituteType(gx3 type, mj3 attributes) {
        sw0 descriptor = type.p0().t();
        if (descriptor instanceof vo7) {
            vo7 parameter = (vo7) descriptor;
            attributes.getClass();
            // The erasure is looked up with an adjusted copy of attributes made by mj3.a, then
            // substituted again under the original attributes.
            mj3 rawAttributes = mj3.a(attributes, null, true, null, null, 59);
            return this.substituteType(this.typeParamCache.o(parameter, rawAttributes), attributes);
        }
        if (descriptor instanceof fq4) {
            sw0 upperDescriptor = ju8.f(type).p0().t();
            if (upperDescriptor instanceof fq4) {
                jd5 lower = this.computeBounds(ju8.c(type), (fq4) descriptor, LOWER_BOUND_TYPE);
                xx6 lowerType = (xx6) lower.H;
                boolean lowerRebuilt = (Boolean) lower.L;
                jd5 upper = this.computeBounds(ju8.f(type), (fq4) upperDescriptor, UPPER_BOUND_TYPE);
                xx6 upperType = (xx6) upper.H;
                boolean upperRebuilt = (Boolean) upper.L;
                // If neither bound was rebuilt, f99.a combines them; otherwise the pair is kept as
                // a u06.
                if (!lowerRebuilt && !upperRebuilt) {
                    return f99.a(lowerType, upperType);
                }
                return new u06(lowerType, upperType);
            }
            // Both bounds must be class types, and a mismatch is reported with both declarations.
            StateErrors.failWithValues("For some reason declaration for upper bound is not a class but \"", upperDescriptor,
                    "\" while for lower it's \"", descriptor, 34);
            return null;
        }
        // Any declaration that is neither a type parameter nor a class is rejected.
        Errors.failWith("Unexpected declaration kind: ", descriptor);
        return null;
    }

    @Override
    public final cp7 d(gx3 key) {
        // Each key is substituted with fresh COMMON attributes, and the result is wrapped in k47.
        return new k47(this.substituteType(key, new mj3(pp7.COMMON, false, false, null, 62)));
    }
}
