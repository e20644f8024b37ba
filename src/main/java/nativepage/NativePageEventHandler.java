package nativepage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.perf.dialog.PageConfig;

/**
 * Passes events of hybrid pages on to the tracker that registered itself; without one they are
 * dropped. As the tracker's listener it keeps the hybrid configs of the native pages it tracks,
 * from their create to their destroy.
 */
public final class NativePageEventHandler implements NativePageEventListener {
    @NotNull
    public static final NativePageEventHandler instance = new NativePageEventHandler();
    @NotNull
    public static final NativePageEventHandler INSTANCE = instance;
    @Nullable
    public NativePageTracker tracker;
    @NotNull
    public final Map<String, PageConfig> pageConfigs = new ConcurrentHashMap<>();

    private NativePageEventHandler() {
    }

    public final void stopTrack(@NotNull String pageKey) {
        if (this.tracker != null) {
            this.tracker.stopTrack(pageKey);
        }
    }

    public final void stopTrackFromH5(@NotNull String patternUrl) {
        if (this.tracker != null) {
            this.tracker.stopTrackFromH5(patternUrl);
        }
    }

    public final void trackFailFromH5(@NotNull String patternUrl, @Nullable String reason) {
        if (this.tracker != null) {
            this.tracker.trackFailFromH5(patternUrl, reason);
        }
    }

    public final void trackCancelFromH5(@NotNull String patternUrl, @Nullable String reason) {
        if (this.tracker != null) {
            this.tracker.trackCancelFromH5(patternUrl, reason);
        }
    }

    public final void trackRequestFinishFromHybridPage(@NotNull String pageKey) {
        if (this.tracker != null) {
            this.tracker.trackRequestFinishFromHybridPage(pageKey);
        }
    }

    @Override
    public void onCreate(@NotNull String pageKey) {
        pageConfigs.putIfAbsent(pageKey, new PageConfig());
    }

    @Override
    public void onPageConfig(@NotNull String pageKey, @NotNull PageConfig pageConfig) {
        PageConfig config = pageConfigs.computeIfAbsent(pageKey, key -> new PageConfig());
        config.h5Config.addAll(pageConfig.h5Config);
        config.krnConfig.addAll(pageConfig.krnConfig);
        config.kwAppConfig.addAll(pageConfig.kwAppConfig);
    }

    @Override
    public void onFinishDraw(@NotNull String pageKey) {
    }

    @Override
    public void onDestroy(@NotNull String pageKey) {
        pageConfigs.remove(pageKey);
    }
}
