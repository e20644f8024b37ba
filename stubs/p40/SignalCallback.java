// Stands in for the IM signal SDK's callback of link events.
package p40;

public interface SignalCallback {
    void onLinkError(int code, String message);

    void onGetServiceToken();

    void onLinkEvent();
}
