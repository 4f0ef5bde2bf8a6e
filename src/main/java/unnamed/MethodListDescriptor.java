/*
 * Member signature built from a class's declared methods, which are copied and then sorted with
 * IndexedComparator(27). asString joins each method's SignatureTransforms.DESCRIPTOR form, with no
 * separator, between "<init>(" and ")V", the shape of a JVM constructor descriptor.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class MethodListDescriptor extends MemberSignature {
    public final List methods;

    public MethodListDescriptor(Class clazz) {
        Object[] declaredMethods = clazz.getDeclaredMethods();
        IndexedComparator comparator = new IndexedComparator(27);
        if (declaredMethods.length != 0) {
            declaredMethods = Arrays.copyOf(declaredMethods, declaredMethods.length);
            if (declaredMethods.length > 1) {
                Arrays.sort(declaredMethods, comparator);
            }
        }
        this.methods = Arrays.asList(declaredMethods);
    }

    @Override
    public String asString() {
        return CollectionsKt.joinToString(this.methods, "", "<init>(", ")V", SignatureTransforms.DESCRIPTOR, 24);
    }
}
