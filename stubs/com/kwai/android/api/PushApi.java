// Stands in for the Kwai push SDK's report API: reports go to logcat.
package com.kwai.android.api;

import com.kwai.android.common.bean.PushData;
import com.kwai.android.common.utils.PushLogcat;

public final class PushApi {
    public static final PushApi INSTANCE = new PushApi();

    private PushApi() {
    }

    public void reportPushClick(PushData pushData) {
        PushLogcat.INSTANCE.i("KwaiPushSDK", "report click pushId:" + pushData.pushId + " showId:" + pushData.showId);
    }

    public void reportPushReceive(String pushBack, String msgId, int count, int subType) {
        PushLogcat.INSTANCE.i("KwaiPushSDK", "report receive pushBack:" + pushBack + " msgId:" + msgId + " count:" + count + " subType:" + subType);
    }
}
