package share.panel;

import org.jetbrains.annotations.NotNull;

import panel.PanelConfig.ItemInfo;

public interface SessionResourceModule {

    void onShareError(@NotNull ShareConfiguration conf, @NotNull ItemInfo element, @NotNull Throwable it);

    void onShareFailed(@NotNull ShareConfiguration conf, @NotNull Throwable it);

    void onShareSucceeded(@NotNull ShareConfiguration conf, @NotNull ItemInfo element);
}
