package com.velbeno.gifshow.base.livedata;

/**
 * How a list held in LiveData changed with its last update.
 */
public enum UpdateType {
    REPLACE,
    ADD,
    REMOVE,
    SWAP
}
