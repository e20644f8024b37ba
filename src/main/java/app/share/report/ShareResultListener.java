package app.share.report;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import panel.PanelConfig;
import share.panel.ShareConfiguration;

public interface ShareResultListener {
    /**
     * Same argument shape as ShareResultCallback.onShareResult. Only itemInfo and throwable may be
     * null.
     */
    void onShareFinished(@NotNull ShareConfiguration shareConfiguration, @Nullable PanelConfig.ItemInfo itemInfo, boolean isStart, @Nullable Throwable throwable);
}
