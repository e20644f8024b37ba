// Stands in for the Kwai live player SDK's reason for a switch between a live stream's urls.
package com.kwai.video.waynelive.datasource;

public class LiveUrlSwitchReason {
    /** Why the old url's player was released. */
    public int mReleaseReason;
    /** The error that made the player retry. */
    public int mRetryReason;
    /** How long no data came before the switch, in ms. */
    public long mEmptyDataDurationMs;

    public LiveUrlSwitchReason(int releaseReason, int retryReason, long emptyDataDurationMs) {
        this.mReleaseReason = releaseReason;
        this.mRetryReason = retryReason;
        this.mEmptyDataDurationMs = emptyDataDurationMs;
    }

    @Override
    public String toString() {
        return "LiveUrlSwitchReason{releaseReason=" + mReleaseReason + ", retryReason=" + mRetryReason
                + ", emptyDataDurationMs=" + mEmptyDataDurationMs + "}";
    }
}
