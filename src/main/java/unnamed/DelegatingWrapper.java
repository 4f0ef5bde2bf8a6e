/*
 * Concrete WrapperBase that adds nothing and passes its source to the base constructor.
 */
package unnamed;

public final class DelegatingWrapper extends WrapperBase {
    public DelegatingWrapper(WrapperSource source) {
        super(source);
    }
}
