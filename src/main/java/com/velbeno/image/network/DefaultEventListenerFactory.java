package com.velbeno.image.network;

import okhttp3.Call;
import okhttp3.EventListener;

/** Gives each image call the event listener its request is tagged with (its metrics listener), or none. */
public final class DefaultEventListenerFactory implements EventListener.Factory {
    public static final DefaultEventListenerFactory INSTANCE = new DefaultEventListenerFactory();

    private DefaultEventListenerFactory() {
    }

    @Override
    public EventListener create(Call call) {
        Object tag = call.request().tag();
        return tag instanceof EventListener ? (EventListener) tag : EventListener.NONE;
    }
}
