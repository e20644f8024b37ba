/*
 * Maps a requested SDK to one that the remote switch enables, falling back in a fixed order for
 * each request. It returns "none" when all three are off or the type is unknown.
 */
package location;

import android.text.TextUtils;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

public class LocationSdkSelector {
    public static String selectSdkType(String requestedType) {

        // A null, empty or "none" request means AMap.
        if (TextUtils.isEmpty(requestedType) || requestedType.equals("none")) {
            requestedType = "amap";
        }

        // bit 1: amap, bit 2: tencent, bit 4: system
        int switchState = SwitchConfigManager.getInstance().getIntValue("LocationSdkStatusSwitch", 7);

        // The default of 7 enables all three. Example: a switch value of 5 with a "tencent"
        // request gives 5 & 2 = 0 and 5 & 1 = 1, so "amap" is returned.
        boolean amapEnabled = (switchState & 1) != 0;
        boolean tencentEnabled = (switchState & 2) != 0;
        boolean systemEnabled = (switchState & 4) != 0;

        switch (requestedType) {

            case "amap":
                if (amapEnabled) {
                    return "amap";
                } else if (tencentEnabled) {
                    return "tencent";
                } else if (systemEnabled) {
                    return "system";
                }
                return "none";

            case "tencent":
                if (tencentEnabled) {
                    return "tencent";
                } else if (amapEnabled) {
                    return "amap";
                } else if (systemEnabled) {
                    return "system";
                }
                return "none";

            case "system":
                if (systemEnabled) {
                    return "system";
                } else if (amapEnabled) {
                    return "amap";
                } else if (tencentEnabled) {
                    return "tencent";
                }
                return "none";

            // Any other string, including a different letter case, yields "none".
            default:
                return "none";
        }
    }
}
