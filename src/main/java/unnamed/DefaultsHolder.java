/*
 * Exposes the emit function reference as the default CancelAction, passing it to checkArity with 3
 * once during class initialization.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final CancelAction defaultInstance;


    static {
        EmitFunctionReference emitReference = EmitFunctionReference.EMIT_REFERENCE;
        FunctionChecks
                .checkArity(3, emitReference);
        defaultInstance = (CancelAction) emitReference;
    }
}
