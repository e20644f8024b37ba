package com.velbeno.gifshow.comment;

public final class BridgeConfigMapImpl {

    public interface Callback {
    }
}
