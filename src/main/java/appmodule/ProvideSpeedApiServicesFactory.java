/*
 * Creates Retrofit services with Gson conversion and the shared client, from a base URL that is
 * read from a system property at call time. The dynamic-content factory uses the same helper.
 */
package appmodule;

import android.content.Context;
import com.app.speedwallet.retrofit.SpeedAPIServices;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * App-module provider of the wallet backend's service. Its base URL is the setting (system
 * property) speedwallet.api.url, e.g. http://127.0.0.1:PORT/ of the replacement server.
 */
public final class ProvideSpeedApiServicesFactory {
    public static final String BASE_URL_SETTING = "speedwallet.api.url";

    private ProvideSpeedApiServicesFactory() {
    }

    public static SpeedAPIServices provideSpeedApiServices(Context context, OkHttpClient client) {
        return create(BASE_URL_SETTING, client, SpeedAPIServices.class);
    }

    static <S> S create(String setting, OkHttpClient client, Class<S> service) {
        // Read on every call, so the property must be set before injection first asks for a
        // service.
        String baseUrl = System.getProperty(setting);
        if (baseUrl == null) {
            throw new IllegalStateException("The setting " + setting + " (base URL) is not set");
        }
        // Retrofit's baseUrl rejects a malformed URL, and a base URL with a path must end in a
        // slash.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
