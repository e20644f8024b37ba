/*
 * Gson-mapped scroll target: native view id, sticky offset and target position.
 */
package app.krn.tabs;

import com.google.gson.annotations.SerializedName;

public class ScrollAnchorParams {
    @SerializedName("viewNativeId")
    public String nativeId;
    @SerializedName("stickyOffset")
    public double stickyOffset;
    @SerializedName("targetPosition")
    public double targetPosition;
}
