/*
 * Classifies declaration descriptors by how their value class is represented. isInlineClassType
 * accepts class descriptors with an inline representation, and isNullableInlineType also accepts
 * multi-field value class representations.
 */
package unnamed;

public abstract class JvmInlineTypes {
    public static final int DEFAULT_VALUE = 0;

    static {
        FqName jvmInline = new FqName("kotlin.jvm.JvmInline");
        jvmInline.parent();
        Name shortName = jvmInline.unsafe.shortName();
        FqName root = FqName.ROOT;
        FqNames.topLevel(shortName).unsafe.asString();
        new FqName("kotlin.jvm.JvmName");
    }

    public static final boolean isInlineClassType(DeclarationDescriptor descriptor) {
        return descriptor instanceof ClassDescriptor
                && ((ClassDescriptor) descriptor).getValueClassRepresentation() instanceof InlineClassRepresentation;
    }

    /**
     * Returns false for any non-class descriptor and for classes whose representation is neither
     * of the two kinds.
     */
    public static final boolean isNullableInlineType(DeclarationDescriptor descriptor) {
        return isInlineClassType(descriptor)
                || descriptor instanceof ClassDescriptor
                && ((ClassDescriptor) descriptor).getValueClassRepresentation() instanceof MultiFieldValueClassRepresentation;
    }
}
