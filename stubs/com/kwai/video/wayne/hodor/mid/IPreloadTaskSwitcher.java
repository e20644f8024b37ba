// Stand-in for the Wayne/Hodor SDK's preload switcher: hands out the next preload task of a source and takes the last chosen representation.
package com.kwai.video.wayne.hodor.mid;

import com.kwai.video.hodor.AbstractHodorPreloadTask;

public interface IPreloadTaskSwitcher {
    /** The next task to preload, or null when the switcher has none left. */
    AbstractHodorPreloadTask getNextTask();

    void setLastSelectRepId(int repId);
}
