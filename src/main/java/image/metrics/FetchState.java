/*
 * Mutable per-fetch counters and flags; MetricsListener updates retries, offset and finished on
 * it.
 */
package image.metrics;

import com.kwai.robust.PatchProxy;

public class FetchState {
    public int type;
    public float scale;
    public int code;
    public int retries;
    public int offset;
    public boolean finished;

    public int getType() {
        return type;
    }

    public int getRetries() {
        return retries;
    }

    public boolean isFinished() {
        return finished;
    }

    public FetchState() {
      if (PatchProxy.applyVoid(this, FetchState.class, "1")) {
        return;
      }

        // A value of -1 marks a field that is not yet set, and counters updated with += count up
        // from this -1 rather than from 0.
        type = -1;
        scale = -1;
        code = -1;
        retries = -1;
        offset = -1;
        finished = false;
    }

}
