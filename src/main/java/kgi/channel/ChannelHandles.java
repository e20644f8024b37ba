package kgi.channel;

import android.os.Handler;

/**
 * The two handlers a channel's state is written to.
 */
public final class ChannelHandles {
    private final Handler primary;
    private final Handler secondary;

    public ChannelHandles(Handler primary, Handler secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public Handler getPrimary() {
        return primary;
    }

    public Handler getSecondary() {
        return secondary;
    }
}
