/*
 * Collects the results of each step of one video download: the API call, the file download
 * summary, the watermark, the encode and the store. It then reports them as one
 * PhotoDownloadStatEvent. The setters fill the fields. doLogPhotoDetailInfo, run by
 * PhotoDownloadStatTask, checks the photo type, derives the status and the fail reason, and builds
 * the API and file entries through the helper methods. After logging it nulls all five fields, so
 * the next download starts empty. Most methods first call PatchProxy, and any result other than
 * PatchProxyResult.class takes the place of the method's own result.
 */
package photo.download.log;

import androidx.annotation.NonNull;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;
import com.velbeno.retrofit.model.KwaiException;

import net.sydalor.ApiResponse2;

import app.data.gson.GsonConfig;
import app.log.EventLogger;

import timing.StartupTiming;

import store.StoreInfo;

import watermark.WatermarkInfo;

import okhttp3.HttpUrl;
import okhttp3.Response;

import retrofit2.HttpException;

import java.util.List;

import logging.ClientLogger;
import photoresource.DownloadSummaryHolder;

import util.NetworkUtils2;
import util.text2.StringUtils;
import util.FloatUtils;

public class PhotoDownloadDetailInfo {

  public DownloadSummaryHolder.DownloadSummary summary;
  public ApiCallInfo apiDetail;
  public WatermarkInfo watermark;
  public StartupTiming encodeInfo;
  public StoreInfo storeInfo;

  public void setEncodeInfo(@NonNull StartupTiming encodeInfo) {
    this.encodeInfo = encodeInfo;
  }

  public void setApiDetail(@NonNull ApiCallInfo gDetail) {
    // If PatchProxy reports that it handled the call, the record is not stored and its cost is not
    // set.
    if (PatchProxy.applyVoidOneRefs(gDetail, this, PhotoDownloadDetailInfo.class, "8")) {
      return;
    }
    this.apiDetail = gDetail;
    // cost is taken from FloatUtils.elapsedSince(startTimestamp) when the record is attached, so
    // it is measured up to the moment of this call.
    gDetail.cost = FloatUtils.elapsedSince(gDetail.startTimestamp);
  }

  public void setWatermarkInfo(@NonNull WatermarkInfo watermarkInfo) {
    this.watermark = watermarkInfo;
  }

  public void setSummary(@NonNull DownloadSummaryHolder.DownloadSummary summary, int fileDownloadStatus) {
    this.summary = summary;
    // The status is written into the summary object itself; doLogPhotoDetailInfo later compares it
    // with 8 to choose fail reason 2.
    summary.status = fileDownloadStatus;
  }

  /**
   * Maps a step status to a reported code: 7 gives 1, 8 gives 3, 9 gives 2, and any other value
   * gives 0. For example, an encode with status 8 is reported as encodeStatus 3.
   */
  public final int mapStatus(int detailStatus) {
    if (detailStatus == 7) {
      return 1;
    } else if (detailStatus == 8) {
      return 3;
    } else if (detailStatus == 9) {
      return 2;
    } else {
      return 0;
    }
  }

