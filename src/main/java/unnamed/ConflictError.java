/*
 * Immutable error value carrying a status code, an error key, a message and an optional metadata
 * id, with value equality, a matching hash and a readable string form. It is both an ApiError and
 * a CheckoutError.
 */
package unnamed;

public final class ConflictError extends ApiError implements CheckoutError {
    public final Long metaDataId;
    public final String errorKey;
    public final String message;
    public final int statusCode;

    public ConflictError(int statusCode, String errorKey, String message, Long metaDataId) {
        this.statusCode = statusCode;
        this.errorKey = errorKey;
        this.message = message;
        this.metaDataId = metaDataId;
    }

    /**
     * Keep these fields in step with hashCode. statusCode compares by value and the nullable
     * fields go through Objects.equals.
     */
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; any object that is not a ConflictError, including null,
        // gives false.
        if (this != obj) {
            if (obj instanceof ConflictError) {
                ConflictError ce = (ConflictError) obj;
                return statusCode == ce.statusCode && java.util.Objects.equals(errorKey, ce.errorKey) 
                    && java.util.Objects.equals(message, ce.message) && java.util.Objects.equals(metaDataId, ce.metaDataId);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-based fold in which each null field adds 0; for example statusCode 409 with
        // all other fields null gives 409*31 = 12679, then 393049, then 12184519.
        int result = Integer.hashCode(statusCode) * 31;
        if (errorKey == null) result += 0; else result += errorKey.hashCode();
            result *= 31;
        if (message == null) result += 0; else result += message.hashCode();
            result *= 31;
        if (metaDataId == null) result += 0; else result += metaDataId.hashCode();
        return result;
    }

    public final String toString() {
        // Lists all four fields in order; null fields print as "null" through string
        // concatenation.
        return "ConflictError(statusCode=" + statusCode + ", errorKey=" + errorKey + ", message=" + message + ", metaDataId=" + metaDataId + ")";
    }
}
