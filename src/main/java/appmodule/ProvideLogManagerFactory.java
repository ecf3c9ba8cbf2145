/*
 * Each call constructs a new LogManager; the factory itself keeps no instance.
 */
package appmodule;

import logging.LogManager;

/** App-module provider of the LogManager injected into activities and fragments. */
public final class ProvideLogManagerFactory {
    private ProvideLogManagerFactory() {
    }

    public static LogManager provideLogManager() {
        return new LogManager();
    }
}
