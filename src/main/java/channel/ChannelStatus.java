package channel;

import kgi.looper.LoopHandlerThread;

/**
 * Whether the channel engine can take messages: its loop thread is running.
 */
public final class ChannelStatus {
    public static final ChannelStatus instance = new ChannelStatus();

    public boolean isAvailable() {
        return LoopHandlerThread.instance.isAlive();
    }
}
