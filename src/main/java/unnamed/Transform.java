/*
 * A single-method mapping from one untyped object to another.
 */
package unnamed;

public interface Transform {
    Object apply(Object obj);
}
