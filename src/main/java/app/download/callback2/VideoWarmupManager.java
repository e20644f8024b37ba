/*
 * Submits video warmup downloads to the Hodor preloader and reacts when each one stops.
 * updateWarmupConfig resets each listed resource's URL switcher and submits it. submitWarmupVideo
 * advances the switcher to the next CDN URL and builds a preload task. That task's callback either
 * resets the switcher or retries through resubmitWarmupVideo, then passes the outcome to
 * reportDownloadFinish. The static loadTimeMap is shared across instances and holds the time of
 * each resource's latest submit, which getLoadCost uses. Every task joins the "video_warm_up"
 * group, which is what cancelWarmUp cancels.
 */
package app.download.callback2;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.cache.AcCallBackInfo;
import com.kwai.video.cache.AwesomeCacheCallback;
import com.kwai.video.hodor.Hodor;
import com.kwai.video.hodor.MediaPreloadPriorityTask;
import com.kwai.video.hodor.util.HodorCacheUtil;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.utility.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import androidx.annotation.NonNull;
import app.velvara.AppEnvironment2;
import util.CollectionUtils;
import util.NetworkUtils2;
import util.text2.StringUtils;
import app.warmup.WarmupLogger;
import warmupcache.CacheRecorder;
import app.warmup2.ResourceResult;
import app.warmup2.WarmupResourceInfo;
import app.warmup2.WarmupVideoConfig;

public class VideoWarmupManager {
  /**
   * Maps each resource to SystemClock.elapsedRealtime() at its latest submit; a retry overwrites
   * the entry, so the load cost is measured from the most recent attempt.
   */
  public static final Map<WarmupResourceInfo, Long> loadTimeMap = new ConcurrentHashMap<>();

  public void cancelWarmUp() {
    if (PatchProxy.applyVoid(this, VideoWarmupManager.class, "1")) {
      return;
    }
    Hodor.instance().cancelAllTasksOfGroupName("video_warm_up");
  }

  /**
   * Synchronized, so two config updates never interleave their resets and submits. Nothing is
   * submitted when the config is null, when its list is empty, or when it is Wi-Fi only and Wi-Fi
   * is not connected.
   */
  public synchronized void updateWarmupConfig(WarmupVideoConfig config) {
    if (PatchProxy.applyVoidOneRefs(config, this, VideoWarmupManager.class, "2")) {
      return;
    }
    if (config != null && !CollectionUtils.isEmpty(config.mWarmupVideoList)) {
      logDebug("config:" + config.toString());
      if (config.mWifiOnly) {
        if (!NetworkUtils2.isWifiConnected(AppEnvironment2.INSTANCE.getContext())) {
          logDebug("config:wifiOnly && !isWifiConnected");
          return;
        }
      }
      int size = config.mWarmupVideoList.size();
      logDebug("update warmup video count:" + size);
      for (int i = 0; i < size; ++i) {
        WarmupResourceInfo resource = config.mWarmupVideoList.get(i);
        // The reset makes the submit's moveToNext start the URL list over, instead of continuing
        // from where an earlier run left this resource.
        resource.resetUrlSwitcher();
        if (!CollectionUtils.isEmpty(resource.mUrls)) {
          // 拿cdn的第一个url然后去提交task
          submitWarmupVideo(config, resource);
        } else {
          logDebug("update continue mUrls empty:" + resource.toString());
        }
      }
      Hodor.instance().pruneStrategyNeverCacheContent(false);
    } else {
      if (config == null) {
        logDebug("config null");
      } else {
        logDebug("config warmup list empty:" + config.toString());
      }
    }
  }

  public void logDebug(@NonNull String message) {
    if (PatchProxy.applyVoidOneRefs(message, this, VideoWarmupManager.class, "6")) {
      return;
    }
    Log.g("warmup", "video_warmup:" + message);
  }

  public boolean isTaskFinished(AcCallBackInfo info) {
    // Only taskState 1 counts as finished; reportDownloadFinish uses this to decide whether a
    // stopReason-1 result is recorded.
    return info.taskState == 1;
  }

