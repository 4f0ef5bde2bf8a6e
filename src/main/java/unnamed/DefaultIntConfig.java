/*
 * A shared DEFAULT instance, built with sort 3 through IntConfig.
 */
package unnamed;

public final class DefaultIntConfig extends IntConfig {
    public static final DefaultIntConfig DEFAULT = new DefaultIntConfig(3);

    public DefaultIntConfig(int sort) {
        super(sort);
    }
}
