/*
 * Builds a page-performance record from a page stage event. It copies the event's page fields,
 * then fills record.threadStages with a main-thread timeline, one thread per network request, and
 * the raw threads whose stages collectStages flattens. Launch parameters taken from raw threads
 * and the hybrid page id go into one list that most threads then share. Custom stages are hung
 * under their named parent stages, and every stage is then shifted once so it is relative to
 * onCreateTs. The raw event timestamps are kept as strings under customParams.
 */
package page.timing;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import briverix.BriveRixContext;

import app.perf.dialog.StageTiming;
import app.perf.dialog.ThreadTiming;

import kotlin.collections.CollectionsKt;

public final class PageTimelineKt {
   // Maps a wall-clock timestamp onto the elapsed-realtime clock.
   public static final long toElapsedRealtime(long timestampMs) {
      // Keeps the sign of the gap, so a timestamp ahead of the wall clock maps ahead of the
      // current elapsed time. Example: elapsed 5000, wall 1000, timestamp 900 gives 4900.
      return SystemClock.elapsedRealtime() - (System.currentTimeMillis() - timestampMs);
   }

   // Flattens a raw stage and its children into resultList; deeper levels are added recursively.
   public static final void collectStages(@NotNull StageTiming rawStage, @NotNull List<Stage> resultList) {
      String stageName = rawStage.stage;
      // Raw thread timestamps are treated as wall-clock values and converted here, while the
      // main-thread and network stages below use the event timestamps as given.
      long startTs = toElapsedRealtime(rawStage.startTs);
      long endTs = toElapsedRealtime(rawStage.endTs);
      // The root keeps no parent name. Each child below names it and is listed in its childStages,
      // so the two levels link both ways.
      Stage s = new Stage(stageName, null, startTs, endTs, null, 18, null);
      resultList.add(s);
      Iterable childStages = rawStage.childStages;
      if (childStages != null) {
         Iterator childIterator = childStages.iterator();

         while(childIterator.hasNext()) {
            StageTiming child = (StageTiming)childIterator.next();
            startTs = toElapsedRealtime(child.startTs);
            endTs = toElapsedRealtime(child.endTs);
            Stage childStage = new Stage(child.stage, s.stage, startTs, endTs, null, 16, null);
            resultList.add(childStage);
            s.childStages.add(child.stage);
            Iterable grandChildStages = child.childStages;
            if (grandChildStages != null) {
               Iterator grandChildIterator = grandChildStages.iterator();

               while(grandChildIterator.hasNext()) {
                  StageTiming grandChild = (StageTiming)grandChildIterator.next();
                  // Each grandchild goes through this same method as a new root, so it is stored
                  // with no parent name and its own children link to it. Output order is parent,
                  // child, that child's subtree, then the next child.
                  collectStages(grandChild, resultList);
               }
            }
         }
      }

   }

