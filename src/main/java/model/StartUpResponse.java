package model;

import sharemodel.ReportConfig;

/**
 * Token config answered at start-up: the regex a share token must match, its longest length, how
 * tokens are reported, and when the config was saved.
 */
public class StartUpResponse {
    public ConfigData mConfig;

    public static class ConfigData {
        public String mShareTokenRegex;
        public long mTokenMaxLength;
        public ReportConfig mReportKT;
        public long mSaveTimeStamp;
    }
}
