package nativepage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The tracker of hybrid (H5, KRN) pages that NativePageEventHandler hands page events to.
 */
public interface NativePageTracker {
    void stopTrack(@NotNull String pageKey);

    void stopTrackFromH5(@NotNull String patternUrl);

    void trackFailFromH5(@NotNull String patternUrl, @Nullable String reason);

    void trackCancelFromH5(@NotNull String patternUrl, @Nullable String reason);

    void trackRequestFinishFromHybridPage(@NotNull String pageKey);
}
