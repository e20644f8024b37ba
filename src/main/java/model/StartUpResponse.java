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

        public static void copyData(ConfigData to, ConfigData from) {
            if (to == null || from == null) {
                return;
            }
            to.mShareTokenRegex = from.mShareTokenRegex;
            to.mTokenMaxLength = from.mTokenMaxLength;
            to.mReportKT = from.mReportKT;
            to.mSaveTimeStamp = from.mSaveTimeStamp;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ConfigData)) {
                return false;
            }
            ConfigData other = (ConfigData) o;
            return mTokenMaxLength == other.mTokenMaxLength && java.util.Objects.equals(mShareTokenRegex, other.mShareTokenRegex);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(mShareTokenRegex, mTokenMaxLength);
        }
    }
}
