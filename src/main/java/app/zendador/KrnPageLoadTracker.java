/*
 * Collects page-load timestamps for one KRN page and turns them into the krn_page_load_time_fmp
 * report. Time fields start at -1 to mean not yet recorded, markFmp and setAttachTime keep only
 * the first value, and the cost getters measure from beginTime. reportFmp is the reporting path:
 * it assembles an ElapsedTimeTask, LCP and FMP offsets, optional bundle load detail and custom
 * stages into KrnPageLoadParams, logs them, and sends an event only for OnDestroy reports. With
 * the dev tool enabled, an OnFmp report also builds per-stage thread timings and hands them to the
 * root view that FmpReportTask stored weakly here.
 */
package app.zendador;

import androidx.annotation.NonNull;

import android.os.SystemClock;

import com.kuaishou.krn.log.model.FmpReportType;
import com.kuaishou.krn.model.KrnBundleLoadInfo;
import com.kuaishou.krn.model.LoadingStateTrack;
import com.kuaishou.krn.nsr.NsrState;
import com.kuaishou.krn.widget.react.KrnReactRootView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.kds.config.KrnConfig;
import app.krn4.KrnManager;
import jsengine.JsExecutorSelector;
import krncontext.KrnContext;
import logging.KdsLog;
import app.albedor.PageTracker;
import app.perf.FmpPerfSample;
import app.perf.LcpPerfSample;
import app.perf.dialog.StageTiming;
import app.perf.dialog.ThreadTiming;
import reflect.JavaCalls;
import report.BundleCacheConfig;
import report.EventLogger;
import request.RequestRecord;
import request.RequestRecorder;
import kds.switches.SwitchFlags;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class KrnPageLoadTracker {
   public long createTime;
   public long attachTime;
   public NsrState nsrState;
   public Map<String, Map> extras;
   public long containerInitTime;
   /**
    * Starts true and is cleared by an OnFmp report that passes the early return in reportFmp.
    * Being volatile, a write on one thread is seen by reads on other threads.
    */
   public volatile boolean firstScreen;

   public long extraTime;
   public boolean reported;
   public String loadSource;
   /**
    * Passed by reference into every KrnPageLoadParams built by reportFmp. The copy-on-write list
    * lets stages be added while a report is iterating them.
    */
   public CopyOnWriteArrayList<PageLoadStage> customStages;
   public long beginTime;
   public long loadDuration;
   public long startTime;
   public long nsrTime;
   public long moduleTime;
   /**
    * When this is still null, reportFmp builds a fresh task on each call. When present, only its
    * NSR fields are refreshed.
    */
   public ElapsedTimeTask elapsedTimeTask;
   public long dataLoadTime;

   public long fmpCandidateTime;
   public long renderTime;
   public KrnPerfMonitor krnPerfMonitor;
   /**
    * Filled by FmpReportTask only when the dev tool is enabled, and read back by reportFmp to
    * attach thread timings.
    */
   public WeakReference<KrnReactRootView> krnReactRootViewWeakReference;
   public long baseBundleTime;
   public long bundleTime;
   public long interactiveStart;
   public long jsReadyTime;
   public long resumeTime;
   public long secondRenderTime;
   public long endTime;
   public long bridgeInitTime;
   /**
    * Stays -1 until markFmp stores the first elapsedRealtime reading.
    */
   public long fmpTime;
   public long nsrInteractiveTime;
   public long layoutTime;

   public KrnPageLoadTracker(long startTime, long beginTime, long startLoadTime, long endLoadTime) {
       // If PatchProxy handles the call, the constructor returns at once and every field keeps its
       // Java default (0, false or null) instead of the values below.
       if (PatchProxy.isSupport(KrnPageLoadTracker.class) && PatchProxy.applyVoidFourRefs(startTime, beginTime, startLoadTime, endLoadTime, this, KrnPageLoadTracker.class, "2")) {
           return;
       }
       // A value of -1 marks a timestamp that has not been recorded yet. getCreateCost and
       // getFmpCost clamp the resulting negative differences to 0.
       this.startTime = -1L;
       this.attachTime = -1L;

       this.createTime = -1L;
       this.fmpTime = -1L;
       this.fmpCandidateTime = -1L;
       this.endTime = -1L;

       this.loadDuration = 0;

       this.elapsedTimeTask = null;
       this.krnPerfMonitor = null;

       this.interactiveStart = -1;

       this.bridgeInitTime = -1;
       this.containerInitTime = -1;

       this.baseBundleTime = -1;
       this.bundleTime = -1;
       this.moduleTime = -1;
       this.jsReadyTime = -1;
       this.dataLoadTime = -1;
       this.renderTime = -1;
       this.secondRenderTime = -1;
       this.layoutTime = -1;
       this.nsrState = NsrState.NOT_NSR;

       this.nsrTime = -1L;
       this.nsrInteractiveTime = -1L;

       this.customStages = new CopyOnWriteArrayList<>();
       this.extraTime = 0L;

       this.firstScreen = true;

       this.loadSource = "null_source";

       this.reported = false;

       // The arguments are applied last, overriding the -1 placeholder written for startTime
       // above.
       this.startTime = startTime;
       this.beginTime = beginTime;
       // Only the span is kept: endLoadTime 300 and startLoadTime 120 give a loadDuration of 180.
       this.loadDuration = (endLoadTime - startLoadTime);
   }

   public static long currentTime() {
       // When PatchProxy returns anything other than PatchProxyResult.class, that value replaces
       // the method's own result. Many methods below open with the same check.
       Object result = PatchProxy.apply(null, KrnPageLoadTracker.class, "1");
       if (result != PatchProxyResult.class) {
           return ((Number) result).longValue();
       }
       // elapsedRealtime counts milliseconds since boot, including deep sleep, so differences
       // between two readings are unaffected by wall-clock changes.
       return SystemClock.elapsedRealtime();
   }

   public final long getLoadCost() {
      Object result = PatchProxy.apply(this, KrnPageLoadTracker.class, "6");
      // The cost runs to whichever of attach or resume came later: attachTime 1200, resumeTime
      // 1350 and beginTime 1000 give 350. Unlike getCreateCost, this result is not clamped at
      // zero.
      return result != PatchProxyResult.class ? ((Number) result).longValue() : Math.max(this.attachTime, this.resumeTime) - this.beginTime;
   }

   public long getCreateCost() {
      // A createTime of 1400 with a beginTime of 1000 gives 400. An unset createTime of -1 yields
      // a negative difference, which is returned as 0.
      long cost = this.createTime - this.beginTime;
      return cost <= 0 ? 0 : cost;
   }

   public long getFmpCost() {
      // Uses the same clamping as getCreateCost: before markFmp runs, fmpTime is -1, so the cost
      // is 0.
      long cost = this.fmpTime - this.beginTime;
      return cost <= 0 ? 0 : cost;
   }

   public long getFmpTime() {
       return this.fmpTime;
   }

   public long getEndTime() {
       return this.endTime;
   }

   public void markFmp() {
      if (!PatchProxy.applyVoid(this, KrnPageLoadTracker.class, "5")) {
         // Only the first call records a time; later calls cannot overwrite it.
         if (this.fmpTime == -1L) {
            this.fmpTime = SystemClock.elapsedRealtime();
         }
      }
   }

   public void setAttachTime(long attachTime) {
       // The first value wins and later calls are ignored. There is no PatchProxy hook here.
       if (this.attachTime == -1L) {
           this.attachTime = attachTime;
       }
   }

   public final String getBundleType(KrnContext krnContext) {
      Object result = PatchProxy.applyOneRefs(krnContext, this, KrnPageLoadTracker.class, "24");
      if (result != PatchProxyResult.class) {
         return (String) result;
      } else {
         // Returns the string "null", not a null reference, when the context, its React instance
         // or either track is missing.
         if (krnContext != null && krnContext.getReactInstance() != null) {
            LoadingStateTrack basicTrack = krnContext.getReactInstance().getLoadingStateTrack();
            LoadingStateTrack bundleTrack = krnContext.getLoadingStateTrack();
            if (basicTrack == null || bundleTrack == null) {
               return "null";
            }

            // PRE_BUSINESS_BUNDLE wins if d() on either track reports it; only then is
            // NORMAL_BUSINESS_BUNDLE checked on both. So a basic track at NORMAL and a bundle
            // track at PRE yield "PRE_BUSINESS_BUNDLE".
            if (basicTrack.d() != LoadingStateTrack.LoadType.PRE_BUSINESS_BUNDLE && bundleTrack.d() != LoadingStateTrack.LoadType.PRE_BUSINESS_BUNDLE) {
               if (basicTrack.d() != LoadingStateTrack.LoadType.NORMAL_BUSINESS_BUNDLE && bundleTrack.d() != LoadingStateTrack.LoadType.NORMAL_BUSINESS_BUNDLE) {
                  return "null";
               }

               return "NORMAL_BUSINESS_BUNDLE";
            }

            return "PRE_BUSINESS_BUNDLE";
         }

         return "null";
      }
   }

   public final boolean isPreBusinessBundle(LoadingStateTrack loadingStateTrack, KrnContext krnContext) {
      Object result = PatchProxy.applyTwoRefs(loadingStateTrack, krnContext, this, KrnPageLoadTracker.class, "20");
      if (result != PatchProxyResult.class) {
         return (Boolean) result;
      }
      // Decided solely by the value from getBundleCost: a cost of exactly 1 gives true, and no
      // load type is consulted.
      long bundleCost = getBundleCost(loadingStateTrack, krnContext);
      return bundleCost == 1;
   }

   public final boolean isPreBasicBundle(LoadingStateTrack loadingStateTrack, KrnContext krnContext) {
      Object result = PatchProxy.applyTwoRefs(loadingStateTrack, krnContext, this, KrnPageLoadTracker.class, "21");
      if (result != PatchProxyResult.class) {
         return (Boolean) result;
      }
      long bundleCost = getBundleCost(loadingStateTrack, krnContext);
      // True only when the bundle cost is 0 and d() on the given track equals PRE_BASIC_BUNDLE.
      if (bundleCost == 0 && loadingStateTrack.d() == LoadingStateTrack.LoadType.PRE_BASIC_BUNDLE) {
         return true;
      } else {
         return false;
      }
   }

   public final long getBundleCost(LoadingStateTrack loadingStateTrack, KrnContext krnContext) {
      Object result = PatchProxy.applyTwoRefs(loadingStateTrack, krnContext, this, KrnPageLoadTracker.class, "19");
      if (result != PatchProxyResult.class) {
         return ((Number) result).longValue();
      } else {
         long cost = 0L;
         // The argument is only null-checked. The cost itself comes from x() of the load info on
         // the context's React instance track, and stays 0 when the argument or that info is null.
         if (loadingStateTrack != null) {
            KrnBundleLoadInfo krnBundleLoadInfo = krnContext.getReactInstance().getLoadingStateTrack().c();
            if (krnBundleLoadInfo != null) {
               cost = krnBundleLoadInfo.x();
            }
         }

         return cost;
      }
   }

   public final boolean isNormalBusinessFirstLoad(LoadingStateTrack loadingStateTrack, KrnContext krnContext, long cacheThreshold) {
      Object result = PatchProxy.applyObjectObjectLong(KrnPageLoadTracker.class, "22", this, loadingStateTrack, krnContext, cacheThreshold);
      if (result != PatchProxyResult.class) {
         return (Boolean) result;
      } else {
         // Splits NORMAL_BUSINESS_BUNDLE loads by threshold. A threshold of 0 counts as a first
         // load, while a positive one such as 300 makes isNormalBusinessCached true instead; a
         // negative threshold satisfies neither.
         return loadingStateTrack.d() == LoadingStateTrack.LoadType.NORMAL_BUSINESS_BUNDLE && cacheThreshold == 0;
      }
   }

   public final boolean isNormalBusinessCached(LoadingStateTrack loadingStateTrack, KrnContext krnContext, long cacheThreshold) {
      Object result = PatchProxy.applyObjectObjectLong(KrnPageLoadTracker.class, "23", this, loadingStateTrack, krnContext, cacheThreshold);
      if (result != PatchProxyResult.class) {
         return (Boolean) result;
      } else {
         // The complement of isNormalBusinessFirstLoad for positive thresholds. krnContext is
         // accepted here but not read.
         return loadingStateTrack.d() == LoadingStateTrack.LoadType.NORMAL_BUSINESS_BUNDLE && cacheThreshold > 0;
      }
   }

   public void reportFmp(@NonNull KrnContext krnContext, @NonNull LcpPerfSample lcpPerfSample, @NonNull FmpPerfSample fmpPerfSample, long reportTime, long startTime, @NonNull FmpReportType reportType) {
      if (PatchProxy.isSupport(KrnPageLoadTracker.class) && PatchProxy.applyVoid(new Object[]{krnContext, lcpPerfSample, fmpPerfSample, Long.valueOf(reportTime), Long.valueOf(startTime), reportType}, this, KrnPageLoadTracker.class, "15")) {
         return;
      }

      long loadCost = this.getCreateCost();
      // Nothing is reported while both the create and FMP costs clamp to 0, that is, while neither
      // createTime nor fmpTime has passed beginTime.
      if (loadCost == 0L && getFmpCost() == 0L) {
         return;
      }
      // Once an OnFmp report gets this far, later reads of firstScreen see false.
      if (reportType == FmpReportType.OnFmp) {
         this.firstScreen = false;
      }

      ElapsedTimeTask elapsedTimeTask = this.elapsedTimeTask;
      int reportFlags;
      // Without a stored task, a fresh one is built from the current fields, with several
      // durations fixed at 0, and flag bit 1 is set. This task is used for this call only and is
      // not assigned back to the field.
      if (elapsedTimeTask == null) {
         elapsedTimeTask = new ElapsedTimeTask(krnContext, null, new TimeValue(this.loadDuration),
                          new TimeValue(getLoadCost()), new TimeValue(0L),
                          new TimeValue(getFmpCost()), new TimeValue(0L),
                          new TimeValue(0L), null,
                          SwitchFlags.flagEnabled ? 1 : 0,
                          this.interactiveStart, this.bridgeInitTime, this.containerInitTime, this.baseBundleTime, this.bundleTime,
                          this.moduleTime, this.jsReadyTime, this.dataLoadTime, this.renderTime,
                          this.secondRenderTime, this.layoutTime,
                          this.nsrState.ordinal(), new TimeValue(this.nsrTime), new TimeValue(this.nsrInteractiveTime),
                          this.loadSource,
                          getBundleType(krnContext));
         reportFlags = 1;
      } else {
         NsrState nsrState = this.nsrState;
         // An existing task keeps its earlier values. Only the NSR state, NSR time and NSR
         // interactive time are refreshed, and only when the state is not NOT_NSR.
         if (nsrState != NsrState.NOT_NSR) {
            int ordinal = nsrState.ordinal();
            TimeValue nsrTimeValue = new TimeValue(this.nsrTime);
            TimeValue nsrInteractiveTimeValue = new TimeValue(this.nsrInteractiveTime);
            // If PatchProxy handles this update, the three assignments below are skipped.
            if (!PatchProxy.applyVoidIntObjectObject(ElapsedTimeTask.class, "1", elapsedTimeTask, ordinal, nsrTimeValue, nsrInteractiveTimeValue)) {
               elapsedTimeTask.mNsrState = ordinal;
               elapsedTimeTask.mNsrTime = nsrTimeValue;
               elapsedTimeTask.mNsrInteractiveTime = nsrInteractiveTimeValue;
            }
         }
         reportFlags = 0;
      }

      // Bits of reportFlags: 1 for a task built in this call, 2 for an empty LCP sample, 4 for an
      // empty FMP sample. A new task with no LCP value but an FMP value gives 1 | 2 = 3.
      if (!lcpPerfSample.hasValue()) {
         reportFlags |= 2;
      }
      if (!fmpPerfSample.hasValue()) {
         reportFlags |= 4;
      }

      KrnPageLoadParams.PerfTimes monitorTimes;
      // Monitor times fall back to all zeros when there is no valid KrnPerfMonitor, and with the
      // dev tool on, tracking for this page is stopped. Otherwise the monitor's start and end
      // become offsets from startTime.
      if (this.krnPerfMonitor == null || !this.krnPerfMonitor.isValid()) {
         monitorTimes = new KrnPageLoadParams.PerfTimes(0L, 0L, 0L, 0L);
         if (KrnConfig.isDevToolEnabled()) {
            PageTracker.INSTANCE.stopTrack(krnContext.getPageKey());
         }
      } else {
         monitorTimes = new KrnPageLoadParams.PerfTimes(
            this.krnPerfMonitor.getStartTime() - startTime,
            0L,
            this.krnPerfMonitor.getEndTime() - startTime,
            0L
         );
      }

      // Most LCP values become offsets from the startTime argument; for example, an lcpTime of
      // 1800 with a startTime of 1000 becomes 800. The sample's own startTime, lcpLeft and
      // lcpEndTime are passed through unchanged.
      KrnPageLoadParams.LcpParams lcpParams = new KrnPageLoadParams.LcpParams(lcpPerfSample.updatedTime - startTime,
                  lcpPerfSample.startTime,
                  lcpPerfSample.lcpTime - startTime,
                  lcpPerfSample.lcpLeft,
                  lcpPerfSample.lcpNodeTime - startTime,
                  lcpPerfSample.lcpDuration - startTime,
                  lcpPerfSample.lcpEndTime);

      boolean debugMode = KrnManager.get().isDebugMode2();
      KrnPageLoadParams.LoadDetailParams loadDetail = null;
      int startType;
      // The labelled block lets the sampling check jump past load detail collection, leaving
      // loadDetail null and startType 0.
      loadDetailBlock: {
         // In debug mode, load detail is gathered only for sampled contexts or when the dev tool
         // is on. Outside debug mode it is always gathered.
         if (debugMode) {
            // 采样命中结果缓存在 KrnContext 中
            Object sampleResult = PatchProxy.apply(krnContext, KrnContext.class, "4");
            boolean sampled;
            if (sampleResult != PatchProxyResult.class) {
               sampled = (Boolean) sampleResult;
            } else {
               // A null sampleHit means no decision has been made yet, so the decision is computed
               // once per context and reused by later reports.
               if (krnContext.sampleHit == null) {
                  Object hitResult = PatchProxy.apply(krnContext, KrnContext.class, "5");
                  boolean hit;
                  if (hitResult != PatchProxyResult.class) {
                     hit = (Boolean) hitResult;
                  } else if (KrnManager.get().isDebugMode2()) {
                     double sampleValue = krnContext.samplingInfo.getSampleValue();
                     Object ratioResult = PatchProxy.apply(null, KrnConfig.class, "106");
                     // A hit means the context's sample value is at or below the configured ratio:
                     // 0.3 against a ratio of 0.5 hits, while 0.7 misses.
                     if (!(sampleValue <= ((Number) (ratioResult == PatchProxyResult.class ? KrnConfig.sampleRatio.getValue() : ratioResult))
                           .doubleValue())) {
                        hit = false;
                     } else {
                        hit = true;
                     }
                  } else {
                     hit = true;
                  }
                  krnContext.sampleHit = hit;
               }
               sampled = krnContext.sampleHit;
            }
            if (!sampled && !KrnConfig.isDevToolEnabled()) {
               startType = 0;
               break loadDetailBlock;
            }
         }

         LoadingStateTrack basicTrack = krnContext.getReactInstance().getLoadingStateTrack();
         LoadingStateTrack bundleTrack = krnContext.getLoadingStateTrack();
         // Load detail needs both the React instance track and the context's own track. If either
         // is null, loadDetail stays null and startType is 0.
         if (basicTrack != null && bundleTrack != null) {
            KrnBundleLoadInfo basicLoadInfo = krnContext.getReactInstance().getLoadingStateTrack().c();
            KrnBundleLoadInfo bundleLoadInfo = krnContext.getLoadingStateTrack().c();

            long bundleLoadCost = basicLoadInfo.x();
            int bundleType = basicLoadInfo.g();
            int bundleFlag = bundleLoadInfo.g0;

            long cacheThreshold = BundleCacheConfig.getCacheThreshold();

            // The four classification flags are derived from the basic track only. Via
            // getStartType they also select the start type used for the dev tool stages.
            boolean isPreBundle = isPreBusinessBundle(basicTrack, krnContext);
            boolean isPreBasicBundle = isPreBasicBundle(basicTrack, krnContext);
            boolean isNormalBundle = isNormalBusinessFirstLoad(basicTrack, krnContext, cacheThreshold);
            boolean isNormalCached = isNormalBusinessCached(basicTrack, krnContext, cacheThreshold);

            // The FMP first timestamp and start time become offsets from startTime. The remaining
            // values are copied from the two load infos and the classification flags.
            loadDetail = new KrnPageLoadParams.LoadDetailParams(
               fmpPerfSample.firstTs - startTime,
               fmpPerfSample.secondTs,
               fmpPerfSample.startTime - startTime,
               fmpPerfSample.endTime,
               basicLoadInfo.f(),
               basicLoadInfo.e(),
               basicLoadInfo.k(),
               basicLoadInfo.j(),
               bundleLoadInfo.t(),
               bundleLoadInfo.s(),
               basicLoadInfo.b(),
               basicLoadInfo.d(),
               basicLoadInfo.L,
               basicLoadInfo.N,
               bundleLoadInfo.p(),
               bundleLoadInfo.o(),
               bundleLoadInfo.i(),
               bundleLoadInfo.h(),
               bundleLoadInfo.a(),
               bundleLoadInfo.z0,
               bundleLoadInfo.r(),
               bundleLoadInfo.I0,
               bundleLoadInfo.K0,
               bundleLoadInfo.N0,
               bundleLoadInfo.B0,
               bundleLoadInfo.C0,
               bundleLoadInfo.k0,
               bundleLoadInfo.T,
               bundleLoadInfo.x0,
               JsExecutorSelector.executorTypeName(krnContext),
               bundleLoadCost,
               bundleType,
               bundleFlag,
               cacheThreshold,
               isPreBundle,
               isPreBasicBundle,
               isNormalBundle,
               isNormalCached,
               bundleLoadInfo.D0,
               basicLoadInfo.n(true),
               bundleLoadInfo.n(false)
            );

            // The first true flag wins, so a page flagged as both pre-business and normal-cached
            // gets start type 1.
            startType = getStartType(isPreBundle, isPreBasicBundle, isNormalBundle, isNormalCached);
         } else {
            loadDetail = null;
            startType = 0;
         }

         // Outside debug mode, OnDestroy reports also broadcast the load detail as JSON, or a
         // fixed message when it is null, through the dev tools websocket manager, which is
         // reached by reflection.
         if (reportType == FmpReportType.OnDestroy && !KrnManager.get().isDebugMode2()) {
            String payload;
            if (loadDetail != null) {
               payload = KrnManager.get().getGson().p(loadDetail);
            } else {
               payload = "2. hit kswitch! but track map is null";
            }

            Map<String, Object> broadcastData = new HashMap();
            broadcastData.put("method", "krnpageloadtime");
            broadcastData.put("payload", payload);

            // A missing class or failing call is only logged as a warning, so the report still
            // continues.
            try {
               JavaCalls.callStaticMethod("com.kuaishou.krn.debug.devtools.KdsWebsocketManager", "broadcastMapData", broadcastData);
               KdsLog.info("call KdsWebsocketServer.broadcast() sucess: " + payload);
            } catch (Exception e) {
               KdsLog.warn("call KdsWebsocketServer.broadcast() failed", e);
            }
         }
      }

      // All report parts are assembled here. The report time is stored as an offset: reportTime
      // 2500 with startTime 1000 becomes 1500.
      KrnPageLoadParams krnPageLoadParams = new KrnPageLoadParams(
         elapsedTimeTask,
         lcpParams,
         monitorTimes,
         new KrnPageLoadParams.PerfTimes(
            fmpPerfSample.firstTs - startTime,
            fmpPerfSample.secondTs,
            fmpPerfSample.startTime - startTime,
            fmpPerfSample.endTime
         ),
         reportTime - startTime,
         reportFlags,
         loadDetail,
         this.customStages,
         this.extraTime
      );

      try {
         KdsLog.info("krn_page_load_time_fmp 数据上报: " + KrnManager.get().getGson().p(krnPageLoadParams));
         // Every report is written to the info log, but only OnDestroy reports are sent as the
         // krn_page_load_time_fmp event. A serialization or logging failure is downgraded to a
         // warning.
         if (reportType == FmpReportType.OnDestroy) {
            EventLogger.INSTANCE.log("krn_page_load_time_fmp", krnPageLoadParams);
         }
      } catch (Exception e) {
         KdsLog.warn("krn_page_load_time_fmp log failed", e);
      }

      if (KrnConfig.isDevToolEnabled()) {
         // Thread timings are built only for an OnFmp report on a page whose tracking has started
         // and not yet finished; trackHybridFinish is called first.
         if (krnContext.trackStarted && !krnContext.trackFinished && reportType == FmpReportType.OnFmp) {
            PageTracker.INSTANCE.trackHybridFinish(krnContext.getPageKey());

            Object viewResult = PatchProxy.apply(this, KrnPageLoadTracker.class, "18");
            KrnReactRootView krnReactRootView;
            if (viewResult != PatchProxyResult.class) {
               krnReactRootView = (KrnReactRootView) viewResult;
            } else if (KrnConfig.isDevToolEnabled()) {
               WeakReference<KrnReactRootView> reference = this.krnReactRootViewWeakReference;
               if (reference != null) {
                  krnReactRootView = reference.get();
               } else {
                  krnReactRootView = null;
               }
            } else {
               krnReactRootView = null;
            }

            // The stage trees need both the view and the load detail, so a page that missed
            // sampling or lacked tracks gets no timings.
            if (krnReactRootView != null && loadDetail != null) {
               ArrayList<ThreadTiming> timings = new ArrayList();
               ArrayList<StageTiming> uiStages = new ArrayList();
               ArrayList<StageTiming> bridgeStages = new ArrayList();

               bridgeStages.add(new StageTiming(
                  "SDK启动到RNCore初始化阶段",
                  loadDetail.getEngineStartTimestamp(),
                  loadDetail.mBridgeInitTimestampInMS,
                  new ArrayList()
               ));

               long jsStartTime = 0L;
               // The business stage starts at bundle load start for start types 1 and 2, at base
               // bundle end for 3 and 4, and at 0 when the type is 0.
               if (startType != 1 && startType != 2) {
                  if (startType == 3 || startType == 4) {
                     jsStartTime = loadDetail.getBaseBundleEndTimestamp();
                  }
               } else {
                  jsStartTime = loadDetail.getBundleLoadStartTimestamp();
               }

               bridgeStages.add(new StageTiming(
                  "NativeModule初始化开始与结束阶段",
                  loadDetail.mCreateModuleStartInMs,
                  loadDetail.mCreateModuleEndInMs,
                  new ArrayList()
               ));

               bridgeStages.add(new StageTiming(
                  "JS相关初始化开始与结束阶段",
                  loadDetail.mPrepareJSRuntimeStartTimestampInMs,
                  loadDetail.mPrepareJSRuntimeEndTimestampInMs,
                  new ArrayList()
               ));

               bridgeStages.add(new StageTiming(
                  "加载基础包开始与结束阶段",
                  loadDetail.mBaseBundleStartRunTimestampInMs,
                  loadDetail.getBaseBundleEndTimestamp(),
                  new ArrayList()
               ));

               ArrayList<StageTiming> moduleStages = new ArrayList();
               moduleStages.add(new StageTiming(
                  "包管理阶段",
                  loadDetail.getBundleLoadStartTimestamp(),
                  loadDetail.mBundleLoadEndTimestampInMs,
                  new ArrayList()
               ));

               moduleStages.add(new StageTiming(
                  "加载业务包开始与结束阶段",
                  loadDetail.mBundleStartRunTimestampInMs,
                  loadDetail.mBundleEndRunTimestampInMs,
                  new ArrayList()
               ));

               // UI stages form the top level. The engine stage nests the bridge stages, and the
               // business stage nests the module stages built above.
               uiStages.add(new StageTiming(
                  "容器创建阶段",
                  loadDetail.mContainerInitStartTimestampInMs,
                  loadDetail.getEngineStartTimestamp(),
                  new ArrayList()
               ));

               uiStages.add(new StageTiming(
                  "引擎创建阶段",
                  loadDetail.getEngineStartTimestamp(),
                  loadDetail.getBaseBundleEndTimestamp(),
                  bridgeStages
               ));

               uiStages.add(new StageTiming(
                  "业务加载阶段",
                  jsStartTime,
                  loadDetail.getDataLoadStartTimestamp(),
                  moduleStages
               ));

               uiStages.add(new StageTiming(
                  "数据加载阶段",
                  loadDetail.getDataLoadStartTimestamp(),
                  loadDetail.getSecondRenderStartTimestamp(),
                  new ArrayList()
               ));

               uiStages.add(new StageTiming(
                  "二次渲染阶段",
                  loadDetail.getSecondRenderStartTimestamp(),
                  loadDetail.getLayoutStartTimestamp(),
                  new ArrayList()
               ));

               uiStages.add(new StageTiming(
                  "布局上屏阶段",
                  loadDetail.getLayoutStartTimestamp(),
                  loadDetail.mFMPTimestampInMs,
                  new ArrayList()
               ));

               // threadType 3 marks this page's own timeline, which begins at the container
               // creation stage. Request entries below use threadType 2.
               Map extParams = new HashMap();
               extParams.put("bundleId", krnContext.getBundleId());
               extParams.put("componentName", krnContext.getComponentName());
               extParams.put("bundleVersion", Integer.toString(krnContext.getBundleVersion()));
               extParams.put("startType", Integer.toString(startType));
               extParams.put("krnPageRenderParams", krnPageLoadParams);

               extParams.put("firstStage", "容器创建阶段");
               extParams.put("threadType", 3);

               timings.add(new ThreadTiming("KRN-" + krnContext.getBundleId(), uiStages, extParams));

               ArrayList<StageTiming> requestStages = new ArrayList();
               Iterator currentRequests = RequestRecorder.getInstance().getRequests().iterator();

               while (currentRequests.hasNext()) {
                  RequestRecord request = (RequestRecord) currentRequests.next();
                  int instanceId = request.instanceId;
                  Object uniqueIdResult = PatchProxy.applyOneRefs(krnContext, this, KrnPageLoadTracker.class, "17");
                  // A request belongs to this page when its instanceId equals the bridge's unique
                  // id. Without a React instance or bridge, the id compared against is -1.
                  if (instanceId == (uniqueIdResult != PatchProxyResult.class
                     ? ((Number) uniqueIdResult).intValue()
                     : krnContext.getReactInstance() != null && krnContext.getReactInstance().getBridge() != null
                        ? krnContext.getReactInstance().getBridge().getUniqueId()
                        : -1
                  )) {
                     requestStages = new ArrayList();
                     requestStages.add(new StageTiming(
                        "Native请求",
                        request.startTime,
                        request.endTime,
                        new ArrayList()
                     ));

                     requestStages.add(new StageTiming(
                        "Native数据解析",
                        request.parseStartTime,
                        request.parseEndTime,
                        new ArrayList()
                     ));

                     Map requestExtParams = new HashMap();
                     requestExtParams.put("firstStage", "Native请求");
                     requestExtParams.put("threadType", 2);

                     timings.add(new ThreadTiming(
                        "请求: " + request.name,
                        requestStages,
                        requestExtParams
                     ));
                  }
               }

               ArrayList<StageTiming> prefetchStages = new ArrayList();
               Iterator prefetchRequests = RequestRecorder.getInstance().getPrefetchRequests().iterator();

               while (prefetchRequests.hasNext()) {
                  RequestRecord request = (RequestRecord) prefetchRequests.next();
                  prefetchStages = new ArrayList();

                  // Prefetch requests are matched by bundle id and component name rather than by
                  // bridge id. Each match adds its own one-stage timeline.
                  if (request.bundleId.equals(krnContext.getBundleId()) &&
                        request.componentName.equals(krnContext.getComponentName())) {

                     prefetchStages.add(new StageTiming(
                        "预请求",
                        request.startTime,
                        request.endTime,
                        new ArrayList()
                     ));

                     Map prefetchExtParams = new HashMap();
                     prefetchExtParams.put("firstStage", "预请求");
                     prefetchExtParams.put("threadType", 2);

                     timings.add(new ThreadTiming(
                        "预请求: " + request.name,
                        prefetchStages,
                        prefetchExtParams
                     ));
                  }
               }

               // Hands every timeline collected for this report, the page's own plus matched
               // requests and prefetches, to the root view.
               krnReactRootView.setKrnThreadStages(timings);
            }
         }
      } else {
         // With the dev tool off, page tracking is stopped on every report that reaches this
         // point, and any Throwable from that call is ignored.
         try {
            PageTracker.INSTANCE.stopTrack(krnContext.getPageKey());
         } catch (Throwable throwable) {
         }
      }
   }

   /**
    * 计算启动类型：返回第一个为 true 的参数序号（1-4），全部为 false 时返回 0
    */
   public final int getStartType(boolean isPreBundle, boolean isPreBasicBundle, boolean isNormalBundle, boolean isNormalCached) {
      if (isPreBundle) {
         return 1;
      } else if (isPreBasicBundle) {
         return 2;
      } else if (isNormalBundle) {
         return 3;
      } else {
         return isNormalCached ? 4 : 0;
      }
   }

}
