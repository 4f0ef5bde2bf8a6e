/*
 * Identifies a package together with a fixed service package string and a trusted flag. Equality
 * and hashing cover these fields plus constant placeholders, so equal objects always hash alike.
 * toString returns the package name.
 */
package unnamed;

import java.util.Arrays;

public final class PackageIdentity {

    /**
     * The package name is checked against null, and the service package is always the same string,
     * whatever the arguments are.
     */
    public PackageIdentity(String str, boolean z) {
        ArgumentChecks.requireNonNull(str);
        this.packageName = str;
        ArgumentChecks.requireNonNull("com.google.android.gms");
        this.servicePackage = "com.google.android.gms";
        this.trusted = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageIdentity)) {
            return false;
        }
        PackageIdentity packageIdentity = (PackageIdentity) obj;
        // The null-to-null comparison always holds, so only the package names, service packages
        // and trusted flags can differ.
        return ValueUtils.equalsNullable(this.packageName, packageIdentity.packageName) && ValueUtils.equalsNullable(this.servicePackage, packageIdentity.servicePackage) && ValueUtils.equalsNullable(null, null) && this.trusted == packageIdentity.trusted;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The null and 4225 entries are the same for every instance, so they change the hash value
        // but never decide inequality.
        return Arrays.hashCode(new Object[]{this.packageName, this.servicePackage, null, 4225, Boolean.valueOf(this.trusted)});
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.packageName;
        if (str != null) {
            return str;
        }
        // This path throws, because the constructor's check is meant to keep packageName non-null.
        ArgumentChecks.throwNull(null);
        throw null;
    }

    public final String packageName;
    public final String servicePackage;
    public final boolean trusted;
}
