package nativepage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes events of hybrid pages on to the tracker that registered itself; without one they are
 * dropped.
 */
public final class NativePageEventHandler {
    @NotNull
    public static final NativePageEventHandler instance = new NativePageEventHandler();
    @NotNull
    public static final NativePageEventHandler INSTANCE = instance;
    @Nullable
    public NativePageTracker tracker;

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
}
