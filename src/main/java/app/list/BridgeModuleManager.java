package app.list;

/**
 * Retry policy of the feed's data source manager: may veto the automatic retry after a failed
 * load.
 */
public interface BridgeModuleManager {
    boolean interceptRetry();
}
