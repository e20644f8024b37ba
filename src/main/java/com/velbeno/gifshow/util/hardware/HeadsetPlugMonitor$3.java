package com.velbeno.gifshow.util.hardware;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the headset plug state on each ACTION_HEADSET_PLUG broadcast: true when a headset is
 * plugged. The receiver goes into the shared reference, so disposing can unregister it; a sticky
 * monitor also emits the last broadcast at once.
 */
public final class HeadsetPlugMonitor$3 implements ObservableOnSubscribe<Boolean> {
    private final AtomicReference<BroadcastReceiver> reference;
    private final boolean sticky;
    private final Context context;

    public HeadsetPlugMonitor$3(AtomicReference<BroadcastReceiver> reference, boolean sticky, Context context) {
        this.reference = reference;
        this.sticky = sticky;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (isInitialStickyBroadcast() && !sticky) {
                    return;
                }
                emitter.onNext(intent.getIntExtra("state", 0) == 1);
            }
        };
        reference.set(receiver);
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }
}
