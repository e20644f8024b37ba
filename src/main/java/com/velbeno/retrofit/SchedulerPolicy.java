package com.velbeno.retrofit;

/**
 * Which scheduler a request's answer is delivered on.
 */
public enum SchedulerPolicy {
    ORIGINAL_SCHEDULER
}