  // 重新提交下
  public void resubmitWarmupVideo(WarmupResourceInfo resourceInfo, WarmupVideoConfig config) {
    if (PatchProxy.applyVoidTwoRefs(resourceInfo, config, this, VideoWarmupManager.class, "4")) {
      return;
    }
    // A retry happens only while another URL remains and the resource is still in the given
    // config's list, so a resource dropped from the config is not retried; otherwise the call does
    // nothing.
    if (resourceInfo.urlSwitcher().hasNext()) {
      if (CollectionUtils.isEmpty(config.mWarmupVideoList)
          || !config.mWarmupVideoList.contains(resourceInfo)) {
        return;
      } else {
        submitWarmupVideo(config, resourceInfo);
       }
    }
  }
  public final void submitWarmupVideo(WarmupVideoConfig config, WarmupResourceInfo resourceInfo) {
    if (PatchProxy.applyVoidTwoRefs(config, resourceInfo, this, VideoWarmupManager.class, "3")) {
      return;
    }
    // The time is recorded before the URL checks, so even a skipped attempt refreshes the start
    // time.
    loadTimeMap.put(resourceInfo, SystemClock.elapsedRealtime());
    WarmupResourceInfo.UrlSwitcher switcher = resourceInfo.urlSwitcher();
    logDebug("submit id:" + resourceInfo.mFileId + " resource_key:" + resourceInfo.mResourceKey + " config: " + config.toString() + " info:" + resourceInfo.toString());
    // When no URL is left, nothing is submitted, so no callback or report follows for this
    // resource.
    if (switcher.hasNext()) {
      switcher.moveToNext();
      final CDNUrl cdnUrl = switcher.getCurrentUrl();
      // An empty URL is skipped by retrying, which calls back into this method and moves to the
      // next URL; the recursion ends when the switcher runs out or finds a non-empty URL.
      if (StringUtils.isEmpty(cdnUrl.getUrl())) {
        resubmitWarmupVideo(resourceInfo, config);
        return;
      }
      WarmupLogger.logStart(resourceInfo.mFileId, cdnUrl.mUrl);
      String cacheKey = HodorCacheUtil.getCacheKey(cdnUrl.getUrl(), false);
      logDebug("submit id:" + resourceInfo.mFileId + " resource_key:" + resourceInfo.mResourceKey + " cdnUrl:" + cdnUrl.getUrl() + "  cacheKey:" + cacheKey +" config" + config.toString() + " info:" + resourceInfo.toString());
      MediaPreloadPriorityTask builder = new MediaPreloadPriorityTask(cdnUrl.getUrl(), null, cacheKey);
      builder.setGroupName("video_warm_up");
      builder.setPreloadBytes(0L);
      if (config.mMaxSpeed > 0) {
        // The configured speed is divided by 1024, so 2048 becomes 2; any value from 1 to 1023
        // gives 0, the same as the unset branch.
        builder.setMaxSpeedKbps(config.mMaxSpeed/1024);
      } else {
        builder.setMaxSpeedKbps(0);
      }
      if (resourceInfo.isHold()) {
        builder.setIsNoOp(true);
      }
      if (!StringUtils.isEmpty(resourceInfo.mChecksum)) {
        builder.setmMd5HashCode(resourceInfo.mChecksum);
      }
      // When neither mode applies, the task keeps its default preload mode.
      if (config.isAggressiveMode()) {
        builder.setPreloadMode(1);
      } else if (config.isMpderateMode()) {
        builder.setPreloadMode(0);
      }
      builder.setBizType("warmup");
      builder.setEvictStrategy(4);
      // A timeout of zero or less falls back to 5000 ms.
      builder.setConnectTimeoutMs(config.mConnectTimeoutMs > 0 ? config.mConnectTimeoutMs:5000);
      builder.setUnifyCdnLog(false);
      builder.setAwesomeCacheCallback(new AwesomeCacheCallback() {
        @Override
        public void onSessionProgress(AcCallBackInfo ac2CallbackInfo) {
        }

        @Override
        public void onDownloadFinish(AcCallBackInfo info) {
          if (PatchProxy.applyVoidOneRefs(info, this, getClass(), "1")) {
            return;
          }
          logDebug(" downloadFinish id:" + resourceInfo.mFileId + " resource_key:" + resourceInfo.mResourceKey  + " stopReason:" + info.stopReason + " errorCode:" + info.errorCode + " downloadBytes:" + info.downloadBytes + " totalBytes:" + info.totalBytes + " contentLength:" + info.contentLength +  " isFullyCached:" + info.isFullyCached() + " sessionUUID:" + info.sessionUUID + " config" + config.toString() + " info:" + String.valueOf(resourceInfo));
          // 先处理这个 放在上报前，因为 上报后会使用hasNext,如果是cancel，会重置到第一个
          switch (info.stopReason) {
            // stopReason 1 resets the switcher only when the task also reports finished; otherwise
            // the switcher keeps its position.
            case 1:
              if (isTaskFinished(info)) {
                resourceInfo.resetUrlSwitcher();
              }
              break;
            case 2:
              resourceInfo.resetUrlSwitcher();
              break;
            default:
              // Any other stop reason moves on to the next URL before reporting, so the report
              // below sees a switcher that may already have advanced.
              resubmitWarmupVideo(resourceInfo, config);
              break;
          }

          reportDownloadFinish(info, cdnUrl, resourceInfo);
        }
      });
      builder.setPriority(3000);
      builder.submit();
    }

  }

