/*
 * Hooks for adjusting HTTP client setup; configureRetrofit hands back the same builder it
 * receives.
 */
package app.http;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public class HttpConfigurator {

    @NotNull
    public Retrofit.Builder configureRetrofit(@NotNull Retrofit.Builder builder) {
        // The base version adds nothing and returns the same instance, so the call can sit inside
        // a builder chain.
        Intrinsics.checkNotNullParameter(builder, "builder");
        return builder;
    }

    @NotNull
    public OkHttpClient.Builder configureClient(@NotNull OkHttpClient.Builder builder) {
        throw null;
    }
}
