/*
 * IntWrapper subtype with a shared UNSET constant holding -1.
 */
package unnamed;

public final class UnsetInt extends IntWrapper {
    public static final UnsetInt UNSET = new UnsetInt(-1);

    public UnsetInt(int value) {
        super(value);
    }
}
