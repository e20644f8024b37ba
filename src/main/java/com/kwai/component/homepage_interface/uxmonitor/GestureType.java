package com.kwai.component.homepage_interface.uxmonitor;

/**
 * What a sampled touch sequence turned out to be; UNKNOWN until a move or the up decides it.
 */
public enum GestureType {
    UNKNOWN,
    TAP,
    LONG_PRESS,
    SWIPE
}
