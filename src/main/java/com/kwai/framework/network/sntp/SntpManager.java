package com.kwai.framework.network.sntp;

/**
 * Network time: the last synced wall clock, or a request for a fresh one.
 */
public interface SntpManager {
    interface Callback {
        void onSuccess(long wallClock);

        void onError();
    }

    Long getTime();

    Long getSyncedTime();

    /**
     * Server time minus device time in milliseconds from the last sync, or null before any.
     */
    Long getOffset();

    void requestTime(Callback callback);
}
