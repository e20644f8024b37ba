package app.switchconfig;

import app.json.ConfigObject;
import com.google.gson.annotations.SerializedName;

/**
 * JSON-mapped switch report info together with its version number.
 */
public class SwitchReportData {
    @SerializedName("kswitchReportInfo")
    public ConfigObject mSwitchReportInfo;
    @SerializedName("kswitchReportInfoVer")
    public int mSwitchReportInfoVer;
}
