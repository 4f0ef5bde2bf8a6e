/*
 * An abstract base combining ElementBase with ElementContract that adds a zero constant.
 */
package unnamed;

public abstract class ZeroBase extends ElementBase implements ElementContract {

    public static final int DEFAULT_VALUE = 0;
}
