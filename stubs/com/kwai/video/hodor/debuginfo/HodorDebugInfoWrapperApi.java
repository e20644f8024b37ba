// Stand-in for the Hodor download SDK's debug-info view.
package com.kwai.video.hodor.debuginfo;

import android.view.View;

public interface HodorDebugInfoWrapperApi {
    View getHodorView();

    void startTimer();

    void startTimer(int time);

    void stopTimer();
}
