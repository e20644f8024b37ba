// Stands in for the Wayne SDK's HLS preload switcher: one task for the playlist URL.
package com.kwai.video.wayne.hodor.mid;

import com.kwai.video.hodor.AbstractHodorPreloadTask;
import com.kwai.video.hodor.HlsPreloadPriorityTask;

import java.util.Map;

public class HlsPreloadTaskSwitcher implements IPreloadTaskSwitcher {
    private final String url;
    private final HlsPreloadPriorityTask.HlsAdaptiveConfig adaptiveConfig;
    private final Map<String, String> headers;
    private boolean used;
    private int lastSelectRepId = -1;

    public HlsPreloadTaskSwitcher(String url, HlsPreloadPriorityTask.HlsAdaptiveConfig adaptiveConfig, Map<String, String> headers) {
        this.url = url;
        this.adaptiveConfig = adaptiveConfig;
        this.headers = headers;
    }

    @Override
    public AbstractHodorPreloadTask getNextTask() {
        if (used || url == null) {
            return null;
        }
        used = true;
        return new HlsPreloadPriorityTask(url, adaptiveConfig, headers);
    }

    @Override
    public void setLastSelectRepId(int repId) {
        lastSelectRepId = repId;
    }
}
