package kgi.channel;

import app.event4.KgiEvent;
import app.ntp.sync.ServerTime;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A fresh state of one channel, stamped with the server time when none is given.
 */
public final class ChannelState implements KgiEvent {
    public final int channelId;
    public final long updateTime;

    public ChannelState(int channelId, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, long updateTime, int mask, DefaultConstructorMarker marker) {
        this.channelId = channelId;
        this.updateTime = (mask & 256) != 0 ? ServerTime.currentServerTimeMillis() : updateTime;
    }

    @Override
    public String toString() {
        return "{\"channelId\"=" + channelId + ",\"updateTime\"=" + updateTime + "}";
    }
}
