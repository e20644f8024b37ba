// Stand-in for the Kwai push SDK's dispatcher: no push service runs here, so no activity is opened from a push.
package com.kwai.android.dispatcher;

import android.app.Activity;

import com.kwai.android.common.bean.Channel;

public final class KwaiPush {
    public static Channel getPushChannel(Activity activity) {
        return null;
    }

    // No push service here, so there is no token to refresh.
    public static void refreshToken() {
    }
}
