// Stands in for the Kwai push SDK's TokenManager: keeps each channel's token on the device; an unchanged token is not uploaded again unless ignoreRestrict.
package com.kwai.android.register;

import android.content.SharedPreferences;

import com.kwai.android.common.bean.Channel;
import com.kwai.android.common.utils.PushLogcat;

import json.JsonUtil;

public final class TokenManager {
    private static final SharedPreferences preferences = JsonUtil.getPreferences("KwaiPushToken");

    private TokenManager() {
    }

    public static void uploadToken(Channel channel, String token, boolean ignoreRestrict) {
        if (!ignoreRestrict && token.equals(preferences.getString(channel.name(), null))) {
            PushLogcat.INSTANCE.i("KwaiPushSDK", channel + " token unchanged, not uploaded");
            return;
        }
        preferences.edit().putString(channel.name(), token).apply();
        PushLogcat.INSTANCE.i("KwaiPushSDK", channel + " token uploaded: " + token);
    }
}
