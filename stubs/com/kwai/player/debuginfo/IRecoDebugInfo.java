// Stand-in for the Kwai player SDK's recommendation debug-info view.
package com.kwai.player.debuginfo;

import android.view.View;

import java.util.Map;

public interface IRecoDebugInfo {
    View getRecoView();

    void reset();

    void render(Map<Object, Object> renderMap, int now);

    void render(String extra, int now);

    void renderErrorMsg(String msg, int now);

    void renderExtraInfo(String info, int now);

    void setReportListener(OnPluginReportListener listener);
}
