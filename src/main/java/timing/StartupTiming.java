/*
 * Mutable record of one timing session's identifiers, counts, times, stage and status, with public
 * fields for other code to fill in. The constructor only sets state to 0 and stamps createdTime
 * from FloatUtils.now(). Every other field starts at its Java default of 0 or null, and if
 * PatchProxy handles the constructor, createdTime stays 0 as well.
 */
package timing;

import com.kwai.robust.PatchProxy;

import util.FloatUtils;

public class StartupTiming {

    public String sessionId;
    public String sessionTag;
    public String sessionSource;

    public int startCount;

    public long startTime;
    public long endTime;

    public long elapsedTime;
    public long createdTime;

    public int state;
    public int stage;

    // The local encode step of a photo download, as PhotoDownloadDetailInfo reports it.
    public int status;
    public long startTimestamp;
    public int width;
    public int height;
    public long bitrate;
    public long cost;
    public long duration;
    public String errMsg;
    public String info;

    public StartupTiming() {
        if (PatchProxy.applyVoid(this, StartupTiming.class, "1")) {
            return;
        }
        state = 0;
        createdTime = FloatUtils.now();
    }
}
