/*
 * Emits one memory and CPU sample for a WebViewProfiler, preferring the web kernel's resource dump
 * and falling back to system memory figures when the dump cannot be requested.
 */
package com.kwai.yoda.bridge;

import app.velvara.AppEnvironment2;
import rennotro.ResourceDumpCallback;
import app.rennotro.YodaWebProfiling;

import com.kuaishou.webkit.extension.KsWebExtensionStatics;

import commonutil.SystemUtils;

import yodautil.Logger2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class MemorySampleSource implements ObservableOnSubscribe<YodaWebProfiling> {
  public final WebViewProfiler profiler;

  public MemorySampleSource(WebViewProfiler profiler) {
    this.profiler = profiler;
  }

  @Override
  public final void subscribe(ObservableEmitter<YodaWebProfiling> it) {
    WebViewProfiler webViewProfiler = this.profiler;
    boolean requested = false;
    try {
      // When the request is accepted the callback receives the emitter, so this method emits
      // nothing itself; any Throwable counts as not accepted.
      requested = KsWebExtensionStatics.requestResourceDump(0, new ResourceDumpCallback(webViewProfiler, it));
    } catch (Throwable th) {
      requested = false;
    }

    // 内核不支持资源转储时，改用系统内存数据
    if (!requested) {
      // Used memory is device total minus available, e.g. a total of 6000 with 2500 available
      // gives 3500.
      long memoryFromSystemUtils = WebViewProfiler.getTotalMemory() - SystemUtils.getAvailableMemory(AppEnvironment2.INSTANCE.getContext());
      Logger2.log("LoadEventLogger", "getMemoryFromSystemUtils:" + memoryFromSystemUtils);
      it.onNext(new YodaWebProfiling(System.currentTimeMillis(), memoryFromSystemUtils, 0.0f, webViewProfiler.getCpuUsage(), webViewProfiler.getSampleCount()));
      it.onComplete();
    }
  }

}
