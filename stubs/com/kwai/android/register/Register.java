// Stands in for the Kwai push SDK's Register: one vendor channel's registration and token refresh.
package com.kwai.android.register;

import android.content.Context;

public abstract class Register {
    private final Context context;

    public Register(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    public abstract boolean register() throws Exception;

    public abstract void refreshToken(boolean ignoreRestrict);

    public abstract String sdkVersion();
}
