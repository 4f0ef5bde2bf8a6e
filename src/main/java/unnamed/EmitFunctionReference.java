/*
 * Wraps the emit method of SharingCommandCollector as a three-argument callable object. The invoke
 * method casts its arguments and calls emit directly, returning whatever emit returns.
 */
package unnamed;

public final class EmitFunctionReference extends FunctionReferenceBase implements CancelAction {
    /**
     * Shared instance, created with arity 3 to match invoke's collector, value and continuation
     * arguments.
     */
    public static final EmitFunctionReference EMIT_REFERENCE = new EmitFunctionReference(3, SharingCommandCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        return ((SharingCommandCollector) collector).emit(value, (g91) continuation);
    }

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
