package share.panel;

import org.jetbrains.annotations.NotNull;

import panel.PanelConfig.ItemInfo;

public interface SessionResourceModule {

    void onShareError(@NotNull ShareConfiguration conf, @NotNull ItemInfo element, @NotNull Throwable it);

    void onShareFailed(@NotNull ShareConfiguration conf, @NotNull Throwable it);

    void onShareSucceeded(@NotNull ShareConfiguration conf, @NotNull ItemInfo element);

    /** The default bodies: a failed share needs nothing more by default. */
    final class DefaultImpls {
        public static void onShareFailed(@NotNull SessionResourceModule module, @NotNull ShareConfiguration conf, @NotNull Throwable it) {
        }
    }
}
