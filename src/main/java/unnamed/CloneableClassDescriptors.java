/*
 * Supplies one class descriptor, held in a lazily read value, for one package and one class id
 * that the static block computes once. Lookups by package, by package plus simple name, or by full
 * class id compare the argument against those static keys. On a match, the descriptor is read
 * through LazyUtils.getValue with the single delegated-property reference. Otherwise callers get
 * an empty collection, false or null.
 */
package unnamed;

import java.util.Collection;

public final class CloneableClassDescriptors implements ClassDescriptorProvider {
    public static final MapView[] delegatedProperties;
    public static final ClassCache cache;
    public static final FqName packageFqName;
    public static final SimpleName classId;
    public static final ClassId classIdKey;
    public final StorageManager storage;
    public final Consumer packagePartProvider;
    public final LazyValue cloneableValue;

    static {
        // The one-element array holds the property reference that every read of cloneableValue
        // passes to LazyUtils.getValue, and both lookups index it at 0.
        delegatedProperties = new MapView[] { new PropertyRef(CloneableClassDescriptors.class, "cloneable", "getCloneable()Lorg/jetbrains/kotlin/descriptors/impl/ClassDescriptorImpl;", 0) };
        cache = new ClassCache(22);
        packageFqName = StandardPackages.packageName;
        final BuiltInPackage builtIns = BuiltIns.cloneable;
        classId = builtIns.shortName();
        final FqName packageName = builtIns.toSafe();
        // The class id key is split from the builtin's safe name: its parent becomes the package
        // and its last segment the short name, so findClass compares both parts through
        // ClassId.equals.
        classIdKey = new ClassId(packageName.parent(), packageName.unsafe.shortName());
    }

    public CloneableClassDescriptors(final ModuleContext moduleContext, final StorageManager storage) {
        final NoOrigin noOrigin = NoOrigin.INSTANCE;
        this.storage = storage;
        this.packagePartProvider = noOrigin;
        final ClassDescriptorsFactory factory = new ClassDescriptorsFactory(10, this, moduleContext, false);
        // No descriptor is built here; building is left to the factory handed to LazyValue
        // together with the module context.
        this.cloneableValue = new LazyValue(moduleContext, factory);
    }

    @Override
    public final Collection getClassesInPackage(final FqName fqName) {
        // Calling getClass on a null name throws NullPointerException before any comparison; the
        // other lookups use the same guard.
        fqName.getClass();
        if (fqName.equals(CloneableClassDescriptors.packageFqName)) {
            final MapView property = CloneableClassDescriptors.delegatedProperties[0];
            return (Collection)SetUtils.setOf((DescriptorImpl)LazyUtils.getValue(this.cloneableValue, property));
        }
        return EmptyLists.EMPTY;
    }

    @Override
    public final boolean containsClass(final FqName fqName, final SimpleName simpleName) {
        fqName.getClass();
        simpleName.getClass();
        // Both the simple name and the package must match; checking only one would accept classes
        // in other packages.
        return simpleName.equals(CloneableClassDescriptors.classId) && fqName.equals(CloneableClassDescriptors.packageFqName);
    }

    @Override
    public final FunctionBase findClass(final ClassId classId) {
        classId.getClass();
        if (classId.equals(CloneableClassDescriptors.classIdKey)) {
            final MapView property = CloneableClassDescriptors.delegatedProperties[0];
            return (DescriptorImpl)LazyUtils.getValue(this.cloneableValue, property);
        }
        return null;
    }
}
