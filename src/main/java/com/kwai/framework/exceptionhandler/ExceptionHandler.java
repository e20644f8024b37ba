package com.kwai.framework.exceptionhandler;

/**
 * The app's uncaught-exception handling; listeners hear of each crash before it is passed on.
 */
public final class ExceptionHandler {

    public interface Listener {
        void onException(Thread thread, Throwable throwable);
    }
}
