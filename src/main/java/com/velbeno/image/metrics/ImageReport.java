/*
 * Collects the metrics of one image load into a tree of mutable sections and turns them into a
 * single JSON string. A caller creates an ImageReport, which builds one instance of every section,
 * and then writes the public fields directly. toString asks each section for its toJson result and
 * builds the top-level object, leaving out any section that returns null. Inside each section, a
 * -1, an empty string, "unknown" or the success error code means "not set", and that key is
 * usually left out. ConfigInfo.DEFAULT and ROM_VERSION are read once at class initialization and
 * shared by every report.
 */
package com.velbeno.image.metrics;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.facebook.imagepipeline.core.ImagePipelineConfigInterface;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.info.ImageOriginUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import app.imagecache.CacheState;
import app.imagecache.CountRegistry;

import config.TalvenixConfig;
import config.ImageConfig;

import imagestatus.StatusType;

import com.facebook.imagepipeline.cache.MemoryCacheParams;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Root of a report: it holds one object per section and serializes them on demand. It has no
 * synchronization, so concurrent writers and a concurrent toString can see partly filled sections.
 */
public class ImageReport {
  /**
   * Written as sdk_ver at the head of every serialized report.
   */
  public static final String SDK_VERSION = "5.9.1.3";
  /**
   * Set once in the static block below. toString writes it as rom_ver only when it is non-empty.
   */
  public static final String ROM_VERSION;
  /**
   * Initializing ImageReport reads ConfigInfo.DEFAULT, which initializes ConfigInfo and runs its
   * constructor. Fresco.getImagePipeline() is therefore queried once at that moment. Every report
   * then carries the same limits, and later pipeline changes are not reflected.
   */
  public static final ConfigInfo DEFAULT_CONFIG = ConfigInfo.DEFAULT;

  /**
   * Created empty by the constructor so callers can add properties freely. toString writes it only
   * when it holds at least one property.
   */
  @NonNull
  public JsonObject extraMessage;
  /**
   * Never set by this class and left null unless a caller assigns it. toString adds it only when
   * it is non-null.
   */
  public JsonObject backtrace;
  public NetworkInfo2 network;
  public CacheInfo cache;
  public OptionsInfo options;
  public ImageMetaInfo meta;
  public StatInfo stat;
  public DecodeInfo decode;
  public RenderInfo render;
  public PostProcessInfo postProcess;
  public AnimateInfo animate;
  public SystemProfile sysProf;
  public BizInfo bizInfo;
  public FileInfo fileInfo;
  public SingleColorInfo image;



  /**
   * Snapshot of pipeline limits and image settings, built once as DEFAULT and serialized into the
   * config key of every report.
   */
  public static class ConfigInfo {
    public final static ConfigInfo DEFAULT = new ConfigInfo();
    public int maxRetryCount;
    public String bitmapType;
    public long maxDecodedMemCacheSize;
    public long maxEncodedMemCacheSize;
    public long maxDiskCacheSize;

    public ConfigInfo() {
      // When PatchProxy.applyVoid returns true, the body is skipped and every field keeps its Java
      // default: zero for numbers and null for bitmapType.
      if (PatchProxy.applyVoid(this, ConfigInfo.class, "1")) {
        return;
      }
      maxRetryCount = ImageConfig.getMaxRetryCount();
      // Holds the RGB_565 config name only when that option is enabled. Otherwise it is empty, so
      // toJson leaves bitmap_type out.
      bitmapType = ImageConfig.isRgb565Enabled() ? Bitmap.Config.RGB_565.toString() : "";
      // The config is fetched once, and all three sizes below come from it. For example, a bitmap
      // cache maxCacheSize of 40 plus a CacheState decoded size of 10 gives 50. When
      // CacheState.hasEntries() is false, the extra term is 0 and the result is 40.
      ImagePipelineConfigInterface config = Fresco.getImagePipeline().getConfig();
      // Sizes of the additional caches are counted on top of the pipeline's own limits.
      maxDecodedMemCacheSize = config.getBitmapMemoryCacheParamsSupplier().get().maxCacheSize + (CacheState.hasEntries() ? CacheState.getDecodedMemCacheSize() : 0);
      maxEncodedMemCacheSize = config.getEncodedMemoryCacheParamsSupplier().get().maxCacheSize;
      // Adds the main and small-image default size limits and the CountRegistry value cast to
      // long. For example, 1000 + 200 + 5 gives 1205.
      maxDiskCacheSize = config.getMainDiskCacheConfig().getDefaultSizeLimit() + config.getSmallImageDiskCacheConfig().getDefaultSizeLimit() + (long) CountRegistry.getDiskCacheCount();
    }

    /**
     * Always writes the retry count and the three cache sizes, and writes bitmap_type only when it
     * is non-empty. It never returns null when the normal path runs.
     */
    public JsonObject toJson() {
      Object apply = PatchProxy.apply(this, ConfigInfo.class, "2");
      if (apply != PatchProxyResult.class) {
        return (JsonObject) apply;
      }
      JsonObject object = new JsonObject();
      object.addProperty("max_retry_count", maxRetryCount);
      if (!bitmapType.isEmpty()) {
        object.addProperty("bitmap_type", bitmapType);
      }
      object.addProperty("max_decoded_mem_cache_size", maxDecodedMemCacheSize);
      object.addProperty("max_encoded_mem_cache_size", maxEncodedMemCacheSize);
      object.addProperty("max_disk_cache_size", maxDiskCacheSize);
      return object;
    }
  }

