/*
 * Optional hooks for the finish and reset of a track, both of which do nothing by default.
 */
package track.monitor;

import org.jetbrains.annotations.NotNull;

public interface TrackCallback {
    default void onFinishTrack(@NotNull String reason) {}

    default void onResetTrack(@NotNull String mode) {}
}
