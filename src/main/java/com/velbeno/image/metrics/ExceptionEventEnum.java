package com.velbeno.image.metrics;

public enum ExceptionEventEnum {
    REPEAT_INIT,
    INVALID_COORD,
    NULL_URL,
    UNKNOWN
}
