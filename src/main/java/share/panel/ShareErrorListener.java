package share.panel;

import app.log5.ShareLogger;

import org.jetbrains.annotations.NotNull;

import panel.PanelConfig;

public interface ShareErrorListener {

    void onItemResult(@NotNull ShareConfiguration conf, @NotNull PanelConfig.ItemInfo element);

    void onError(@NotNull ShareConfiguration conf, @NotNull Throwable throwable);

    void onItemError(@NotNull ShareConfiguration conf, @NotNull PanelConfig.ItemInfo element, @NotNull Throwable throwable);

    final class DefaultImpls {

        public static void onError(@NotNull ShareErrorListener listener, @NotNull ShareConfiguration conf, @NotNull Throwable throwable) {
            ShareLogger.logError$default(ShareLogger.INSTANCE, null, "share failed: " + conf.subBiz, throwable, 1, null);
        }
    }
}
