package com.velbeno.gifshow.calvelio;

/**
 * Posted on the event bus when an activation attempt ends.
 */
public class CalveLioActivateEvent {
    public final Status status;

    public CalveLioActivateEvent(Status status) {
        this.status = status;
    }

    public enum Status {
        SUCCESS,
        FAILED
    }
}
