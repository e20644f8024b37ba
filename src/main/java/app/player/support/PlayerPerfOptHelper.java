/*
 * Singleton that schedules start or stop signals by type and passes them to registered
 * PerfActionListener instances. postMessage cancels any pending message of the same type. With a
 * positive delay it queues a Handler message carrying the type in what and the action in arg1.
 * With a delay of zero or less it notifies listeners at once: action 1 calls onStarted, action 2
 * calls onStopped, and other actions do nothing.
 */
package app.player.support;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.DefaultLifecycleObserver;

import app.playerlog.PlayerLogger;

import com.kwai.framework.player.helper.PerfOptDelaySupplier;
import com.kwai.robust.PatchProxy;

import java.util.Set;

import com.google.common.base.Suppliers;

public final class PlayerPerfOptHelper {

    public static PlayerPerfOptHelper instance = new PlayerPerfOptHelper();

    /**
     * Evaluated once at class initialization, so PerfOptDelaySupplier is consulted only then.
     */
    public static long configDelay = Suppliers.memoize(PerfOptDelaySupplier.INSTANCE).get();

    public Handler handler;
    public DefaultLifecycleObserver lifecycleObserver;
    public Set<PerfActionListener> listeners;

    public boolean enabled;

    public void postMessage(final int action, final int type, final long delay) {
        if (PatchProxy.isSupport(PlayerPerfOptHelper.class)
                && PatchProxy.applyVoidThreeRefs(action, type, delay, this, PlayerPerfOptHelper.class, "4")) {
            return;
        }

        PlayerLogger.getInstance().info("PlayerPerfOptHelper", "postMsg, action= " + action + " ,type= " + type + " ,delay= " + delay);
        // Only one pending message per type survives. Posting type 5 with delay 200 and then type
        // 5 with delay 0 cancels the first message and notifies at once.
        this.handler.removeMessages(type);
        if (delay > 0L) {
            Message message = this.handler.obtainMessage();
            message.what = type;
            message.arg1 = action;
            this.handler.sendMessageDelayed(message, delay);
        } else {
            if (PatchProxy.applyVoidIntInt(PlayerPerfOptHelper.class, "5", this, action, type)) {
                return;
            }

            if (action == 1) {
                if (PatchProxy.applyVoidInt(PlayerPerfOptHelper.class, "2", this, type)) {
                    return;
                }

                // When the listener set is null, nothing is notified. Listeners run on the calling
                // thread.
                if (this.listeners != null) {
                    for (PerfActionListener listener : this.listeners) {
                        listener.onStarted(type);
                    }
                }
            } else if (action == 2) {
                if (PatchProxy.applyVoidInt(PlayerPerfOptHelper.class, "3", this, type)) {
                    return;
                }

                if (this.listeners != null) {
                    for (PerfActionListener listener : this.listeners) {
                        listener.onStopped(type);
                    }
                }
            }
        }
    }

    public interface PerfActionListener {

        void onStarted(int type);

        void onStopped(int type);
    }
}
