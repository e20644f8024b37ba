/*
 * Gson-mapped pair of a switch report info JSON object and its integer version.
 */
package app.switchconfig;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class SwitchReportData {
    @SerializedName("kswitchReportInfo")
    public JsonObject mSwitchReportInfo;
    @SerializedName("kswitchReportInfoVer")
    public int mSwitchReportInfoVer;
}
