package app.im.sync;

import com.kwai.chat.sdk.signal.KwaiSignalManager;

/**
 * The user the IM link is logged in as.
 */
public final class ImAccount {
    public static String getUserId() {
        return KwaiSignalManager.getInstance().getLoginInfo().getUserId();
    }
}
