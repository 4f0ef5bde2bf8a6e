/*
 * Runs one of many unrelated lazy computations, chosen by the integer id given at construction,
 * against a single target object. Each id expects a specific target type and casts to it on entry,
 * so pairing an id with the wrong target fails with a ClassCastException when compute runs. The
 * branches cover annotation argument maps, report-level description strings, one-shot built-in
 * settings, package member scopes (one of them cached per class id), reflected return types,
 * parameter types and parameter annotations, mutable property accessors, and the arguments bundle
 * of several UI fragments. The instance holds no mutable state of its own, so any state that
 * persists between calls lives in the target or in objects it references.
 */
package unnamed;

import android.os.Bundle;

import com.selsanex.ui.fragments.checkout.error.RFIDCheckoutErrorFragment;
import com.selsanex.ui.fragments.consortiamembers.MembersFragment;
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;
import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailFragment;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;
import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment;
import com.selsanex.ui.fragments.onboarding.login.LoginFragment;
import com.selsanex.ui.fragments.onboarding.nolibrarycard.NoLibraryCardFragment;
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;
import com.selsanex.ui.fragments.webcontent.WebContentFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CompositeValueSupplier implements ClickCallback {

    public final int id;
    public final Object target;

    public CompositeValueSupplier(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object compute() {
        // Any id outside 0 through 28 falls through to the default branch, which treats the target
        // as a web content fragment.
        switch (id) {
            // Wraps a single annotation argument as a map under the standard value parameter name,
            // or returns the shared empty map when the argument is neither a literal nor an array
            // or when the mapper returns null.
            case 0: {
                AnnotationArgument argument = ((AnnotationArgumentOwner) target).argument;
                MappedConstant mapped;
                if (argument instanceof LiteralAnnotationArgument) {
                    mapped = ArgumentValueMapper.map(((LiteralAnnotationArgument) argument).value());
                } else if (argument instanceof ArrayAnnotationArgument) {
                    // An array argument is passed to the mapper as a one-element list holding the
                    // argument itself, not its unpacked elements.
                    mapped = ArgumentValueMapper.map(CollectionFactory.listOf(argument));
                } else {
                    mapped = null;
                }
                if (mapped != null) {
                    return Collections.singletonMap(AnnotationParameterNames.VALUE, mapped);
                }
                return EmptyMapValue.INSTANCE;
            }

            // Builds a description string for each report level. For example, global description
            // G, migration description M and a user entry k mapped to U give G,
            // "under-migration:M" and "@k:U". Collecting them through a set drops any duplicate
            // strings.
            case 1: {
                ReportLevelSettings settings = (ReportLevelSettings) target;
                SetAccumulator accumulator = CollectionFactory.newSetAccumulator();
                accumulator.add(settings.globalLevel.description());
                ReportLevel migrationLevel = settings.migrationLevel;
                if (migrationLevel != null) {
                    accumulator.add("under-migration:" + migrationLevel.description());
                }
                for (Map.Entry entry : (Set<Map.Entry>) settings.userDefinedLevels.entrySet()) {
                    accumulator.add("@" + entry.getKey() + ":" + ((ReportLevel) entry.getValue()).description());
                }
                // The order of the returned array is whatever order the set conversion yields.
                return (String[]) CollectionFactory.toSet(accumulator).toArray(new String[0]);
            }

            // Produces the built-in settings exactly once. The stored computation is cleared after
            // it runs, so any later call finds null and goes to the error path.
            case 2: {
                JvmBuiltinsProvider provider = (JvmBuiltinsProvider) target;
                SettingsComputation computation = provider.settingsComputation;
                if (computation != null) {
                    BuiltinsSettings settings = (BuiltinsSettings) computation.compute();
                    // Clearing the computation only after compute returns means that if compute
                    // throws, the computation is kept and a later call runs it again.
                    provider.settingsComputation = null;
                    return settings;
                }
                ErrorHelper.raise("JvmBuiltins instance has not been initialized properly");
                return null;
            }

            // Builds one member scope for each binary class file of the package fragment and
            // returns them as an array. Class files for which the scope factory returns null are
            // skipped.
            case 3: {
                PackageScopeFactory factory = (PackageScopeFactory) target;
                LazyPackageFragment fragment = factory.packageFragment;
                // Reads the fragment's binary class map through its property accessor; only the
                // map's values, the class files, are used.
                Iterable classes = (Iterable) ((Map) PropertyValues.getValue(fragment.binaryClasses,
                        LazyPackageFragment.PROPERTIES[0])).values();
                ArrayList scopes = new ArrayList<>();
                for (KotlinClassFile classFile : (Iterable<KotlinClassFile>) classes) {
                    ClassMemberScope scope = ((ResolverComponents) factory.contextRef.value).scopeFactory
                            .createScope(fragment, classFile);
                    if (scope != null) {
                        scopes.add(scope);
                    }
                }
                return (DeclarationScope[]) ScopeListHelper.compactCopy(scopes).toArray(new DeclarationScope[0]);
            }

            // Returns the member scope for the package that a reflected class file belongs to, or
            // the empty scope when no class file is found. Built scopes are cached per class id in
            // the module's part scope cache, so repeated calls for the same class reuse one scope.
            case 4: {
                PackageReflectionData data = (PackageReflectionData) target;
                KotlinClassFile classFile = (KotlinClassFile) data.kotlinClassRef.compute();
                DeclarationScope scope;
                if (classFile != null) {
                    PartScopeCache scopeCache = ((RuntimeModuleData) data.moduleDataRef.compute()).partScopeCache;
                    PartScopeResolver resolver = (PartScopeResolver) scopeCache.resolver;
                    ConcurrentHashMap cache = (ConcurrentHashMap) scopeCache.cache;
                    Class klass = classFile.klass;
                    ClassIdentifier classId = ClassIds.of(klass);
                    // On a cache hit the whole construction below is skipped.
                    Object cached = cache.get(classId);
                    if (cached == null) {
                        QualifiedName packageName = ClassIds.of(klass).packageName;
                        ClassHeaderInfo header = classFile.header;
                        List parts;
                        // A multifile facade is backed by its part classes, each looked up separately
                        if (header.kind == ClassHeaderKind.MULTIFILE_CLASS) {
                            String[] partNames = header.partNames;
                            // A facade whose header has no part names is treated as having none,
                            // which leaves the chained scope with no member scopes.
                            List names = partNames != null ? Arrays.asList(partNames) : EmptyListValue.INSTANCE;
                            parts = new ArrayList<>();
                            Iterator iterator = names.iterator();
                            while (iterator.hasNext()) {
                                InternalClassName className = InternalClassName.byInternalName((String) iterator.next());
                                // An internal name such as a/b/C becomes a.b.C, which is split
                                // into the parent a.b and the short name C to form the part's
                                // class id.
                                QualifiedName partName = new QualifiedName(className.internalName.replace('/', '.'));
                                ClassIdentifier partId = new ClassIdentifier(partName.parent(),
                                        partName.unsafeName.shortName());
                                KotlinClassFile part = KotlinClassLookup.find((ClassFileFinder) scopeCache.classFinder,
                                        partId, MetadataVersionValues.DEFAULT);
                                // Parts that the class finder cannot locate are left out without
                                // any error.
                                if (part != null) {
                                    parts.add(part);
                                }
                            }
                        } else {
                            // Any other header kind contributes just this one class file as its
                            // only part.
                            parts = CollectionFactory.listOf(classFile);
                        }
                        EmptyPackageFragment fragment = new EmptyPackageFragment(resolver.components().module,
                                packageName, 0);
                        ArrayList scopes = new ArrayList<>();
                        Iterator iterator = parts.iterator();
                        while (iterator.hasNext()) {
                            ClassMemberScope memberScope = resolver.createScope(fragment,
                                    (KotlinClassFile) iterator.next());
                            if (memberScope != null) {
                                scopes.add(memberScope);
                            }
                        }
                        List scopeList = ListConversions.toList(scopes);
                        DeclarationScope created = ChainedScopeFactory.create(
                                "package " + packageName + " (" + classFile + ")", scopeList);
                        // putIfAbsent lets concurrent builders race safely. If another thread
                        // stored a scope for this id first, that scope is returned and the one
                        // just built is discarded.
                        cached = cache.putIfAbsent(classId, created);
                        if (cached == null) {
                            cached = created;
                        }
                    }
                    scope = (DeclarationScope) cached;
                } else {
                    scope = EmptyDeclarationScope.INSTANCE;
                }
                return scope;
            }

            // Cases 5, 6 and 7 each wrap the target property in a new accessor that matches its
            // receiver count. A new accessor is created on every call.
            case 5:
                return new NoReceiverMutableAccessor((NoReceiverMutableProperty) target);

            case 6:
                return new OneReceiverMutableAccessor((OneReceiverMutableProperty) target);

            case 7:
                return new TwoReceiverMutableAccessor((TwoReceiverMutableProperty) target);

            // Prefers the return type resolved from the callable's declaration. When that gives
            // null, it falls back to the return type reported by the callable's caller.
            case 8: {
                ReflectCallable callable = (ReflectFunction) target;
                Type type = ReturnTypeResolver.resolve(callable);
                if (type != null) {
                    return type;
                }
                return callable.caller().returnType();
            }

            // Reads a parameter's type by position from the caller's parameter types. This is done
            // only for callables in a package container and for constructors; any other callable
            // is reported as unsupported.
            case 9: {
                ReflectParameter parameter = (ReflectParameter) target;
                CallableImplementation callable = parameter.callable;
                if (callable.container() instanceof PackageScopeContainer || CallableChecks.isConstructor(callable)) {
                    return (Type) callable.caller().parameterTypes().get(parameter.index);
                }
                ErrorReporter.reportUnsupported("Only constructors and top-level callables are supported for now: ", callable);
                return null;
            }

            case 10:
                return JavaTypeComputer.computeType((ReflectTypeReference) target, true);

            case 11:
                return new NoReceiverPropertyAccessor((NoReceiverProperty) target);

            // Returns the fragment's arguments bundle, reporting the fragment when the bundle is
            // null. Cases 13 through 16, 18, 19, 22, 23 and the default branch repeat this for
            // other fragment types.
            case 12: {
                LibraryCardFragment libraryCardFragment = (LibraryCardFragment) target;
                Bundle bundle = libraryCardFragment.arguments;
                if (bundle != null) {
                    return bundle;
                } else {
                    ErrorReporter.reportMissing("Fragment ", libraryCardFragment, " has null arguments");
                    return null;
                }
            }

            case 13: {
                LibraryMessageDetailFragment libraryMessageDetailFragment = (LibraryMessageDetailFragment) target;
                Bundle bundle2 = libraryMessageDetailFragment.arguments;
                if (bundle2 != null) {
                    return bundle2;
                } else {
                    ErrorReporter.reportMissing("Fragment ", libraryMessageDetailFragment, " has null arguments");
                    return null;
                }
            }

            case 14: {
                LocationDetailFragment locationDetailFragment = (LocationDetailFragment) target;
                Bundle bundle3 = locationDetailFragment.arguments;
                if (bundle3 != null) {
                    return bundle3;
                } else {
                    ErrorReporter.reportMissing("Fragment ", locationDetailFragment, " has null arguments");
                    return null;
                }
            }

            case 15: {
                LoginFragment loginFragment = (LoginFragment) target;
                Bundle bundle4 = loginFragment.arguments;
                if (bundle4 != null) {
                    return bundle4;
                } else {
                    ErrorReporter.reportMissing("Fragment ", loginFragment, " has null arguments");
                    return null;
                }
            }

            case 16: {
                MembersFragment membersFragment = (MembersFragment) target;
                Bundle bundle5 = membersFragment.arguments;
                if (bundle5 != null) {
                    return bundle5;
                } else {
                    ErrorReporter.reportMissing("Fragment ", membersFragment, " has null arguments");
                    return null;
                }
            }

            // Delegates to a nested supplier when one is set and returns null when it is absent.
            case 17: {
                ClickCallback supplier = ((ListSupplierHolder) target).supplier;
                if (supplier != null) {
                    return (List) supplier.compute();
                }
                return null;
            }

            case 18: {
                NoLibraryCardFragment libraryCardFragment2 = (NoLibraryCardFragment) target;
                Bundle bundle6 = libraryCardFragment2.arguments;
                if (bundle6 != null) {
                    return bundle6;
                } else {
                    ErrorReporter.reportMissing("Fragment ", libraryCardFragment2, " has null arguments");
                    return null;
                }
            }

            case 19: {
                RFIDCheckoutErrorFragment checkoutErrorFragment = (RFIDCheckoutErrorFragment) target;
                Bundle bundle7 = checkoutErrorFragment.arguments;
                if (bundle7 != null) {
                    return bundle7;
                } else {
                    ErrorReporter.reportMissing("Fragment ", checkoutErrorFragment, " has null arguments");
                    return null;
                }
            }

            // Collects the annotations on one reflected parameter. Instance methods are rejected,
            // and constructors may have their parameter index shifted before the annotation array
            // is indexed.
            case 20: {
                ParameterReference parameter = (ParameterReference) target;
                Member member = parameter.callable().caller().member();
                FlingState location;
                if (member instanceof Method) {
                    if (!Modifier.isStatic(((Method) member).getModifiers())) {
                        ErrorReporter.reportUnsupported("Only static methods are supported for now: ", member);
                        return null;
                    }
                    // For static methods the parameter index is used unchanged.
                    location = new FlingState(parameter.index(), 7, (Executable) member);
                } else {
                    if (!(member instanceof Constructor)) {
                        ThrowHelper.failFor("Unsupported parameter owner: ", member);
                        return null;
                    }
                    Constructor constructor = (Constructor) member;
                    Class declaringClass = constructor.getDeclaringClass();
                    // Shifts the parameter index where the constructor's annotation array
                    // does not line up with its declared parameters
                    int shift = 0;
                    String javaVersion;
                    // An inner class running on a runtime whose java.version starts with "1." gets
                    // a shift of -1.
                    if (ClassReflection.INSTANCE.describe(declaringClass).isInner()
                            && (javaVersion = System.getProperty("java.version")) != null
                            && StringMatching.startsWith(javaVersion, "1.", false)) {
                        shift = -1;
                    } else if (constructor.getDeclaringClass().isEnum()) {
                        // For enum constructors, the shift is the annotation array length minus
                        // the parameter count, plus 2. For example, 2 annotation entries and 4
                        // declared parameters give a shift of 0.
                        shift = constructor.getParameterAnnotations().length - constructor.getParameterTypes().length + 2;
                    }
                    location = new FlingState(parameter.index() + shift, 7, (Executable) member);
                }
                // If the executable is neither a method nor a constructor, the result is built
                // from an empty annotation list.
                List annotations = EmptyListValue.INSTANCE;
                int idx = location.position;
                Executable executable = (Executable) location.target;
                if (executable instanceof Method) {
                    // The shifted index must fall inside the annotation array; otherwise the array
                    // access throws.
                    annotations = ArrayConversions.asList(((Method) executable).getParameterAnnotations()[idx]);
                } else if (executable instanceof Constructor) {
                    annotations = ArrayConversions.asList(((Constructor) executable).getParameterAnnotations()[idx]);
                }
                return AnnotationLists.wrap(annotations);
            }

            // Computes the scope through the holder's storage, using the shared scope computation
            // instance.
            case 21:
                return (DeclarationScope) ((LazyScopeHolder) target).storage.computeWith(ScopeComputation.INSTANCE);

            case 22: {
                SearchFragment searchFragment = (SearchFragment) target;
                Bundle bundle8 = searchFragment.arguments;
                if (bundle8 != null) {
                    return bundle8;
                } else {
                    ErrorReporter.reportMissing("Fragment ", searchFragment, " has null arguments");
                    return null;
                }
            }

            case 23: {
                SettingsWebViewFragment settingsWebViewFragment = (SettingsWebViewFragment) target;
                Bundle bundle9 = settingsWebViewFragment.arguments;
                if (bundle9 != null) {
                    return bundle9;
                } else {
                    ErrorReporter.reportMissing("Fragment ", settingsWebViewFragment, " has null arguments");
                    return null;
                }
            }

            // Builds a value from the holder's source.
            case 24:
                return ValueFactory.create((SourceValue) ((SourceHolder) target).source);

            // Returns a new wrapper that shares the target's state object.
            case 25:
                return new CopyableState(((CopyableState) target).state);

            // Returns a copy of the node carrying the filter category resolved from its base.
            case 26: {
                ScopeNode node = (ScopeNode) target;
                return node.withValue(FilterCategoryResolver.resolve(node.base, null, 3));
            }

            // Produces an error type whose only message argument is the target's toString text.
            case 27:
                return ErrorTypes.create(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND,
                        new String[]{((ExceptionCallback) target).toString()});

            // Returns the owner's lazily held item list, which is computed on first access if the
            // lazy value does so.
            case 28:
                return (List) ((LazyListOwner) target).itemsLazy.getValue();

            // Any id not handled above, including ids below 0 or above 28, lands here.
            default: {
                WebContentFragment webContentFragment = (WebContentFragment) target;
                Bundle bundle10 = webContentFragment.arguments;
                if (bundle10 != null) {
                    return bundle10;
                } else {
                    ErrorReporter.reportMissing("Fragment ", webContentFragment, " has null arguments");
                    return null;
                }
            }
        }
    }
}
