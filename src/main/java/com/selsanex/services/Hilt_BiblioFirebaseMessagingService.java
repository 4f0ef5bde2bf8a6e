package com.selsanex.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Injects the messaging service from the application's service component when it is created.
 */
public abstract class Hilt_BiblioFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {

    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    protected void inject() {
        // Fields are filled only on the first call.
        if (!injected) {
            injected = true;
            ((BiblioFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectBiblioFirebaseMessagingService((BiblioFirebaseMessagingService) this);
        }
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked: at most one manager is ever built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
