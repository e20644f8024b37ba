package playerlog;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.velbeno.gifshow.log.model.FeedLogCtx;

/**
 * Log info of a non-video photo, with the music detail package of its music (null without music).
 */
public class MusicLogInfo extends LogInfo {
    public final ClientContent.MusicDetailPackage musicDetailPackage;

    public MusicLogInfo(int type, ClientContent.MusicDetailPackage musicDetailPackage, FeedLogCtx feedLogCtx,
            String expTag, int adGroup, int plcType) {
        super(type, feedLogCtx, expTag, adGroup, plcType);
        this.musicDetailPackage = musicDetailPackage;
    }
}
