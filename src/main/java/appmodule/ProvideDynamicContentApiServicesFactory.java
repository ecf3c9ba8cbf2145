/*
 * Builds the dynamic-content Retrofit service by reusing the speed-API factory's create helper,
 * with its own setting key and the shared client.
 */
package appmodule;

import com.app.speedwallet.retrofit.DynamicContentAPIServices;
import okhttp3.OkHttpClient;

/**
 * App-module provider of the dynamic-content service. Its base URL is the setting (system
 * property) speedwallet.content.url.
 */
public final class ProvideDynamicContentApiServicesFactory {
    public static final String BASE_URL_SETTING = "speedwallet.content.url";

    private ProvideDynamicContentApiServicesFactory() {
    }

    public static DynamicContentAPIServices provideDynamicContentApiServices(OkHttpClient client) {
        // Throws IllegalStateException from create when the property is unset.
        return ProvideSpeedApiServicesFactory.create(BASE_URL_SETTING, client, DynamicContentAPIServices.class);
    }
}
