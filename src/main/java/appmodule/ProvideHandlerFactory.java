/*
 * Each call makes a new Handler bound to the main looper, so work posted to it runs on the UI
 * thread.
 */
package appmodule;

import android.os.Handler;
import android.os.Looper;

/** App-module provider of the main-thread Handler injected into every activity. */
public final class ProvideHandlerFactory {
    private ProvideHandlerFactory() {
    }

    public static Handler provideHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
