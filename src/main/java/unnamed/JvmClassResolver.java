/*
 * Turns a class identifier into a TypeDispatcher by loading the named class through the given
 * ClassLoader; it returns null when the class is not found or ClassInfoFactory yields no info.
 */
package unnamed;

public final class JvmClassResolver {
    public final ClassLoader classLoader;

    public JvmClassResolver(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public TypeDispatcher resolveClass(ClassIdentifier classId, ResolverContext resolverContext) {
        // Nested classes use '$' in their binary names, so for example relative name "Outer.Inner"
        // in package "a.b" becomes "a.b.Outer$Inner"; classes in the root package get no prefix.
        String className = StringUtils2.replace(classId.relativeClassName.unsafeName.value, '.', '$');
        QualifiedName packageFqName = classId.packageFqName;
        if (!packageFqName.unsafeName.isRoot()) {
            className = packageFqName + "." + className;
        }
        ClassLoader classLoader = this.classLoader;
        TypeDispatcher typeDispatcher = null;
        Class loadedClass = null;
        try {
            // Passing false for initialize loads the class without running its static
            // initializers.
            loadedClass = Class.forName(className, false, classLoader);
        } catch (ClassNotFoundException classNotFoundException) {
            // Not on the class path; resolves to null.
        }
        if (loadedClass != null) {
            ClassInfo classInfo = ClassInfoFactory.create(loadedClass);
            if (classInfo != null) {
                typeDispatcher = new TypeDispatcher(19, classInfo);
            }
        }
        return typeDispatcher;
    }
}
