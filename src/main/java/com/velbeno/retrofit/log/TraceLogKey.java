package com.velbeno.retrofit.log;

/**
 * Names the trace log a request's responses are written to.
 */
public final class TraceLogKey {
    public final String name;

    public TraceLogKey(String name) {
        this.name = name;
    }
}
