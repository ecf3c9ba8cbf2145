/*
 * Builds an OkHttp client with one interceptor that reads the access token on every request. A
 * token saved after the client was built therefore still applies.
 */
package appmodule;

import app.prefs.AppPreferences;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * App-module provider of the HTTP client both services share. A signed-in user's access token
 * goes with every request as a bearer token.
 */
public final class ProvideServiceClientFactory {
    private ProvideServiceClientFactory() {
    }

    public static OkHttpClient provideServiceClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    String token = AppPreferences.INSTANCE.getAccessToken();
                    Request request = chain.request();
                    // An empty token leaves the request untouched. header replaces any existing
                    // Authorization value.
                    if (!token.isEmpty()) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }
}
