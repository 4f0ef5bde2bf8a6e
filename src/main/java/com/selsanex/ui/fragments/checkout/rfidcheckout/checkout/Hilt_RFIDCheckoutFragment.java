/*
 * Ties RFIDCheckoutFragment to Hilt's fragment component, on top of BaseDialogFragment. On attach
 * the host context is wrapped and the fields injected, both only on the first call; getContext and
 * onGetLayoutInflater return wrapped contexts so inflated views can reach the fragment's
 * component. generatedComponent draws on one lazily made component manager, and the ViewModel
 * factory is routed through Hilt's fragment factory.
 */
package com.selsanex.ui.fragments.checkout.rfidcheckout.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.BaseDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RFIDCheckoutFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * The fragment's context, wrapped so that views inflated with it reach this fragment's
     * component.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects being attached again to another activity, since the wrapper already built and
        // the fields already injected come from the first.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Context overload does not check for a different activity; an existing wrapper stays
        // in use.
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext is the unwrapped host context; wrapping it once gives every later
            // caller the same wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before the fragment is attached there is no context to wrap.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built on every call, around the inflater the superclass returns.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The casts need this object to be an RFIDCheckoutFragment and the component to implement
     * RFIDCheckoutFragment_GeneratedInjector, or ClassCastException is thrown.
     */
    public void inject() {
        // Fields are filled only on the first call.
        if (!injected) {
            // Marked before injecting, so a call made during injection returns without injecting
            // again.
            injected = true;
            ((RFIDCheckoutFragment_GeneratedInjector) generatedComponent()).injectRFIDCheckoutFragment((RFIDCheckoutFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked: at most one manager is ever built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory rather than replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
