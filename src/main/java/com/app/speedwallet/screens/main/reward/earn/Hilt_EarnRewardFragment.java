/*
 * Hilt base for EarnRewardFragment. On attach it builds a context wrapper tied to this fragment,
 * then injects the fragment once through a fragment component manager that is created lazily and
 * shared by generatedComponent and inject. getContext and the layout inflater hand out wrapped
 * contexts, and the ViewModel factory comes from Hilt for this fragment. Reattaching to a
 * different activity fails a state check.
 */
package com.app.speedwallet.screens.main.reward.earn;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.flag.FragmentContextFlags;

import com.app.speedwallet.screens.base.BaseFragment;

import earnreward.EarnRewardFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EarnRewardFragment extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager without
     * taking the lock on every call.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting and never reset, so repeated attaches, or both onAttach overloads
     * running, inject at most once.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper and the flag are set together only on the first call, so
        // disableGetContextFix stays false until the first attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentContextFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Returns null while detached unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        // The flag becomes true only after initializeComponentContext has run, so on this path the
        // wrapper cached from the earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory builds Hilt view models with their injected dependencies and
        // passes other ViewModel classes to the default factory given here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // This second check under the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach runs first so super.getContext() is non-null when the wrapper is built,
        // and injection follows.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper lets views inflated for this fragment get a context
        // that carries this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((EarnRewardFragmentInjector) generatedComponent()).injectEarnRewardFragment((EarnRewardFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper view = componentContext;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to another
        // activity, for example a retained fragment reattached after its activity was recreated. A
        // first attach has a null wrapper and always passes.
        Preconditions.checkState(view == null || FragmentComponentManager.findActivity(view) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
