// Stand-in for the Kwai live player SDK's listener of a live stream's end (and of a finished pre-pull).
package com.kwai.video.waynelive.listeners;

public interface LivePlayerCompleteListener {
    void onLiveComplete();

    void onPrePullSucceeded();
}
