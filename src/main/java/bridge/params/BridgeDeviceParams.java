/*
 * Extends HandlerResult with one boolean, which Gson maps to the isLowPerformanceDevice JSON key.
 */
package bridge.params;

import com.google.gson.annotations.SerializedName;
import app.handler.HandlerResult;

public class BridgeDeviceParams extends HandlerResult {
    @SerializedName("isLowPerformanceDevice")
    public boolean isLowPerformanceDevice;
}