   @NotNull
   public static final PageRecord3 generateBy(@NotNull PageRecord3 record, @NotNull PageRecord2 pageStageEvent) {
      String eventPageName = pageStageEvent.pageName;
      record.pageName = eventPageName;
      // A page counts as temporary if the context flags its name or the event itself says so.
      record.isTemp = BriveRixContext.INSTANCE.isInitTypeOne(eventPageName) || pageStageEvent.isTemp();
      String pageName = record.pageName;
      Map<String, Integer> pageIndexes = BriveRixContext.pageIndexes;
      int pageStartCount = 0;
      Integer pageIndex;
      // pageStartCount stays 0 when the name has no entry or maps to null.
      if (pageIndexes.containsKey(pageName)) {
         pageIndex = pageIndexes.get(pageName);
         if (pageIndex != null) {
            pageStartCount = pageIndex;
         }
      }

      record.pageStartCount = pageStartCount;
      record.pageCode = pageStageEvent.pageCode;
      record.samplingRate = pageStageEvent.samplingRate;
      record.isDynamicPage = pageStageEvent.isDynamicPage;
      record.source = pageStageEvent.source;
      record.isFromCache = pageStageEvent.isFromCache;
      record.resultCode = pageStageEvent.resultCode;
      record.reason = pageStageEvent.reason;
      // This stores the event's own map rather than a copy, so the tsDetail entry added at the end
      // also appears in the event's customParams.
      record.customParams = pageStageEvent.customParams;
      // The main-thread stages chain the lifecycle timestamps. Each stage ends where the next
      // starts, running from onInitTs to onCreateTs to onViewCreatedTs to firstFrameTs.
      Stage[] mainStages = new Stage[]{new Stage("\u9875\u9762\u521d\u59cb\u5316\u9636\u6bb5", null, pageStageEvent.onInitTs, pageStageEvent.onCreateTs, null, 18, null), new Stage("\u9875\u9762\u521b\u5efa\u9636\u6bb5", null, pageStageEvent.onCreateTs, pageStageEvent.onViewCreatedTs, null, 18, null), new Stage("\u9996\u6b21\u6e32\u67d3\u9636\u6bb5", null, pageStageEvent.onViewCreatedTs, pageStageEvent.firstFrameTs, null, 18, null)};
      List stages = CollectionsKt.mutableListOf(mainStages);
      Stage waitStage;
      if (record.isDynamicPage) {
         // Dynamic pages continue the chain through requestEndTs to finishDrawTs, which gives five
         // contiguous stages.
         stages.add(new Stage("\u7b49\u5f85\u7f51\u7edc\u8bf7\u6c42\u9636\u6bb5", null, pageStageEvent.firstFrameTs, pageStageEvent.requestEndTs, null, 18, null));
         stages.add(new Stage("\u4e8c\u6b21\u6e32\u67d3\u9636\u6bb5", null, pageStageEvent.requestEndTs, pageStageEvent.finishDrawTs, null, 18, null));
      } else {
         // Static pages get zero-length network and second-render stages.
         waitStage = new Stage("\u7b49\u5f85\u7f51\u7edc\u8bf7\u6c42\u9636\u6bb5", null, pageStageEvent.firstFrameTs, pageStageEvent.firstFrameTs, null, 18, null);
         stages.add(waitStage);
         stages.add(new Stage("\u4e8c\u6b21\u6e32\u67d3\u9636\u6bb5", null, pageStageEvent.firstFrameTs, pageStageEvent.firstFrameTs, null, 18, null));
      }

      // threadType 1 marks the main thread and 2 a network thread. The later sharing pass gives
      // sharedParams to both.
      ThreadStage mainThread = new ThreadStage("\u4e3b\u7ebf\u7a0b", stages, null, null, 12, null);
      mainThread.threadParams.put("firstStage", "\u9875\u9762\u521d\u59cb\u5316\u9636\u6bb5");
      mainThread.threadParams.put("threadType", 1);
      record.threadStages.add(mainThread);
      Iterator networkIterator = pageStageEvent.networkStages.iterator();

      while(networkIterator.hasNext()) {
         PageRecord2.NetworkStage networkStage = (PageRecord2.NetworkStage)networkIterator.next();
         // Each request splits into three contiguous stages, from requestStartTs through
         // serverStartTs and serverEndTs to requestEndTs, under a thread named after the request
         // url.
         Stage[] requestStages = new Stage[]{new Stage("\u8bf7\u6c42\u9636\u6bb5", null, networkStage.requestStartTs, networkStage.serverStartTs, null, 18, null), new Stage("Server\u9636\u6bb5", null, networkStage.serverStartTs, networkStage.serverEndTs, null, 18, null), new Stage("\u54cd\u5e94\u9636\u6bb5", null, networkStage.serverEndTs, networkStage.requestEndTs, null, 18, null)};
         List requestStageList = CollectionsKt.mutableListOf(requestStages);
         ThreadStage networkThread = new ThreadStage(networkStage.url, requestStageList, null, null, 12, null);
         networkThread.threadParams.put("firstStage", "\u8bf7\u6c42\u9636\u6bb5");
         networkThread.threadParams.put("threadType", 2);
         record.threadStages.add(networkThread);
      }

      // Launch parameters gathered from the raw threads, later shared with the other threads.
      ArrayList<Map<String, Object>> sharedParams = new ArrayList<>();
      Iterator rawThreadIterator = pageStageEvent.getRawThreadStages().iterator();

      while(rawThreadIterator.hasNext()) {
         ThreadTiming rawThread = (ThreadTiming)rawThreadIterator.next();
         ArrayList<Stage> threadStageList = new ArrayList<>();
         Iterable rawStages = rawThread.stages;
         if (rawStages != null) {
            Iterator rawStageIterator = rawStages.iterator();

            while(rawStageIterator.hasNext()) {
               StageTiming rawStage = (StageTiming)rawStageIterator.next();
               collectStages(rawStage, threadStageList);
            }
         }

         ThreadStage threadStage = new ThreadStage(rawThread.threadName, threadStageList, null, null, 12, null);
         Map threadParams = rawThread.threadParams;
         if (threadParams != null) {
            // A non-null raw params map replaces the default one, and a null one leaves the
            // default in place.
            threadStage.threadParams = threadParams;
         }

         // areEqual calls equals on the boxed value, so only an Integer 3 matches and a Long or
         // String 3 falls to the last branch. For type 3 the map is added even when none of the
         // four keys is present.
         if (Intrinsics.areEqual(threadStage.threadParams.get("threadType"), 3)) {
            Map<String, Object> paramsMap = new LinkedHashMap<>();
            Object param = threadStage.threadParams.get("bundleId");
            if (param != null) {
               paramsMap.put("bundleId", param);
            }

            param = threadStage.threadParams.get("componentName");
            if (param != null) {
               paramsMap.put("componentName", param);
            }

            param = threadStage.threadParams.get("bundleVersion");
            if (param != null) {
               paramsMap.put("bundleVersion", param);
            }

            param = threadStage.threadParams.get("startType");
            if (param != null) {
               paramsMap.put("startType", param);
            }

            sharedParams.add(paramsMap);
         } else if (Intrinsics.areEqual(threadStage.threadParams.get("threadType"), 5)) {
            // Type 5 threads always contribute a map, which is empty if startType is absent.
            Map<String, Object> paramsMap = new LinkedHashMap<>();
            Object param = threadStage.threadParams.get("startType");
            if (param != null) {
               paramsMap.put("startType", param);
            }

            sharedParams.add(paramsMap);
         } else {
            // Other threads contribute only when startType is set.
            Object param = threadStage.threadParams.get("startType");
            if (param != null) {
               Map<String, Object> paramsMap = new LinkedHashMap<>();
               paramsMap.put("startType", param);
               sharedParams.add(paramsMap);
            }
         }

         // Params are gathered before this check, so a thread dropped for having no stages or an
         // empty name still contributes to sharedParams.
         if (!threadStage.stages.isEmpty() && threadStage.threadName.length() > 0) {
            record.threadStages.add(threadStage);
         }
      }

      // Hybrid page types 5 and 6 also share the page id as bundleId, but only when it is
      // non-empty.
      if ((pageStageEvent.getHybridPageType() == 5 || pageStageEvent.getHybridPageType() == 6) && !TextUtils.isEmpty(pageStageEvent.getPageId())) {
         Map<String, Object> paramsMap = new LinkedHashMap<>();
         paramsMap.put("bundleId", pageStageEvent.getPageId());
         sharedParams.add(paramsMap);
      }

      // Attach each custom stage under every stage it names as its parent.
      Iterator customIterator = pageStageEvent.getCustomStages().iterator();

      while(customIterator.hasNext()) {
         Stage myCustomStage = (Stage)customIterator.next();
         Iterator threadIterator = record.threadStages.iterator();

         while(threadIterator.hasNext()) {
            // A custom stage is matched against every thread, so the same object can land in
            // several threads.
            ThreadStage threadStageItem = (ThreadStage)threadIterator.next();
            ArrayList<Stage> matchedStages = new ArrayList<>();
            Iterator stageIterator = threadStageItem.stages.iterator();

            while(stageIterator.hasNext()) {
               Stage parent = (Stage)stageIterator.next();
               if (Intrinsics.areEqual(parent.stage, myCustomStage.parentStage)) {
                  // A start of -1 means unset. The stage takes the start of the first parent it
                  // matches, and later matches find it already set.
                  if (myCustomStage.startTs == -1L) {
                     myCustomStage.startTs = parent.startTs;
                  }

                  parent.childStages.add(myCustomStage.stage);
                  // One copy is queued per matching parent, so two stages with that name in one
                  // thread add the custom stage twice.
                  matchedStages.add(myCustomStage);
               }
            }

            // Stages are added after the scan so the list is not modified while its iterator is
            // running.
            threadStageItem.stages.addAll(matchedStages);
         }
      }

      // Timestamps are reported relative to page creation.
      long onCreateTs = pageStageEvent.onCreateTs;
      // The set compares by identity, so a custom stage that is shared by several threads or
      // listed twice is shifted only once.
      Set<Stage> offsetStages = Collections.newSetFromMap(new IdentityHashMap<Stage, Boolean>());
      Iterator threadStageIterator = record.threadStages.iterator();

      while(threadStageIterator.hasNext()) {
         ThreadStage threadStage = (ThreadStage)threadStageIterator.next();
         // Thread types 3, 4, 5 and 6 keep no shared list. All other threads get the same list
         // instance, so a change to it shows in each of them.
         if (!Intrinsics.areEqual(threadStage.threadParams.get("threadType"), 3) && !Intrinsics.areEqual(threadStage.threadParams.get("threadType"), 5) && !Intrinsics.areEqual(threadStage.threadParams.get("threadType"), 4) && !Intrinsics.areEqual(threadStage.threadParams.get("threadType"), 6)) {
            threadStage.shareThreadParams = sharedParams;
         }

         Iterator stageIterator = threadStage.stages.iterator();

         while(stageIterator.hasNext()) {
            Stage stage = (Stage)stageIterator.next();
            if (!offsetStages.add(stage)) {
               continue;
            }
            // Example: with onCreateTs 1000, a stage from 1200 to 1500 becomes 200 to 500. The
            // init stage ends at 0 and starts at onInitTs minus 1000.
            stage.endTs -= onCreateTs;
            stage.startTs -= onCreateTs;
         }
      }

      Map tsDetail = new LinkedHashMap();
      // These are the event's fields, which the shift did not touch, so tsDetail holds unshifted
      // values as decimal strings.
      String value = String.valueOf(pageStageEvent.onInitTs);
      tsDetail.put("onInitTs", value);
      value = String.valueOf(pageStageEvent.onCreateTs);
      tsDetail.put("onCreateTs", value);
      value = String.valueOf(pageStageEvent.onViewCreatedTs);
      tsDetail.put("onViewCreatedTs", value);
      value = String.valueOf(pageStageEvent.firstFrameTs);
      tsDetail.put("firstFrameTs", value);
      value = String.valueOf(pageStageEvent.requestEndTs);
      tsDetail.put("requestEndTs", value);
      value = String.valueOf(pageStageEvent.finishDrawTs);
      tsDetail.put("finishDrawTs", value);
      value = String.valueOf(pageStageEvent.lastTs);
      tsDetail.put("lastTs", value);
      // stayTime spans onInitTs to lastTs. For example, onInitTs 100 and lastTs 5100 give "5000".
      value = String.valueOf(pageStageEvent.lastTs - pageStageEvent.onInitTs);
      tsDetail.put("stayTime", value);
      record.customParams.put("tsDetail", tsDetail);
      return record;
   }
}
