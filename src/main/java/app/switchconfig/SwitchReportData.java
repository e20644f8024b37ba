package app.switchconfig;

import app.json.ConfigObject;
import app.json.annotation.JsonKey;

/**
 * JSON-mapped switch report info together with its version number.
 */
public class SwitchReportData {
    @JsonKey("kswitchReportInfo")
    public ConfigObject mSwitchReportInfo;
    @JsonKey("kswitchReportInfoVer")
    public int mSwitchReportInfoVer;
}
