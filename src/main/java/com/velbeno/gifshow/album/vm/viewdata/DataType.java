package com.velbeno.gifshow.album.vm.viewdata;

/**
 * The kind of media an album item holds.
 */
public enum DataType {
    IMAGE,
    VIDEO
}
