/*
 * Host-side callbacks the CDN code depends on: an enable switch, preferences storage, preload
 * configs, task posting, tracking, exception reporting and URL mapping.
 */
package cdn;

import android.content.SharedPreferences;

import com.velbeno.gifshow.widget.cdn.DesignCDNDataTrack;

import org.jetbrains.annotations.NotNull;

public interface DesignCdnHandler {
    boolean isEnabled();
    @NotNull
    SharedPreferences getPrefs();
    @NotNull
    CdnConfig[] getPreloadConfigs();
    void postTask(boolean delay, @NotNull Runnable task);
    void reportTrack(@NotNull DesignCDNDataTrack data);
    void handleException(@NotNull Exception e);
    @NotNull
    String mapUrl(@NotNull String url);
}
