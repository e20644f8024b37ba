package app.log.event;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.velbeno.gifshow.log.model.FeedLogCtx;

/**
 * One stat log in the making: the stat package and the feed's log context, handed to
 * EventLogger.logStat once filled.
 */
public class NfcFunction {
    public ClientStat.StatPackage statPackage;
    public FeedLogCtx feedLogCtx;

    public NfcFunction setStatPackage(ClientStat.StatPackage statPackage) {
        this.statPackage = statPackage;
        return this;
    }

    public NfcFunction setFeedLogCtx(FeedLogCtx feedLogCtx) {
        this.feedLogCtx = feedLogCtx;
        return this;
    }
}
