/*
 * Wraps a reflection Type that names a classifier, keeping both the Type and a JavaClassifier
 * built from it. Type arguments are converted on each call into the wrapper that matches their
 * shape, and annotations are always empty.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class JavaClassifierType extends JavaType {
    public final JavaClassifier classifier;
    public final Type javaType;

    /**
     * A Class gives a JavaClass, a TypeVariable gives a JavaTypeParameter, and a ParameterizedType
     * gives a JavaClass of its raw type; for example, List<String> yields the JavaClass for List.
     */
    public JavaClassifierType(Type type) {
        super();
        JavaClassifier javaClassifier;
        this.javaType = type;
        if (type instanceof Class) {
            javaClassifier = new JavaClass((Class<?>) type);
        } else if (type instanceof TypeVariable) {
            javaClassifier = new JavaTypeParameter((TypeVariable) type);
        } else {
            if (!(type instanceof ParameterizedType)) {
                // Wildcards, generic arrays and other Type kinds are rejected with a message
                // naming their runtime class.
                ExceptionHelpers.throwWithMessage("Not a classifier type (", type.getClass(), "): ", type);
                throw null;
            }
            Type rawType = ((ParameterizedType) type).getRawType();
            javaClassifier = new JavaClass((Class) rawType);
        }
        this.classifier = javaClassifier;
    }

    @Override
    public final JavaAnnotation findAnnotation(FqName fqName) {
        // No annotation is found for any name.
        return null;
    }

    @Override
    public final Type getReflectType() {
        return this.javaType;
    }

    public final ArrayList getTypeArguments() {
        Iterable typeArguments = ReflectJavaClassifierTypes.typeArgumentsOf(this.javaType);
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(typeArguments, 10));
        Iterator it = typeArguments.iterator();
        while (it.hasNext()) {
            Type type = (Type) it.next();
            boolean z = type instanceof Class;
            // Checks run in order: primitive Class, then generic array or array Class, then
            // wildcard, and otherwise classifier; for example, int.class becomes JavaPrimitiveType
            // and String[].class becomes JavaArrayType.
            JavaType javaArrayType = (!z || !((Class) type).isPrimitive()) ? ((type instanceof GenericArrayType) || (z && ((Class) type).isArray())) ? new JavaArrayType(type) : type instanceof WildcardType ? new JavaWildcardType((WildcardType) type) : new JavaClassifierType(type) : new JavaPrimitiveType((Class) type);
            arrayList.add(javaArrayType);
        }
        return arrayList;
    }

    public final boolean hasTypeParameters() {
        Type type = this.javaType;
        // Only a raw Class with declared parameters counts; for example, List.class gives true,
        // while a ParameterizedType such as List<String> gives false.
        return (type instanceof Class) && ((Class) type).getTypeParameters().length != 0;
    }

    @Override
    public final Collection getAnnotations() {
        return DefaultBranches.EMPTY;
    }
}
