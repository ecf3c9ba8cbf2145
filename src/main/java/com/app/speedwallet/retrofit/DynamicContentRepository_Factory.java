/*
 * Keeps two untyped providers, one for SpeedAPIServices and one for DynamicContentAPIServices, and
 * on each get builds a new DynamicContentRepository from one instance of each.
 */
package com.app.speedwallet.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider-factory of {@link DynamicContentRepository}.
 */
public final class DynamicContentRepository_Factory implements Factory {
    private final Provider privateAPIServicesProvider;

    private final Provider apiServicesProvider;

    /**
     * Argument order matters: both parameters are plain Provider, so swapping them compiles but
     * fails with ClassCastException when get casts the results.
     */
    public DynamicContentRepository_Factory(Provider privateAPIServicesProvider,
            Provider apiServicesProvider) {
        this.privateAPIServicesProvider = privateAPIServicesProvider;
        this.apiServicesProvider = apiServicesProvider;
    }

    @Override
    public DynamicContentRepository get() {
        // Calls both providers on every get, so each repository receives whatever services they
        // yield at that moment.
        return newInstance((SpeedAPIServices) privateAPIServicesProvider.get(), (DynamicContentAPIServices) apiServicesProvider.get());

    }

    public static DynamicContentRepository_Factory create(Provider privateAPIServicesProvider,
            Provider apiServicesProvider) {
        return new DynamicContentRepository_Factory(privateAPIServicesProvider, apiServicesProvider);
    }

    public static DynamicContentRepository newInstance(SpeedAPIServices privateAPIServices,
            DynamicContentAPIServices apiServices) {
        return new DynamicContentRepository(privateAPIServices, apiServices);
    }
}
