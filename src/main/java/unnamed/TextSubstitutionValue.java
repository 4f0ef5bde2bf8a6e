/*
 * Mutable holder pairing an original oj with a substitution, a flag for which of the two is
 * showing, and a cached ps4 layout that starts null. Equality and hashing cover all four fields,
 * so changing the substitution, the flag or the cache changes the hash of an instance already
 * stored in a hash-based collection.
 */
package unnamed;

public final class TextSubstitutionValue {
    public final oj original;
    public oj substitution;
    public boolean isShowingSubstitution;
    public ps4 layoutCache;

    public TextSubstitutionValue(oj original, oj substitution) {
        this.original = original;
        this.substitution = substitution;
        isShowingSubstitution = false;
        layoutCache = null;
    }

    public boolean equals(Object o) {
        boolean b;
        if (this == o) {
            b = true;
            return b;
        }
        if (o instanceof TextSubstitutionValue) {
            TextSubstitutionValue that = (TextSubstitutionValue) o;
            if (wg3.b(original, that.original) && wg3.b(substitution, that.substitution) && isShowingSubstitution == that.isShowingSubstitution 
                    && wg3.b(layoutCache, that.layoutCache)) {
                b = true;
                return b;
            }
        }
        return false;
    }

    public int hashCode() {
        // original and substitution are dereferenced directly, so both must be non-null; only
        // layoutCache may be null here.
        int hash = original.hashCode();
        hash *= 31;
        hash += substitution.hashCode();
        hash *= 31;
        hash = HashUtils.e(isShowingSubstitution, hash, 31);
        if (layoutCache == null) hash += 0; else hash += layoutCache.hashCode();
        return hash;
    }

    public String toString() {
        return "TextSubstitutionValue(original=" + original + ", substitution=" + substitution + ", isShowingSubstitution=" + 
            isShowingSubstitution + ", layoutCache=" + layoutCache + ")";
    }
}
