package channel;

import android.os.Handler;
import android.os.Message;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the messages sent to the channel engine's handler.
 */
public final class ChannelStateUpdater {
    @NotNull
    public static Message obtainMessage$default(Handler handler, int what, int channelId, Object obj, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, int mask, Object marker) {
        return Message.obtain(handler, what, channelId, 0, obj);
    }
}
