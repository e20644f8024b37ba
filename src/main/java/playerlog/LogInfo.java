package playerlog;

import com.velbeno.gifshow.log.model.FeedLogCtx;

/**
 * What a player log says about the played item: its kind (2 video, 5 music, as
 * player.source2.PhotoLogInfoBuilder gives them), the feed's log context and exp tag, the ordinal of
 * its ad group and its plc type.
 */
public abstract class LogInfo {
    public final int type;
    public final FeedLogCtx feedLogCtx;
    public final String expTag;
    public final int adGroup;
    public final int plcType;

    protected LogInfo(int type, FeedLogCtx feedLogCtx, String expTag, int adGroup, int plcType) {
        this.type = type;
        this.feedLogCtx = feedLogCtx;
        this.expTag = expTag;
        this.adGroup = adGroup;
        this.plcType = plcType;
    }
}
