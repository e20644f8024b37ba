package com.velbeno.gifshow.event;

public class PlayerVolumeEvent {
    public enum Status {
        MUTE,
        UN_MUTE
    }

    public final Status status;

    public PlayerVolumeEvent(Status status) {
        this.status = status;
    }
}
