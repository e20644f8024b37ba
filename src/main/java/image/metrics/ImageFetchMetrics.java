/*
 * Holds the timeline and outcome of one image load: absolute timestamps for each phase, size,
 * status code, retry count, priority, cache choice, per-request HTTP statistics and the linked
 * ImageReport. Start and end times come in pairs, and each duration getter subtracts start from
 * end only when both are set, returning a fixed fallback otherwise. The constructor sets almost
 * every field to -1 as its unset marker, and the network pair keeps its own rule.
 */
package image.metrics;

import com.facebook.imagepipeline.request.ImageRequest;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.image.metrics.ImageReport;
import com.velbeno.image.network.ImageHttpStatistics;

import java.util.List;

public class ImageFetchMetrics {

  public long createTime;
  public long lastUpdateTime;
  public int level;
  /**
   * 图片加载开始时间
   */
  public long startTime;
  /**
   * 整个解码过程起始时间
   */
  public long decodeStartTime;
  /**
   * 整个解码过程结束时间
   */
  public long decodeEndTime;
  /**
   * Stays -1 until assigned; none of the duration getters read it.
   */
  public long firstByteTime;
  public long requestStartTime;
  public long requestEndTime;
  public long bufferStartTime;
  public long bufferEndTime;
  public long drawStartTime;
  public long drawEndTime;
  public long sourceStartTime;
  public long sourceEndTime;
  public long callbackStartTime;
  public long callbackEndTime;
  /**
   * 图片获取来源
   */
  public String source;
  public long finishTime;
  /**
   * Stays -1 until assigned, so -1 means unknown rather than empty.
   */
  public long totalSize;
  /**
   * 请求获取 Http 统计结果
   */
  public List<ImageHttpStatistics> networkStatistics;
  /**
   * HTTP请求 HTTP STATUS CODE
   */
  public int statusCode;
  /**
   * 主动取消的绝对时间点
   */
  public long cancelTime;
  /**
   * 错误的绝对时间点
   */
  public long errorTime;

  /**
   * The ImageReport given to the constructor, stored as is without a null check.
   */
  public ImageReport metrics;

  public long networkStartTime;


  public long networkEndTime;
  /**
   * 请求重试次数
   */
  public int retryCount;
  /**
   * 加载优先级
   */
  public int priority;
  /**
   * 使用缓存条件
   */
  public String cacheChoice;

  public long getCallbackEndTime() {
    return callbackEndTime;
  }

  public long getCallbackStartTime() {
    return callbackStartTime;
  }

  public long getRequestEndTime() {
    return requestEndTime;
  }

  public long getRequestStartTime() {
    return requestStartTime;
  }

  public long getDecodeEndTime() {
    return decodeEndTime;
  }

  public long getDecodeStartTime() {
    return decodeStartTime;
  }

  public long getBufferEndTime() {
    return bufferEndTime;
  }

  public long getBufferStartTime() {
    return bufferStartTime;
  }

  public long getFirstByteTime() {
    return firstByteTime;
  }

  public long getNetworkEndTime() {
    return networkEndTime;
  }

  public long getNetworkStartTime() {
    return networkStartTime;
  }

  public long getSourceEndTime() {
    return sourceEndTime;
  }

  public long getSourceStartTime() {
    return sourceStartTime;
  }

  public long getErrorTime() {
    return errorTime;
  }

  public long getCancelTime() {
    return cancelTime;
  }

  public long getDrawEndTime() {
    return drawEndTime;
  }

  public long getDrawStartTime() {
    return drawStartTime;
  }

  public ImageReport getMetrics() {
    return metrics;
  }


  public long getStartTime() {
    return startTime;
  }

  public long getCreateTime() {
    return createTime;
  }

  public List<ImageHttpStatistics> getNetworkStatistics() {
    return networkStatistics;
  }

  public long getFinishTime() {
    return finishTime;
  }


  public int getStatusCode() {
    return statusCode;
  }

  /**
   * 获取图片请求的耗时
   * @return 耗时
   */
  public long getRequestDuration() {
    // A hook result is read through Number, so whatever numeric type it returns replaces the
    // computed duration.
    Object mockDuration = PatchProxy.apply(this, ImageFetchMetrics.class, "11");
    if (mockDuration != PatchProxyResult.class) {
      return ((Number) mockDuration).longValue();
    }
    // Both ends must be set: a start of 100 and an end of 350 give 250, while an unset end gives
    // -1.
    if (this.getRequestStartTime() != -1L && this.getRequestEndTime() != -1L) {
      return this.getRequestEndTime() - this.getRequestStartTime();
    } else {
      return -1L;
    }
  }

