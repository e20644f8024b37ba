package app.share.report;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import panel.PanelConfig;
import share.panel.ShareConfiguration;

public interface ShareResultCallback {
    /**
     * Only itemInfo and throwable may be null. The configuration is required.
     */
    void onShareResult(@NotNull ShareConfiguration shareConfiguration, @Nullable PanelConfig.ItemInfo itemInfo, boolean isStart, @Nullable Throwable throwable);
}
