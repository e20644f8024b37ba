/*
 * Base type holding a single exposed timestamp. The no-arg constructor takes it from the current
 * server time.
 */
package app.model2;

import com.kwai.robust.PatchProxy;

import com.google.gson.annotations.Expose;

import app.ntp.sync.ServerTime;

public class Timestamped {

    @Expose
    public long timestamp;

    public Timestamped() {
        this(ServerTime.currentServerTimeMillis());
    }

    public Timestamped(long timestamp) {
        // If applyVoidLong returns true, the assignment is skipped and timestamp stays 0.
        if (PatchProxy.applyVoidLong(Timestamped.class, "1", this, timestamp)) {
            return;
        }
        this.timestamp = timestamp;
    }
}
