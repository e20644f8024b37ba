// Stand-in for the Kwai Wayne player SDK's error listener.
package com.kwai.video.wayne.player.listeners;

import com.kwai.video.wayne.player.main.RetryInfo;

public interface OnWayneErrorListener {
    void onWayneError(RetryInfo retryInfo);
}
