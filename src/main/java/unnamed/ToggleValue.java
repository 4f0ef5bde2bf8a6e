/*
 * Read-only contract offering an enabled flag and a float value.
 */
package unnamed;

public interface ToggleValue {
    boolean isEnabled();
    float getValue2();
}
