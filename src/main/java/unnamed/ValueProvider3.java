/*
 * Callback that, for caseIndex 0, returns delegate.compute applied to the delegate's currentValue,
 * and for any other index returns the delegate itself.
 */
package unnamed;

public final class ValueProvider3 implements ClickCallback {
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return delegate.compute(delegate.currentValue);

            default:
                return delegate;
        }
    }
    
    public final ValueHolder delegate;
    public final int caseIndex;
    public ValueProvider3(ValueHolder delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }
}
