// Stands in for the Kwai live player SDK's listener of switches between a live stream's urls.
package com.kwai.video.waynelive.datasource;

public interface LiveUrlSwitchListener {
    void onUrlSwitchSuccess(LiveUrlSwitchReason reason);

    void onUrlSwitchFail(LiveUrlSwitchReason reason);
}
