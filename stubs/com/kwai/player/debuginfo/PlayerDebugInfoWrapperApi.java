// Stand-in for the Kwai player SDK's player debug-info view.
package com.kwai.player.debuginfo;

import android.view.View;

public interface PlayerDebugInfoWrapperApi {
    View getPlayerView();

    void replaceExtraInfo(String key, String value, int weight);

    void setReportListener(OnPluginReportListener listener);

    void startMonitor(KwaiPlayerDebugInfoProvider provider);

    void stopMonitor();
}
