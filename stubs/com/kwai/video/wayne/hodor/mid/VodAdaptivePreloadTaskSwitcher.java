// Stands in for the Wayne SDK's adaptive manifest preload switcher: one task for the manifest.
package com.kwai.video.wayne.hodor.mid;

import com.kwai.video.hodor.AbstractHodorPreloadTask;
import com.kwai.video.hodor.VodAdaptivePreloadPriorityTask;

public class VodAdaptivePreloadTaskSwitcher implements IPreloadTaskSwitcher {
    private final String manifest;
    private final VodAdaptivePreloadPriorityTask.VodAdaptiveInit init;
    private boolean used;
    private int lastSelectRepId = -1;

    public VodAdaptivePreloadTaskSwitcher(String manifest, VodAdaptivePreloadPriorityTask.VodAdaptiveInit init) {
        this.manifest = manifest;
        this.init = init;
    }

    @Override
    public AbstractHodorPreloadTask getNextTask() {
        if (used || manifest == null) {
            return null;
        }
        used = true;
        return new VodAdaptivePreloadPriorityTask(manifest, init);
    }

    @Override
    public void setLastSelectRepId(int repId) {
        lastSelectRepId = repId;
    }
}
