package nativepage;

import org.jetbrains.annotations.NotNull;

import app.perf.dialog.PageConfig;

/** Hears the page monitor's events of native pages that host hybrid (H5, KRN) content, by page key. */
public interface NativePageEventListener {
    void onCreate(@NotNull String pageKey);

    void onPageConfig(@NotNull String pageKey, @NotNull PageConfig pageConfig);

    void onFinishDraw(@NotNull String pageKey);

    void onDestroy(@NotNull String pageKey);
}
