/*
 * Contract for share-service networking: getting, configuring and building an AzerothApi request
 * builder, and passing results into RxJava emitters. ShareApiClient implements it.
 */
package app.layout.util;

import kotlin.Metadata;

import com.kwai.middleware.azeroth.network.AzerothApi;

import io.reactivex.ObservableEmitter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface ShareApi {
    @NotNull
    AzerothApi.RequestBuilder configureBuilder(@NotNull AzerothApi.RequestBuilder builder);

    @NotNull
    AzerothApi buildRequester(@NotNull AzerothApi.RequestBuilder builder);

    <T> void emitSuccess(@NotNull ObservableEmitter<T> emitter, @Nullable T response);

    <T> void emitError(@NotNull ObservableEmitter<T> emitter, @Nullable Throwable throwable, @NotNull String position);

    @NotNull
    AzerothApi.RequestBuilder getApiRequester();

    /**
     * Empty nested class that ShareApiClient.getApiRequester uses as a PatchProxy key.
     */
    public static final class Defaults {

    }
}
