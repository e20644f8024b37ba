/*
 * Tracking contract: attach a delegate, notify a type, reset by mode and finish with a reason.
 */
package track.monitor;

import org.jetbrains.annotations.NotNull;

public interface TrackMonitor {

    void attach(@NotNull TrackMonitor monitor);

    void finishTrack(@NotNull String reason);

    void notifyTrack(int type);

    boolean resetTrack(@NotNull String mode);
}
