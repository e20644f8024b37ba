// Stand-in for the Kwai media player SDK's native log observer.
package com.kwai.video.player;

public interface KlogObserver {
    void onLog(int errorCode, byte[] message);
}
