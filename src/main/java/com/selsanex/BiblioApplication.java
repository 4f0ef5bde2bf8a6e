package com.selsanex;

import android.app.Application;

import com.google.firebase.messaging.FirebaseMessaging;

import unnamed.ActionDispatcher;
import unnamed.AppComponent;
import unnamed.AppCoroutineScope;
import unnamed.AppRepository;
import unnamed.CallbackExecutors;
import unnamed.ComponentHolder;
import unnamed.ComponentOwner;
import unnamed.CoroutineContextFactory;
import unnamed.CoroutineJob;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.DefaultDispatcher;
import unnamed.DispatcherHolder;
import unnamed.DispatcherProvider;
import unnamed.FeatureFlagFetchListener;
import unnamed.FeatureFlags;
import unnamed.FeatureFlagsFactory;
import unnamed.FirebaseProvider;
import unnamed.JobFactory;
import unnamed.LibraryCoroutine;
import unnamed.LifecycleCallbacks;
import unnamed.MultiHandler;
import unnamed.PipelineTask;
import unnamed.ResultListener;
import unnamed.TaskSource;
import unnamed.UserSession;

public final class BiblioApplication extends Application implements ComponentOwner {
    public boolean injected = false;

    public FeatureFlags firebaseRemoteConfig;
    public AppRepository appRepository;
    public UserSession sessionStore;

    /**
     * The holder exists from construction, so generatedComponent() works before onCreate has run.
     */
    public final ComponentHolder componentHolder = new ComponentHolder(new MultiHandler(17, this));

    public final AppCoroutineScope applicationScope;

    public BiblioApplication() {
        CoroutineJob job = JobFactory.newJob();
        // Reading the holder initialises the dispatchers before the scope is built.
        DefaultDispatcher dispatcher = DispatcherHolder.dispatcher;
        // Every coroutine launched in applicationScope shares this job and starts on the main
        // dispatcher.
        applicationScope = CoroutineScopeFactory.create(CoroutineContextFactory.combine(job, DispatcherProvider.main));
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
            AppComponent component = (AppComponent) componentHolder.generatedComponent();
            firebaseRemoteConfig = FeatureFlagsFactory.getInstance();
            appRepository = (AppRepository) component.appRepositoryProvider.get();
            sessionStore = (UserSession) component.sessionStoreProvider.get();
        }
        // The superclass onCreate runs only after the fields are set, so anything it triggers can
        // read them.
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        // Must run first, because the fetch below dereferences firebaseRemoteConfig, which is null
        // until injected.
        inject();
        registerActivityLifecycleCallbacks(LifecycleCallbacks.activityTracker);
        registerActivityLifecycleCallbacks(LifecycleCallbacks.sessionTracker);

        // The completion listener runs on the config's own executor, not the caller's thread.
        firebaseRemoteConfig.fetch()
                .whenComplete(firebaseRemoteConfig.executor, new FeatureFlagFetchListener(firebaseRemoteConfig));

        CoroutineLauncher.launch(
                applicationScope,
                null,
                null, new LibraryCoroutine(this, null, 0),
                3
        );

        FirebaseMessaging instance;
        // Taken under the class lock so that concurrent callers see a single messaging instance.
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(FirebaseProvider.getDefault());
        }
        TaskSource tokenSource = new TaskSource();
        // The work is queued rather than run inline; its outcome arrives only through tokenSource.
        instance.f.execute(new PipelineTask(29, instance, tokenSource));
        // The result listener is delivered on the main callback executor.
        tokenSource.task
                .addListener(CallbackExecutors.main, new ResultListener(4, new ActionDispatcher(7, this)));
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
