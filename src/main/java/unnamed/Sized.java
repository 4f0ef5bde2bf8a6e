/*
 * Contract for objects that report a count through a single int size() method.
 */
package unnamed;

public interface Sized {
    int size();
}
