/*
 * Builds and recognises placeholder error types. The create methods copy their varargs, reject a
 * null kind through getClass, and chain together. createErrorConstructor makes an ErrorDescriptor
 * and passes it as the member scope to createErrorConstructorWithScope, which uses
 * createDefaultErrorType to make an ERROR_TYPE_SCOPE type from that scope's text. isError tells
 * such placeholders apart from real types.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ErrorTypes {
    public static final ErrorTypes INSTANCE = new ErrorTypes();
    public static final ErrorScope EMPTY_SCOPE = ErrorScope.EMPTY;
    /**
     * The message comes from the ERROR_CLASS template filled with "unknown class".
     */
    public static final UnresolvedErrorType UNRESOLVED_ERROR = new UnresolvedErrorType(ErrorMessages.fromString(String.format(ErrorMessageTemplate.ERROR_CLASS.getTemplate(), Arrays.copyOf(new Object[]{"unknown class"}, 1))));
    public static final ErrorConstructor CYCLIC_SUPERTYPES_ERROR = createErrorConstructor(ErrorKind.CYCLIC_SUPERTYPES, new String[0]);
    public static final ErrorConstructor PROPERTY_TYPE_ERROR = createErrorConstructor(ErrorKind.ERROR_PROPERTY_TYPE, new String[0]);
    public static final Set ERROR_CLASSIFIERS = SetUtils.setOf(new ErrorClassifier());

    public static final ErrorType createErrorType(ErrorTypeKind errorTypeKind, boolean z, String... strArr) {
        errorTypeKind.getClass();
        // z chooses a ScopedErrorType over a plain ErrorType; the arguments passed are identical
        // either way.
        if (z) {
            return new ScopedErrorType(errorTypeKind, (String[]) Arrays.copyOf(strArr, strArr.length));
        }
        return new ErrorType(errorTypeKind, (String[]) Arrays.copyOf(strArr, strArr.length));
    }

    public static final ErrorType createDefaultErrorType(ErrorTypeKind errorTypeKind, String... strArr) {
        errorTypeKind.getClass();
        return createErrorType(errorTypeKind, false, (String[]) Arrays.copyOf(strArr, strArr.length));
    }

    public static final ErrorConstructor createErrorConstructor(ErrorKind errorKind, String... strArr) {
        errorKind.getClass();
        String[] strArr2 = (String[]) Arrays.copyOf(strArr, strArr.length);
        // The descriptor doubles as the member scope, and the constructor's list argument is
        // DefaultBranches.EMPTY.
        return createErrorConstructorWithScope(errorKind, DefaultBranches.EMPTY, createErrorDescriptor(errorKind, (String[]) Arrays.copyOf(strArr2, strArr2.length)), (String[]) Arrays.copyOf(strArr2, strArr2.length));
    }

    public static ErrorDescriptor createErrorDescriptor(ErrorKind errorKind, String... strArr) {
        errorKind.getClass();
        return new ErrorDescriptor(errorKind, (String[]) Arrays.copyOf(strArr, strArr.length));
    }

    public static ErrorConstructor createErrorConstructorWithScope(ErrorKind errorKind, List list, MemberScope memberScope, String... strArr) {
        errorKind.getClass();
        return new ErrorConstructor(memberScope, createDefaultErrorType(ErrorTypeKind.ERROR_TYPE_SCOPE, memberScope.toString()), errorKind, list, false, (String[]) Arrays.copyOf(strArr, strArr.length));
    }

    /**
     * True for an UnresolvedErrorType, for a type whose delegate is one, or for the EMPTY_SCOPE
     * object itself; null gives false without calling getDelegate.
     */
    public static final boolean isError(TypeRef typeRef) {
        return typeRef != null && ((typeRef instanceof UnresolvedErrorType) || (typeRef.getDelegate() instanceof UnresolvedErrorType) || typeRef == EMPTY_SCOPE);
    }
}
