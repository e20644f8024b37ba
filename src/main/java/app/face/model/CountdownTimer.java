package app.face.model;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Counts down whole seconds on the main thread from the moment it is created: each second the callback gets the
 * seconds left, and at zero it gets onTimeout once. pause() holds the count; handing handleMessage a message of
 * handler goes on counting; stop() ends it for good.
 */
public class CountdownTimer implements Handler.Callback {
    public interface TimerCallback {
        void onTick(int seconds);

        void onTimeout();
    }

    private static final int MSG_TICK = 1;

    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    private final TimerCallback callback;
    private int secondsLeft;
    private boolean stopped;

    public CountdownTimer(int seconds, TimerCallback callback) {
        this.secondsLeft = seconds;
        this.callback = callback;
        handler.sendEmptyMessageDelayed(MSG_TICK, 1000L);
    }

    @Override
    public boolean handleMessage(Message msg) {
        handler.removeMessages(MSG_TICK);
        if (stopped) {
            return true;
        }
        secondsLeft--;
        if (secondsLeft <= 0) {
            stopped = true;
            if (callback != null) {
                callback.onTimeout();
            }
            return true;
        }
        if (callback != null) {
            callback.onTick(secondsLeft);
        }
        handler.sendEmptyMessageDelayed(MSG_TICK, 1000L);
        return true;
    }

    public void pause() {
        handler.removeMessages(MSG_TICK);
    }

    public void stop() {
        stopped = true;
        handler.removeCallbacksAndMessages(null);
    }
}
