/*
 * Interface extending yl1 with one method that maps an object to another object.
 */
package unnamed;

public interface Transformer extends yl1 {
    Object transform(Object obj);
}
