package listener;

/**
 * Handler told whether a list may be pulled to refresh.
 */
public interface RefreshEnableListener {
}
