package share.panel;

import app.log5.ShareLogger;

import org.jetbrains.annotations.NotNull;

import panel.PanelConfig;

public interface ShareErrorListener extends SessionResourceModule {

    void onItemResult(@NotNull ShareConfiguration conf, @NotNull PanelConfig.ItemInfo element);

    void onError(@NotNull ShareConfiguration conf, @NotNull Throwable throwable);

    void onItemError(@NotNull ShareConfiguration conf, @NotNull PanelConfig.ItemInfo element, @NotNull Throwable throwable);

    @Override
    default void onShareSucceeded(@NotNull ShareConfiguration conf, @NotNull PanelConfig.ItemInfo element) {
        onItemResult(conf, element);
    }

    @Override
    default void onShareFailed(@NotNull ShareConfiguration conf, @NotNull Throwable throwable) {
        onError(conf, throwable);
    }

    @Override
    default void onShareError(@NotNull ShareConfiguration conf, @NotNull PanelConfig.ItemInfo element, @NotNull Throwable throwable) {
        onItemError(conf, element, throwable);
    }

    final class DefaultImpls {

        public static void onError(@NotNull ShareErrorListener listener, @NotNull ShareConfiguration conf, @NotNull Throwable throwable) {
            ShareLogger.logError$default(ShareLogger.INSTANCE, null, "share failed: " + conf.subBiz, throwable, 1, null);
        }
    }
}