  /**
   * Maps stopReason 1 to result 0 and every other reason to 1. It logs success, cancel or failure,
   * and the "last URL" flag passed to the success and failure logs is !hasNext on the switcher as
   * the callback left it.
   */
  public void reportDownloadFinish(AcCallBackInfo info, CDNUrl cdnUrl, WarmupResourceInfo resourceInfo) {
    if (PatchProxy.applyVoidThreeRefs(info, cdnUrl, resourceInfo, this, VideoWarmupManager.class, "5")) {
      return;
    }
    int result;
    if (info.stopReason == 1) {
      WarmupLogger.logSuccess(resourceInfo.mFileId, cdnUrl.mUrl, "completed", !resourceInfo.urlSwitcher().hasNext());
      result = 0;
    } else {
      if (info.stopReason == 2) {
        WarmupLogger.logCancel(resourceInfo.mFileId, cdnUrl.mUrl);
      } else {
        WarmupLogger.logFail(resourceInfo.mFileId, cdnUrl.mUrl, !resourceInfo.urlSwitcher().hasNext(),
            "errorCode:" + info.errorCode + " stopReason:" + info.stopReason);
      }
      result = 1;
    }
    // A stopReason-1 stop whose task is not finished is kept out of CacheRecorder, but it still
    // reaches logResult below.
    if (isTaskFinished(info) || info.stopReason != 1) {
      CacheRecorder.addResult(new ResourceResult(resourceInfo.mFileId, resourceInfo.mResourceKey, 0, result, info.errorCode));
    }
    WarmupLogger.logResult(resourceInfo, cdnUrl, info.stopReason, false, getLoadCost(resourceInfo),
        info.downloadBytes, info.totalBytes, false, info.cdnStatJson);
  }

  // Elapsed time since the resource was submitted, 0 if unknown
  public long getLoadCost(WarmupResourceInfo resourceInfo) {
    Object apply = PatchProxy.applyOneRefs(resourceInfo, this, VideoWarmupManager.class, "7");
    if (apply != PatchProxyResult.class) {
      return ((Number) apply).longValue();
    }
    try {
      // If reading the map throws, the exception message is logged and the method also returns 0.
      if (loadTimeMap.containsKey(resourceInfo)) {
        long now = SystemClock.elapsedRealtime();
        return now - loadTimeMap.get(resourceInfo).longValue();
      }
    } catch (Exception e) {
      logDebug("getLoadCost e = " + e.getMessage());
    }
    return 0L;
  }

}
