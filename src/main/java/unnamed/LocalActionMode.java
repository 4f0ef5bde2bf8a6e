/*
 * Defines a single shared action mode named "local", created with the flag false.
 */
package unnamed;

public final class LocalActionMode
extends ActionModeBase {
    public static final LocalActionMode LOCAL = new LocalActionMode("local", false);

    public LocalActionMode(String string2, boolean bl) {
        super(string2, bl);
    }
}
