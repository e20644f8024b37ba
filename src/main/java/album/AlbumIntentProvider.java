package album;

import android.app.Activity;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.e_2
public interface AlbumIntentProvider {
    /**
     * May return null. The async variant is declared non-null.
     */
    @Nullable
    Intent createIntent(@NotNull Activity context, @NotNull String logTag, @Nullable String logContent);

    boolean isEnabled();

    @NotNull
    hm3.a0_2<Intent> createIntentAsync(@NotNull Activity context, @NotNull String logTag, @Nullable String logContent);

    final class DefaultImpls {}
}
