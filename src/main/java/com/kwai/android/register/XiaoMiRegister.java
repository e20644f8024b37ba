/*
 * Registers with Xiaomi push using an app id and key read from the manifest meta-data, and uploads
 * the registration id that the client later holds. register() returns true once registerPush has
 * been called. refreshToken() either uploads a non-empty id or logs and reports that the refresh
 * did nothing.
 */
package com.kwai.android.register;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.kwai.android.common.bean.Channel;
import com.kwai.android.common.utils.PushLogcat;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.jetbrains.annotations.NotNull;

import monitor.KrnDynamicHostView;

@Keep
public final class XiaoMiRegister extends Register {
    public XiaoMiRegister(@NotNull Context context) {
        super(context);
    }

    @Override
    public boolean register() throws PackageManager.NameNotFoundException {
        // GET_META_DATA is needed so that info.metaData is filled. A package that cannot be found
        // raises NameNotFoundException, which register() declares.
        ApplicationInfo info = getContext().getPackageManager().getApplicationInfo(getContext().getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
        Bundle bundle = info.metaData;
        String appId = null;
        String xiaomiAppId = bundle.getString("PUSH_XIAOMI_APP_ID");
        if (xiaomiAppId != null) {
            // The first character of the stored value is dropped, e.g. a stored "X123" gives
            // "123". A missing entry leaves appId null, and null is passed to registerPush.
            appId = xiaomiAppId.substring(1);
        }
        String key = null;
        String xiaomiAppKey = bundle.getString("PUSH_XIAOMI_APP_KEY");
        if (xiaomiAppKey != null) {
            // The key gets the same treatment as the app id: first character dropped, null when
            // the entry is absent.
            key = xiaomiAppKey.substring(1);
        }

        MiPushClient.registerPush(getContext(), appId, key);
        return true;
    }

    @Override
    public void refreshToken(boolean ignoreRestrict) {
        String token = MiPushClient.getRegId(getContext());
        boolean tokenMissing;
        // Only null or zero length counts as missing here, so an id made of whitespace is still
        // uploaded.
        if (token != null && token.length() != 0) {
            tokenMissing = false;
        } else {
            tokenMissing = true;
        }
        if (!tokenMissing) {
            TokenManager.uploadToken(Channel.XIAOMI, token,
                    ignoreRestrict);
        } else {
            PushLogcat logcat = PushLogcat.INSTANCE;
            Channel channel = Channel.XIAOMI;
            logcat.i("KwaiPushSDK", String.valueOf(channel) + " refreshToken is not execute! token is null or empty");
            KrnDynamicHostView.getLogger().logInfo("tag_info_refresh_token", channel.toString() + " refreshToken is not execute! token is null or empty");
        }
    }

    @Override
    public String sdkVersion() {
        return "3.7.7";
    }
}