  /**
   * Reports the collected download stats of a video and clears them afterwards.
   */
  void doLogPhotoDetailInfo(final QPhoto photo, final long startTime, final int detailStatus) {
    // Any RuntimeException raised while building or logging is caught and logged, and in that case
    // the fields are not cleared.
    try {
      ClientStat.PhotoDownloadStatEvent statEvent = new ClientStat.PhotoDownloadStatEvent();
      final int type;

      // photo type: 1 video, 2 single photo, 3 long photos, 4 atlas, 0 other
      Object patchResult = PatchProxy.applyOneRefs(photo, this, PhotoDownloadDetailInfo.class, "6");
      // A patched result supplies the type directly. Otherwise the photo's kind decides it,
      // checked in this order, so a KTV MV counts as a video and a KTV song as a single photo.
      if (patchResult != PatchProxyResult.class) {
        type = ((Number) patchResult).intValue();
      } else if (photo.isVideoType() || photo.isKtvMv()) {
        type = 1;
      } else if (photo.isLongPhotos()) {
        type = 3;
      } else if (photo.isSinglePhoto() || photo.isKtvSong()) {
        type = 2;
      } else if (photo.isAtlasPhotos()) {
        type = 4;
      } else {
        type = 0;
      }
      // Only videos are reported; for any other type the method returns before logging and leaves
      // the collected fields as they are.
      if (type != 1) {
        ClientLogger.get().info("PhotoDownloadDetailInfoLogger", "logPhotoDetailInfo not video, skip, photoType: " + type);
        return;
      }
      if (photo.getPhotoMeta() != null) {
        statEvent.photoId = Long.valueOf(photo.getPhotoMeta().mPhotoId);
      }
      statEvent.startTimestamp = startTime;
      statEvent.photoType = type;
      // The time from startTime to now, cast to int.
      statEvent.totalCost = (int) FloatUtils.elapsedSince(startTime);
      statEvent.status = mapStatus(detailStatus);

      // a step status of 8 marks that step as failed
      //CHECKSTYLE:OFF
      if (apiDetail != null && apiDetail.exception != null) {
        statEvent.failReason = 1;
      } else if (summary != null && summary.status == 8) {
        statEvent.failReason = 2;
      } else if (encodeInfo != null && encodeInfo.status == 8) {
        statEvent.failReason = 3;
      } else if (storeInfo != null && storeInfo.status == 8) {
        statEvent.failReason = 4;
      } else {
        statEvent.failReason = 0;
      }
      //CHECKSTYLE:ON

      statEvent.apiDetail = buildApiDetail();
      // Both file helpers read summary; with no summary, the details are null and the download
      // cost is 0.
      statEvent.fileDownloadDetail = getFileDownloadDetails();
      statEvent.downloadCost = (int) getFileDownloadTotalTime();

      //for watermark generation info
      statEvent.watermarkGenCost = watermark != null ? (int) watermark.cost : 0;
      statEvent.watermarkGenStartTimestamp = watermark != null ? watermark.startTimestamp : 0;
      statEvent.watermarkGenStatus = watermark != null ? mapStatus(watermark.status) : 0;

      //for local encoding info
      statEvent.encodeStartTimestamp = encodeInfo != null ? encodeInfo.startTimestamp : 0;
      statEvent.encodeWidth = encodeInfo != null ? encodeInfo.width : 0;
      statEvent.encodeHeight = encodeInfo != null ? encodeInfo.height : 0;
      statEvent.encodeBitrate = encodeInfo != null ? (int) encodeInfo.bitrate : 0;
      statEvent.encodeCost = encodeInfo != null ? (int) encodeInfo.cost : 0;
      statEvent.duration = encodeInfo != null ? (int) encodeInfo.duration : 0;
      statEvent.encodeStatus = encodeInfo != null ? mapStatus(encodeInfo.status) : 0;
      // emptyIfNull keeps these string fields non-null in the event.
      statEvent.encodeErrMsg = encodeInfo != null ? StringUtils.emptyIfNull(encodeInfo.errMsg) : "";
      statEvent.encodeInfo = encodeInfo != null ? StringUtils.emptyIfNull(encodeInfo.info) : "";

      //for save to photos info
      statEvent.storeStartTimestamp = storeInfo != null ? storeInfo.startTimestamp : 0;
      statEvent.storePath = storeInfo != null ? StringUtils.emptyIfNull(storeInfo.path) : "";
      statEvent.storeCost = storeInfo != null ? (int) storeInfo.cost : 0;
      statEvent.storeErrMsg = storeInfo != null ? StringUtils.emptyIfNull(storeInfo.errMsg) : "";
      statEvent.storeStatus = storeInfo != null ? mapStatus(storeInfo.status) : 0;

      ClientStat.StatPackage localStatPackage = new ClientStat.StatPackage();
      localStatPackage.photoDownloadStatEvent = statEvent;
      EventLogger.logStat(localStatPackage);
      // The fields are reset only after the event has gone to EventLogger, so this instance can
      // collect the next download.
      summary = null;
      apiDetail = null;
      watermark = null;
      encodeInfo = null;
      storeInfo = null;
    } catch (RuntimeException t) {
      ClientLogger.get().error("PhotoDownloadDetailInfoLogger", t);
    }
  }

  /**
   * Sets serverIp on each detail in place from its url, so the summary's own objects are changed.
   * It then copies the list into an array of the same size; returns null when there is no summary.
   */
  public final ClientStat.PhotoDownloadDetail[] getFileDownloadDetails() {
    Object patchResult = PatchProxy.apply(this, PhotoDownloadDetailInfo.class, "3");
    if (patchResult != PatchProxyResult.class) {
      return (ClientStat.PhotoDownloadDetail[]) patchResult;
    }
    if (summary == null) {
      ClientLogger.get().debug("PhotoDownloadDetailInfoLogger", "mDownloadSummaryInfo is null");
      return null;
    }
    List<ClientStat.PhotoDownloadDetail> list = summary.details;
    ClientStat.PhotoDownloadDetail[] details = new ClientStat.PhotoDownloadDetail[list.size()];
    for (ClientStat.PhotoDownloadDetail detail : list) {
      detail.serverIp = NetworkUtils2.getIpFromUrl(detail.url);
    }
    return list.toArray(details);
  }

