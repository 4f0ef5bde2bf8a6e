/*
 * Success variant of SessionResult wrapping one SessionData, with equality, hashing and text all
 * taken from that data.
 */
package unnamed;

import com.selsanex.core.datamodels.SessionData;

public final class SessionSuccess extends SessionResult {
    public final SessionData sessionData;

    public SessionSuccess(SessionData sessionData) {
        super();
        // A null argument fails here with NullPointerException, which lets hashCode call
        // sessionData.hashCode() without a null check.
        sessionData.getClass();
        this.sessionData = sessionData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SessionSuccess))
            return false;
        SessionSuccess sessionSuccess = (SessionSuccess) obj;
        if (java.util.Objects.equals(this.sessionData, sessionSuccess.sessionData)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.sessionData.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(sessionData=" + this.sessionData + ")";
    }
}
