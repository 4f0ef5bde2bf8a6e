/*
 * Holds class references resolved once when the class loads, and derives getter names from
 * property names, leaving names that already read as "is" getters unchanged.
 */
package unnamed;

public abstract class PropertyNaming {
    public static final QualifiedName JVM_FIELD;
    public static final ClassReference REPEATABLE_CONTAINER;

    static {
        QualifiedName qualifiedName = new QualifiedName("kotlin.jvm.JvmField");
        JVM_FIELD = qualifiedName;
        ClassReferences.fromQualifiedName(qualifiedName);
        QualifiedName qualifiedName2 = new QualifiedName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
        ClassReferences.fromQualifiedName(qualifiedName2);
        REPEATABLE_CONTAINER = ClassReferences.parse("kotlin/jvm/internal/RepeatableContainer", false);
    }

    // True when the name starts with "is" followed by a character outside a-z.
    public static final boolean isGetterName(String name) {
        name.getClass();
        // A name of exactly "is" is excluded, which also keeps charAt(2) in range.
        if (StringChecks.startsWith(name, "is", false) && name.length() != 2) {
            char charAt = name.charAt(2);
            // The first compare is positive when the character is below 'a', the second when it is
            // above 'z'. For example, "isEmpty" ('E') passes and "island" ('l') fails.
            if (ArgumentChecks.compare(97, charAt) > 0 || ArgumentChecks.compare(charAt, 122) > 0) {
                return true;
            }
        }
        return false;
    }

    public static final String getterNameOf(String propertyName) {
        propertyName.getClass();
        if (isGetterName(propertyName)) {
            return propertyName;
        }
        // For example, "island" is not a getter name, so it gets the "get" prefix in front of its
        // capitalized form.
        return "get".concat(NameCase.capitalize(propertyName));
    }
}
