// Stand-in for the Kwai live player SDK's buffering listener.
package com.kwai.video.waynelive.listeners;

public interface LivePlayerBufferListener {
    void onBufferStart();

    void onBufferEnd();
}
