// Stand-in for the Dva plugin SDK's remote install task: keeps the latest install progress (0-100) it is told.
package com.kwai.plugin.dva.install.remote;

public class InstallTask {
    public volatile int mProgress;

    public void notifyProgress(int progress) {
        mProgress = progress;
    }
}
