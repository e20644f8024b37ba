package app.bridge6;

import app.bridge13.BridgeContext;

/** A bridge method that JS calls by name: runs with the call's context and parameter string. */
public interface BridgeMethod<T> {
    void invoke(BridgeContext context, String paramsStr, ResultCallback<T> callback) throws Exception;
}
