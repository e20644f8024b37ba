package com.velbeno.gifshow;

/**
 * How the app was opened: a source code (push, launcher, another app, link, ...) and its detail.
 */
public class LaunchSource {
    public final int source;
    public final String detail;

    public LaunchSource(int source, String detail) {
        this.source = source;
        this.detail = detail;
    }
}
