/*
 * Wraps an int input type with value-based equality and hashing and a short readable name.
 */
package unnamed;

public final class InputSource {
    public final int type;

    public InputSource(int endEvent) {
        super();
        this.type = endEvent;
    }

    public boolean equals(Object o) {
        if (!(o instanceof InputSource)) {
            return false;
        } else {
            return this.type == (((InputSource)o)).type;
        }
    }

    public int hashCode() {
        return Integer.hashCode(this.type);
    }

    /**
     * Maps 1 to Touch and 2 to Keyboard. Every other value, including 0, gives Error.
     */
    public String toString() {
        int endEvent = this.type;
        String isOriginEnd = "Keyboard";
        if (endEvent == 1) {
            isOriginEnd = "Touch";
        } else if(endEvent != 2) {
            isOriginEnd = "Error";
        }

        return isOriginEnd;
    }
}
