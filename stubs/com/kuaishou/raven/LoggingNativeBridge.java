// Stands in for the Raven SDK's logging bridge: the listener its native log goes to.
package com.kuaishou.raven;

import app.callback.StringEventListener;

public final class LoggingNativeBridge {
    public static StringEventListener callback;
}
