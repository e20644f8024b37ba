package logbuilder;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.velbeno.gifshow.log.model.FeedLogCtx;

/** A stat log item: the stat package and the feed it belongs to. */
public class StatLogBuilder {
    public ClientStat.StatPackage statPackage;
    public FeedLogCtx feedLogCtx;

    public StatLogBuilder setStatPackage(ClientStat.StatPackage statPackage) {
        this.statPackage = statPackage;
        return this;
    }

    public StatLogBuilder setFeedLogCtx(FeedLogCtx feedLogCtx) {
        this.feedLogCtx = feedLogCtx;
        return this;
    }
}
