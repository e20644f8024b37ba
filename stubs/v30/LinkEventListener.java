// Stands in for the KwaiLink SDK's listener of link events.
package v30;

public interface LinkEventListener {
    void onLinkError(int code, String message);

    void onGetServiceToken();

    void onLinkEvent();

    void onInvalidPacket();

    void onLinkNotice();

    void onConnectStateChanged(int oldState, int newState);

    void onIgnoreActionDueToLogoff();

    void onUpdateAppId(int appId);
}
