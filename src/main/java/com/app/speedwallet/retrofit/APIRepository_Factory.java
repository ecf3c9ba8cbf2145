/*
 * Supplies APIRepository instances for Dagger. It keeps a provider of SpeedAPIServices, and on
 * each get it asks that provider for a service and builds a new repository around it.
 */
package com.app.speedwallet.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class APIRepository_Factory implements Factory {
    private final Provider privateSpeedApiServicesProvider;

    public APIRepository_Factory(Provider privateSpeedApiServicesProvider) {
        this.privateSpeedApiServicesProvider = privateSpeedApiServicesProvider;
    }

    @Override
    public APIRepository get() {
        // The provider is untyped, so the cast throws ClassCastException if it yields anything
        // else.
        return newInstance((SpeedAPIServices) this.privateSpeedApiServicesProvider.get());
    }

    public static APIRepository_Factory create(Provider privateSpeedApiServicesProvider) {
        return new APIRepository_Factory(privateSpeedApiServicesProvider);
    }

    public static APIRepository newInstance(SpeedAPIServices privateSpeedApiServices) {
        return new APIRepository(privateSpeedApiServices);
    }
}
