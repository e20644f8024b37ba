package channel;

import android.os.Handler;
import android.os.Message;

import org.jetbrains.annotations.NotNull;

import app.event4.ChannelResult;
import app.model2.SampleRecord;
import feature.BaseFeature;
import kgi.channel.ChannelState;

/**
 * Builds the messages sent to the channel engine's handler.
 */
public final class ChannelStateUpdater {
    @NotNull
    public static Message obtainMessage$default(Handler handler, int what, int channelId, Object obj, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, int mask, Object marker) {
        return Message.obtain(handler, what, channelId, 0, obj);
    }

    private static void send(Handler handler, int what, int channelId, Object obj) {
        handler.sendMessage(obtainMessage$default(handler, what, channelId, obj, null, null, null, null, null, null, 0, null));
    }

    public static void update(int channelId, BaseFeature feature) {
        send(ChannelRegistry.getHandler(), 1, channelId, feature);
    }

    public static void reportDispatch(int channelId, SampleRecord record) {
        send(ChannelRegistry.getHandler(), 2, channelId, record);
    }

    public static void reportEnd(int channelId, ChannelResult<?, ?> result, SampleRecord record) {
        send(ChannelRegistry.getHandler(), 3, channelId, result);
        send(ChannelRegistry.getHandler(), 2, channelId, record);
    }

    public static void updateState(Handler handler, int channelId, ChannelState state) {
        send(handler, 4, channelId, state);
    }
}
