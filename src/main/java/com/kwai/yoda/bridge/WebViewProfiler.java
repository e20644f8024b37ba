/*
 * Supplies the pieces of a webview profiling pass: the cached device memory total, a storage
 * switch that turns profiling on, the CPU reading and an Observable of samples. observeSamples
 * builds each sample through MemorySampleSource on a background scheduler and hands it to
 * ProfilingForwarder on the main scheduler. The constructor creates the counters, url sets and
 * sample list empty; the flags and remaining sample fields keep their defaults here.
 */
package com.kwai.yoda.bridge;

import android.app.ActivityManager;

import app.velvara.AppEnvironment2;
import app.storage.Storage;
import app.rennotro.ProfilingForwarder;
import app.rennotro.YodaWebProfiling;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import commonutil.SystemUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import scheduler.AppSchedulers;

/**
 * Samples memory and CPU usage of a webview for profiling.
 */
public class WebViewProfiler {

  public static class ProfileSample {

    public long startTime;
    public long endTime;
    public boolean success;

    public ProfileSample() {}
  }

  /**
   * Negative means the total has not been read yet; shared by all instances.
   */
  public static long cachedTotalMemory = -1;

  public Map<String, AtomicInteger> errorCounts;
  public Map<String, Set<String>> errorUrls;
  public Consumer<YodaWebProfiling> emitter;

  public List<YodaWebProfiling> samples;

  public boolean isReady;
  public boolean isRunning;
  public boolean isDone;
  public int sampleCount;

  public YodaWebProfiling lastSample;
  public ProfileSample subscriber;
  public Map<String, AtomicInteger> loadCounts;
  public Map<String, Set<String>> loadUrls;
  public Disposable cpuMonitor;

  public int getSampleCount() {
    return sampleCount;
  }

  /**
   * A PatchProxy-handled construction skips every allocation below, leaving these collections
   * null.
   */
  public WebViewProfiler() {
    if (PatchProxy.applyVoid(this, WebViewProfiler.class, "2")) {
      return;
    }

    this.samples = new ArrayList<>();
    this.loadCounts = new HashMap();
    this.loadUrls = new HashMap<String, Set<String>>();
    this.errorCounts = new HashMap();
    this.errorUrls = new HashMap<String, Set<String>>();
    this.subscriber = new ProfileSample();
  }

  public static long getTotalMemory() {
    Object result = PatchProxy.apply(null, WebViewProfiler.class, "1");
    if (result != PatchProxyResult.class) {
      return ((Number) result).longValue();
    }
    // Read once per process; when no ActivityManager is available, 0 is cached and later calls
    // return 0 without asking again.
    if (cachedTotalMemory < 0) {
      long totalMemory = 0;
      ActivityManager activityManager = (ActivityManager) AppEnvironment2.INSTANCE.getContext().getSystemService("activity");
      if (activityManager != null) {
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(outInfo);
        totalMemory = outInfo.totalMem;
      }
      cachedTotalMemory = totalMemory;
    }
    return cachedTotalMemory;
  }

  public boolean isProfilingEnabled() {
    Object result = PatchProxy.apply(this, WebViewProfiler.class, "7");
    if (result != PatchProxyResult.class) {
      return (boolean) result;
    }
    boolean isEnabled;
    Storage storage = AppEnvironment2.INSTANCE.getStorage();
    if (storage != null) {
      // Missing storage or a missing key both mean profiling is off.
      isEnabled = storage.getBoolean(null, "yoda_enable_webview_profiling", false);
    } else {
      isEnabled = false;
    }
    return isEnabled;
  }
  
  public final Observable<YodaWebProfiling> observeSamples() {
    Object result = PatchProxy.apply(this, WebViewProfiler.class, "10");
    if (result != PatchProxyResult.class) {
      return (Observable<YodaWebProfiling>) result;
    }
    // Nothing runs until subscription; each subscription starts a new MemorySampleSource run, and
    // ProfilingForwarder sees each sample on the main thread before downstream observers.
    return Observable.create(new MemorySampleSource(this)).subscribeOn(AppSchedulers.background()).observeOn(
            AppSchedulers.main()).doOnNext(new ProfilingForwarder(this));
  }
  
  public final float getCpuUsage() {
    Object result = PatchProxy.apply(this, WebViewProfiler.class, "11");
    if (result != PatchProxyResult.class) {
      return ((Number) result).floatValue();
    }
    // Reads from SystemUtils and does not use any field of this profiler.
    return SystemUtils.getCpuUsage();
  }

}
