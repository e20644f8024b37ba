// Stands in for the IM signal SDK's configuration: the app id the link reports.
package com.kwai.chat.sdk.signal;

public class SignalConfig {
    private int mAppId;

    public int getAppId() {
        return mAppId;
    }

    public void setAppId(int appId) {
        mAppId = appId;
    }
}
