/*
 * Supplies the class's own simple name as its display name, through one shared instance.
 */
package unnamed;

public final class SimpleNameProvider implements DisplayNameSource {
    public static final SimpleNameProvider INSTANCE = new SimpleNameProvider();

    @Override
    public final String getDisplayName() {
        return SimpleNameProvider.class.getSimpleName();
    }
}
