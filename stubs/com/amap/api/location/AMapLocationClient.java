// Stands in for the AMap location SDK's client: there is no AMap service here, so every start reports error 12 (no location).
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {
    public final Context context;
    public AMapLocationClientOption option;
    public AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public static void updatePrivacyAgree(Context context, boolean agree) {
    }

    public static void updatePrivacyShow(Context context, boolean contains, boolean show) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        if (listener != null) {
            listener.onLocationChanged(new AMapLocation(12, "location service unavailable"));
        }
    }

    public void stopLocation() {
    }
}
