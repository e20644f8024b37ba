/*
 * Receives page timings from LLKrnFragment and reports them once per launch as an LLCRM_TTI event.
 * Each timestamp, together with startup marks read from shared preferences, is converted by
 * TtiStats.relativeTime against launchPreTime. Pre-request statistics from PreRequestCache are
 * folded in as one JSON string, and those caches are then cleared. The canLogTTI preference gates
 * the report and is cleared before any work. A map with a Long value outside (0, 10000] goes out
 * as an exception event instead.
 */
package com.kwai.llmerchant.home;

import android.content.SharedPreferences;

import com.kwai.llmerchant.tabview.LLKrnFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import crmreport.CrmReporter;

import homeframe.HitInfoTypeToken;
import homeframe.TtiStats;

import json.JsonUtils;

import jsontree.JsonRecord;

import app.prefs6.PrefsHolder;

import prerequest.PreRequestCache;

import app.common.util.NullChecks;

import ttiparams.TtiRouter;

import appcontext.AppContextHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class TtiListener implements LLKrnFragment.StatsListener {

  @Override
  public void reportStats(long tti1, long tti2, long tti3, long pageCreateTime, long bundleLoadStartTime, long engineEndTime, long bundleLoadEndTime) {
    if (PatchProxy.isSupport(TtiListener.class) && PatchProxy.applyVoid(new Object[]{tti1, tti2, tti3, pageCreateTime, bundleLoadStartTime, engineEndTime, bundleLoadEndTime}, this, TtiListener.class, "1")) {
      return;
    }

    TtiStats stats = TtiStats.INSTANCE;
    if (!PatchProxy.isSupport(TtiStats.class) || !PatchProxy.applyVoid(new Object[]{tti1, tti2, tti3, pageCreateTime,
        bundleLoadStartTime, engineEndTime, bundleLoadEndTime}, stats, TtiStats.class, "1")) {
      SharedPreferences prefs = PrefsHolder.prefs;
      // TTI is reported only once per launch
      if (prefs.getBoolean("canLogTTI", false)) {
        // The flag is cleared before the map is built, so an invalid map or a failure below still
        // uses up this launch's single report.
        PrefsHolder.setCanLogTTI(false);
        Object patchResult;
        HashMap<String, Object> map;
        if (PatchProxy.isSupport(TtiStats.class) && (patchResult = PatchProxy.apply(new Object[]{pageCreateTime,
            bundleLoadStartTime, engineEndTime, bundleLoadEndTime, tti1, tti2, tti3}, stats, TtiStats.class, "3")) != PatchProxyResult.class) {
          map = (HashMap<String, Object>) patchResult;
        } else {
          // Missing preferences read as 0; every timestamp is passed through relativeTime with
          // launchPreTime.
          long launchMode = prefs.getLong("launchMode", 0L);
          long launchTime = prefs.getLong("launchTime", 0L);
          long launchPreTime = prefs.getLong("launchPreTime", 0L);
          long krnInitModuleStart = stats.relativeTime(prefs.getLong("krnInitModuleStartTime", 0L), launchPreTime);
          long krnInitModuleEnd = stats.relativeTime(prefs.getLong("krnInitModuleEndTime", 0L), launchPreTime);
          long krnInitStart = stats.relativeTime(prefs.getLong("krnInitStartTime", 0L), launchPreTime);
          long krnInitEnd = stats.relativeTime(prefs.getLong("krnInitEndTime", 0L), launchPreTime);
          long kxbInitModuleStart = stats.relativeTime(prefs.getLong("kxbInitModuleStartTime", 0L), launchPreTime);
          long kxbInitModuleEnd = stats.relativeTime(prefs.getLong("kxbInitModuleEndTime", 0L), launchPreTime);
          long pageCreateOffset = stats.relativeTime(pageCreateTime, launchPreTime);
          long bundleLoadStartOffset = stats.relativeTime(bundleLoadStartTime, launchPreTime);
          long engineEndOffset = stats.relativeTime(engineEndTime, launchPreTime);
          long bundleLoadEndOffset = stats.relativeTime(bundleLoadEndTime, launchPreTime);
          long tti1Offset = stats.relativeTime(tti1, launchPreTime);
          long tti2Offset = stats.relativeTime(tti2, launchPreTime);
          long tti3Offset = stats.relativeTime(tti3, launchPreTime);
          map = new HashMap<>();
          // Values stored as Strings, namely these three and prerequest_extra later, skip the
          // range check below; every other entry is a Long and is checked.
          map.put("launchTime", String.valueOf(launchTime));
          map.put("launchPreTime", String.valueOf(launchPreTime));
          map.put("launchMode", String.valueOf(launchMode));
          map.put("krnInitModuleStartTime", krnInitModuleStart);
          map.put("krnInitModuleEndTime", krnInitModuleEnd);
          map.put("krnInitStartTime", krnInitStart);
          map.put("krnInitEndTime", krnInitEnd);
          map.put("kxbInitModuleStartTime", kxbInitModuleStart);
          map.put("kxbInitModuleEndTime", kxbInitModuleEnd);
          map.put("pageCreateTime", pageCreateOffset);
          map.put("bundleLoadStartTime", bundleLoadStartOffset);
          map.put("engineEndTime", engineEndOffset);
          map.put("bundleLoadEndTime", bundleLoadEndOffset);
          // tti0 is the later of the engine end and the bundle load end. Example: offsets of 900
          // and 1200 give 1200.
          map.put("tti0", Math.max(engineEndOffset, bundleLoadEndOffset));
          map.put("tti1", tti1Offset);
          map.put("tti2", tti2Offset);
          map.put("tti3", tti3Offset);
          if (!PatchProxy.applyVoidObjectLong(TtiStats.class, "4", stats, map, launchPreTime)) {
            PreRequestCache cache = PreRequestCache.INSTANCE;
            // Sets the cache's collecting flag to false before its maps are read and cleared
            // below.
            PreRequestCache.collecting = false;
            JsonRecord extra = new JsonRecord();
            HashMap<String, Long> requestTimestamps = PreRequestCache.requestTimestamps;
            // Request and response timestamps go under separate keys, each written by
            // appendTimestamps with launchPreTime.
            stats.appendTimestamps(extra, launchPreTime, requestTimestamps, "prerequest_timestamp");
            HashMap<String, Long> responseTimestamps = PreRequestCache.responseTimestamps;
            stats.appendTimestamps(extra, launchPreTime, responseTimestamps, "preresponse_timestamp");
            HashMap<String, Long> costs = PreRequestCache.costs;
            extra.put("prerequest_cost", JsonUtils.toJsonTree(costs, String.class, long.class));
            HashMap<String, Boolean> noNetFlags = PreRequestCache.noNetFlags;
            extra.put("prerequest_no_net", JsonUtils.toJsonTree(noNetFlags, String.class, boolean.class));
            HashMap<String, HashMap<String, Boolean>> hitInfos = PreRequestCache.hitInfos;
            extra.put("prerequest_hit_info", JsonUtils.toJsonTree(hitInfos, String.class, new HitInfoTypeToken().getType()));
            extra.putNumber("prerequest_start", PreRequestCache.startTime);
            String extraJson = extra.toString();
            NullChecks.checkExpression(extraJson, "extra.toString()");
            map.put("prerequest_extra", extraJson);
            // The maps are cleared after being serialised, so their entries appear in only one
            // report.
            if (!PatchProxy.applyVoid(cache, PreRequestCache.class, "6")) {
              noNetFlags.clear();
              costs.clear();
              requestTimestamps.clear();
              responseTimestamps.clear();
              hitInfos.clear();
            }
          }
        }
        Object checkResult = PatchProxy.applyOneRefs(map, stats, TtiStats.class, "2");
        boolean valid;
        if (checkResult == PatchProxyResult.class) {
          // every Long value has to lie in (0, 10000]
          Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
          while (true) {
            if (!iterator.hasNext()) {
              valid = true;
              break;
            }
            Object value = iterator.next().getValue();
            if (value instanceof Long) {
              Number number = (Number) value;
              // Example: 0, a negative value or 10001 marks the whole map invalid, while 10000
              // passes; non-Long values are skipped.
              if (number.longValue() > 0L && number.longValue() <= 10000L) {
                continue;
              }
              valid = false;
              break;
            }
          }
        } else {
          valid = (Boolean) checkResult;
        }
        if (!valid) {
          String error = "logTTI: params ilLegal " + map;
          if (!PatchProxy.applyVoidTwoRefs(error, "LLCRM_TTI_EXCEPTION", null, CrmReporter.class, "2")) {
            NullChecks.checkParameter(error, "error");
            // In debug builds, an invalid map is not reported.
            if (!AppContextHolder.debug) {
              CrmReporter.reportEvent("LLCRM_TTI_EXCEPTION", error, null, 4, null);
            }
          }
        } else {
          if (AppContextHolder.debug) {
            map.toString();
          }
          TtiStats.TtiBiz ttiBiz = TtiStats.ttiBiz;
          // Unless PatchProxy returns it, params is a flat JSON object: the fixed tag, logBiz and
          // action fields plus every map entry as a string, with null keys or values left out.
          Object paramsResult = PatchProxy.applyFourRefs(ttiBiz, "LLCRM_TTI", map, null, null, TtiRouter.class, "2");
          String params;
          if (paramsResult != PatchProxyResult.class) {
            params = (String) paramsResult;
          } else {
            JsonRecord json = new JsonRecord();
            json.put("tag", "SyvoRa");
            json.put("logBiz", "LLCRM_TTI");
            json.put("action", "LLCRM_TTI");
            if (map != null) {
              for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                  json.put(entry.getKey(), entry.getValue().toString());
                }
              }
            }
            params = json.toString();
          }
          NullChecks.checkExpression(params, "getParamsJsonString(ttiB\u2026 Any>?,\n            null)");
          // Sent under the same key that the logBiz and action fields carry.
          CrmReporter.reportEvent("LLCRM_TTI", params, null, 4, null);
        }
      }
    }
  }
}
