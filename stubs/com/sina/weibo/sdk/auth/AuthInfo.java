// Stands in for the Weibo open SDK's app registration data (app key, redirect url, scope).
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    public final Context context;
    public final String appKey;
    public final String redirectUrl;
    public final String scope;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.context = context;
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }
}