  /**
   * Host state at report time. The -1 defaults mark memory and CPU usage as unmeasured.
   */
  public static class SystemProfile {
    public boolean inBackground;
    public long memUsage;
    public float cpuUsage;

    public SystemProfile() {
      if (PatchProxy.applyVoid(this, SystemProfile.class, "1")) {
        return;
      }
      inBackground = false;
      memUsage = -1;
      cpuUsage = -1;
    }

    /**
     * mem_usage is always written, even when it is -1. cpu_usage is written only when it has been
     * set above -1.
     */
    public JsonObject toJson() {
      Object apply = PatchProxy.apply(this, SystemProfile.class, "2");
      if (apply != PatchProxyResult.class) {
        return (JsonObject) apply;
      }
      JsonObject object = new JsonObject();
      object.addProperty("in_background", inBackground);
      object.addProperty("mem_usage", memUsage);
      // Any value above -1 is written, including 0.0. The -1 default and anything lower are left
      // out.
      if (cpuUsage > -1) {
        object.addProperty("cpu_usage", cpuUsage);
      }
      return object;
    }
  }

  /**
   * Both fields default to -1 and are written only when they have been set to zero or more. The
   * result may be an empty object, but never null, so toString always adds file_info.
   */
  public static class FileInfo {
    public long downloadTimestamp;
    public int displayCount;

    public FileInfo() {
      if (PatchProxy.applyVoid(this, FileInfo.class, "1")) {
        return;
      }
      downloadTimestamp = -1;
      displayCount = -1;
    }

    /**
     * If neither field is set this returns {}, not null.
     */
    public JsonObject toJson() {
      Object apply = PatchProxy.apply(this, FileInfo.class, "2");
      if (apply != PatchProxyResult.class) {
        return (JsonObject) apply;
      }
      JsonObject object = new JsonObject();
      if (downloadTimestamp > -1) {
        object.addProperty("download_timestamp", downloadTimestamp);
      }
      if (displayCount > -1) {
        object.addProperty("display_cnt", displayCount);
      }
      return object;
    }
  }

  /**
   * Business tags for the load. Every field defaults to empty, and empty fields are left out of
   * the JSON.
   */
  public static class BizInfo {
    public String bizFt;
    public String bizExtra;
    public String bizType;
    public String scene;

    public BizInfo() {
      if (PatchProxy.applyVoid(this, BizInfo.class, "1")) {
        return;
      }
      bizFt = "";
      bizExtra = "";
      bizType = "";
      scene = "";
    }

    /**
     * Returns null when no field produced a key, so that toString leaves out bs_info entirely.
     */
    public JsonObject toJson() {
      Object apply = PatchProxy.apply(this, BizInfo.class, "2");
      if (apply != PatchProxyResult.class) {
        return (JsonObject) apply;
      }
      JsonObject object = new JsonObject();
      if (!bizFt.isEmpty()) {
        object.addProperty("biz_ft", bizFt);
      }
      if (!bizExtra.isEmpty()) {
        // bizExtra must be JSON object text. It is parsed and nested as an object, not stored as a
        // string. If parsing throws, the stack trace is printed, biz_extra is left out, and the
        // other keys are still written.
        try {
          JsonObject bizExtraJon = new Gson().fromJson(bizExtra, JsonObject.class);
          object.add("biz_extra", bizExtraJon);
        } catch (Exception e) {
          e.printStackTrace();
        }

      }
      if (!bizType.isEmpty()) {
        object.addProperty("biz_type", bizType);
      }
      if (!scene.isEmpty()) {
        object.addProperty("scene", scene);
      }

      // With all four strings empty, or bizExtra the only non-empty field and unparsable, nothing
      // was added, so the method returns null.
      if (object.size() > 0) {
        return object;
      } else {
        return null;
      }
    }
  }

  /**
   * Network phase of the load. The fields marked optional, plus the retry and timing values, use
   * -1 or empty as "not set". Per-attempt detail goes in requests.
   */
  public static class NetworkInfo2 {

    public String status;
    public String errorMessage; // optional
    public int errorCode; // optional
    public long cost;
    public long pendingCost; // optional
    public long downloadCost;
    public int retryCount;
    public String url;
    public String host; // optional
    public String serverIp; // optional
    public int httpCode; // optional
    public boolean kimgProxy;
    public String interceptor;
    public String urlOrigin;
    public String imageOrigin; // optional
    public String cdnCache; // optional
    public long contentLength; // optional

    /*hodor metric*/
    public long hodorBeforeNetDur; // optional
    public long hodorDlNetDur; // optional
    public long hodorAfterNetDur; // optional
    public long hodorDlNetProgressDur; // optional
    public long hodorDlNetCallbackDur; // optional

    public long producerStartToFetchTime; // optional
    public long fetchToEnqueueTime; // optional
    public long enqueueToDoRequestTime; // optional
    public long doRequestToTaskFinishTime; // optional
    public long taskFinishToReturnResponseTime; // optional
    public long returnResponseToOnResponseTime; // optional
    public long onResponseToProducerFinishTime; // optional

    public int ipRetryCount;

    public RequestInfo[] requests;

