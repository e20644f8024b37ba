package app.configsync;

import app.logging3.MethodTimer;
import app.proto.ClientConfigProto;
import imcore.SessionCache;

/**
 * Registered in the aggregate business's SignalClient so that the sessions of subBiz are gathered
 * there, as the group config asks.
 */
public final class AggregateSessionListener extends SessionCache {
    public final ClientConfigProto.GroupAggregateConfig groupConfig;
    public final String subBiz;
    public final MethodTimer logger;

    public AggregateSessionListener(ClientConfigProto.GroupAggregateConfig groupConfig, String subBiz, MethodTimer logger) {
        this.groupConfig = groupConfig;
        this.subBiz = subBiz;
        this.logger = logger;
    }
}
