package remote;

/**
 * Gives the network service that dispatches plugin CDN urls.
 */
public interface RemoteProvider {
    DispatchService getService();
}
