package com.selsanex.ui.activities.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ActivityComponentHolder;
import unnamed.ActivityContextListener;
import unnamed.ComponentOwner;
import unnamed.HiltDelegate;
import unnamed.ViewModelFactory;

public abstract class Hilt_MainActivity extends AppCompatActivity implements ComponentOwner {

    /**
     * Volatile so that a thread skipping the lock still sees a fully built holder.
     */
    public volatile ActivityComponentHolder componentManagerCache;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        super();
        // Injection is deferred until the context becomes available.
        this.addOnContextAvailableListener(new ActivityContextListener((MainActivity) this, 3));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentHolder getComponentManager() {
        // Double-checked: the lock is taken only while the cache is empty, and at most one holder
        // is ever built.
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentHolder(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches after the superclass has created the activity.
        getComponentManager().attachActivity();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches only after the superclass teardown has finished.
        getComponentManager().detachActivity();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory rather than replacing it.
        return HiltDelegate.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
