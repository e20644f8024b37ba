package com.kuaishou.android.vader.config;

/**
 * The log control config that Vader reads from its config file.
 */
public class LogControlConfig {
}
