/*
 * Builds the camera pipeline's parts on demand: each instance pairs a scope with a case number,
 * and get() runs that number's case, pulling the part's dependencies from the scope's other
 * providers and its settings payload. The parts include the thread pools, coroutine scopes and
 * dispatchers (case 5), the backend registry with its built-in default backend (cases 3 and 4),
 * the device index, the open handler, the session and the camera setup holder (case 10). Many
 * cases read the scope's threads, component registry and dispatcher config providers. Case 5 also
 * registers its executors and scopes in that component registry. The scope's providers and config
 * payload must be set before get() is called.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.hardware.camera2.CameraManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * The camera pipeline's (CameraX camera-pipe) providers, once merged into ModuleProvider as its
 * group other than 0. The owner is the pipeline's ProviderScope.
 */
public final class CameraModuleProvider {
    /**
     * Held untyped and cast to ProviderScope on every get(), so any other owner fails there with a
     * ClassCastException.
     */
    public final Object owner;
    /**
     * Chooses the branch of get(); 0 to 23 are handled and any other value ends in an
     * AssertionError carrying the number.
     */
    public final int caseIndex;

    public CameraModuleProvider(int caseIndex, Object owner) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    /**
     * Each call runs the chosen case again, so a case that constructs an object returns a new one
     * per call.
     */
    public final Object get() {
        switch (1) {
            default:
                ProviderScope scope = (ProviderScope) this.owner;
                switch (this.caseIndex) {
                    case 0:
                        return new ComponentRegistry(
                                (DispatcherConfig) ((Provider2) scope.dispatcherConfigProvider).get());
                    case 1:
                        return new EmptyProvider(null);
                    case 2:
                        return new BackendHolder(
                                (CameraBackendRegistry) ((Provider2) scope.backendRegistryProvider).get());
                    case 3: {
                        // The settings come straight from the scope's config payload rather than
                        // through a provider, so they must already be set.
                        CameraPipeSettings pipeSettings = (CameraPipeSettings) ((PayloadHolder) scope.configHolder).payload;
                        ModuleProvider defaultBackendProvider = (ModuleProvider) scope.defaultBackendProvider;
                        Context context = scope.getContext();
                        CameraThreads threads = (CameraThreads) ((Provider2) scope.threadsProvider).get();
                        ComponentRegistry registry = (ComponentRegistry) ((Provider2) scope.componentRegistryProvider).get();
                        Map backends = pipeSettings.backendSettings.cameraBackends;
                        DefaultCameraBackend defaultBackend;
                        // The trace section covers only the default backend's creation; endSection
                        // sits in finally so the section is closed even when the provider throws.
                        try {
                            Trace.beginSection("Initialize defaultCameraBackend");
                            defaultBackend = (DefaultCameraBackend) defaultBackendProvider.get();
                        } finally {
                            Trace.endSection();
                        }
                        // The built-in id must not be among the configured backends: when absent
                        // it is added, mapped to a factory that hands out the default backend;
                        // when present the config is rejected below.
                        if (!backends.containsKey(new BackendId("CXCP-Camera2"))) {
                            BackendId backendId = new BackendId("CXCP-Camera2");
                            FixedBackendFactory backendFactory = new FixedBackendFactory(defaultBackend);
                            Map allBackends;
                            // With no configured backends an immutable single-entry map is enough;
                            // otherwise a LinkedHashMap copy keeps the configured order and puts
                            // the built-in id last, so a configured {A} becomes {A, CXCP-Camera2}.
                            if (backends.isEmpty()) {
                                allBackends = Collections.singletonMap(backendId, backendFactory);
                            } else {
                                LinkedHashMap merged = new LinkedHashMap(backends);
                                merged.put(backendId, backendFactory);
                                allBackends = merged;
                            }
                            // The registry is built from the built-in id, the merged map, the
                            // context, the threads and the component registry.
                            if (allBackends.containsKey(new BackendId("CXCP-Camera2"))) {
                                return new CameraBackendRegistry("CXCP-Camera2", allBackends, context, threads, registry);
                            }
                            // Reports the missing id together with the available keys; the null
                            // below is reached only if the report returns.
                            ErrorUtils.fail(new StringBuilder("Failed to find ").append((Object) BackendId.describe("CXCP-Camera2")),
                                    " in the list of available CameraPipe backends! Available values are ",
                                    allBackends.keySet());
                            return null;
                        }
                        // The message steers a caller who listed the built-in id toward the
                        // internalBackend field; null is returned only if reject returns.
                        ArgumentErrors.reject("CameraBackendConfig#cameraBackends should not contain a backend with ",
                                BackendId.describe("CXCP-Camera2"),
                                ". Use CameraBackendConfig#internalBackend field instead.");
                        return null;
                    }
                    case 4:
                        // Threads, device index, open handler and state monitor come from the
                        // scope's providers, while the MultiHandler and the context are made or
                        // read fresh.
                        return new DefaultCameraBackend(
                                (CameraThreads) ((Provider2) scope.threadsProvider).get(),
                                (CameraDeviceIndex) ((Provider2) scope.deviceIndexProvider).get(),
                                (CameraOpenHandler) ((Provider2) scope.openHandlerProvider).get(),
                                (CameraStateMonitor) ((Provider2) scope.stateMonitorProvider).get(),
                                new MultiHandler(1, scope),
                                scope.getContext());
                    case 5: {
                        // Builds three scheduled pools (IO, background and main), wraps each in a
                        // dispatcher, and returns them in one CameraThreads together with two
                        // coroutine scopes.
                        ExecutorSettings settings = (ExecutorSettings) scope.executorSettings;
                        ComponentRegistry componentRegistry = (ComponentRegistry) ((Provider2) scope.componentRegistryProvider).get();
                        DispatcherConfig dispatcherConfig = (DispatcherConfig) ((Provider2) scope.dispatcherConfigProvider).get();
                        // This priority serves the IO and background pools; the main pool uses
                        // settings.mainPriority instead.
                        int priority = settings.priority;

                        // These getClass() calls throw a NullPointerException for a null registry
                        // or config before any pool is created.
                        componentRegistry.getClass();
                        dispatcherConfig.getClass();
                        // Gathers the executors in creation order (IO, background, main) for the
                        // THREAD registration below.
                        ArrayList arrayList = new ArrayList();

                        ((ThreadFactoryProvider) settings.factory).getClass();

                        // The IO pool's threads are named with the prefix CXCP-IO- and the pool
                        // has 8 threads whatever the settings say.
                        ThreadFactory defaultFactory = ThreadPools.DEFAULT_FACTORY;
                        NamedThreadFactory ioFactory = ThreadPools.namedFactory(defaultFactory, "CXCP-IO-");
                        ScheduledExecutorService ioExecutor = ThreadPools.newExecutor(
                                new PriorityThreadFactory(priority, ioFactory), 8);
                        arrayList.add(ioExecutor);

                        ExecutorDispatcher ioDispatcher = ComposeImageHelper.createDispatcher(ioExecutor);
                        // Only the background and main pool sizes come from the settings (bgSize
                        // and mainSize).
                        NamedThreadFactory bgFactory = ThreadPools.namedFactory(defaultFactory, "CXCP-BG-");
                        ScheduledExecutorService bgExecutor = ThreadPools.newExecutor(
                                new PriorityThreadFactory(priority, bgFactory), settings.bgSize);
                        arrayList.add(bgExecutor);

                        ExecutorDispatcher bgDispatcher = ComposeImageHelper.createDispatcher(bgExecutor);
                        // The main pool's threads take the shorter prefix CXCP-.
                        NamedThreadFactory mainFactory = ThreadPools.namedFactory(defaultFactory, "CXCP-");
                        int mainPriority = settings.mainPriority;
                        ScheduledExecutorService mainService = ThreadPools.newExecutor(
                                new PriorityThreadFactory(mainPriority, mainFactory), settings.mainSize);
                        arrayList.add(mainService);

                        ExecutorDispatcher mainDispatcher = ComposeImageHelper.createDispatcher(mainService);

                        // Registers the list of all three executors with the component registry
                        // under THREAD.
                        componentRegistry.register(
                                ComponentKind.THREAD,
                                new ExecutorList(10, arrayList));

                        // Both executor providers share the settings and registry and differ only
                        // in their last argument, 0 or 1.
                        CameraExecutorProvider mainExecutor =
                                new CameraExecutorProvider(settings, componentRegistry, 0);
                        CameraExecutorProvider dispatchExecutor =
                                new CameraExecutorProvider(settings, componentRegistry, 1);

                        // The scopes are kept in ValueRef holders, and the SCOPE registration
                        // below takes these holders, filled before it is made.
                        ValueRef scopeHolder = new ValueRef();

                        ValueRef holderRef = new ValueRef();

                        // The main scope runs on the main pool's dispatcher and is named CXCP; the
                        // dispatch scope gets no dispatcher argument here and is named
                        // CXCP-Dispatch.
                        scopeHolder.value = ScopeFactory.createScope(FlowsBuilder
                                .create(new ConfigWrapper(dispatcherConfig), mainDispatcher)
                                .withName(new NameTag("CXCP")));

                        holderRef.value = ScopeFactory.createScope(FlowsBuilder
                                .create(new ConfigWrapper(dispatcherConfig), new NameTag("CXCP-Dispatch")));
                        componentRegistry.register(ComponentKind.SCOPE, new ScopeRegistration(
                                22,
                                scopeHolder,
                                holderRef));

                        // Reads the scopes back out of their holders for the CameraThreads
                        // constructor.
                        Scope2 scopeImpl = (Scope2) scopeHolder.value;
                        Scope2 holderScope = (Scope2) holderRef.value;

                        return new CameraThreads(
                                scopeImpl,
                                holderScope,
                                ioExecutor,
                                ioDispatcher,
                                bgExecutor,
                                bgDispatcher,
                                mainService,
                                mainDispatcher,
                                mainExecutor,
                                dispatchExecutor);
                    }
                    case 6:
                        // The source and job providers are passed as providers rather than their
                        // values, so the index resolves them itself.
                        return new CameraDeviceIndex(
                                (Provider2) scope.sourceProvider,
                                (CameraThreads) ((Provider2) scope.threadsProvider).get(),
                                scope.getContext(),
                                (PackageManager) ((Provider2) scope.packageManagerProvider).get(),
                                (CameraParams) ((Provider2) scope.paramsProvider).get(),
                                (Provider2) scope.jobProvider,
                                (ComponentRegistry) ((Provider2) scope.componentRegistryProvider).get(),
                                (DispatcherConfig) ((Provider2) scope.dispatcherConfigProvider).get());
                    case 7:
                        // Context.CAMERA_SERVICE, looked up afresh on each call.
                        return (CameraManager) scope.getContext().getSystemService("camera");
                    case 8:
                        return scope.getContext().getPackageManager();
                    case 9:
                        return new CameraParams();
                    case 10: {
                        Context ctx = scope.getContext();

                        // Returns a holder with an optional platform setup query and an optional
                        // Play Services one found through the app's manifest.
                        CameraSetupQuery playServicesSetup = null;
                        SetupCompatHolder holder = new SetupCompatHolder();

                        // The platform query is created only on API 35 and above; below that
                        // platformSetup keeps its initial value.
                        if (Build.VERSION.SDK_INT >= 35) {
                            holder.platformSetup = new CameraSetupQuery(ctx);
                        }

                        PackageInfo packageInfo = null;
                        try {
                            PackageManager pm = ctx.getPackageManager();

                            String pkgName = ctx.getPackageName();

                            // The flags ask for the package's services so that each service's
                            // meta-data can be read below.
                            packageInfo = pm.getPackageInfo(pkgName, 128 | PackageManager.GET_SERVICES);
                        } catch (PackageManager.NameNotFoundException nfe) {
                            // Without package info no Play Services implementation is looked up.
                        }
                        String impl = null;
                        // Scans every declared service's meta-data for the Play Services
                        // implementation key, keeping the first class name found.
                        if (packageInfo != null && packageInfo.services != null) {
                            ServiceInfo[] services = packageInfo.services;
                            int length = services.length;
                            for (int index = 0; index < length; index++) {
                                BaseBundle metaData = services[index].metaData;
                                if (metaData != null) {

                                    String settingImpl = metaData.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY");

                                    if (settingImpl != null) {
                                        if (impl == null) {
                                            impl = settingImpl;

                                        } else {
                                            ErrorUtils.warn("Multiple Play Services CameraDeviceSetupCompat implementations found in the manifest.");

                                            // A second declaration leaves no Play Services
                                            // implementation, while the holder and platformSetup
                                            // are still returned.
                                            impl = null;
                                            break;

                                        }

                                    }
                                }
                            }
                            if (impl != null) {
                                try {
                                    // The named class is loaded by reflection through its Context
                                    // constructor; any failure (missing class, no such
                                    // constructor, wrong type) becomes an IllegalStateException
                                    // thrown from get().
                                    playServicesSetup =
                                            (CameraSetupQuery) Class.forName(impl)
                                                    .getConstructor(Context.class)
                                                    .newInstance(ctx);

                                } catch (Exception e) {
                                    throw new IllegalStateException("Failed to instantiate Play Services CameraDeviceSetupCompat implementation", e);

                                }

                            }
                        }
                        // Stays null when package info is missing, no services are listed, or no
                        // service or more than one service declares the key.
                        holder.defaultSetup = playServicesSetup;

                        return holder;
                    }
                    case 11: {
                        Context context = scope.getContext();
                        CameraThreads threads = (CameraThreads) ((Provider2) scope.threadsProvider).get();
                        ResourceCache resourceCache = (ResourceCache) ((Provider2) scope.resourceCacheProvider).get();
                        CameraInteropSettings cameraInterop = ((CameraPipeSettings) ((PayloadHolder) scope.configHolder).payload).cameraInterop;
                        // The interop settings must be present in the config payload before the
                        // open handler is built.
                        NullChecks.requireProvided(cameraInterop);
                        return new CameraOpenHandler(
                                context,
                                threads,
                                resourceCache,
                                cameraInterop,
                                (ConfigStore) ((Provider2) scope.configStoreProvider).get());
                    }
                    case 12:
                        // Each call creates a new cache for the context.
                        return new ResourceCache(scope.getContext());
                    case 13:
                        return new ConfigStore();
                    case 14:
                        // The state monitor draws on the cache, session, events, params and
                        // threads providers.
                        return new CameraStateMonitor(
                                (ResourceCache) ((Provider2) scope.resourceCacheProvider).get(),
                                (CameraSession) ((Provider2) scope.sessionProvider).get(),
                                (CameraEvents) ((Provider2) scope.eventsProvider).get(),
                                (CameraParams) ((Provider2) scope.paramsProvider).get(),
                                (CameraThreads) ((Provider2) scope.threadsProvider).get());
                    case 15: {
                        Object sessionCompanion = CameraSession.Companion;
                        Object openerTag = CameraDeviceOpener.TAG;
                        Provider2 sourceProvider = (Provider2) scope.sourceProvider;
                        PayloadHolder configHolder = (PayloadHolder) scope.configHolder;
                        CameraThreads threads = (CameraThreads) ((Provider2) scope.threadsProvider).get();
                        // The device opener is built here for each session rather than taken from
                        // a provider.
                        CameraDeviceOpener deviceOpener = new CameraDeviceOpener(sourceProvider, threads);
                        CameraOpenHandler openHandler = (CameraOpenHandler) ((Provider2) scope.openHandlerProvider).get();
                        CameraParams params = (CameraParams) ((Provider2) scope.paramsProvider).get();
                        CameraBinder binder = (CameraBinder) ((Provider2) scope.binderProvider).get();
                        ConfigStore configStore = (ConfigStore) ((Provider2) scope.configStoreProvider).get();
                        // The metadata is read and checked once for the binding here and again
                        // below for the session itself.
                        GraphMetadata metadata = ((CameraPipeSettings) configHolder.payload).metadata;
                        NullChecks.requireProvided(metadata);
                        CameraThreads bindingThreads = (CameraThreads) ((Provider2) scope.threadsProvider).get();
                        ButtonBinding buttonBinding = new ButtonBinding(
                                deviceOpener, openHandler, params, binder, configStore, metadata, bindingThreads);
                        CameraParams sessionParams = (CameraParams) ((Provider2) scope.paramsProvider).get();
                        Provider2 itemSourceProvider = (Provider2) scope.sourceProvider;
                        CameraThreads itemThreads = (CameraThreads) ((Provider2) scope.threadsProvider).get();
                        DispatcherConfig dispatcherConfig = (DispatcherConfig) ((Provider2) scope.dispatcherConfigProvider).get();
                        // Takes the source provider as a provider, plus the threads and dispatcher
                        // config.
                        ItemBinding4 itemBinding = new ItemBinding4(itemSourceProvider, itemThreads, dispatcherConfig);
                        ConfigStore sessionConfigStore = (ConfigStore) ((Provider2) scope.configStoreProvider).get();
                        DeviceInfo deviceInfo = (DeviceInfo) ((Provider2) scope.deviceInfoProvider).get();
                        AudioRestrictionController audioRestriction =
                                (AudioRestrictionController) ((Provider2) scope.audioRestrictionProvider).get();
                        GraphMetadata sessionMetadata = ((CameraPipeSettings) configHolder.payload).metadata;
                        NullChecks.requireProvided(sessionMetadata);
                        CameraThreads sessionThreads = (CameraThreads) ((Provider2) scope.threadsProvider).get();
                        // The session gets the binding built above, params, item binding, config
                        // store, device info, audio restriction controller, metadata and threads.
                        return new CameraSession(
                                buttonBinding,
                                sessionParams,
                                itemBinding,
                                sessionConfigStore,
                                deviceInfo,
                                audioRestriction,
                                sessionMetadata,
                                sessionThreads);
                    }
                    case 16: {
                        Object binderDefault = CameraBinder.DEFAULT;
                        // The binder combines the open handler with the listener from the scope's
                        // listener provider.
                        return new CameraBinder(
                                (CameraOpenHandler) ((Provider2) scope.openHandlerProvider).get(),
                                (CameraListener) ((Provider2) scope.listenerProvider).get());
                    }
                    case 17:
                        // The payload's extras must be present, though the listener is then built
                        // without arguments.
                        NullChecks.requireProvided(((CameraPipeSettings) ((PayloadHolder) scope.configHolder).payload).extras);
                        return new CameraListener();
                    case 18:
                        // Context.DEVICE_POLICY_SERVICE, wrapped in a DeviceInfo.
                        return new DeviceInfo((DevicePolicyManager) scope.getContext().getSystemService("device_policy"));
                    case 19:
                        return new AudioRestrictionController(
                                (CameraThreads) ((Provider2) scope.threadsProvider).get(),
                                (ComponentRegistry) ((Provider2) scope.componentRegistryProvider).get(),
                                (DispatcherConfig) ((Provider2) scope.dispatcherConfigProvider).get());
                    case 20:
                        return new CameraEvents(
                                (CameraThreads) ((Provider2) scope.threadsProvider).get(),
                                (CameraBinder) ((Provider2) scope.binderProvider).get(),
                                (CameraSession) ((Provider2) scope.sessionProvider).get());
                    case 21:
                        // The context, threads and backend registry are fetched and their results
                        // discarded, so those providers run before a CameraTeardown is built with
                        // no arguments.
                        scope.getContext();
                        ((Provider2) scope.threadsProvider).get();
                        ((Provider2) scope.backendRegistryProvider).get();
                        return new CameraTeardown();
                    case 22:
                        return new CameraRegistry();

                    case 23:
                        return new CameraDefaults();
                    default:
                        // Reached for any case number outside 0 to 23.
                        throw new AssertionError(this.caseIndex);
                }
        }
    }
}
