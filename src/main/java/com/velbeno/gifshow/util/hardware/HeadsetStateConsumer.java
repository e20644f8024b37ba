package com.velbeno.gifshow.util.hardware;

import headset.HeadsetState;
import io.reactivex.functions.Consumer;

/**
 * Keeps each headset plug state that the monitor emits.
 */
public final class HeadsetStateConsumer implements Consumer<Boolean> {
    public static final HeadsetStateConsumer INSTANCE = new HeadsetStateConsumer();

    private HeadsetStateConsumer() {
    }

    @Override
    public void accept(Boolean plugged) {
        HeadsetState.isPlugged = plugged;
    }
}
