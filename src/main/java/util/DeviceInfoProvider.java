package util;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/** Device parameters that model requests send so the server picks builds this device can run. */
public final class DeviceInfoProvider {
    public static Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("model", Build.MODEL);
        params.put("sdkVersion", String.valueOf(Build.VERSION.SDK_INT));
        params.put("abi", Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
        return params;
    }
}
