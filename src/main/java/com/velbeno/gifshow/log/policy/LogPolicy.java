package com.velbeno.gifshow.log.policy;

/**
 * How logs are handled; NORMAL uploads them as they come.
 */
public enum LogPolicy {
    NORMAL
}
