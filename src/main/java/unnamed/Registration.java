/*
 * Value object holding a url, username and password, with field-by-field equality, a combined hash
 * and a string form.
 */
package unnamed;

public final class Registration extends of4 {
    public final String password;
    public final String url;
    public final String username;


    public Registration(String url, String username, String password) {
        this.url = url;
        this.username = username;
        this.password = password;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Registration)) {
            return false;
        }
        Registration reg = (Registration) other;
        // All three fields are dereferenced here and in hashCode, so both methods throw
        // NullPointerException if any field is null.
        return url.equals(reg.url) && username.equals(reg.username) && password.equals(reg.password);
    }

    public final int hashCode() {
        return password.hashCode() + HashUtils.d(username, url.hashCode() * 31, 31);
    }

    /**
     * Built through ErrorFactory helpers and lists url, username and password in that order.
     */
    public final String toString() {
        StringBuilder v = ErrorFactory.v("Registration(url=", url, ", username=", username, ", password=");
        return ErrorFactory.o(v, password, ")");
    }
}
