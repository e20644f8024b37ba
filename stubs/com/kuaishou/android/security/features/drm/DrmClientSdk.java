// Stands in for the security SDK's DRM client: holds the service the app supplies user and device ids through.
package com.kuaishou.android.security.features.drm;

public final class DrmClientSdk {
    private static final DrmClientSdk INSTANCE = new DrmClientSdk();

    private AppDrmInfoService mAppDrmInfoService;

    public static DrmClientSdk get() {
        return INSTANCE;
    }

    public void setAppDrmInfoService(AppDrmInfoService service) {
        mAppDrmInfoService = service;
    }
}
