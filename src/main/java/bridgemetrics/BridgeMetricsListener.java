package bridgemetrics;

import app.bridge13.BridgeContext2;

/**
 * Receives the timing of JS bridge calls.
 */
public interface BridgeMetricsListener {
    default void onStart(BridgeContext2 context) {
        onBridgeStart(context);
    }

    default void onStartFindBridge(BridgeContext2 context) {
        onBridgeFindStart(context);
    }

    default void onFindBridgeEndWithSuccess(BridgeContext2 context) {
        onBridgeFindCost(context);
    }

    void onBridgeStart(BridgeContext2 context);

    void onBridgeFindStart(BridgeContext2 context);

    void onBridgeFindCost(BridgeContext2 context);

    void onBridgeInvokeStart(BridgeContext2 context);

    void onBridgeInvokeCost(BridgeContext2 context);

    void onBridgeLazyLoadStart(BridgeContext2 context);

    void onBridgeLazyLoadCost(BridgeContext2 context, boolean loaded);

    void onBridgeEnd(BridgeContext2 context);
}
