/*
 * Immutable WildcardType holding exactly one upper bound and at most one lower bound. The
 * constructor enforces these limits, and a lower bound forces the upper bound to Object. Equality
 * is delegated to TypeUtil, so this type can compare equal to other WildcardType implementations.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType {
public final Type upperBound;
public final Type lowerBound;

@Override
public Type[] getLowerBounds() {
// A fresh array is returned on each call, so callers cannot change the stored bound through it.
return this.lowerBound != null ? new Type[]{this.lowerBound} : TypeUtil.EMPTY_TYPES;
}

@Override
public Type[] getUpperBounds() {
return new Type[]{this.upperBound};
}

@Override
public boolean equals(final Object obj) {
return (obj instanceof WildcardType) && TypeUtil.equals(this, (WildcardType) obj);
}


@Override
public int hashCode() {
// Without a lower bound the hash is 1 ^ (31 + upperBound.hashCode()).
int result = 1;

if (lowerBound != null) {
result = 31 + lowerBound.hashCode();
}

return result ^ (31 + upperBound.hashCode());
}


@Override
public String toString() {
if (lowerBound != null) {
return "? super " + TypeUtil.typeToString(lowerBound);
}

if (upperBound == Object.class) {
return "?";
}

return "? extends " + TypeUtil.typeToString(upperBound);
}

/**
 * Example: upperBounds {Object.class} with lowerBounds {String.class} gives "? super" followed by
 * the bound; the same call with upperBounds {Number.class} fails.
 */
public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
if (lowerBounds.length > 1) {
Preconditions.fail();
}

if (upperBounds.length != 1) {
Preconditions.fail();
}

if (lowerBounds.length == 1) {
Objects.requireNonNull(lowerBounds[0]);
TypeUtil.checkNotPrimitive(lowerBounds[0]);

if (upperBounds[0] != Object.class) {
Preconditions.fail();
}

lowerBound = lowerBounds[0];
upperBound = Object.class;
} else {
Objects.requireNonNull(upperBounds[0]);
TypeUtil.checkNotPrimitive(upperBounds[0]);

lowerBound = null;
upperBound = upperBounds[0];
}
}
}
