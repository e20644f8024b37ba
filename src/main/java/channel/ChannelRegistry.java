package channel;

import android.os.Handler;
import android.os.Message;

import org.jetbrains.annotations.NotNull;

import app.engine.event.EngineEventDispatcher;
import app.event4.KgiEvent;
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
}
