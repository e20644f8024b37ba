/*
 * Records elapsed-realtime timestamps for playback milestones and derives one duration from them.
 */
package app.player4;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;

public class PlaybackTimer {

    public long currentTime;
    public long previousTime;
    public long lastEventTime;
    public long startTime;

    public PlaybackTimer() {
        if (PatchProxy.applyVoid(this, PlaybackTimer.class, "1")) {
            return;
        }
        previousTime = 0L;
        lastEventTime = 0L;
        currentTime = 0L;
        startTime = SystemClock.elapsedRealtime();
    }

    public long getLastEventTime() {
        return lastEventTime;
    }

    public long getElapsedTime() {
        // If the play-start mark is not at least 1 ms after the prepared mark (for example it was
        // never set, so it is 0), the span runs from construction: start 1000, prepared 1200 and
        // first frame 1800 give 800. Otherwise the span runs from play start, so a play start of
        // 1500 gives 300.
        if (lastEventTime - previousTime < 1) {
            return currentTime - startTime;
        }
        return currentTime - lastEventTime;
    }

    public void markPlayStart() {
        lastEventTime = SystemClock.elapsedRealtime();
    }

    public void markPrepared() {
        previousTime = SystemClock.elapsedRealtime();
    }

    public void markFirstFrame() {
        currentTime = SystemClock.elapsedRealtime();
    }
}
