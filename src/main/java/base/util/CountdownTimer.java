package base.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Counts down from total, one step every interval milliseconds on the main thread; the owner posts message 1 to start.
 */
public abstract class CountdownTimer {
    public final int total;
    public final long interval;
    public boolean cancelled;
    public boolean running;
    private int left;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountdownTimer.this) {
                if (cancelled) {
                    return;
                }
                if (left <= 0) {
                    running = false;
                    onFinish();
                    return;
                }
                onTick(left);
                left--;
                sendMessageDelayed(obtainMessage(1), interval);
            }
        }
    };

    public CountdownTimer(int total, long interval) {
        this.total = total;
        this.interval = interval;
        this.left = total;
    }

    public synchronized boolean isActive() {
        return running && !cancelled;
    }

    public abstract void onFinish();

    public abstract void onTick(int leftTime);
}
