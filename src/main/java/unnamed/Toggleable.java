/*
 * Exposes two boolean states: whether the implementer is on and whether it is locked.
 */
package unnamed;

public interface Toggleable {
    public boolean isLocked();

    public boolean isOn();
}
