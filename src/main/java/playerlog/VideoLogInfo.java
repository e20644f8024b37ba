package playerlog;

import com.velbeno.gifshow.log.model.FeedLogCtx;

/**
 * Log info of a video, with its duration in ms; extra is what else a builder adds (the photo's
 * builder adds nothing).
 */
public class VideoLogInfo extends LogInfo {
    public final long duration;
    public final Object extra;

    public VideoLogInfo(int type, long duration, Object extra, FeedLogCtx feedLogCtx, String expTag,
            int adGroup, int plcType) {
        super(type, feedLogCtx, expTag, adGroup, plcType);
        this.duration = duration;
        this.extra = extra;
    }
}
