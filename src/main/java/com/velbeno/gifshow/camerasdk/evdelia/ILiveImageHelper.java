package com.velbeno.gifshow.camerasdk.evdelia;

public interface ILiveImageHelper {
    interface Callback {
    }
}
