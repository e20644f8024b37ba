/*
 * Receives failures from album code in three forms: with a Context, with a tag and message, or as
 * a bare Throwable.
 */
package album;

import kotlin.Metadata;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface AlbumErrorReporter {

    void reportError(@NotNull Throwable e, @NotNull Context context);

    void logError(@NotNull String tag, @NotNull String message, @NotNull Throwable e);

    void onException(@NotNull Throwable e);

}
