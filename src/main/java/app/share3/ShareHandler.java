/*
 * Contract for a share target: it supplies headers, a channel name for an Activity, an
 * availability check, and a share action taking an optional Activity and a string.
 */
package app.share3;

import android.app.Activity;

import java.util.List;
import java.util.Map;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface ShareHandler {
    @NotNull
    Map<String, List<String>> getHeaders();

    @NotNull
    String getChannelName(@NotNull Activity activity);

    void share(@Nullable Activity activity, @NotNull String dataHrml);

    boolean isAvailable();
}
