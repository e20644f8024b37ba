package com.zalnedex.core.debug;

// Stands in for the Tachikoma engine's debugger state: whether a script debugger is attached. None ever is here.
public final class DebugState {
    private DebugState() {
    }

    public static boolean isDebugging() {
        return false;
    }
}
