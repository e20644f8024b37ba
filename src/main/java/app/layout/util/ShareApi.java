package app.layout.util;

import kotlin.Metadata;

import com.kwai.middleware.azeroth.network.a_2;
import com.kwai.middleware.azeroth.network.a_2.b_2;

import io.reactivex.ObservableEmitter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Requester setup and result delivery for share calls; position in emitError names where the
 * failure happened.
 */
@Metadata
public interface ShareApi {
    @NotNull
    b_2 configureBuilder(@NotNull b_2 builder);

    @NotNull
    a_2 buildRequester(@NotNull b_2 builder);

    <T> void emitSuccess(@NotNull ObservableEmitter<T> emitter, @Nullable T response);

    <T> void emitError(@NotNull ObservableEmitter<T> emitter, @Nullable Throwable throwable, @NotNull String position);

    @NotNull
    b_2 getApiRequester();

    public static final class Defaults {

    }
}
