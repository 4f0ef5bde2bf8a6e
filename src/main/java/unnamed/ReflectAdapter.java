/*
 * Two-argument function adapter around a PairHandler. The handler serves as both the function
 * delegate and the callable, and invoke passes both arguments to handle and returns Unit.
 */
package unnamed;

public final class ReflectAdapter extends AdapterBase implements FunctionAdapter {
    public final PairHandler delegate;

    public ReflectAdapter(PairHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public FunctionMarker getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public CallableSource getCallable() {
        return this.delegate;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.delegate.handle(object, object2);
        return Unit.INSTANCE;
    }
}
