/*
 * Builds a Retrofit instance over an OkHttp client with 100-second read and connect timeouts,
 * registering a scalars converter and then a Gson converter. The result is cached in a static
 * field, so every caller shares one instance.
 */
package app.network;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Gives access to [Retrofit] object.
 */
public final class RetrofitClient {
    public static Retrofit retrofit;

    /**
     * Provides [Retrofit] object with required configuration.
     */
    public static final Retrofit getClient(String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit seconds = TimeUnit.SECONDS;
        builder.readTimeout(100L, seconds);
        builder.connectTimeout(100L, seconds);
        OkHttpClient client = builder.build();

        // Only the first call builds the instance, using its baseUrl; later calls return the
        // cached object even with a different baseUrl, and the client built above goes unused.
        if (retrofit == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(baseUrl);
            retrofitBuilder.client(client);

            // Retrofit tries converter factories in the order they were added, so plain String
            // bodies and responses are handled here before Gson.
            retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
            Gson gson = new Gson();
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));

            retrofit = retrofitBuilder.build();
        }
        return retrofit;
    }
}
