// Stands in for the security SDK's DRM info service: the app supplies user and device ids.
package com.kuaishou.android.security.features.drm;

public interface AppDrmInfoService {
    String getCurrentUserId();

    String getDeviceId();
}
