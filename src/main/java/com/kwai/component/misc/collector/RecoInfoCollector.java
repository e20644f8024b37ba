package com.kwai.component.misc.collector;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Holds the device info that goes with recommendation requests: whether the IMEI may be read and
 * was found, and the encoded extra info that DeviceInfoReportTask fills.
 */
public final class RecoInfoCollector {
    public final Context context;
    public volatile boolean imeiDisabled;
    public volatile boolean hasImei;
    public volatile String encodedRecoExtInfo = "";

    public RecoInfoCollector(Context context) {
        this.context = context;
    }

    /** The IMEI may be read only while the phone-state permission is granted. */
    public void checkImeiState() {
        imeiDisabled = context.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED;
    }

    public boolean isImeiDisabled() {
        return imeiDisabled;
    }
}
