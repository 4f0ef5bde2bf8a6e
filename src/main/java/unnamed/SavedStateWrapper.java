/*
 * Factory subclass that only forwards its WrappedConverter to the superclass.
 */
package unnamed;

public final class SavedStateWrapper extends Factory {
    public SavedStateWrapper(WrappedConverter converterWrapper) {
        super(converterWrapper);
    }
}
