/*
 * Helpers that read Wi-Fi data from the system WifiManager for the Wi-Fi stat collector. Scan
 * results go through a privacy interceptor, and any exception is logged and turned into null.
 * ScanResultEntry is a serializable copy of one scan result's fields with fixed JSON names. Each
 * lookup first lets a PatchProxy hook return its own result.
 */
package app.evmero.stat;

import com.google.gson.annotations.SerializedName;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.privacy.interceptors.WifiManagerInterceptor;

import app.velvara.AppEnvironment2;

import java.io.Serializable;
import java.util.List;

public class WifiScanUtil {

    /**
     * The SerializedName keys fix the JSON names, so renaming a Java field does not change the
     * serialized form.
     */
    public static final class ScanResultEntry implements Serializable {

        @SerializedName("bssid")
        public String bssid;

        @SerializedName("capabilities")
        public String capabilities;

        @SerializedName("frequency")
        public int frequency;

        @SerializedName("level")
        public int level;

        @SerializedName("ssid")
        public String ssid;

        @SerializedName("timestamp")
        public long timestamp;
    }

    /**
     * Returns a patched entry when the hook supplies one, and null when the system has no Wi-Fi
     * manager.
     */
    public static ScanResultEntry getConnectedWifi(Context context) {
        Object applyOneRefs = PatchProxy.applyOneRefs(context, null, WifiScanUtil.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ScanResultEntry) applyOneRefs;
        }
        // The application context is used so the manager is not tied to a short-lived context such
        // as an Activity.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        if (wifiManager == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.checkSelfPermission("android.permission.ACCESS_WIFI_STATE");
        }
        return null;
    }

    /**
     * Returns the scan list, or null when the hook gives null, no Wi-Fi manager exists or the read
     * throws; callers must check for null.
     */
    public static List<ScanResult> getScanResults(Context context) {
        Object applyOneRefs = PatchProxy.applyOneRefs(context, null, WifiScanUtil.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        if (wifiManager == null) {
            return null;
        }
        try {
            return WifiManagerInterceptor.getScanResults(wifiManager);
        } catch (Exception e) {
            AppEnvironment2.INSTANCE.getLogger().error("evmero", "wifiManager.getScanResults() invoke failed", e);
            return null;
        }
    }
}
