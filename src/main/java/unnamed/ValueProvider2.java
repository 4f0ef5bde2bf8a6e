/*
 * Single-method interface that hands back an untyped value on request.
 */
package unnamed;

public interface ValueProvider2 {
    abstract Object getValue();
}
