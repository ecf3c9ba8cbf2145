package com.app.speedwallet.screens.main.reward.history;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import g6.a_2;
import g6.g;

import historypoints.HistoryPointsActivityInjector;

import i6.b_2;
import i6.d;

/**
 * Base for HistoryPointsActivity. It injects dependencies once a context is available, and holds
 * the saved-state holder from onCreate to onDestroy.
 */
public abstract class Hilt_HistoryPointsActivity extends BaseActivity implements b_2 {

    public g savedStateHandleHolder;
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_HistoryPointsActivity() {
        // Registered in the constructor so the listener exists before onCreate dispatches context
        // availability. Injection therefore runs before initSavedStateHolder.
        addInjectionListener();
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHolder() {
        // When the application does not implement b_2, the holder stays null and onDestroy skips
        // it.
        if (getApplication() instanceof b_2) {
            savedStateHandleHolder = componentManager().c();
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object b() {
        return componentManager().b();
    }

    public final a_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public a_2 createComponentManager() {
        return new a_2(this);
    }

    public void inject() {
        // Set first so repeated context callbacks inject only once.
        if (!injected) {
            injected = true;
            ((HistoryPointsActivityInjector) b()).injectHistoryPointsActivity((HistoryPointsActivity) d.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f6.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
