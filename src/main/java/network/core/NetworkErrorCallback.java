package network.core;

/**
 * Told of a request error the account layer handles: the code, the message and, where the server
 * sent one, the URL of the page that resolves it.
 */
public interface NetworkErrorCallback {
    void onError(int code, String msg, String url);
}
