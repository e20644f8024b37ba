package com.velbeno.gifshow.performance.monitor.fps;

import android.app.Activity;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FPSMonitorInitModule {
    public final Map<String, Long> monitoredPages = new ConcurrentHashMap<>();

    public void startMonitor(Activity activity, String pageCode) {
        monitoredPages.put(pageCode, System.currentTimeMillis());
    }

    public void stopActivityMonitor(Activity activity, String pageCode) {
        monitoredPages.remove(pageCode);
    }

    public void stopFragmentMonitor(BaseFragment fragment, String pageCode) {
        monitoredPages.remove(pageCode);
    }
}
