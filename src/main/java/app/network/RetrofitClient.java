package app.network;

import d.b.e.i_2;

import h.a0;
import h.e0;
import h.p0.c_2;

import j.e0.b.k;
import j.g_2;
import j.r;
import j.v;
import j.z;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Gives access to [Retrofit] object.
 */
public final class RetrofitClient {
    public static z retrofit;

    /**
     * Provides [Retrofit] object with required configuration.
     */
    public static final z getClient(String baseUrl) {
        e0.a builder = new e0.a();
        TimeUnit seconds = TimeUnit.SECONDS;
        // Both timeouts are 100 seconds.
        builder.s_2 = c_2.b("timeout", 100L, seconds);
        builder.r = c_2.b("timeout", 100L, seconds);
        e0 client = new e0(builder);

        // Built only once. Later calls return the cached instance whatever baseUrl they pass, and
        // the client built above goes unused.
        if (retrofit == null) {
            v platform;
            platform = v.a;

            List callAdapterFactories =new ArrayList<>();
            List converterFactories =new ArrayList<>();

            a0.a urlBuilder = new a0.a();
            urlBuilder.d(null, baseUrl);
            a0 retrofitBaseUrl = urlBuilder.a();

            List<String> pathSegments = retrofitBaseUrl.i;
            // A base ending in "api/" has an empty last segment and passes; one ending in "api"
            // has last segment "api" and throws.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + retrofitBaseUrl);
            }

            converterFactories.add(new k());
            i_2 gson = new i_2();
            converterFactories.add(new j.e0.a.a(gson));

            Executor callbackExecutor = platform.a();
            List callAdapterFactories2 = new ArrayList<>(callAdapterFactories);
            // When platform.b is set, g_2.a comes before the executor-based adapter, so list order
            // differs by platform.
            callAdapterFactories2.addAll(platform.b
                    ? Arrays.asList(g_2.a, new j.i_2(callbackExecutor))
                    : Collections.singletonList(new j.i_2(callbackExecutor)));

            // The capacity matches what is added below; for example, two factories plus one
            // leading and one platform entry makes 4.
            List converterFactories2 =
                    new ArrayList<>(1 + converterFactories.size() + (platform.b ? 1 : 0));
            converterFactories2.add(new j.c_2());
            converterFactories2.addAll(converterFactories);
            converterFactories2.addAll(platform.b
                    ? Collections.singletonList(r.a)
                    : Collections.emptyList());

            // Both lists are wrapped unmodifiable, so the factory set is fixed once built.
            retrofit = new z(
                    client,
                    retrofitBaseUrl,
                    Collections.unmodifiableList(converterFactories2),
                    Collections.unmodifiableList(callAdapterFactories2),
                    callbackExecutor, false);
        }
        return retrofit;
    }
}
