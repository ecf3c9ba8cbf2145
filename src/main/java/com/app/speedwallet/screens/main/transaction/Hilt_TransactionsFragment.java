/*
 * Base class for the transactions fragment that attaches a Hilt fragment component to a
 * BaseFragment and injects it. Both onAttach overloads build a context wrapper once and then call
 * inject, which obtains the component from a lazily created FragmentComponentManager and passes
 * the fragment to TransactionsFragment_GeneratedInjector. getContext returns that wrapper instead
 * of the host context, and onGetLayoutInflater clones the inflater onto a fresh wrapper, so views
 * inflated by this fragment see the component-aware context.
 */
package com.app.speedwallet.screens.main.transaction;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.flag.FragmentContextFlags;

import com.app.speedwallet.screens.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import transactions.TransactionsFragment_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TransactionsFragment extends BaseFragment
        implements GeneratedComponentManager {
    /**
     * Stays null until the first attach or getContext call builds it, and is reused from then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read once, when the wrapper is built, and decides whether getContext still answers while the
     * fragment has no host context.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile because getComponentManager checks it before taking componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(@NonNull final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper localContextWrapper = contextWrapper;
        // A wrapper already tied to a different activity makes checkState throw
        // IllegalStateException, which happens when a fragment instance is attached to a new
        // activity.
        Preconditions.checkState(localContextWrapper == null || FragmentComponentManager.findActivity(localContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        ensureContext();
        // The injected flag makes this safe even if both overloads run for the same attach.
        inject();
    }

    private void ensureContext() {
        // Built only once. disableGetContextFix is read from the same host context at that moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentContextFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public Context getContext() {
        // A detached fragment reports no context unless disableGetContextFix is set
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // If neither case returned null, the wrapper is built on demand, so a first call made
        // before onAttach still gets a context.
        ensureContext();
        return contextWrapper;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the current base inflater anew and does not reuse contextWrapper.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @NonNull
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check under the lock lets only one thread create the
                    // manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The component must implement TransactionsFragment_GeneratedInjector, or
            // ClassCastException is thrown.
            TransactionsFragment_GeneratedInjector injector =
                    ((TransactionsFragment_GeneratedInjector) (generatedComponent()));
            injector.inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final @NonNull Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public @NonNull ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's fragment factory with the superclass default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
