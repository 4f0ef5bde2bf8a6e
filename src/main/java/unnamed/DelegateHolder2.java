/*
 * Wraps one CancelAction in a public final field; the class implements DelegateProvider.
 */
package unnamed;

public final class DelegateHolder2 implements DelegateProvider {
    public final CancelAction delegate;

    public DelegateHolder2(CancelAction delegate) {
        this.delegate = delegate;
    }
}
