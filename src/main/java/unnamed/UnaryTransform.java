/*
 * Declares a single apply method that maps one q81 value to another.
 */
package unnamed;

public interface UnaryTransform {
    q81 apply(q81 value);
}
