package app.jsbridge;

/**
 * JS Function wrapper.
 */
public interface JsCallable {
    /**
     * Call the js function synchronously,

     * @param params js params.
     */
    Object call(Object... params);

    /**
     * Call the js function asynchronously.
     * @param params js params.
     * @param callback function callback.
     */
    void callWithCallback(ResultCallback callback, Object... params);

    /**
     * Destroy the js function.
     */
    void destroy();
}
