/*
 * Forwards notify, reset and finish calls to the monitor given to attach, and passes back its
 * result for resetTrack.
 */
package track.monitor;

import org.jetbrains.annotations.NotNull;

public final class DelegatingTrackMonitor implements TrackMonitor {

    public TrackMonitor mLifecycleSender;

    @Override
    public void attach(@NotNull TrackMonitor monitor) {
        this.mLifecycleSender = monitor;
    }

    @Override
    public void notifyTrack(int type) {
        mLifecycleSender.notifyTrack(type);
    }

    @Override
    public boolean resetTrack(@NotNull String mode) {
        return mLifecycleSender.resetTrack(mode);
    }

    @Override
    public void finishTrack(@NotNull String reason) {
        mLifecycleSender.finishTrack(reason);
    }
}
