package pagedata;

/**
 * A listener for changes of a photo pager's data, added and removed by instance; its callers
 * only register it.
 */
public interface BridgeConfigMapImpl {
}
