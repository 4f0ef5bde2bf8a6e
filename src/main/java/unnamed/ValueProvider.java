/*
 * Declares a single no-argument getValue that returns an Object.
 */
package unnamed;

public interface ValueProvider {
    Object getValue();
}
