/*
 * Immutable value holding an identifier, its set information and a checked-in flag. The
 * constructor rejects null identifier or set information, which lets equals, hashCode and toString
 * use both fields without null checks. Equality compares all three fields, and the hash is built
 * from the same three.
 */
package unnamed;

public final class TagInformation {
    public final boolean checkedIn;
    public final String primaryIdentifier;
    public final SetInformation setInformation;

    public TagInformation(String primaryIdentifier, SetInformation setInformation, boolean checkedIn) {
        // getClass throws NullPointerException on a null argument, before any field is set.
        primaryIdentifier.getClass();
        setInformation.getClass();
        this.primaryIdentifier = primaryIdentifier;
        this.setInformation = setInformation;
        this.checkedIn = checkedIn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagInformation)) {
            return false;
        }
        TagInformation tagInformation = (TagInformation) obj;
        // Fields are compared in order, identifier, then set information, then the flag, and the
        // first difference returns false.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.primaryIdentifier, tagInformation.primaryIdentifier)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.setInformation, tagInformation.setInformation)) {
            return false;
        }
        if (this.checkedIn == tagInformation.checkedIn) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes ((identifier hash × 31) + set-information hash) × 31 + flag hash, matching the
        // fields that equals checks.
        return Boolean.hashCode(this.checkedIn) + ((this.setInformation.hashCode() + (this.primaryIdentifier.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TagInformation(primaryIdentifier=");
        sb.append(this.primaryIdentifier);
        sb.append(", setInformation=");
        sb.append(this.setInformation);
        // The flag is printed under the label isCheckedIn, e.g.
        // "TagInformation(primaryIdentifier=A, setInformation=S, isCheckedIn=true)".
        sb.append(", isCheckedIn=");
        sb.append(this.checkedIn);
        sb.append(")");
        return sb.toString();
    }
}
