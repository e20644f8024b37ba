package app.jsbridge;

/**
 * JS call callback.
 */
public interface ResultCallback {
    /**
     * Success callback.
     *
     * @param result JS object
     */
    void onSuccess(final Object result);

    /**
     * Error callback.
     */
    void onError(Throwable error);
}
