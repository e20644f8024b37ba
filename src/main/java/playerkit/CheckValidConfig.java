package playerkit;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Settings of NonBlockHandler's check that its thread still runs ("threadCheckValidConfig").
 * Bits 0-5 of mask pick the default for the argument at that position.
 */
public final class CheckValidConfig {
    public final boolean enableCheckValid;
    public final boolean enableRecover;
    public final long checkValidPostDelayInterval;
    public final long recoverTimeout;
    public final int fallBackTimeToReport;
    public final int maxReportTime;

    public CheckValidConfig(boolean enableCheckValid, boolean enableRecover, long checkValidPostDelayInterval, long recoverTimeout, int fallBackTimeToReport, int maxReportTime) {
        this.enableCheckValid = enableCheckValid;
        this.enableRecover = enableRecover;
        this.checkValidPostDelayInterval = checkValidPostDelayInterval;
        this.recoverTimeout = recoverTimeout;
        this.fallBackTimeToReport = fallBackTimeToReport;
        this.maxReportTime = maxReportTime;
    }

    public CheckValidConfig(boolean enableCheckValid, boolean enableRecover, long checkValidPostDelayInterval, long recoverTimeout, int fallBackTimeToReport, int maxReportTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : enableCheckValid, (mask & 2) != 0 ? false : enableRecover, (mask & 4) != 0 ? 1000L : checkValidPostDelayInterval, (mask & 8) != 0 ? 5000L : recoverTimeout, (mask & 16) != 0 ? 3 : fallBackTimeToReport, (mask & 32) != 0 ? 3 : maxReportTime);
    }

    public boolean getEnableCheckValid() {
        return enableCheckValid;
    }

    public long getCheckValidPostDelayInterval() {
        return checkValidPostDelayInterval;
    }

    public int getFallBackTimeToReport() {
        return fallBackTimeToReport;
    }

    public int getMaxReportTime() {
        return maxReportTime;
    }

    @Override
    public String toString() {
        return "CheckValidConfig(enableCheckValid=" + enableCheckValid + ", enableRecover=" + enableRecover + ", checkValidPostDelayInterval=" + checkValidPostDelayInterval + ", recoverTimeout=" + recoverTimeout + ", fallBackTimeToReport=" + fallBackTimeToReport + ", maxReportTime=" + maxReportTime + ")";
    }
}