  /**
   * Adds up the per-file costs; for example, details costing 120 and 80 give 200. Returns 0 when
   * there is no summary.
   */
  public final long getFileDownloadTotalTime() {
    Object patchResult = PatchProxy.apply(this, PhotoDownloadDetailInfo.class, "4");
    if (patchResult != PatchProxyResult.class) {
      return ((Number) patchResult).longValue();
    }
    long totalTime = 0;
    if (summary == null) {
      ClientLogger.get().info("PhotoDownloadDetailInfoLogger", "calculateFileDownloadTotalTime 0");
      return totalTime;
    }
    for (ClientStat.PhotoDownloadDetail detail : summary.details) {
      totalTime += detail.cost;
    }
    return totalTime;
  }

  /**
   * Record of the photo-info API call. When exception is null, buildApiDetail reads response
   * without a null check, so a successful call must set response.
   */
  public static class ApiCallInfo {

    public long startTimestamp;

    public long cost;

    public int httpCode;

    public Throwable exception;

    public String errMsg;

    public ApiResponse2<DownloadPhotoInfoResponse> response;
  }

  /**
   * Builds the API entry for the event. With a recorded exception it gets status 3 and an error
   * message; otherwise it gets status 1 and the response body. Host, URL, IP, timing and code come
   * from the raw response when there is one. Returns null when no API record exists.
   */
  public final ClientStat.PhotoDownloadDetail buildApiDetail() {
    Object patchResult = PatchProxy.apply(this, PhotoDownloadDetailInfo.class, "1");
    if (patchResult != PatchProxyResult.class) {
      return (ClientStat.PhotoDownloadDetail) patchResult;
    }
    DownloadPhotoInfoResponse photoInfoResponse = null;
    if (apiDetail == null) {
      ClientLogger.get().info("PhotoDownloadDetailInfoLogger", "buildPhotoDownloadApiInfo mApiDetailInfo is null");
      return null;
    }
    ClientStat.PhotoDownloadDetail config = new ClientStat.PhotoDownloadDetail();
    if (apiDetail.exception != null) {
      // Unless patched, errMsg is derived from the exception only for KwaiException and
      // HttpException; any other exception type keeps the errMsg already stored.
      if (!PatchProxy.applyVoidTwoRefs(apiDetail, apiDetail.exception, this, PhotoDownloadDetailInfo.class, "2")) {
        Throwable ex = apiDetail.exception;
        if (ex instanceof KwaiException) {
          ClientLogger.get().info("PhotoDownloadDetailInfoLogger", "initPhotoDownloadApiErrorInfo, KwaiException");
          apiDetail.errMsg = StringUtils.emptyIfNull(ex.getMessage());
        } else if (ex instanceof HttpException) {
          ClientLogger.get().info("PhotoDownloadDetailInfoLogger", "initPhotoDownloadApiErrorInfo HttpException");
          apiDetail.errMsg = ((HttpException) ex).message();
        }
      }
      config.errMsg = apiDetail.errMsg;
      config.status = 3;
    } else {
      // apiDetail.response must be non-null here.
      photoInfoResponse = apiDetail.response.body();
      config.status = 1;
    }
    final Response response = apiDetail.response != null ? apiDetail.response.raw() : null;
    // apiDetail.httpCode ends as 2 when there is no raw response and as 1 when there is one; the
    // actual HTTP status goes into config.httpCode.
    apiDetail.httpCode = 2;
    // Without a raw response the entry carries only status and errMsg; host, URL, IP, timing and
    // code stay unset.
    if (response != null) {
      config.httpCode = response.code();
      apiDetail.httpCode = 1;
      final HttpUrl httpUrl = response.request().url();
      final String url = httpUrl.url().toExternalForm();
      final String host = httpUrl.host();
      // An empty URL gives an empty IP instead of a lookup.
      final String ip = StringUtils.isEmpty(url) ? "" : NetworkUtils2.getIpFromUrl(url);
      // The body is serialized with the shared Gson; the result is empty on the error path or when
      // the body is null.
      final String responseString = photoInfoResponse != null ? GsonConfig.GSON.toJson(photoInfoResponse) : "";
      config.host = StringUtils.emptyIfNull(host);
      config.response = StringUtils.emptyIfNull(responseString);
      config.serverIp = StringUtils.emptyIfNull(ip);
      config.startTimestamp = apiDetail.startTimestamp;
      config.cost = (int) apiDetail.cost;
      config.url = StringUtils.emptyIfNull(url);
      ClientLogger.get().debug("PhotoDownloadDetailInfoLogger", "url: " + url + ", host: " + host + ", ip: " + ip + ", apiTimeCost: " + apiDetail.cost + ", errorMsg: " + apiDetail.errMsg + ", responseInfo: " + responseString);
    }
    return config;
  }
}
