/*
 * Connects AppSwitcherActivity to its dependency graph: the constructor has inject run once a
 * context is available, and inject asks the activity's component to fill the subclass's fields.
 * That component comes from one lazily built ActivityComponentManager, which onCreate and
 * onDestroy also use to set up and clear saved-state holders. The default view-model factory is
 * routed through DefaultViewModelFactories.
 */
package com.selsanex.ui.activities.appswitcher;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AppSwitcherActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Set once by getComponentManager; volatile so that a thread reading it without the lock sees
     * a fully built manager.
     */
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_AppSwitcherActivity() {
        super();
        this.addOnContextAvailableListener(context -> inject());
    }

    public void inject() {
        // Fields are filled only on the first call.
        if (!injected) {
            // The flag is set before injecting, so a repeated call made during injection does not
            // inject a second time.
            injected = true;
            ((AppSwitcherActivity_GeneratedInjector) generatedComponent()).injectAppSwitcherActivity((AppSwitcherActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /** Hilt's fragments find the activity's component through this. */
    @Override
    public final ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so that two threads racing past the first check
                // create only one manager.
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().initSavedStateHandleHolders();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
