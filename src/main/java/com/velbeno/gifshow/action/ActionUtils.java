package com.velbeno.gifshow.action;

public final class ActionUtils {
    private ActionUtils() {
    }

    // The code that started an action: class and method of the stack frame `depth` calls above this one.
    public static String getSource(int depth) {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        if (depth < 0 || depth >= trace.length) {
            return "";
        }
        return trace[depth].getClassName() + "#" + trace[depth].getMethodName();
    }
}
