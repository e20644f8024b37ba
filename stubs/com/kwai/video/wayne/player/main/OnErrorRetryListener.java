// Stand-in for the Wayne player SDK's retry listener: told when a retry fails, and asked before and after each retry.
package com.kwai.video.wayne.player.main;

import com.kwai.video.wayne.player.builder.WayneBuildData;

public interface OnErrorRetryListener {
    void onRetryError(RetryInfo info, WayneBuildData data);

    /** True when the listener handles the retry itself. */
    boolean onPreRetry(RetryInfo info, WayneBuildData data);

    void onPostRetry(RetryInfo info, WayneBuildData data);
}
