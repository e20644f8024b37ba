// Stand-in for the Kwai live player SDK's loading listener.
package com.kwai.video.waynelive.listeners;

public interface LiveLoadingListener {
    void beginLoading();

    void stopLoading();
}