  /**
   * 获取解码时长
   * @return 耗时
   */
  public long getDecodeDuration() {
    Object mockDuration = PatchProxy.apply(this, ImageFetchMetrics.class, "8");
    if (mockDuration != PatchProxyResult.class) {
      return ((Number) mockDuration).longValue();
    }
    // Unlike the other duration getters, a missing start or end yields 0 here rather than -1.
    if (this.getDecodeEndTime() != -1L && this.getDecodeStartTime() != -1L) {
      return this.getDecodeEndTime() - this.getDecodeStartTime();
    } else {
      return 0L;
    }
  }

  /**
   * 获取网络耗时
   * @return 耗时
   */
  public long getNetworkDuration() {
    Object mockDuration = PatchProxy.apply(this, ImageFetchMetrics.class, "6");
    if (mockDuration != PatchProxyResult.class) {
      return ((Number) mockDuration).longValue();
    }
    // Both network times start at 0, not -1, so a time of 0 is also treated as not reached.
    if (this.getNetworkStartTime() > 0L && this.getNetworkEndTime() > 0L) {
      // For example, a start of 1000 and an end of 1800 give 800.
      return this.getNetworkEndTime() - this.getNetworkStartTime();
    } else {
      return -1L;
    }
  }

  /**
   * 获取图片获取阶段耗时
   * @return 耗时
   */
  public long getSourceDuration() {
    Object mockDuration = PatchProxy.apply(this, ImageFetchMetrics.class, "5");
    if (mockDuration != PatchProxyResult.class) {
      return ((Number) mockDuration).longValue();
    }
    // The source and callback durations follow the request rule and give -1 unless both times were
    // set.
    if (this.getSourceStartTime() != -1L && this.getSourceEndTime() != -1L) {
      return this.getSourceEndTime() - this.getSourceStartTime();
    } else {
      return -1L;
    }
  }

  /**
   * 获取图片应用阶段耗时
   * @return 耗时
   */
  public long getCallbackDuration() {
    Object mockDuration = PatchProxy.apply(this, ImageFetchMetrics.class, "7");
    if (mockDuration != PatchProxyResult.class) {
      return ((Number) mockDuration).longValue();
    }
    if (this.getCallbackStartTime() != -1L && this.getCallbackEndTime() != -1L) {
      return this.getCallbackEndTime() - this.getCallbackStartTime();
    } else {
      return -1L;
    }
  }


  /**
   * Only these two timestamps have setters; all other fields are written directly as public
   * fields.
   */
  public void setRequestEndTime(long requestEndTime) {
    this.requestEndTime = requestEndTime;
  }

  public void setNetworkStartTime(long networkStartTime) {
    this.networkStartTime = networkStartTime;
  }

  public ImageFetchMetrics(ImageReport imageReport) {
    if (PatchProxy.applyVoidOneRefs(imageReport, this, ImageFetchMetrics.class, "1")) {
      return;
    }
    // networkStartTime and networkEndTime are left at 0
    createTime = -1L;
    lastUpdateTime = -1L;
    startTime = -1L;
    decodeStartTime = -1L;
    decodeEndTime = -1L;
    firstByteTime = -1L;
    level = -1;
    requestStartTime = -1L;
    requestEndTime = -1L;
    bufferStartTime = -1L;
    bufferEndTime = -1L;
    drawStartTime = -1L;
    drawEndTime = -1L;
    sourceStartTime = -1L;
    sourceEndTime = -1L;
    callbackStartTime = -1L;
    callbackEndTime = -1L;
    // source starts as an empty string rather than null, so reading it needs no null check.
    source = "";
    finishTime = -1L;
    totalSize = -1L;
    statusCode = -1;
    // Both stay -1 until an absolute time is recorded.
    cancelTime = -1L;
    errorTime = -1L;
    // Stays null until a list is assigned, so reading it before then needs a null check.
    networkStatistics = null;
    retryCount = -1;
    // Priority starts at 1 rather than -1, and cacheChoice starts as the lower-case name of
    // ImageRequest.CacheChoice.DEFAULT.
    priority = 1;
    cacheChoice =
      ImageRequest.CacheChoice.DEFAULT.name().toLowerCase();
    this.metrics = imageReport;
  }
}
