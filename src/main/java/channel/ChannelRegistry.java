package channel;

import android.os.Handler;
import android.os.Message;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.ConcurrentHashMap;

import app.engine.event.EngineEventDispatcher;
import app.event4.KgiEvent;
import kgi.channel.ChannelHandles;
import kgi.looper.LoopHandlerThread;

/**
 * The channel engine's handler on the loop thread: messages carrying an engine event are dispatched.
 */
public final class ChannelRegistry {
    private static final Handler handler = new Handler(LoopHandlerThread.instance.getLooper()) {
        @Override
        public void handleMessage(@NotNull Message msg) {
            if (msg.obj instanceof KgiEvent) {
                EngineEventDispatcher.instance.dispatch((KgiEvent) msg.obj);
            }
        }
    };

    @NotNull
    public static Handler getHandler() {
        return handler;
    }

    private static final ConcurrentHashMap<Integer, ChannelHandles> handles = new ConcurrentHashMap<>();

    @NotNull
    public static ChannelHandles getHandles(int channelId) {
        return handles.computeIfAbsent(channelId, id -> new ChannelHandles(handler, handler));
    }

    public static void reset() {
        handles.clear();
        handler.removeCallbacksAndMessages(null);
    }
}