    /**
     * Sets every sentinel that toJson tests. Without this, zero-valued fields would pass the > -1
     * checks and be written.
     */
    public NetworkInfo2() {
      if (PatchProxy.applyVoid(this, NetworkInfo2.class, "1")) {
        return;
      }
      status = "unknown";
      errorMessage = "";
      interceptor = "";
      // Starting at the success code keeps error_code out of the JSON until a caller stores a
      // different code.
      errorCode = ErrorCodeEnum.SUCCESS.getErrorCode();
      cost = -1;
      pendingCost = -1;
      downloadCost = -1;
      retryCount = -1;
      url = "";
      host = "";
      serverIp = "";
      httpCode = -1;
      kimgProxy = false;
      urlOrigin = "";
      imageOrigin = "";
      contentLength = -1;
      cdnCache = "";

      hodorBeforeNetDur = -1;
      hodorDlNetDur = -1;
      hodorAfterNetDur = -1;
      hodorDlNetProgressDur = -1;
      hodorDlNetCallbackDur = -1;

      producerStartToFetchTime = -1;
      fetchToEnqueueTime = -1;
      enqueueToDoRequestTime = -1;
      doRequestToTaskFinishTime = -1;
      taskFinishToReturnResponseTime = -1;
      returnResponseToOnResponseTime = -1;
      onResponseToProducerFinishTime = -1;

      ipRetryCount = -1;
    }

