// Stand-in for the Kwai crash monitor's exception handler: the context it was set up with.
package com.kwai.performance.stability.crash.monitor.internal;

import android.content.Context;

import appcontext.AppContextHolder;

public final class ExceptionHandler {
    public static final ExceptionHandler INSTANCE = new ExceptionHandler();

    private ExceptionHandler() {
    }

    public Context getContext() {
        return AppContextHolder.CONTEXT;
    }

    /** How an exception reached the monitor. */
    public enum ExceptionType {
        FAKE_EXCEPTION
    }
}
