/*
 * Supplies dependency-graph objects by number: group picks how owner is cast, and caseIndex picks
 * what get builds. Most cases construct a fresh object on every call from the module's context and
 * from values read through the module's other provider fields. Each of those providers is called
 * once per use, so the repository in case 3 reads userSessionProvider twice. Instances reached
 * through getInstance come from those libraries.
 */
package unnamed;

import android.util.Log;
import android.webkit.CookieManager;

import com.bc.analytics.AnalyticsManager;
import com.bc.analytics.helpers.AnalyticsEngine;
import com.bc.analytics.helpers.AnalyticsEngineImpl_Factory;
import com.bc.analytics.helpers.GA4KeysImpl_Factory;
import com.bc.analytics.helpers.GA4MPClient;
import com.bc.analytics.helpers.GA4MPClientImpl_Factory;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ModuleProvider implements Provider<Object> {

    public final int group;
    public final Object owner;
    public final int caseIndex;

    /**
     * The argument order is caseIndex, group, owner, which differs from the field order.
     */
    public ModuleProvider(int caseIndex, int group, Object owner) {
        this.group = group;
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object get() {

        // Group 0 reads owner as an AppServiceModule, and a mismatched owner fails with
        // ClassCastException at the cast.
        switch (this.group) {
            case 0:
                AppServiceModule module = (AppServiceModule) this.owner;

                // Valid indices in this group are 0 to 9, but 5. Each case returns or throws, so control
                // never reaches the outer default.
                switch (this.caseIndex) {
                    case 0: {
                        // The secure card repository over the card database; one instance for the app.
                        return new SecureLibraryCardRepository(module.buildCardsDatabase().libraryCardDao());
                    }
                    // A new preference store over the module's context on each call.
                    case 1: {
                        Object properties = SharedPreferenceStorage.PROPERTIES;
                        return new SharedPreferenceStorage(module.contextHolder.context);
                    }
                    // The feature gate reads the session store from userSessionProvider, so that
                    // provider must produce a SharedPreferenceStorage.
                    case 2:
                        return new LibraryFeatureGate(
                                (SharedPreferenceStorage) module.userSessionProvider.get(),
                                module.contextHolder.context,
                                FirebaseRemoteConfig.getInstance());
                    // Builds the login client and the credential store before looking up cookies.
                    // The card store wraps the secure repository from librarySourceProvider.
                    case 3: {
                        CardStore taggedHolder = new CardStore((SecureLibraryCardRepository) module.librarySourceProvider.get());
                        SharedPreferenceStorage storage = (SharedPreferenceStorage) module.userSessionProvider.get();
                        CredentialStore httpSettings = module.provideCredentialStore();
                        CookieManager cookieManager = null;
                        LoginInteractor networkClient = new LoginInteractor(
                                module.buildHttpClient(),
                                module.provideApiService(),
                                (SharedPreferenceStorage) module.userSessionProvider.get(),
                                module.provideRequestConfig());
                        // CookieManager.getInstance can throw when no WebView is present. Catching
                        // it lets the repository be built with a null cookieManager, instead of
                        // the whole graph failing.
                        try {
                            cookieManager = CookieManager.getInstance();
                        } catch (Throwable e) {
                            Log.e("NetworkModule", "Android System WebView unavailable; cookie store disabled", e);
                        }
                        return new LibraryCardRepository(
                                taggedHolder,
                                storage,
                                httpSettings,
                                networkClient,
                                cookieManager,
                                (FeatureFlagProvider) module.featureFlagProvider.get(),
                                module.provideLoginInteractor(),
                                (ContextHolder) module.contextHolderProvider.get()
                        );
                    }
                    case 4:
                        return new ContextHolder(module.contextHolder.context);
                    case 6:
                        // The performance source: Firebase Performance, whose traces
                        // PerformanceManager records.
                        return FirebasePerformance.getInstance();
                    case 7:
                        // The manager takes its engine from analyticsEngineProvider. The engine in
                        // case 8 takes its client from ga4ClientProvider, and case 9 builds that
                        // client from the analytics service and flag-based keys.
                        return new AnalyticsManager(
                                (AnalyticsEngine) module.analyticsEngineProvider.get());
                    case 8:
                        return AnalyticsEngineImpl_Factory.newInstance(
                                (GA4MPClient) module.ga4ClientProvider.get());
                    case 9:
                        return GA4MPClientImpl_Factory.newInstance(
                                module.analyticsModule.provideAnalyticsService(),
                                GA4KeysImpl_Factory.newInstance((FeatureFlagProvider) module.featureFlagProvider.get()));
                    default:
                        throw new AssertionError(this.caseIndex);
                }
            default:
                // The camera pipeline's providers were merged in here; they stand in
                // CameraModuleProvider, out of the build.
                throw new AssertionError(this.group);
        }
    }
}
