package app.bridge6;

import app.bridge13.BridgeContext;

/**
 * A bridge method that JS calls by name: runs with the call's context and parameter string.
 * Implementations override invoke, or loadParams, which invoke runs.
 */
public interface BridgeMethod<T> {
    default void invoke(BridgeContext context, String paramsStr, ResultCallback<T> callback) throws Exception {
        loadParams(context, paramsStr, callback);
    }

    default void loadParams(BridgeContext context, String paramsStr, ResultCallback<T> callback) {
        throw new UnsupportedOperationException(getClass().getName() + " implements neither invoke nor loadParams");
    }
}
