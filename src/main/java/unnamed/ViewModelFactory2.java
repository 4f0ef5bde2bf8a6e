/*
 * Creates view models for one of three setups picked by kind, with payload holding that setup's
 * input. Kind 0 reads a component entry point through payload as a Context and returns a holder
 * built from it and the creation extras. Kind 1 fills a ListBinding's state handle, builds a
 * string-keyed provider map, and either calls the provider found by class name or passes an
 * assisted factory to the creation callback from the extras, then registers a release hook with
 * the new model. Any other kind searches payload as an initializer array for an entry whose type
 * matches the requested class.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.util.Arrays;

public final class ViewModelFactory2 implements ViewModelFactory {
    /**
     * Picks the branch in create: 0, 1, or any other value for the initializer search; payload
     * must match that choice or the casts in create fail.
     */
    public final int kind;
    /**
     * A Context for kind 0, a ListBinding for kind 1, an InitializerEntry array otherwise.
     */
    public final Object payload;

    public ViewModelFactory2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final BaseViewModel create(Class viewModelClass, ExtrasBundle creationExtras) {
        int kind = this.kind;
        int index = 0;
        BaseViewModel viewModel = null;
        switch (kind) {
            case 0:
                // Kind 0 ignores viewModelClass and returns a RetainedComponentHolder whatever
                // class is requested.
                ExtrasHandle handle = new ExtrasHandle(creationExtras);
                AppServiceModule appService = ((AppServiceModule)(ComponentEntryPoint)EntryPointLookup.fromContext((Context)this.payload, ComponentEntryPoint.class)).self;
                RetainedComponent component = new RetainedComponent(appService);
                return new RetainedComponentHolder(component, handle);
            case 1:
                // Created before the model exists; its release method becomes the closeable
                // registered after creation.
                LifecycleResource resource = new LifecycleResource();
                ListBinding binding = (ListBinding)this.payload;
                // Must be set before ObjectSlots is built, because the constructor reads
                // binding.stateHandle.
                binding.stateHandle = StateHandles.fromExtras(creationExtras);
                Class<ViewModelMapsEntryPoint> assistedClass = ViewModelMapsEntryPoint.class;
                ObjectSlots objectSlots = new ObjectSlots((AppServiceModule)binding.appService, (RetainedComponent)binding.retainedComponent, (StateHandle)binding.stateHandle);
                ObjectSlots slots = (ObjectSlots)(ViewModelMapsEntryPoint)EntryPointCast.of(assistedClass, objectSlots);
                slots.getClass();
                // Keyed provider map: 53 entries, stored as key/value pairs
                MapBuilder builder = new MapBuilder(4, false);
                // Presized for the puts that follow, keys and values interleaved, with size
                // starting at zero; keep the number of puts and this length in step.
                builder.entries = new Object[106];
                builder.size = 0;
                builder.put("c0", slots.slot0);
                builder.put("bo", slots.slot1);
                builder.put("so", slots.slot2);
                builder.put("v00", slots.slot3);
                builder.put("x10", slots.slot4);
                builder.put("f30", slots.slot5);
                builder.put("b70", slots.slot6);
                builder.put("oo0", slots.slot7);
                builder.put("ns0", slots.slot8);
                builder.put("et0", slots.slot9);
                builder.put("bu0", slots.slot10);
                builder.put("ne1", slots.slot11);
                builder.put("nu1", slots.slot12);
                builder.put("o62", slots.slot13);
                builder.put("l82", slots.slot14);
                builder.put("wc2", slots.slot15);
                builder.put("zc2", slots.slot16);
                builder.put("od2", slots.slot17);
                builder.put("bg2", slots.slot18);
                builder.put("ap2", slots.slot19);
                builder.put("dp2", slots.slot20);
                builder.put("p53", slots.slot21);
                builder.put("v44", slots.slot22);
                builder.put("o54", slots.slot23);
                builder.put("w54", slots.slot24);
                builder.put("mb4", slots.slot25);
                builder.put("cd4", slots.slot26);
                builder.put("xd4", slots.slot27);
                builder.put("wf4", slots.slot28);
                builder.put("th4", slots.slot29);
                builder.put("gi4", slots.slot30);
                builder.put("nm4", slots.slot31);
                builder.put("fw4", slots.slot32);
                builder.put("f25", slots.slot33);
                builder.put("c45", slots.slot34);
                builder.put("o75", slots.slot35);
                builder.put("dm5", slots.slot36);
                builder.put("gu5", slots.slot37);
                builder.put("d06", slots.slot38);
                builder.put("w56", slots.slot39);
                builder.put("ng6", slots.slot40);
                builder.put("ai6", slots.slot41);
                builder.put("ml6", slots.slot42);
                builder.put("sn6", slots.slot43);
                builder.put("nt6", slots.slot44);
                builder.put("au6", slots.slot45);
                builder.put("iw6", slots.slot46);
                builder.put("o37", slots.slot47);
                builder.put("kn7", slots.slot48);
                builder.put("zs7", slots.slot49);
                builder.put("bx7", slots.slot50);
                builder.put("l68", slots.slot51);
                builder.put("a78", slots.slot52);
                // Lookup uses the class's binary name; an unknown class gives null, which is
                // checked only after the assisted-factory lookup.
                InstanceProvider provider = (InstanceProvider)builder.build().get(viewModelClass.getName());
                ExtrasKey key = CallbackKeys.creationCallback;
                // An absent key gives null, meaning the caller supplied no creation callback.
                Consumer creationCallback = (Consumer)creationExtras.values.get(key);
                ((ViewModelMapsEntryPoint)EntryPointCast.of(ViewModelMapsEntryPoint.class, objectSlots)).getClass();
                // A non-null entry marks the class as assisted, which sends creation through the
                // callback instead of the provider.
                Object assistedFactory = SharedMaps.assistedFactories.get(viewModelClass);
                // The four checks keep the two paths exclusive: a plain class needs a provider and
                // no callback, an assisted class needs a callback and no provider.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        ErrorUtils.fail("Found creation callback but class ", viewModelClass.getName(), " does not have an assisted factory specified in @HiltViewModel.");
                        // viewModel is still null here, so null is returned if the fail call
                        // returns normally.
                        return viewModel;
                    }
                    if (provider == null) {
                        ErrorUtils.fail("Expected the @HiltViewModel-annotated class ", viewModelClass.getName(), " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        return viewModel;
                    }
                    // Plain path: for example, a class found only in the provider map is built by
                    // provider.get().
                    viewModel = (BaseViewModel)provider.get();
                } else {
                    if (provider != null) {
                        ThrowHelper.fail("Found the @HiltViewModel-annotated class ", viewModelClass.getName(), " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                        return viewModel;
                    }
                    if (creationCallback == null) {
                        ErrorUtils.fail("Found @HiltViewModel-annotated class ", viewModelClass.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        return viewModel;
                    }
                    // Assisted path: the callback receives the factory object and its result
                    // becomes the model.
                    viewModel = (BaseViewModel)creationCallback.apply(assistedFactory);
                }
                // The method reference binds this particular resource, so closing it later calls
                // release on it.
                Closeable closeable = resource::release;
                // Throws NullPointerException if the provider or callback produced null, before
                // any registration.
                viewModel.getClass();
                // Close immediately if the registry is already closed, otherwise keep for later
                CloseableRegistry registry = viewModel.closeableRegistry;
                // A model with no registry skips this step, so the resource is neither stored nor
                // closed.
                if (registry != null) {
                    if (registry.isClosed) {
                        CloseableRegistry.closeQuietly(closeable);
                    } else {
                        // Adds under registry.mutex; the isClosed test above runs before that lock
                        // is taken.
                        synchronized (registry.mutex) {
                            registry.closeableSet.add(closeable);
                        }
                    }
                }
                return viewModel;
            default:
                // Wraps the requested class in a descriptor so it can be compared with each
                // entry's type rather than matched by name.
                TypeDescriptor descriptor = ReflectionSupport.PLATFORM.newProvider(viewModelClass);
                InitializerEntry[] initializers = (InitializerEntry[])this.payload;
                // The search runs over a copy, so the payload array is only read.
                InitializerEntry[] copy = Arrays.copyOf(initializers, initializers.length);
                int length = copy.length;
                InitializerEntry initializer;
                // Linear search for the first match: with entry types A, B, A and a request for A,
                // index 0 wins and the later A is ignored; no match leaves initializer null.
                while (true) {
                    if (index >= length) {
                        initializer = null;
                        break;
                    }
                    initializer = copy[index];
                    if (ArgumentChecks.areEqual(initializer.type, descriptor)) {
                        break;
                    }
                    index++;
                }
                BaseViewModel created;
                if (initializer != null) {
                    // The matching entry's factory receives the full creation extras.
                    created = (BaseViewModel)initializer.factory.apply(creationExtras);
                } else {
                    created = null;
                }
                // A missing entry and a factory that returns null both end in the same failure
                // call.
                if (created != null) {
                    viewModel = created;
                } else {
                    ErrorSupport.fail("No initializer set for given class ", descriptor.getName());
                }
                // Null when ErrorSupport.fail returns normally.
                return viewModel;
        }
    }
}
