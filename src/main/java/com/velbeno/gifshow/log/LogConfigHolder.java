package com.velbeno.gifshow.log;

/**
 * Holds the log service's config, one per process.
 */
public class LogConfigHolder {
    public static final LogConfigHolder instance = new LogConfigHolder();
}
