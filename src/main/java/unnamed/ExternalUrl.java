/*
 * Immutable navigation target identified only by its url string: equality, hash and text form all
 * come from that one field.
 */
package unnamed;

/**
 * Navigation target that points at an external URL.
 */
public final class ExternalUrl implements NavigationAction {
    public final String url;

    public ExternalUrl(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalUrl)) {
            return false;
        }
        ExternalUrl that = (ExternalUrl) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences url directly, so a null url throws NullPointerException
        // here.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "External(url=" + this.url + ")";
    }
}
