package headset;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.functions.Action;

/**
 * Unregisters the headset plug receiver when the monitor is disposed.
 */
public final class HeadsetReceiverUnregister implements Action {
    private final Context context;
    private final AtomicReference<BroadcastReceiver> reference;

    public HeadsetReceiverUnregister(Context context, AtomicReference<BroadcastReceiver> reference) {
        this.context = context;
        this.reference = reference;
    }

    @Override
    public void run() {
        BroadcastReceiver receiver = reference.getAndSet(null);
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
        HeadsetState.disposable = null;
    }
}
