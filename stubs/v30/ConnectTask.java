// Stands in for the KwaiLink SDK's task that connects with the user's credentials.
package v30;

import com.kwai.chat.kwailink.client.KwaiLinkClient;

public class ConnectTask implements Runnable {
    private final boolean mForce;
    private final String mUserId;
    private final String mServiceToken;
    private final String mSessionKey;

    public ConnectTask(boolean force, String userId, String serviceToken, String sessionKey) {
        mForce = force;
        mUserId = userId;
        mServiceToken = serviceToken;
        mSessionKey = sessionKey;
    }

    @Override
    public void run() {
        KwaiLinkClient.getInstance().connect(mUserId, mServiceToken, mSessionKey);
    }
}