    /**
     * Returns null for the status checked below. Otherwise it returns an object whose status,
     * cost, retry_count, interceptor, url and kimg_proxy keys are always present.
     */
    public JsonObject toJson() {
      Object apply = PatchProxy.apply(this, NetworkInfo2.class, "3");
      if (apply != PatchProxyResult.class) {
        return (JsonObject) apply;
      }
      // A status equal to StatusType.networkStatusName(3) drops the whole network section,
      // whatever else has been filled in.
      if (status.equals(StatusType.networkStatusName(3))) {
        return null;
      }
      JsonObject object = new JsonObject();
      object.addProperty("status", status);
      if (!errorMessage.isEmpty()) {
        object.addProperty("error_message", errorMessage);
      }
      if (errorCode != ErrorCodeEnum.SUCCESS.getErrorCode()) {
        object.addProperty("error_code", errorCode);
      }
      // Unlike pending and download cost, cost is written even when it is still -1.
      object.addProperty("cost", cost);
      if (pendingCost > -1) {
        object.addProperty("pending_cost", pendingCost);
      }
      if (downloadCost > -1) {
        object.addProperty("download_cost", downloadCost);
      }
      // retry_count is also written unconditionally, so an unset value shows as -1.
      object.addProperty("retry_count", retryCount);
      object.addProperty("interceptor", interceptor);
      object.addProperty("url", url);
      if (!host.isEmpty()) {
        object.addProperty("host", host);
      }
      if (!serverIp.isEmpty()) {
        object.addProperty("server_ip", serverIp);
      }
      if (httpCode > -1) {
        object.addProperty("http_code", httpCode);
      }

      object.addProperty("kimg_proxy", kimgProxy);

      if (!TextUtils.isEmpty(urlOrigin)) {
        object.addProperty("url_origin", urlOrigin);
      }

      if (!TextUtils.isEmpty(cdnCache)) {
        object.addProperty("cdn_cache", cdnCache);
      }

      if (!TextUtils.isEmpty(imageOrigin)) {
        object.addProperty("image_origin", imageOrigin);
      }

      // This test is != -1, not > -1. A value such as -2 is therefore written, while only the
      // exact -1 default is left out.
      if (contentLength != -1) {
        object.addProperty("content_length", contentLength);
      }

      // Each producer timing is written only once it has been set to zero or more.
      if (producerStartToFetchTime > -1) {
        object.addProperty("producer_start_to_fetch_time", producerStartToFetchTime);
      }
      if (fetchToEnqueueTime > -1) {
        object.addProperty("fetch_to_enqueue_time", fetchToEnqueueTime);
      }
      if (enqueueToDoRequestTime > -1) {
        object.addProperty("enqueue_to_do_request_time", enqueueToDoRequestTime);
      }
      if (doRequestToTaskFinishTime > -1) {
        object.addProperty("do_request_to_task_finish_time", doRequestToTaskFinishTime);
      }
      if (taskFinishToReturnResponseTime > -1) {
        object.addProperty("task_finish_to_return_response_time", taskFinishToReturnResponseTime);
      }
      if (returnResponseToOnResponseTime > -1) {
        object.addProperty("return_response_to_on_response_time", returnResponseToOnResponseTime);
      }
      if (onResponseToProducerFinishTime > -1) {
        object.addProperty("on_response_to_producer_finish_time", onResponseToProducerFinishTime);
      }

      // The JSON key names below are spelled exactly as written here. Consumers match these
      // literal strings.
      if (hodorBeforeNetDur > -1) {
        object.addProperty("hodor_before_net_dur", hodorBeforeNetDur);
      }
      if (hodorDlNetDur > -1) {
        object.addProperty("hoodr_dl_net_dur", hodorDlNetDur);
      }
      if (hodorAfterNetDur > -1) {
        object.addProperty("hodor_after_net_dur", hodorAfterNetDur);
      }

      if (hodorDlNetProgressDur > -1) {
        object.addProperty("hodor_dl_net_progress_dur", hodorDlNetProgressDur);
      }
      if (hodorDlNetCallbackDur > -1) {
        object.addProperty("hodor_dl_net_melsatia_dur", hodorDlNetCallbackDur);
      }

      if (ipRetryCount > -1) {
        object.addProperty("ip_retry_count", ipRetryCount);
      }

      // A null array leaves out the key, while an empty array writes "requests": []. If an
      // element's toJson throws, or the element is null, the exception is caught and printed and
      // that element is skipped.
      if (requests != null) {
        JsonArray array = new JsonArray();
        for (RequestInfo request : requests) {
          try {
            array.add(request.toJson());
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        object.add("requests", array);
      }

      return object;
    }

    /**
     * One network attempt inside the network section. Its toJson has no status gate and always
     * returns an object.
     */
    public static class RequestInfo {

      public String status;
      public String errorMessage; // optional
      public int errorCode; // optional
      public String url;
      public String serverIp; // optional
      public String protocol;
      public int httpCode;
      public long receivedBytes;
      public long cost;
      public long dnsCost;
      public long connectCost;
      public long waitingResponseCost;
      public long responseCost;
      public long contentLength; // optional
      public boolean kimgProxy;

      public long hodorBeforeNetDur; // optional
      public long hodorDlNetDur; // optional
      public long hodorAfterNetDur; // optional
      public long hodorDlNetProgressDur; // optional
      public long hodorDlNetCallbackDur; // optional

      public long producerStartToFetchTime; // optional
      public long fetchToEnqueueTime; // optional
      public long enqueueToDoRequestTime; // optional
      public long doRequestToTaskFinishTime; // optional
      public long taskFinishToReturnResponseTime; // optional
      public long returnResponseToOnResponseTime; // optional
      public long onResponseToProducerFinishTime; // optional

      public int ipRetryCount;

      /**
       * Default status "unknown" is written as is, because RequestInfo has no check that drops the
       * attempt.
       */
      public RequestInfo() {
        if (PatchProxy.applyVoid(this, RequestInfo.class, "1")) {
          return;
        }
        status = "unknown";
        errorMessage = "";
        errorCode = ErrorCodeEnum.SUCCESS.getErrorCode();
        url = "";
        serverIp = "";
        protocol = "";
        // Starts at 0 rather than -1, and toJson writes http_code unconditionally. An attempt that
        // never got a response therefore reports 0.
        httpCode = 0;
        receivedBytes = -1;
        cost = -1;
        dnsCost = -1;
        connectCost = -1;
        waitingResponseCost = -1;
        responseCost = -1;
        contentLength = -1;
        kimgProxy = false;

        hodorBeforeNetDur = -1;
        hodorDlNetDur = -1;
        hodorAfterNetDur = -1;
        hodorDlNetProgressDur = -1;
        hodorDlNetCallbackDur = -1;

        producerStartToFetchTime = -1;
        fetchToEnqueueTime = -1;
        enqueueToDoRequestTime = -1;
        doRequestToTaskFinishTime = -1;
        taskFinishToReturnResponseTime = -1;
        returnResponseToOnResponseTime = -1;
        onResponseToProducerFinishTime = -1;

        ipRetryCount = -1;

      }

      /**
       * Status, url, http_code, kimg_proxy, received_bytes and the five cost values are always
       * written, even at their defaults. The remaining keys depend on their own sentinels.
       */
      @NonNull
      public JsonObject toJson() {
        Object apply = PatchProxy.apply(this, RequestInfo.class, "2");
        if (apply != PatchProxyResult.class) {
          return (JsonObject) apply;
        }

        JsonObject object = new JsonObject();
        object.addProperty("status", status);
        if (!errorMessage.isEmpty()) {
          object.addProperty("error_message", errorMessage);
        }
        if (errorCode != ErrorCodeEnum.SUCCESS.getErrorCode()) {
          object.addProperty("error_code", errorCode);
        }
        // As in the parent section, only the exact -1 is treated as unset here.
        if (contentLength != -1) {
          object.addProperty("content_length", contentLength);
        }
        object.addProperty("url", url);
        if (!serverIp.isEmpty()) {
          object.addProperty("server_ip", serverIp);
        }
        if (!protocol.isEmpty()) {
          object.addProperty("protocol", protocol);
        }
        object.addProperty("http_code", httpCode);
        object.addProperty("kimg_proxy", kimgProxy);
        // received_bytes and the cost breakdown are written even when still -1, so consumers must
        // treat -1 as "not measured".
        object.addProperty("received_bytes", receivedBytes);
        object.addProperty("cost", cost);
        object.addProperty("dns_cost", dnsCost);
        object.addProperty("connect_cost", connectCost);
        object.addProperty("waiting_response_cost", waitingResponseCost);
        object.addProperty("response_cost", responseCost);


        if (producerStartToFetchTime > -1) {
          object.addProperty("producer_start_to_fetch_time", producerStartToFetchTime);
        }
        if (fetchToEnqueueTime > -1) {
          object.addProperty("fetch_to_enqueue_time", fetchToEnqueueTime);
        }
        if (enqueueToDoRequestTime > -1) {
          object.addProperty("enqueue_to_do_request_time", enqueueToDoRequestTime);
        }
        if (doRequestToTaskFinishTime > -1) {
          object.addProperty("do_request_to_task_finish_time", doRequestToTaskFinishTime);
        }
        if (taskFinishToReturnResponseTime > -1) {
          object.addProperty("task_finish_to_return_response_time", taskFinishToReturnResponseTime);
        }
        if (returnResponseToOnResponseTime > -1) {
          object.addProperty("return_response_to_on_response_time", returnResponseToOnResponseTime);
        }
        if (onResponseToProducerFinishTime > -1) {
          object.addProperty("on_response_to_producer_finish_time", onResponseToProducerFinishTime);
        }

        /**
         * hodor info
         */
        if (hodorBeforeNetDur > -1) {
          object.addProperty("hodor_before_net_dur", hodorBeforeNetDur);
        }
        if (hodorDlNetDur > -1) {
          object.addProperty("hoodr_dl_net_dur", hodorDlNetDur);
        }
        if (hodorAfterNetDur > -1) {
          object.addProperty("hodor_after_net_dur", hodorAfterNetDur);
        }

        if (hodorDlNetProgressDur > -1) {
          object.addProperty("hodor_dl_net_progress_dur", hodorDlNetProgressDur);
        }
        if (hodorDlNetCallbackDur > -1) {
          object.addProperty("hodor_dl_net_melsatia_dur", hodorDlNetCallbackDur);
        }

        if (ipRetryCount > -1) {
          object.addProperty("ip_retry_count", ipRetryCount);
        }

        return object;
      }
    }
  }

  /**
   * Cache lookups and cache occupancy for the load. The counts and sizes are always written, and
   * the timing costs only once they are set.
   */
  public static class CacheInfo {
    public long cost;
    public long decodedMemLookupCost;
    public long encodedMemPendingCost;
    public long encodedMemLookupCost; // optional
    public long diskPendingCost; // optional
    public long diskLookupCost; // optional
    public int decodedMemCachedCount;
    public int decodedMemCachedSize;
    public int decodedMemBigImageCount;
    public JsonArray bigImageDetail;
    public int encodedMemCachedCount;
    public int encodedMemCachedSize;
    public long diskCachedCount;
    public long diskCachedSize;
    public String bitmapMemoryCacheName;

    public CacheInfo() {
      if (PatchProxy.applyVoid(this, CacheInfo.class, "1")) {
        return;
      }
      cost = -1;
      decodedMemLookupCost = -1;
      encodedMemPendingCost = -1;
      encodedMemLookupCost = -1;
      diskPendingCost = -1;
      diskLookupCost = -1;
      decodedMemCachedCount = -1;
      decodedMemCachedSize = -1;
      // Starts at 0 rather than -1, and toJson writes it only when it is greater than 0.
      decodedMemBigImageCount = 0;
      // Created here so callers can append to it directly. toJson includes it only when it has at
      // least one element.
      bigImageDetail = new JsonArray();
      encodedMemCachedCount = -1;
      encodedMemCachedSize = -1;
      diskCachedCount = -1;
      diskCachedSize = -1;
      bitmapMemoryCacheName = "";
    }

    public JsonObject toJson() {
      Object apply = PatchProxy.apply(this, CacheInfo.class, "2");
      if (apply != PatchProxyResult.class) {
        return (JsonObject) apply;
      }
      JsonObject object = new JsonObject();
      // These six occupancy values are always written, so unset ones appear as -1.
      object.addProperty("decoded_mem_cached_count", decodedMemCachedCount);
      object.addProperty("decoded_mem_cached_size", decodedMemCachedSize);
      object.addProperty("encoded_mem_cached_count", encodedMemCachedCount);
      object.addProperty("encoded_mem_cached_size", encodedMemCachedSize);
      object.addProperty("disk_cached_count", diskCachedCount);
      object.addProperty("disk_cached_size", diskCachedSize);
      if (decodedMemBigImageCount > 0) {
        object.addProperty("decoded_mem_big_image_count", decodedMemBigImageCount);
      }
      if (bigImageDetail.size() > 0) {
        object.add("big_image_detail", bigImageDetail);
      }
      // Each cost below is written only when it has been set to zero or more.
      if (cost > -1) {
        object.addProperty("cost", cost);
      }
      if (decodedMemLookupCost > -1) {
        object.addProperty("decoded_mem_lookup_cost", decodedMemLookupCost);
      }
      if (encodedMemLookupCost > -1) {
        object.addProperty("encoded_mem_lookup_cost", encodedMemLookupCost);
      }
      if (encodedMemPendingCost > -1) {
        object.addProperty("encoded_mem_pending_cost", encodedMemPendingCost);
      }
      if (diskLookupCost > -1) {
        object.addProperty("disk_lookup_cost", diskLookupCost);
      }
      if (diskPendingCost > -1) {
        object.addProperty("disk_pending_cost", diskPendingCost);
      }
      if (!bitmapMemoryCacheName.isEmpty()) {
        object.addProperty("bitmap_memory_cache_name", bitmapMemoryCacheName);
      }
      return object;
    }
  }

  /**
   * Decode phase result. It carries both the decoded size and the decode timings.
   */
  public static class DecodeInfo {
    public String status;
    public long cost;
    public long pendingCost;
    public long decoderCost;
    public int width;
    public int height;
    public String bitmapType;

    public DecodeInfo() {
      if (PatchProxy.applyVoid(this, DecodeInfo.class, "1")) {
        return;
      }
      status = "unknown";
      cost = -1;
      pendingCost = -1;
      decoderCost = -1;
      width = -1;
      height = -1;
      bitmapType = "";
    }



    /**
     * For the status checked below, only width and height survive. Otherwise status and cost are
     * always written and the rest depends on sentinels.
     */
    public JsonObject toJson() {
      Object apply = PatchProxy.apply(this, DecodeInfo.class, "2");
      if (apply != PatchProxyResult.class) {
        return (JsonObject) apply;
      }
      JsonObject object = new JsonObject();
      if (width > -1) {
        object.addProperty("width", width);
      }
      if (height > -1) {
        object.addProperty("height", height);
      }
      // With status equal to StatusType.decodeStatusName(3), width 100 and height -1 give
      // {"width":100}. With both at -1 the method returns null, and toString leaves out decode.
      if (status.equals(StatusType.decodeStatusName(3))) {
        if (width <= -1 && height <= -1) {
          return null;
        } else {
          return object;
        }
      }
      object.addProperty("status", status);
      // cost is written even when it is -1 for any other status.
      object.addProperty("cost", cost);
      if (decoderCost > -1) {
        object.addProperty("decoder_cost", decoderCost);
      }
      if (pendingCost > -1) {
        object.addProperty("pending_cost", pendingCost);
      }
      if (!bitmapType.isEmpty()) {
        object.addProperty("bitmap_type", bitmapType);
      }
      return object;
    }
  }

  /**
   * Render phase timings. drawCost decides whether the section appears at all.
   */
  public static class RenderInfo {
    public long cost;
    public long pendingCost; //optional
    public long drawCost;  //optional

    public RenderInfo() {
      if (PatchProxy.applyVoid(this, RenderInfo.class, "1")) {
        return;
      }
      cost = -1;
      pendingCost = -1;
      drawCost = -1;
    }

    /**
     * Returns null whenever drawCost is unset. For example, cost 5 with drawCost -1 gives null, so
     * a recorded cost alone never reaches the report.
     */
    public JsonObject toJson() {
      Object apply = PatchProxy.apply(this, RenderInfo.class, "2");
      if (apply != PatchProxyResult.class) {
        return (JsonObject) apply;
      }
      if (drawCost <= -1) {
        return null;
      }
      JsonObject object = new JsonObject();

      if (cost > -1) {
        object.addProperty("cost", cost);
      }
      if (drawCost > -1) {
        object.addProperty("draw_cost", drawCost);
      }
      if (pendingCost > -1) {
        object.addProperty("pending_cost", pendingCost);
      }
      return object;
    }

  }

  /**
   * Animation playback state. It reaches the report only when enabled is true.
   */
  public static class AnimateInfo {
    public boolean enabled;
    public boolean start;
    public int playFrameCount;
    public long expectFrameCount;

    public AnimateInfo() {
      if (PatchProxy.applyVoid(this, AnimateInfo.class, "1")) {
        return;
      }
      enabled = false;
      start = false;
      playFrameCount = -1;
      expectFrameCount = -1;
    }

    /**
     * When enabled, start is always written, and the frame counts are written only once they are
     * set to zero or more.
     */
    public JsonObject toJson() {
      Object apply = PatchProxy.apply(this, AnimateInfo.class, "2");
      if (apply != PatchProxyResult.class) {
        return (JsonObject) apply;
      }
      if (!enabled) {
        return null;
      }
      JsonObject object = new JsonObject();

      object.addProperty("start", start);
      if (playFrameCount > -1) {
        object.addProperty("play_frame_count", playFrameCount);
      }
      if (expectFrameCount > -1) {
        object.addProperty("expect_frame_count", expectFrameCount);
      }

      return object;
    }
  }

  /**
   * Post-processing phase. Its total cost gates the whole section, and processors lists the
   * individual steps.
   */
  public static class PostProcessInfo {
    public ProcessorInfo[] processors;
    public long cost; // optional

    public PostProcessInfo() {
      if (PatchProxy.applyVoid(this, PostProcessInfo.class, "1")) {
        return;
      }
      cost = -1;
    }

    /**
     * Returns null while cost is -1, even if processors has been filled. A set cost with null
     * processors writes only cost.
     */
    public JsonObject toJson() {
      Object apply = PatchProxy.apply(this, PostProcessInfo.class, "2");
      if (apply != PatchProxyResult.class) {
        return (JsonObject) apply;
      }
      if (cost <= -1) {
        return null;
      }
      JsonObject object = new JsonObject();
      object.addProperty("cost", cost);
      if (processors != null) {
        JsonArray array = new JsonArray();
        for (ProcessorInfo processor : processors) {
          try {
            // A processor whose cost is unset returns null from toJson, and that null is passed to
            // array.add as is. An exception here skips only that processor.
            array.add(processor.toJson());
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        object.add("processors", array);
      }
      return object;
    }

    /**
     * One post-processing step. It has no output of its own until its cost is set.
     */
    public static class ProcessorInfo {
      public long cost;
      public String name;

      public ProcessorInfo() {
        if (PatchProxy.applyVoid(this, ProcessorInfo.class, "1")) {
          return;
        }
        cost = -1;
        name = "";
      }

      /**
       * Returns null while cost is -1. Otherwise it writes cost and name, even when name is empty.
       */
      public JsonObject toJson() {
        Object apply = PatchProxy.apply(this, ProcessorInfo.class, "2");
        if (apply != PatchProxyResult.class) {
          return (JsonObject) apply;
        }
        if (cost <= -1) {
          return null;
        }
        JsonObject object = new JsonObject();
        object.addProperty("cost", cost);
        object.addProperty("name", name);
        return object;
      }
    }
  }

  /**
   * Overall outcome of the load: status, where the data came from, timing relative to screen, and
   * error or cancel detail.
   */
  public static class StatInfo {
    public String status;
    public String errorMessage; // optional
    public String dataSource;
    public String diskCacheType;
    public long firstScreen; // optional
    public long stayDuration; // optional
    public int errorCode; // optional
    public int cancelCode; // optional
    public String cancelPhase; // optional
    public boolean duplicated; // optional

    public StatInfo() {
      if (PatchProxy.applyVoid(this, StatInfo.class, "1")) {
        return;
      }
      status = "unknown";
      errorMessage = "";
      dataSource = "unknown";
      // The lower-cased enum name, e.g. DEFAULT gives "default". It is used only when data_source
      // matches the value checked in toJson.
      diskCacheType = ImageRequest.CacheChoice.DEFAULT.name().toLowerCase();
      firstScreen = -1;
      stayDuration = -1;
      errorCode = ErrorCodeEnum.SUCCESS.getErrorCode();
      // Starting at the success code means cancel_code is written only after a caller stores
      // another code.
      cancelCode = ErrorCodeEnum.SUCCESS.getErrorCode();
      cancelPhase = "unknown";
      duplicated = false;

    }

    /**
     * status and data_source are always written. Every other key depends on its own default check
     * below.
     */
    public JsonObject toJson() {
      Object apply = PatchProxy.apply(this, StatInfo.class, "3");
      if (apply != PatchProxyResult.class) {
        return (JsonObject) apply;
      }
      JsonObject object = new JsonObject();
      object.addProperty("status", status);
      if (!errorMessage.isEmpty()) {
        object.addProperty("error_message", errorMessage);
      }
      object.addProperty("data_source", dataSource);
      // disk_cache_type is written only when the data source equals ImageOriginUtils.toString(3);
      // otherwise diskCacheType is ignored.
      if (dataSource.equals(ImageOriginUtils.toString(3))) {
        object.addProperty("disk_cache_type", diskCacheType.toString().toLowerCase());
      }
      if (firstScreen > -1) {
        object.addProperty("first_screen", firstScreen);
      }
      if (stayDuration > -1) {
        object.addProperty("stay_duration", stayDuration);
      }
      // Only true is written, as is_duplicated, and false is left out rather than written.
      if (duplicated) {
        object.addProperty("is_duplicated", Boolean.TRUE);
      }
      if (errorCode != ErrorCodeEnum.SUCCESS.getErrorCode()) {
        object.addProperty("error_code", errorCode);
      }
      if (cancelCode != ErrorCodeEnum.SUCCESS.getErrorCode()) {
        object.addProperty("cancel_code", cancelCode);
      }
      // Compared with the literal "unknown", which is the constructor default. Storing "unknown"
      // explicitly therefore also leaves out the key.
      if (!cancelPhase.equals("unknown")) {
        object.addProperty("cancel_phase", cancelPhase);
      }
      return object;
    }
  }

  /**
   * Options of the request as issued: the view, the thumbnail, cache choices and the URL list.
   */
  public static class OptionsInfo {
    public float ratio;
    public String url;
    /**
     * Not initialized by the constructor, so it stays null and toJson writes no urls key until a
     * caller sets it.
     */
    public String[] urls;
    public boolean viewExists;
    public int viewWidth;
    public int viewHeight;
    public String independentDiskCacheAuth;
    public int thumbnailWidth;
    public int thumbnailHeight;
    public String requestType;
    public String independentBitmapMemoryCacheChoice;
    /**
     * Only whether it is non-null is reported. None of its values are serialized.
     */
    public RoundingParams rounded;

    public OptionsInfo() {
      if (PatchProxy.applyVoid(this, OptionsInfo.class, "1")) {
        return;
      }
      ratio = 0;
      url = "";
      viewExists = true;
      viewWidth = -1;
      viewHeight = -1;
      independentDiskCacheAuth = "";
      thumbnailWidth = -1;
      thumbnailHeight = -1;
      requestType = "";
      independentBitmapMemoryCacheChoice = "";
      rounded = null;
    }

    /**
     * ratio, view_exists and request_type are always written. The other keys depend on emptiness
     * or -1 defaults.
     */
    public JsonObject toJson() {
      Object apply = PatchProxy.apply(this, OptionsInfo.class, "2");
      if (apply != PatchProxyResult.class) {
        return (JsonObject) apply;
      }
      JsonObject object = new JsonObject();
      object.addProperty("ratio", ratio);
      if (!url.isEmpty()) {
        object.addProperty("url", url);
      }
      if (urls != null) {
        JsonArray array = new JsonArray();
        for (String item : urls) {
          try {
            // Each entry is parsed as JSON text and nested as a JSON value, not stored as a plain
            // string. An entry that fails to parse is printed and skipped, and the rest are kept.
            array.add(new JsonParser().parse(item));
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        object.add("urls", array);
      }
      object.addProperty("view_exists", viewExists);
      // Because viewExists defaults to true, an untouched report writes view_width and view_height
      // as -1.
      if (viewExists) {
        object.addProperty("view_width", viewWidth);
        object.addProperty("view_height", viewHeight);
      }
      if (!independentDiskCacheAuth.isEmpty()) {
        object.addProperty("independent_disk_cache_auth", independentDiskCacheAuth);
      }
      if (thumbnailWidth > -1) {
        object.addProperty("thumbnail_width", thumbnailWidth);
      }
      if (thumbnailHeight > -1) {
        object.addProperty("thumbnail_height", thumbnailHeight);
      }
      if (!independentBitmapMemoryCacheChoice.isEmpty()) {
        object.addProperty("independent_bitmap_memory_cache_choice", independentBitmapMemoryCacheChoice);
      }
      // Written even when empty, unlike the other string options.
      object.addProperty("request_type", requestType);
      if (rounded != null) {
        object.addProperty("rounded", Boolean.TRUE);
      }
      return object;
    }
  }

  /**
   * Properties of the image source. The section is dropped when nothing is known about it.
   */
  public static class ImageMetaInfo {
    public String format;
    public int size;
    public int width;
    public int height;
    public int frameCount; // optional
    public int duration; // optional
    public float fps; // optional

    public ImageMetaInfo() {
      if (PatchProxy.applyVoid(this, ImageMetaInfo.class, "1")) {
        return;
      }
      format = "";
      size = -1;
      width = -1;
      height = -1;
      frameCount = -1;
      duration = -1;
      // fps uses 0 rather than -1 as "unset", so toJson writes it only when it is strictly
      // positive.
      fps = 0;
    }

    /**
     * Returns null when no key was written. For example, a report with only size 2048 set gives
     * {"size":2048}.
     */
    public JsonObject toJson() {
      Object apply = PatchProxy.apply(this, ImageMetaInfo.class, "2");
      if (apply != PatchProxyResult.class) {
        return (JsonObject) apply;
      }
      JsonObject object = new JsonObject();
      if (!format.isEmpty()) {
        object.addProperty("format", format);
      }
      if (size > -1) {
        object.addProperty("size", size);
      }

      if (width > -1) {
        object.addProperty("width", width);
      }

      if (height > -1) {
        object.addProperty("height", height);
      }

      if (frameCount > -1) {
        object.addProperty("frame_count", frameCount);
      }

      if (duration > -1) {
        object.addProperty("duration", duration);
      }

      if (fps > 0) {
        object.addProperty("fps", fps);
      }

      if (object.size() > 0) {
        return object;
      } else {
        return null;
      }
    }
  }

  /**
   * A single color value for the image. toString includes it only when the color field is filled.
   */
  public static class SingleColorInfo {
    public String color;

    public SingleColorInfo() {
      if (PatchProxy.applyVoid(this, SingleColorInfo.class, "1")) {
        return;
      }
      color = "";
    }

    /**
     * Returns an empty object, never null, when color is empty. The extra check on image.color in
     * toString is what keeps it out.
     */
    public JsonObject toJson() {
      Object apply = PatchProxy.apply(this, SingleColorInfo.class, "2");
      if (apply != PatchProxyResult.class) {
        return (JsonObject) apply;
      }
      JsonObject object = new JsonObject();
      if (!color.isEmpty()) {
        object.addProperty("single_color", color);
      }

      return object;
    }
  }

  static {
    // If ImageConfig.instance is null at class init, ROM_VERSION stays empty. It is fixed at that
    // point and never reread.
    String romVersion = "";
    // Reads ImageConfig.instance once while this class is being initialized.
    TalvenixConfig talvenixConfig = ImageConfig.instance;
    if (talvenixConfig != null) {
      romVersion = talvenixConfig.romVersion;
    }
    ROM_VERSION = romVersion;
  }

  /**
   * Creates every section so toString can dereference them without null checks. backtrace is left
   * null.
   */
  public ImageReport() {
    // When PatchProxy intercepts, the body is skipped and all sections, including extraMessage,
    // stay null.
    if (PatchProxy.applyVoid(this, ImageReport.class, "1")) {
      return;
    }
    extraMessage = new JsonObject();
    options = new OptionsInfo();
    meta = new ImageMetaInfo();
    stat = new StatInfo();
    cache = new CacheInfo();
    network = new NetworkInfo2();
    decode = new DecodeInfo();
    render = new RenderInfo();
    postProcess = new PostProcessInfo();
    bizInfo = new BizInfo();
    sysProf = new SystemProfile();
    fileInfo = new FileInfo();
    animate = new AnimateInfo();
    image = new SingleColorInfo();
  }

  /**
   * Builds the report in a fixed key order. Each optional section's toJson runs once for the null
   * check and again for the value, so it must return the same result both times.
   */
  @NonNull
  @Override
  public String toString() {
    Object apply = PatchProxy.apply(this, ImageReport.class, "3");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }
    JsonObject o = new JsonObject();
    o.addProperty("sdk_ver", SDK_VERSION);
    if (!TextUtils.isEmpty(ROM_VERSION)) {
      o.addProperty("rom_ver", ROM_VERSION);
    }
    // The same shared ConfigInfo snapshot is written into every report, regardless of the request.
    o.add("config", DEFAULT_CONFIG.toJson());
    // options, stat, cache, sys_prof and file_info are always added, because their toJson never
    // returns null on the normal path.
    o.add("options", options.toJson());
    if (meta.toJson() != null) {
      o.add("meta", meta.toJson());
    }
    o.add("stat", stat.toJson());
    o.add("cache", cache.toJson());
    if (network.toJson() != null) {
      o.add("network", network.toJson());
    }
    if (decode.toJson() != null) {
      o.add("decode", decode.toJson());
    }
    if (render.toJson() != null) {
      o.add("render", render.toJson());
    }

    if (animate.toJson() != null) {
      o.add("animate", animate.toJson());
    }

    if (postProcess.toJson() != null) {
      o.add("post_process", postProcess.toJson());
    }

    if (bizInfo.toJson() != null) {
      // The business section is written under the key bs_info.
      o.add("bs_info", bizInfo.toJson());
    }

    o.add("sys_prof", sysProf.toJson());
    o.add("file_info", fileInfo.toJson());

    // extraMessage is added only when a caller has put something into it.
    if (extraMessage.size() > 0) {
      o.add("extra_message", extraMessage);
    }

    if (backtrace != null){
      o.add("backtrace", backtrace);
    }

    // image is added only when image.toJson() is non-null and image.color differs from "". The
    // inequality compares references, not string contents.
    if (image.toJson() != null && image.color != ""){
      o.add("image", image.toJson());
    }


    // Serializes with JsonObject.toString, producing compact JSON with the keys in insertion
    // order.
    return o.toString();
  }
}
