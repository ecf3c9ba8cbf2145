/*
 * Adapts the view-model component to Hilt's factory entry point: each typed getter forwards to an
 * abstract method that the concrete component implements.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component as Hilt's view-model factory sees it: a() is the map of view-model
 * providers, b() the map of assisted factories.
 */
public abstract class SpeedWalletViewModelComponent implements
        ViewModelComponent,
        GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Raw type. The typed getter below passes it through unchecked, so the keys must be classes
     * and the values view-model providers.
     */
    public abstract Map a();

    public abstract Map b();

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return a();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return b();
    }
}
