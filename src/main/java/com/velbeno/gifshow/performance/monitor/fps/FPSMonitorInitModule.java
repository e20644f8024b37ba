package com.velbeno.gifshow.performance.monitor.fps;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import app.fps.config.FpsSceneConfig;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FPSMonitorInitModule {
    public final Map<String, Long> monitoredPages = new ConcurrentHashMap<>();
    /** The subscriptions that stop a monitored page's FPS monitor, by page code. */
    public final Map<String, List<Disposable>> pageSubscriptions = new ConcurrentHashMap<>();
    public final Type sceneConfigType = TypeToken.getParameterized(List.class, FpsSceneConfig.class).getType();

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
