/*
 * Holds one session id as a value: equality and hash code both depend only on that id, and
 * toString prints it.
 */
package unnamed;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        // getClass() rejects a null id with NullPointerException at construction.
        sessionId.getClass();
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionDetails)) {
            return false;
        } else {
            SessionDetails details = (SessionDetails) other;
            if (!ArgumentChecks.areEqual(this.sessionId, details.sessionId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals, so equal ids give equal hash codes.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        // Example: id "abc" prints as SessionDetails(sessionId=abc).
        return StringHelper.appendAndClose(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
