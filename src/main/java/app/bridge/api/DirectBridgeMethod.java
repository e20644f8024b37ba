package app.bridge.api;

import app.bridge6.BridgeMethod;

/** A bridge method that is handed the call's own context rather than the page's. */
public interface DirectBridgeMethod<T> extends BridgeMethod<T> {
}
