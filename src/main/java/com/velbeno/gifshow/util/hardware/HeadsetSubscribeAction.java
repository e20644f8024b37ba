package com.velbeno.gifshow.util.hardware;

import android.content.Context;
import android.media.AudioManager;

import appcontext.AppContextHolder;
import headset.HeadsetState;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * On subscribing to the headset monitor, reads the current wired headset state, so it is known
 * before the first broadcast.
 */
public final class HeadsetSubscribeAction implements Consumer<Disposable> {
    public static final HeadsetSubscribeAction INSTANCE = new HeadsetSubscribeAction();

    private HeadsetSubscribeAction() {
    }

    @Override
    public void accept(Disposable disposable) {
        Context context = AppContextHolder.APP;
        AudioManager manager = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (manager != null && HeadsetState.isPlugged == null) {
            HeadsetState.isPlugged = manager.isWiredHeadsetOn();
        }
    }
}
