/*
 * A shared single instance of a typeface provider, built by passing 0 to its superclass.
 */
package unnamed;

public final class DefaultTypefaceHolder extends TypefaceProvider {
    public static final DefaultTypefaceHolder INSTANCE = new DefaultTypefaceHolder();

    public DefaultTypefaceHolder() {
        super(0);
    }
}
