package com.velbeno.gifshow.biz.monitor.log;

/**
 * Level of a business monitor log event.
 */
public enum LogLevel {
    ERROR
}
