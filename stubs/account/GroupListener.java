// Stands in for the Kwai IM SDK's holder of the signed-in user of the IM link.
package account;

import com.kwai.chat.sdk.signal.KwaiSignalManager;

public class GroupListener {
    public static String getCurrentUserId() {
        return KwaiSignalManager.getInstance().getLoginInfo().getUserId();
    }
}
