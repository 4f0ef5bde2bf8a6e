package com.selsanex.ui.activities.appswitcher;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ComponentOwner;
import unnamed.HiltDelegate;
import unnamed.ViewModelFactory;

/**
 * Keeps no component holder, unlike the other activities here.
 */
public abstract class Hilt_AppSwitcherActivity extends AppCompatActivity implements ComponentOwner {

    // Always fails with a NullPointerException.
    @Override
    public final Object generatedComponent() {
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        throw null;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory rather than replacing it.
        return HiltDelegate.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
