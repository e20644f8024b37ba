// Stand-in for the DTF face SDK's collection settings (com.dtf.face.config.Coll).
package com.dtf.face.config;

public class Coll {
    public Integer logUpload;
    /** Seconds a capture may take. */
    public int time;
    /** Retries allowed after a timeout. */
    public int retry;
    public int captureFrameLimit;

    public int getCaptureFrameLimit() {
        return captureFrameLimit;
    }
}
