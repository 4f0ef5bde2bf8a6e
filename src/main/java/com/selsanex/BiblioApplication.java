package com.selsanex;

import android.app.Application;

import com.bc.analytics.di.modules.AnalyticsManagerModule;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import standin.MessagingToken;
import standin.RemoteConfigFetch;
import unnamed.ActivityTracker;
import unnamed.AppServiceModule;
import unnamed.ContextHolder;
import unnamed.FeatureFlagFetchListener;
import unnamed.ForegroundTracker;
import unnamed.SecureLibraryCardRepository;
import unnamed.SharedPreferenceStorage;

public final class BiblioApplication extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;

    public FirebaseRemoteConfig firebaseRemoteConfig;
    public SecureLibraryCardRepository secureLibraryCardRepository;
    public SharedPreferenceStorage sessionStore;

    /**
     * The holder exists from construction, so generatedComponent() works before onCreate has run.
     */
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(
            () -> new AppServiceModule(new AnalyticsManagerModule(), new ContextHolder(this)));

    public final CoroutineScope applicationScope;

    public BiblioApplication() {
        CompletableJob job = JobKt.Job(null);
        // Reading the holder initialises the dispatchers before the scope is built.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Every coroutine launched in applicationScope shares this job and starts on the main
        // dispatcher.
        applicationScope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
    }

    @Override
    public final Object generatedComponent() {
        return componentHolder.generatedComponent();
    }

    public final void inject() {
        // Fields are filled only on the first call, so a repeated inject() keeps the instances it
        // already has.
        if (!injected) {
            injected = true;
            AppServiceModule component = (AppServiceModule) componentHolder.generatedComponent();
            firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            secureLibraryCardRepository = (SecureLibraryCardRepository) component.librarySourceProvider.get();
            sessionStore = (SharedPreferenceStorage) component.userSessionProvider.get();
        }
        // The superclass onCreate runs only after the fields are set, so anything it triggers can
        // read them.
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        // Firebase's own content provider starts it before this on a device; a host that creates
        // no content providers (Robolectric) leaves it to this call, which otherwise returns the
        // app already started.
        FirebaseApp.initializeApp(this);
        // ML Kit's content provider likewise (its images and scanners need its context).
        MlKitContext.initializeIfNeeded(this);
        // Must run first, because the fetch below dereferences firebaseRemoteConfig, which is null
        // until injected.
        inject();
        registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE);
        registerActivityLifecycleCallbacks(ForegroundTracker.INSTANCE);

        // The fetch is the stand-in's (stubs/android): Google's servers are not asked; the flags
        // are those the run sets (-Dremote.config), the rest keep Remote Config's defaults. The
        // completion listener runs on the main thread.
        RemoteConfigFetch.fetch(firebaseRemoteConfig)
                .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new FeatureFlagFetchListener(firebaseRemoteConfig));

        BuildersKt.launch(
                applicationScope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                // Cards stored with readable credentials by an earlier version are encrypted.
                (scope, continuation) -> secureLibraryCardRepository.encodeLegacyCards(continuation)
        );

        // The token comes from the stand-in for Firebase Messaging's token request (stubs/android).
        Task<String> tokenTask = MessagingToken.getToken();
        // The result listener is delivered on the main callback executor.
        tokenTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, token -> {
            sessionStore.setPushNotificationToken(token);
        });
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
