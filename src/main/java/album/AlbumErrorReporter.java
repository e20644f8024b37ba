package album;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

@kotlin.e_2
public interface AlbumErrorReporter {

    /**
     * Both the Throwable and the Context are non-null.
     */
    void reportError(@NotNull Throwable e, @NotNull Context context);

    void logError(@NotNull String tag, @NotNull String message, @NotNull Throwable e);

    void onException(@NotNull Throwable e);

}
