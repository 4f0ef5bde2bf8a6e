/*
 * Unchecked exception for message parsing failures; it either takes text and a cause or builds its
 * message from a Parcel's position and size.
 */
package unnamed;

import android.os.Parcel;

public class MessageParseException extends RuntimeException {

    public MessageParseException(String s, Parcel parcel) {
        // 13 and 6 are the lengths of " Parcel: pos=" and " size="; for example, "bad" at position
        // 4 of 12 gives "bad Parcel: pos=4 size=12".
        super(new StringBuilder(s.length() + 13 + String.valueOf(parcel.dataPosition()).length() + 6 + String.valueOf(parcel.dataSize()).length()).append(s).append(" Parcel: pos=").append(parcel.dataPosition()).append(" size=").append(parcel.dataSize()).toString());
    }

    public MessageParseException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public MessageParseException(String s) {
        super(s.toString());
    }

    /**
     * The code is ignored and no message is set, so getMessage() returns null.
     */
    public MessageParseException(int code) {
    }

    public MessageParseException(String s, int code) {
        super(s);
    }

    public MessageParseException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public MessageParseException(Throwable throwable) {
        super(throwable);
    }
}
