/*
 * Builds an Intent from an Activity, a log tag and optional log content, together with an
 * isEnabled flag. The Intent is available directly, where it may be null, or later through an
 * RxJava Single.
 */
package album;

import io.reactivex.Single;

import kotlin.Metadata;

import android.app.Activity;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface AlbumIntentProvider {
    @Nullable
    Intent createIntent(@NotNull Activity context, @NotNull String logTag, @Nullable String logContent);

    boolean isEnabled();

    @NotNull
    Single<Intent> createIntentAsync(@NotNull Activity context, @NotNull String logTag, @Nullable String logContent);

    final class DefaultImpls {}
}
