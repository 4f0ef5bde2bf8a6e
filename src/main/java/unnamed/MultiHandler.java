/*
 * One class serves many unrelated callback interfaces by casting the single target field to
 * whatever type the called method needs and delegating to it. The kind field, fixed in the
 * constructor, selects the branch in the methods that switch on it: onItem, attachCompleter,
 * toString and the one-argument constructor. All other methods ignore kind, so a caller must
 * supply a target of the matching type for each interface it uses, and a wrong type surfaces as a
 * ClassCastException at call time. The keyset methods treat target as a keyset builder and
 * synchronize on this instance.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.compose.ui.platform.ComposeView;

import com.bc.analytics.di.modules.AnalyticsManagerModule;
import com.selsanex.BiblioApplication;
import com.selsanex.core.datamodels.EventsFilterCategory;
import com.selsanex.core.datamodels.HomeCustomizationDataModel;
import com.selsanex.core.datamodels.SystemMessageData;
import com.selsanex.database.entities.LibraryCard;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment;
import com.selsanex.ui.fragments.mainfragments.home.filters.events.EventsFilterFragment;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;
import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;
import com.google.android.material.floatingtoolbar.FloatingToolbarLayout;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MultiHandler implements LibraryCardListener, StringValueProvider, ColorSource, WindowInsetsListener, ResponseCallback, ValueParameterSetter, DescriptorCopyBuilder, ItemCallback, FlowSource, FutureResolver, Buildable, HomeCustomizationListener, NeighborProvider, HomeReorderListener, ResultHandler {
    /**
     * Selector fixed at construction and read only by the switch-based methods, whose default
     * branches take every value not listed.
     */
    public final int kind;
    /**
     * Object the handler forwards to; the one-argument constructor leaves it null for kind 7.
     */
    public Object target;

    /**
     * Stores the first view with kind 15, which takes the default branch in every switch.
     */
    public MultiHandler(ComposeView view, ComposeView layout) {
        this.kind = 15;
        this.target = view;
    }

    @Override
    public final void onItem(Object obj) {
        // Kind 12 handles event filter switches, kind 25 opens a message detail, and any other
        // kind treats the item as a location filter checkbox.
        switch (this.kind) {
            case 12: {
                FilterSwitchItem filterSwitchItem = (FilterSwitchItem) obj;
                String id = filterSwitchItem.id;
                // Items without an id, or whose id maps to no category, are dropped without
                // notifying the fragment.
                if (id != null) {
                    LazyValue eventCategories = EventsFilterCategories.BY_KEY;
                    EventsFilterCategory category = EventsFilterCategoryParser.fromKey(id);
                    if (category != null) {
                        ((EventsFilterFragment) this.target).onFilterSelected(new EventsFilterChange(filterSwitchItem.selected, category));
                    }
                }
                break;
            }
            case 25:
                NavigationHelper.navigate((LibraryMessageListFragment) this.target, new MessageDetailDirections((SystemMessageData) obj, Presenter.LIBRARY_MESSAGES_LIST));
                break;
            default: {
                FilterCheckboxItem filterCheckboxItem = (FilterCheckboxItem) obj;
                LazyValue locationCategories = LocationFilterCategories.BY_KEY;
                LocationFilterFragment locationFilterFragment = (LocationFilterFragment) this.target;
                String str = filterCheckboxItem.id;
                if (str != null) {
                    // Looks up the category by the checkbox id; an unknown id yields null and is
                    // ignored below.
                    LocationFilterCategory category = (LocationFilterCategory) ((Map) LocationFilterCategories.BY_KEY.getValue()).get(str);
                    if (category != null) {
                        switch (category) {
                            // OPEN_NOW ignores the checkbox state and always passes the shared
                            // OpenNowFilter instance, while FACILITIES carries the selected flag.
                            case OPEN_NOW:
                                locationFilterFragment.onFilterSelected(OpenNowFilter.INSTANCE);
                                break;
                            case FACILITIES:
                                locationFilterFragment.onFilterSelected(new FacilitiesFilter(filterCheckboxItem.selected));
                                break;
                            // Any other category is treated as unreachable and handed to
                            // UnexpectedBranch.fail.
                            default:
                                UnexpectedBranch.fail();
                                break;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Closes the target on error, and anything close throws is rethrown without wrapping, checked
     * exceptions included.
     */
    @Override
    public final void onError(Throwable th) {
        try {
            ((CloseableResource) this.target).close();
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    @Override
    public final Object attachCompleter(CompleterHolder pd) {
        // Both branches record the completer and return a label built from the future's own
        // toString, such as FutureChain[...] for kind 16.
        switch (this.kind) {
            case 16:
                CameraProviderFuture future = (CameraProviderFuture) this.target;
                // The check runs before the assignment and requires that no completer has been set
                // yet.
                Checks.checkState("The result can only set once!", future.completer == null);
                future.completer = pd;
                StringBuilder sb = new StringBuilder("FutureChain[");
                sb.append(future);
                sb.append("]");
                return sb.toString();
            default:
                ListFuture listFuture = (ListFuture) this.target;
                Checks.checkState("The result can only set once!", listFuture.completer == null);
                listFuture.completer = pd;
                StringBuilder sb2 = new StringBuilder("ListFuture[");
                sb2.append(listFuture);
                sb2.append("]");
                return sb2.toString();
        }
    }

    /**
     * Every DescriptorCopyBuilder setter returns this and records nothing, so chained calls leave
     * the builder unchanged and build returns target as it is.
     */
    @Override
    public final DescriptorCopyBuilder setSignatureChange() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setOwner(DeclarationDescriptor owner) {
        return this;
    }

    /**
     * Reads the key from the target store, passing null as its second argument.
     */
    @Override
    public final Object get(String str) {
        Object value;
        value = ((ValueStore) this.target).get(str, null);
        return value;
    }

    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        // Insets are copied only when at least one of the four layout flags is set; otherwise the
        // toolbar keeps its previous values.
        FloatingToolbarLayout floatingToolbarLayout = (FloatingToolbarLayout) this.target;
        if (floatingToolbarLayout.H || floatingToolbarLayout.M || floatingToolbarLayout.L || floatingToolbarLayout.Q) {
            InsetValues values = insets.impl.getInsets(655);
            floatingToolbarLayout.l0 = values.bottom;
            floatingToolbarLayout.m0 = values.top;
            floatingToolbarLayout.o0 = values.right;
            floatingToolbarLayout.n0 = values.left;
            // Relayout reads the four inset fields, so the assignments above must come first.
            floatingToolbarLayout.a();
        }
        // Returns the insets unchanged, so nothing is consumed here.
        return insets;
    }

    @Override
    public final DescriptorCopyBuilder setName(Name name) {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setPreserveSourceElement() {
        return this;
    }

    /**
     * Adds a newly generated key for the template to the target keyset builder, with an id that
     * does not clash with ids already present.
     */
    public final synchronized void addKey(KeyTemplate keyTemplate) throws GeneralSecurityException {
        KeysetKey createdKey;
        synchronized (this) {
            createdKey = createKey(KeyDataFactory.newKeyData(keyTemplate), keyTemplate.getOutputPrefixType());
        }
        ProtoBuilder builder = (KeysetBuilder) this.target;
        builder.copyOnWrite();
        Keyset.addKey((Keyset) builder.instance, createdKey);
    }

    /**
     * Each call builds a new component with new module instances and takes the application from
     * target.
     */
    public AnalyticsComponent buildAnalyticsComponent() {
        ApplicationModule applicationModule = new ApplicationModule((BiblioApplication) this.target, 0);
        AnalyticsManagerModule module = new AnalyticsManagerModule();
        AnalyticsConfigModule configModule = new AnalyticsConfigModule(16);
        AnalyticsTrackerModule trackerModule = new AnalyticsTrackerModule(23);
        AnalyticsStorageModule storageModule = new AnalyticsStorageModule(26);
        AnalyticsClientModule clientModule = new AnalyticsClientModule(29);
        AnalyticsDispatchModule dispatchModule = new AnalyticsDispatchModule(1);
        return new AnalyticsComponent(module, applicationModule, configModule, trackerModule, storageModule, clientModule, dispatchModule);
    }

    /**
     * Builds an enabled key from the key data and prefix type, with an id not yet used in the
     * target keyset.
     */
    public synchronized KeysetKey createKey(KeyData keyData, OutputPrefixType prefixType) throws GeneralSecurityException {
        KeysetKey key;
        synchronized (this) {
            int keyId;
            // draw random ids until one is not yet in the keyset
            synchronized (this) {
                do {
                    keyId = RandomIds.randomKeyId();
                } while (containsKeyId(keyId));
            }
            // The prefix type is checked after the id is drawn, so an UNKNOWN_PREFIX request still
            // runs the id search before failing with GeneralSecurityException.
            if (prefixType == OutputPrefixType.UNKNOWN_PREFIX) {
                throw new GeneralSecurityException("unknown output prefix type");
            }
            // Fields are set on the builder in sequence, each after copyOnWrite, and build yields
            // the finished key with status ENABLED.
            ProtoBuilder builder = KeysetKey.newBuilder();
            builder.copyOnWrite();
            KeysetKey.setKeyData((KeysetKey) builder.instance, keyData);
            builder.copyOnWrite();
            KeysetKey.setKeyId((KeysetKey) builder.instance, keyId);
            KeyStatus status = KeyStatus.ENABLED;
            builder.copyOnWrite();
            KeysetKey.setStatus((KeysetKey) builder.instance, status);
            builder.copyOnWrite();
            KeysetKey.setOutputPrefixType((KeysetKey) builder.instance, prefixType);
            key = (KeysetKey) builder.build();
        }
        return key;
    }

    /**
     * Builds the target keyset and wraps it in a handle, under the same lock as addKey.
     */
    public synchronized KeysetHandle getKeysetHandle() {
        return KeysetHandle.fromKeyset((Keyset) ((KeysetBuilder) this.target).build());
    }

    /**
     * Linear scan of the keyset's key list: it returns true on the first key whose id matches, and
     * false when the list is empty or no key matches.
     */
    public boolean containsKeyId(int keyId) {
        synchronized (this) {
            Iterator iterator = Collections.unmodifiableList(((Keyset) ((KeysetBuilder) this.target).instance).getKeyList()).iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (((KeysetKey) iterator.next()).getKeyId() != keyId);
        }
        return true;
    }

    /**
     * Contact and link actions both launch their value through IntentLauncher. A null value, a
     * fragment with no context, or any other action type does nothing.
     */
    public void handleDetailAction(LocationDetailAction action) {
        LocationDetailFragment fragment = (LocationDetailFragment) this.target;
        if (action instanceof LocationContactAction) {
            String value = ((LocationContactAction) action).value;
            if (value != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    IntentLauncher.launch(context, value);
                    return;
                }
            }
        } else if (action instanceof LocationLinkAction) {
            String value = ((LocationLinkAction) action).value;
            if (value != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    IntentLauncher.launch(context, value);
                }
            }
        }
    }

    @Override
    public final DescriptorCopyBuilder setAnnotations(AnnotationSet annotations) {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setValueParameters(List list) {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setModality(Modality modality) {
        return this;
    }

    /**
     * Home customization callbacks forward unchanged to the controller held in target.
     */
    @Override
    public final void updateVisibility(HomeCustomizationDataModel homeCustomizationDataModel) {
        ((HomeCustomizationController) this.target).updateVisibility(homeCustomizationDataModel);
    }

    @Override
    public final CopiedDescriptor build() {
        return (CopiedFunction) this.target;
    }

    @Override
    public final DescriptorCopyBuilder setDropOriginalInContainingParts() {
        return this;
    }

    /**
     * Resumes the pending continuation with the body on success, or with a failure that wraps
     * NullBodyException or HttpStatusException.
     */
    @Override
    public final void onResponse(CancellableTask call, ApiResponse response) {
        PendingContinuation continuation = (PendingContinuation) this.target;
        if (response.raw.isSuccessful) {
            Object body = response.body;
            // A successful response with a null body becomes a failure naming the service
            // interface and method, taken from the Invocation tag on the request.
            if (body == null) {
                HttpRequest request = call.getResultFuture();
                TypeToken token = ReflectionSupport.PLATFORM.classOf(Invocation.class);
                Object tag = ClassMapping.javaClassOf(token).cast(((TypedMap) request.tags).get(token));
                Invocation invocation = (Invocation) tag;
                Class service = invocation.service;
                Method method = invocation.method;
                NullBodyException exception = new NullBodyException("Response from " + service.getName() + '.' + method.getName() + " was null but response body type was declared as non-null");
                continuation.resumeWith(new ResultFailure(exception));
                return;
            }
            continuation.resumeWith(body);
            return;
        }
        // A response that is not successful resumes with a failure carrying the whole response.
        HttpStatusException exception = new HttpStatusException(response);
        continuation.resumeWith(new ResultFailure(exception));
    }

    @Override
    public final void moveUp(HomeCustomizationDataModel homeCustomizationDataModel) {
        ((HomeCustomizationController) this.target).moveUp(homeCustomizationDataModel);
    }

    /**
     * Acts only when the tapped card is not already selected: it closes any open dialog, then asks
     * the view model to select the card.
     */
    @Override
    public final void onCardSelected(LibraryCard card) {
        DialogWebViewFragment fragment = (DialogWebViewFragment) this.target;
        if (!card.isSelected) {
            DialogHandle dialog = fragment.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            fragment.getViewModel().selectCard(card);
        }
    }

    /**
     * Resolves a color in priority order: the node's own source, then TextColor from the
     * composition, then ContentColor, which is returned even if it holds the sentinel.
     */
    @Override
    public final long produceColor() {
        ColoredNode node = (ColoredNode) this.target;
        long color = node.colorSource.produceColor();
        // 16 is the "no color" sentinel
        if (color != 16) {
            return color;
        }
        TextColor textColor = (TextColor) CompositionLocals.currentValueOf(node, TextColorLocal.KEY);
        if (textColor != null) {
            long value = textColor.value;
            if (value != 16) {
                return value;
            }
        }
        // ContentColor is read without a null check, so that local must have a value here.
        ContentColor contentColor = (ContentColor) CompositionLocals.currentValueOf(node, ContentColorLocal.KEY);
        return contentColor.value;
    }

    /**
     * Kind 24 prints the package fragment followed by the keys of its binary classes map, e.g.
     * "pkg: [A, B]"; other kinds use Object's toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 24:
                PackageFragment packageFragment = (PackageFragment) this.target;
                Map map = (Map) StorageValues.getValue(packageFragment.binaryClasses, PackageFragment.PROPERTIES[0]);
                return packageFragment + ": " + map.keySet();
            default:
                return super.toString();
        }
    }

    @Override
    public final DescriptorCopyBuilder setHiddenToOvercomeSignatureClash() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setHiddenForResolutionEverywhereBesideSupercalls() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setKind(CallableKind kind) {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setVisibility(VisibilityValue visibility) {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setSubstitutionOnly() {
        return this;
    }

    /**
     * Transport failures resume the continuation with the throwable wrapped as a failure, the same
     * way as the error path of onResponse.
     */
    @Override
    public final void onFailure(CancellableTask call, Throwable th) {
        ((PendingContinuation) this.target).resumeWith(new ResultFailure(th));
    }

    @Override
    public final void onSuccess(Object obj) {
        Void ignored = (Void) obj;
    }

    @Override
    public final DescriptorCopyBuilder setExtensionReceiver(ReceiverParameter receiverParameter) {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setNoOriginal() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setReturnType(KotlinType type) {
        return this;
    }

    @Override
    public final void moveDown(HomeCustomizationDataModel homeCustomizationDataModel) {
        ((HomeCustomizationController) this.target).moveDown(homeCustomizationDataModel);
    }

    /**
     * Returns the class supertypes of a class descriptor, each passed through the target mapper. A
     * supertype whose classifier is not a class is skipped, and a class the mapper returns null
     * for is kept as it is.
     */
    @Override
    public final Iterable getNeighbors(Object obj) {
        DescriptorMapper mapper = (DescriptorMapper) this.target;
        Collection supertypes = ((ClassDescriptor) obj).getTypeConstructor().getSupertypes();
        ArrayList arrayList = new ArrayList();
        for (KotlinType type : (Iterable<KotlinType>) supertypes) {
            ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
            ClassDescriptor mapped = null;
            ClassifierDescriptor original;
            if (classifier == null) {
                original = null;
            } else {
                // Mapping is applied to getOriginal of the classifier, not to the classifier
                // itself.
                original = classifier.getOriginal();
            }
            ClassDescriptor classDescriptor = null;
            if (original instanceof ClassDescriptor) {
                classDescriptor = (ClassDescriptor) original;
            }
            if (classDescriptor != null) {
                mapped = mapper.map(classDescriptor);
                if (mapped == null) {
                    mapped = classDescriptor;
                }
            }
            if (mapped != null) {
                arrayList.add(mapped);
            }
        }
        return arrayList;
    }

    /**
     * Builds a new provider on each call from the two values paired in the target holder.
     */
    @Override
    public final Object provide() {
        DependencyHolder holder = (DependencyHolder) this.target;
        return new ItemBindingProvider((ItemSource) holder.first, (ItemBinding3) holder.second);
    }

    /**
     * Collects the upstream flow through an adapter. A COROUTINE_SUSPENDED result is passed up so
     * the caller suspends, and any other result is replaced by Unit.
     */
    @Override
    public final Object collect(SharingCommandCollector collector, Continuation continuation) {
        Object result = ((UpstreamFlow) this.target).collect(new CollectorAdapter(collector, 0), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Resolves a reflected Java class to a descriptor. Nested classes go recursively through the
     * inner scope of their declaring class, and top-level ones through the first package fragment
     * for the parent package name.
     */
    public final ClassDescriptor resolveClass(JavaClass javaClass) {
        ClassifierDescriptor classifier;
        FqName fqName = javaClass.getFqName();
        if (fqName != null && ClassOrigin.SOURCE == null) {
            return null;
        }
        Class declaringClass = javaClass.klass.getDeclaringClass();
        JavaClass outerClass;
        if (declaringClass != null) {
            outerClass = new JavaClass(declaringClass);
        } else {
            outerClass = null;
        }
        if (outerClass != null) {
            // Recursion follows declaring classes outward, and an unresolved outer class makes the
            // whole lookup return null.
            ClassDescriptor outerDescriptor = resolveClass(outerClass);
            MemberScope scope = outerDescriptor == null ? null : outerDescriptor.getInnerClassesScope();
            if (scope != null) {
                classifier = scope.getContributedClassifier(javaClass.getName(), LookupSource.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }
            if (classifier instanceof ClassDescriptor) {
                return (ClassDescriptor) classifier;
            }
            return null;
        }
        // A top-level class with no name, or whose package yields no fragment, resolves to null.
        if (fqName != null) {
            PackageFragmentProvider provider = (PackageFragmentProvider) this.target;
            PackageFragment packageFragment = (PackageFragment) FirstElementFinder.firstOrNull(CollectionUtil.wrap(provider.getPackageFragments(fqName.parent())));
            if (packageFragment == null) {
                return null;
            }
            JavaPackageScope javaScope = packageFragment.memberScope.javaScope;
            return javaScope.findClassifier(javaClass.getName(), javaClass);
        }
        return null;
    }

    /**
     * General constructor that pairs any kind with its target; the caller must match the target
     * type to the methods it will call.
     */
    public MultiHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 7 leaves target null, and every other kind fetches SmallDisplaySizeQuirk from the
     * current quirk set.
     */
    public MultiHandler(int i) {
        this.kind = i;
        switch (i) {
            case 7:
                return;
            default:
                QuirkSet quirks = ServiceLocator2.QUIRKS;
                this.target = (SmallDisplaySizeQuirk) ServiceLocator2.current().get(SmallDisplaySizeQuirk.class);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
