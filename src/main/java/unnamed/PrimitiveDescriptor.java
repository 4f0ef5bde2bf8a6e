/*
 * Describes a primitive type that has a name and a kind but no elements. The element count is 0
 * and every element accessor throws IllegalStateException. The descriptor is never nullable or
 * inline, and its annotations are the empty list. Equality and the hash combine name and kind.
 */
package unnamed;

import java.util.List;

public final class PrimitiveDescriptor implements TypeDescriptor {
    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        // name is null-checked first, so a null argument gives NullPointerException rather than
        // IllegalStateException.
        name.getClass();
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final DescriptorKind getKind() {
        return this.type;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List getAnnotations() {
        return DefaultBranches.EMPTY;
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List getElementAnnotations(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean isElementOptional(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final String toString() {
        // Example: the name Int produces PrimitiveDescriptor(Int).
        return StringHelpers.appendWithSuffix(new StringBuilder("PrimitiveDescriptor("), this.name, ')');
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    public final String name;
    public final PrimitiveTypeKind type;
    public PrimitiveDescriptor(String name, PrimitiveTypeKind type) {
        // getClass throws NullPointerException for a null type; name is not checked here.
        type.getClass();
        this.name = name;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimitiveDescriptor)) {
            return false;
        }
        PrimitiveDescriptor descriptor = (PrimitiveDescriptor) other;
        if (!this.name.equals(descriptor.name)) {
            return false;
        } else if (NullSafe.areEqual(this.type, descriptor.type)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Example: a type hash of 7 and a name hash of 100 give 7*31+100 = 317; int overflow wraps
        // silently.
        return this.type.hashCode() * 31 + this.name.hashCode();
    }
}
