package nsr.callback;

/**
 * Calls a bridge method of a page by namespace and method name, with its params as a string.
 */
public interface BridgeCallback {
    void call(String nameSpace, String method, String params);
}
