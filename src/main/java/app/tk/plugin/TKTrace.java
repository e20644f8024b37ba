/*
 * Sends plugin trace events to EventLogger through the static companion TraceReporter. reportEvent
 * asks the TKPluginService, found through ServiceLocator, whether an event with that name and
 * bundle id is sampled, and logs it only if it is. reportV8Load checks whether tracing is
 * disabled. If it is not, it hands the V8 load figures to a V8SoReportTask on AsyncExecutor, which
 * builds the JSON and calls back into reportEvent.
 */
package app.tk.plugin;

import kotlin.jvm.JvmStatic;

import app.jsbridge.BundleInfo;
import app.log.EventLogger;
import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.ServiceLocator;

public final class TKTrace {

   @NotNull
   public static final TKTrace.TraceReporter companion = new TKTrace.TraceReporter();
   @Nullable
   public String traceName;
   @Nullable
   public BundleInfo pluginBundle;
   @Nullable
   public Long costTime;
   @Nullable
   public String extraInfo;

   public TKTrace() {
      if (!PatchProxy.applyVoid(this, TKTrace.class, "1")) {
         this.traceName = "";
         this.costTime = Long.valueOf(-1L);
         this.extraInfo = "";
      }
   }

   public static final class TraceReporter {

      public TraceReporter() {}

      public final boolean isTraceDisabled() {
         Object result = PatchProxy.apply(this, TKTrace.TraceReporter.class, "1");
         if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
         } else {
            return ((TKPluginService) ServiceLocator.get(627515617)).isDisabled();
         }
      }

      public final void reportEvent(@NotNull String eventName, @NotNull String detail, @Nullable String bundleId) {
         if (!PatchProxy.applyVoidThreeRefs(eventName, detail, bundleId, this, TKTrace.TraceReporter.class, "3")) {
            boolean needSample;
            // If PatchProxy returns a value other than the marker, that value replaces the
            // service's sampling decision.
            Object result = PatchProxy.applyTwoRefs(eventName, bundleId, this, TKTrace.TraceReporter.class, "2");
            if (result != PatchProxyResult.class) {
               needSample = ((Boolean) result).booleanValue();
            } else {
               // bundleId may be null here, as it is when V8SoReportTask reports.
               needSample = ((TKPluginService) ServiceLocator.get(627515617)).shouldSample(eventName, bundleId);
            }

            if (needSample) {
               EventLogger.report(eventName, detail, 20);
            } else {
               Log.info("TKTrace", "sample fail, not need to report");
            }

         }
      }

      @JvmStatic
      public final void reportV8Load(int result, int loadStage, int errorCode, @Nullable String error, long beforeLoadTime, long loadFinishTime, long endTime) {
         if (!PatchProxy.isSupport(TKTrace.TraceReporter.class) || !PatchProxy.applyVoid(new Object[]{Integer.valueOf(result), Integer.valueOf(loadStage), Integer.valueOf(errorCode), error, Long.valueOf(beforeLoadTime), Long.valueOf(loadFinishTime), Long.valueOf(endTime)}, this, TKTrace.TraceReporter.class, "5")) {
            // When tracing is disabled nothing is queued. Otherwise the three times are passed in
            // order to the task's beginLoadTime, realBeginLoadTime and endLoadTime.
            if (!this.isTraceDisabled()) {
               AsyncExecutor.execute((Runnable) (new V8SoReportTask(result, loadStage, errorCode, error, beforeLoadTime, loadFinishTime, endTime)));
            }
         }
      }
   }
}
