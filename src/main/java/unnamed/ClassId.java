/*
 * Identifies a class by a package name, a name relative to that package and a local flag. The
 * relative name's dot-separated segments give the nesting. Outer ids, nested ids, dotted names and
 * slash paths are all derived from the two names. Equality and hashing use all three fields, so
 * two ids match only when package, relative name and flag all agree.
 */
package unnamed;

public final class ClassId {
    public final QualifiedName packageFqName;
    public final QualifiedName relativeClassName;
    public final boolean isLocal;

    public ClassId(QualifiedName packageName, QualifiedName relativeName, boolean z) {
        this.packageFqName = packageName;
        this.relativeClassName = relativeName;
        this.isLocal = z;
        relativeName.raw.isRoot();
    }

    /**
     * A relative name that contains a '/' is passed to ErrorFactory.wrap with backtick delimiters;
     * any other name comes back unchanged, and getPath uses the result as is.
     */
    public static final String quoteIfNeeded(QualifiedName qualifiedName) {
        String str = qualifiedName.raw.text;
        return StringUtils.containsChar(str, '/') ? ErrorFactory.wrap("`", str, '`') : str;
    }

    /**
     * For package a.b and relative name C.D this yields a.b.C.D; a root package adds no prefix.
     */
    public final QualifiedName getOuterFqName() {
        QualifiedName packageName = this.packageFqName;
        if (packageName.raw.isRoot()) {
            return this.relativeClassName;
        }
        return new QualifiedName(packageName.raw.text + "." + this.relativeClassName.raw.text);
    }

    /**
     * Package a.b with relative name C.D gives a/b/C.D: only the package dots become slashes,
     * while the relative part keeps its dots.
     */
    public final String getPath() {
        QualifiedName packageName = this.packageFqName;
        String quoteIfNeeded = quoteIfNeeded(this.relativeClassName);
        if (packageName.raw.isRoot()) {
            return quoteIfNeeded;
        }
        return StringReplacer.replace(packageName.raw.text, '.', '/') + "/" + quoteIfNeeded;
    }

    /**
     * Keeps the package and local flag and appends simpleName as a new last segment of the
     * relative name.
     */
    public final ClassId createNestedClassId(SimpleName simpleName) {
        return new ClassId(this.packageFqName, this.relativeClassName.child(simpleName), this.isLocal);
    }

    /**
     * Null for a top-level id, whose relative name has a single segment and so a root parent.
     */
    public final ClassId getOuterClassId() {
        QualifiedName parent = this.relativeClassName.parent();
        if (!parent.raw.isRoot()) {
            return new ClassId(this.packageFqName, parent, this.isLocal);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassId)) {
            return false;
        }
        ClassId classId = (ClassId) obj;
        if (!ArgumentChecks.areEqual(this.packageFqName, classId.packageFqName)) {
            return false;
        }
        return ArgumentChecks.areEqual(this.relativeClassName, classId.relativeClassName) && this.isLocal == classId.isLocal;
    }

    public final SimpleName getShortClassName() {
        return this.relativeClassName.raw.shortName();
    }

    public final boolean isNestedClass() {
        return !this.relativeClassName.parent().raw.isRoot();
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, so equal ids hash alike.
        return Boolean.hashCode(this.isLocal) + ((this.relativeClassName.hashCode() + (this.packageFqName.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Ids in the root package get a leading slash, e.g. /C, while package a.b with C prints
        // a/b/C.
        boolean c = this.packageFqName.raw.isRoot();
        String path = getPath();
        if (!c) {
            return path;
        }
        return "/" + path;
    }

    public ClassId(QualifiedName packageName, SimpleName simpleName) {
        this(packageName, QualifiedNames.fromSimpleName(simpleName), false);
    }
}
