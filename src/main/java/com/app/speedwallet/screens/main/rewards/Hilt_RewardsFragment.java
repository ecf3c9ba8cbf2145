package com.app.speedwallet.screens.main.rewards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.flag.a_2;

import com.app.speedwallet.screens.base.BaseFragment;

import g6.f_2;

import i6.b_2;
import i6.c;
import i6.d;

import rewards.RewardsFragmentInjector;

/**
 * Base for RewardsFragment. It wraps the attach context once and injects the fragment's
 * dependencies on the first attach.
 */
public abstract class Hilt_RewardsFragment extends BaseFragment implements b_2 {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked null test in componentManager() never sees a half-built
     * object.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void initializeComponentContext() {
        // The first wrap is kept for the fragment's whole life and is never cleared on detach.
        if (componentContext == null) {
            componentContext = f_2.c(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    @Override
    public final Object b() {
        return componentManager().b();
    }

    // Returns null while detached unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f6.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(f_2.d(layoutInflater, this));
    }

    public void inject() {
        // Both onAttach overloads call this. The flag is set first, so only the first call
        // injects.
        if (!injected) {
            injected = true;
            ((RewardsFragmentInjector) b()).injectRewardsFragment((RewardsFragment) d.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext so it still holds the context from any earlier
        // attach. A new activity must be the one wrapped there.
        ContextWrapper view = componentContext;
        c.c(view == null || f_2.e(view) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
