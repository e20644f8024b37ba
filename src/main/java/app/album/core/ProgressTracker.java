/*
 * Plain mutable holder of progress counters, index range, timing and state, with a Listener for
 * start and stop callbacks; every field is public for callers to update.
 */
package app.album.core;

import com.kwai.robust.PatchProxy;

public class ProgressTracker {
    public int count;
    public int limit;
    public int mode;
    public Listener listener;
    public boolean finished;
    public int state;
    public int startIndex;
    public int endIndex;
    public long startTime;

    public ProgressTracker(int mode, int count, int limit) {
        if (PatchProxy.applyVoidIntIntInt(ProgressTracker.class, "1", this, mode, count, limit)) {
            return;
        }
        // Only mode, count and limit come from the caller; the indices, start time, state and
        // finished flag start at zero or false, and a PatchProxy replacement skips all of this.
        this.startIndex = 0;
        this.endIndex = 0;
        this.startTime = 0L;
        this.state = 0;
        this.finished = false;
        this.mode = mode;
        this.count = count;
        this.limit = limit;
    }

    public interface Listener {

        void onStart();

        void onStop();
    }
}
