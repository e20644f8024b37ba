package com.kuaishou.live.basic.model;

/**
 * The kind of a live stream, sent to the player as an int.
 */
public enum StreamType {
    VIDEO(1);

    public final int value;

    StreamType(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
