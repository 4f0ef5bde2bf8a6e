/*
 * Returns one of three results for the wz3 given at construction, and the constant index picks the
 * branch in e(). Nothing is cached here, so each call to e() redoes the reflection and collection
 * work from scratch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Computes one of several values for {@code owner}, chosen by {@code index}: the mapped nested
 * classes, the enum constant members keyed by their names, or a value built from the owner.
 */
public final class EnumConstantsSupplier implements rs2 {
    public final int index;

    public final wz3 owner;

    public EnumConstantsSupplier(wz3 self, int index) {
        this.index = index;
        this.owner = self;
    }

    @Override
    public final Object e() {
        int i = this.index;
        wz3 self = this.owner;
        // Only 0 and 1 have their own branches; every other index, negative ones included, falls
        // through to the default.
        switch (i) {
            case 0: {
                Class[] declaredClasses = self.o.a.getDeclaredClasses();
                hp6 classes = oq.b(declaredClasses);
                ya2 isInstance = ya2.H0;
                return uy0.m0(jp6.l(jp6.k(new rf2(classes, false, isInstance), w36.L)));
            }
            case 1: {
                Iterable members = self.o.b();
                ArrayList collectionArrayList = new ArrayList();
                for (Object element : members) {
                    if (((i46) element).a.isEnumConstant()) {
                        collectionArrayList.add(element);
                    }
                }
                // The map is presized from the filtered count but never below 16; for example, a
                // computed capacity of 3 still creates a map with capacity 16.
                int capacity = aj4.g(vy0.o(collectionArrayList, 10));
                LinkedHashMap destination = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                // LinkedHashMap keeps members in iteration order; when two members share a c()
                // key, the later element replaces the earlier one's value at the earlier position.
                for (Object element : collectionArrayList) {
                    destination.put(((i46) element).c(), element);
                }
                Map result = destination;
                return result;
            }
            default:
                return cw8.d(self.c(), (Iterable) self.g());
        }
    }
}
