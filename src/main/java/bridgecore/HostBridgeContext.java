package bridgecore;

/**
 * The context a host gives to the bridges it runs.
 */
public interface HostBridgeContext {
}
