/*
 * Exposes one shared DefaultValues instance as an interface constant.
 */
package unnamed;

public interface ConstantsHolder {
    public static final DefaultValues DEFAULTS = new DefaultValues();
}
