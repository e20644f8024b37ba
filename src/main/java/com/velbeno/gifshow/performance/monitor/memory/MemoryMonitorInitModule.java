package com.velbeno.gifshow.performance.monitor.memory;

import com.kwai.framework.init.BaseInitModule;

import app.memory.monitor.MemoryActivityCallbacks;
import appcontext.AppContextHolder;

/**
 * Memory monitoring by page: each activity is a MemoryMonitor section, opened when the activity is
 * created (or, with startSectionOnResume, when it resumes) and closed when it pauses.
 */
public class MemoryMonitorInitModule extends BaseInitModule {
    public boolean startSectionOnResume;

    @Override
    public void init() {
        AppContextHolder.getAppContext().registerActivityLifecycleCallbacks(new MemoryActivityCallbacks(this));
    }
}
