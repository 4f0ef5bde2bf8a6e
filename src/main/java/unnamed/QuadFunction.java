/*
 * A source value that can also be applied to four untyped arguments.
 */
package unnamed;

public interface QuadFunction extends SourceValue {

    Object apply(Object obj1, Object obj2, Object obj3, Object obj4);
}
