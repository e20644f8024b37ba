// Stands in for the Kwai IM SDK's context: the product name (kpn) it reports with its requests.
package com.kwai.imsdk.internal;

import appcontext.AppContextHolder;

public final class ImSdkContext {
    public static final ImSdkContext instance = new ImSdkContext();

    public static ImSdkContext getInstance() {
        return instance;
    }

    public String getKpn() {
        return AppContextHolder.kpn;
    }
}
