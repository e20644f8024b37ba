/*
 * Turns download outcomes into client log events. Each reporter builds a content package, either
 * from a feed through FeedContentPackager or from a QPhoto directly, and an element package whose
 * params are a JSON string. It then hands both to EventLogger as a click, show, task or stat
 * event. The image-result and batch-watermark reporters also chain into reportCdnResourceLoad,
 * using getPhotoType for the resource type and mapDownloadSource to turn their status into a load
 * source. Every method but mapDownloadSource first asks PatchProxy and skips its own body when the
 * patch call handles it.
 */
package photo.download.log2;

import androidx.annotation.NonNull;

import app.log.CdnLoadRecord;
import app.log.EventLogger;
import app.log.PageLogContext;
import app.base2.JsonBuilder;
import app.feed7.FeedUtils;
import app.feed7.PhotoPackageFactory;
import app.logitem.LogItemB;
import app.downloadtask.DownloadCancelInfo;
import collect.ListUtils;
import util.NetworkUtils2;
import util.text2.StringUtils;

import com.kuaishou.android.model.mix.ImageMeta;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.media.util.MediaUtils;
import com.velbeno.gifshow.photo.download.model.PhotoStage;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadEventLogger {

    public static boolean enabled;

    /**
     * Resolves the page context used for task events. A GifshowActivity is replaced by the context
     * from its getPageLogContext, and any other value, null included, comes back unchanged. A
     * PatchProxy result other than the PatchProxyResult.class marker is returned instead of
     * running the body.
     */
    public static PageLogContext unwrapActivity(PageLogContext pageLogContext) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pageLogContext, null, DownloadEventLogger.class, "14");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PageLogContext) applyOneRefs;
        }
        if (pageLogContext instanceof GifshowActivity) {
            return ((GifshowActivity) pageLogContext).getPageLogContext();
        }
        return pageLogContext;
    }

    /**
     * Maps a photo to a CDN resource type, checking in this order: single photo 17, long photos
     * 18, atlas 19, KTV song 20, anything else 22. Because the checks run in order, a photo that
     * answers true to several predicates gets the first match. qPhoto must be non-null.
     */
    public static int getPhotoType(com.velbeno.gifshow.entity.QPhoto qPhoto) {
        Object applyOneRefs = PatchProxy.applyOneRefs(qPhoto, null, DownloadEventLogger.class, "34");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        if (qPhoto.isSinglePhoto()) {
            return 17;
        }
        if (qPhoto.isLongPhotos()) {
            return 18;
        }
        if (qPhoto.isAtlasPhotos()) {
            return 19;
        }
        return qPhoto.isKtvSong() ? 20 : 22;
    }

    /**
     * Logs PHOTO_DOWNLOAD_CANCEL as a click event from a task's cancel info, with the same params
     * as reportDownloadCancel. Unless a patch supplies a value, the result is always null.
     */
    public static Void reportDownloadCancelFromTask(@NonNull DownloadCancelInfo cancelInfo) {
        Object applyOneRefs = PatchProxy.applyOneRefs(cancelInfo, null, DownloadEventLogger.class, "40");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Void) applyOneRefs;
        }
        ClientContent.ContentPackage buildContentPackage = FeedContentPackager.buildContentPackage(cancelInfo.feed);
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "PHOTO_DOWNLOAD_CANCEL";
        JsonBuilder create = JsonBuilder.create();
        // Booleans are written as 1 or 0, and file_size is added only when the string is
        // non-empty.
        create.putNumber("is_file_size_bigger_15M", cancelInfo.isFileSizeBigger15M ? 1 : 0);
        create.putNumber("set_download_overtime", cancelInfo.downloadOvertime);
        create.putNumber("is_download_overtime", cancelInfo.isDownloadOvertime ? 1 : 0);
        if (!StringUtils.isEmpty(cancelInfo.fileSize)) {
            create.putString("file_size", cancelInfo.fileSize);
        }
        elementPackage.params = create.toJsonString();
        // Click events here pass 1 as the first EventLogger argument.
        EventLogger.logClickEvent(1, elementPackage, buildContentPackage);
        return null;
    }

    /**
     * Logs a click whose action2 is the given action, or an empty string when it is null.
     */
    public static void reportDownloadIn4g(BaseFeed baseFeed, String action) {
        if (PatchProxy.applyVoidTwoRefs(baseFeed, action, null, DownloadEventLogger.class, "37")) {
            return;
        }
        ClientContent.ContentPackage buildContentPackage = FeedContentPackager.buildContentPackage(baseFeed);
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = StringUtils.emptyIfNull(action);
        JsonBuilder create = JsonBuilder.create();
        // The params always carry notice=download_in_4g, whatever the action.
        create.putString("notice", "download_in_4g");
        elementPackage.params = create.toJsonString();
        EventLogger.logClickEvent(1, elementPackage, buildContentPackage);
    }

    /**
     * Logs PHOTO_DOWNLOAD_SUCCESS_TOAST as a show event with first argument 0, on the feed's
     * content package.
     */
    public static void reportDownloadSuccessToast(BaseFeed baseFeed, String type) {
        if (PatchProxy.applyVoidTwoRefs(baseFeed, type, null, DownloadEventLogger.class, "38")) {
            return;
        }
        ClientContent.ContentPackage buildContentPackage = FeedContentPackager.buildContentPackage(baseFeed);
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "PHOTO_DOWNLOAD_SUCCESS_TOAST";
        JsonBuilder create = JsonBuilder.create();
        // A null type is logged as an empty string.
        create.putString("type", StringUtils.emptyIfNull(type));
        elementPackage.params = create.toJsonString();
        EventLogger.logShowEvent(0, elementPackage, buildContentPackage);
    }

    /**
     * Generic show-event reporter that other classes use for download failures and cancels. action
     * and params go in as given, with nulls replaced by empty strings, and i4 becomes
     * logShowEvent's first argument. The PatchProxy call runs only when isSupport reports the
     * class as patchable.
     */
    public static void reportElementEvent(BaseFeed baseFeed, String action, String params, int i4) {
        if (PatchProxy.isSupport(DownloadEventLogger.class) && PatchProxy.applyVoidFourRefs(baseFeed, action, params, Integer.valueOf(i4), null, DownloadEventLogger.class, "35")) {
            return;
        }
        ClientContent.ContentPackage buildContentPackage = FeedContentPackager.buildContentPackage(baseFeed);
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = StringUtils.emptyIfNull(action);
        elementPackage.params = StringUtils.emptyIfNull(params);
        EventLogger.logShowEvent(i4, elementPackage, buildContentPackage);
    }

    /**
     * Logs PHOTO_DOWNLOAD_CANCEL as a click event with first argument 1, on the content package
     * built from the feed.
     */
    public static void reportDownloadCancel(BaseFeed baseFeed, String fileSize, int overtimeSetting, boolean fileSizeOver15M, boolean downloadOvertime) {
        if (PatchProxy.isSupport(DownloadEventLogger.class) && PatchProxy.applyVoid(new Object[]{baseFeed, fileSize, Integer.valueOf(overtimeSetting), Boolean.valueOf(fileSizeOver15M), Boolean.valueOf(downloadOvertime)}, null, DownloadEventLogger.class, "42")) {
            return;
        }
        ClientContent.ContentPackage buildContentPackage = FeedContentPackager.buildContentPackage(baseFeed);
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "PHOTO_DOWNLOAD_CANCEL";
        JsonBuilder create = JsonBuilder.create();
        // Example: fileSizeOver15M=true, overtimeSetting=30, downloadOvertime=false and an empty
        // fileSize give is_file_size_bigger_15M=1, set_download_overtime=30,
        // is_download_overtime=0 and no file_size key.
        create.putNumber("is_file_size_bigger_15M", fileSizeOver15M ? 1 : 0);
        create.putNumber("set_download_overtime", overtimeSetting);
        create.putNumber("is_download_overtime", downloadOvertime ? 1 : 0);
        if (!StringUtils.isEmpty(fileSize)) {
            create.putString("file_size", StringUtils.emptyIfNull(fileSize));
        }
        elementPackage.params = create.toJsonString();
        EventLogger.logClickEvent(1, elementPackage, buildContentPackage);
    }

    /**
     * Builds the same cancel params as reportDownloadCancel but routes them through
     * reportElementEvent, so the cancel is logged as a show event with first argument 6 instead of
     * a click.
     */
    public static void reportDownloadCancelParams(BaseFeed baseFeed, String fileSize, int overtimeSetting, boolean fileSizeOver15M, boolean downloadOvertime) {
        if (PatchProxy.isSupport(DownloadEventLogger.class) && PatchProxy.applyVoid(new Object[]{baseFeed, fileSize, Integer.valueOf(overtimeSetting), Boolean.valueOf(fileSizeOver15M), Boolean.valueOf(downloadOvertime)}, null, DownloadEventLogger.class, "41")) {
            return;
        }
        JsonBuilder create = JsonBuilder.create();
        create.putNumber("is_file_size_bigger_15M", fileSizeOver15M ? 1 : 0);
        create.putNumber("set_download_overtime", overtimeSetting);
        create.putNumber("is_download_overtime", downloadOvertime ? 1 : 0);
        if (!StringUtils.isEmpty(fileSize)) {
            create.putString("file_size", StringUtils.emptyIfNull(fileSize));
        }
        reportElementEvent(baseFeed, "PHOTO_DOWNLOAD_CANCEL", create.toJsonString(), 6);
    }

    /**
     * Builds a CDN load stat record. Status is 1 on success and 2 otherwise. Total and network
     * cost both take cost.
     */
    public static void reportCdnResourceLoad(String photoId, File file, int resourceType, long cost, boolean success, String url, int loadSource) {
        if ((PatchProxy.isSupport(DownloadEventLogger.class) && PatchProxy.applyVoid(new Object[]{photoId, file, Integer.valueOf(resourceType), Long.valueOf(cost), Boolean.valueOf(success), url, Integer.valueOf(loadSource)}, null, DownloadEventLogger.class, "17"))) {
            return;
        }
        CdnLoadRecord cdnLoadRecord = new CdnLoadRecord();
        cdnLoadRecord.photoId = photoId;
        cdnLoadRecord.setResourceType(resourceType);
        // Any failure, whatever its cause, is recorded as the single status 2.
        cdnLoadRecord.setLoadStatus(success ? 1 : 2);
        cdnLoadRecord.setLoadSource(loadSource);
        cdnLoadRecord.setTotalCost(cost);
        cdnLoadRecord.setNetworkCost(cost);
        // Downloaded size and video duration are filled only for an existing file; a null or
        // missing file leaves them at the record's defaults.
        if (file != null && file.exists()) {
            cdnLoadRecord.setDownloadedSize(file.length());
            cdnLoadRecord.videoDuration = MediaUtils.getDuration(file.getAbsolutePath());
        }
        // URL and host are set only for a non-empty url, and the host is taken from that same url.
        if (!StringUtils.isEmpty(url)) {
            cdnLoadRecord.setUrl(url);
            cdnLoadRecord.setHost(NetworkUtils2.getHost(url));
        }
        // The record goes out inside a StatPackage as a stat event, separately from any task
        // event.
        ClientStat.CdnResourceLoadStatEvent statEvent = cdnLoadRecord.build();
        ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
        statPackage.cdnResourceLoadStatEvent = statEvent;
        EventLogger.logStatEvent(statPackage);
    }

    /**
     * Logs a batch watermark download as a task event, then a CDN record when a photo is given.
     * status is both the log item's status and, through mapDownloadSource, the load source.
     */
    public static void reportWatermarkBatchDownload(QPhoto qPhoto, File file, long cost, int status, boolean success, String message, int detailType, String url, String source, int num, PageLogContext pageLogContext) {
        if (PatchProxy.isSupport(DownloadEventLogger.class) && PatchProxy.applyVoid(new Object[]{qPhoto, file, Long.valueOf(cost), Integer.valueOf(status), Boolean.valueOf(success), message, Integer.valueOf(detailType), url, source, Integer.valueOf(num), pageLogContext}, null, DownloadEventLogger.class, "16")) {
            return;
        }
        // The log item is created from the status and a fixed action name, so the batch path is
        // told apart by that name.
        LogItemB logItem = LogItemB.create(status, "DOWNLOAD_AND_PRINT_WATERMARK_BATCH");
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        // Without a photo, the content package has no photo or atlas package and the log item gets
        // no feed context.
        if (qPhoto != null) {
            contentPackage.photoPackage = PhotoPackageFactory.buildPhotoPackage(qPhoto.mEntity, qPhoto.getPosition());
            JsonBuilder create = JsonBuilder.create();
            create.putString("search_session_id", qPhoto.getSearchSessionId());
            // extraInfo is set after the package is built and holds a JSON object with only
            // search_session_id.
            contentPackage.photoPackage.extraInfo = create.toJsonString();
            ClientContent.AtlasPackage atlasPackage = new ClientContent.AtlasPackage();
            // Batch downloads always mark the atlas type as 1, whereas reportDownloadImageResult
            // chooses 1 or 2 from the photo.
            atlasPackage.type = 1;
            contentPackage.atlasPackage = atlasPackage;
            logItem.setFeedLogContext(FeedUtils.getFeedLogCtx(qPhoto.mEntity));
        }
        ClientContent.VideoWatermarkDetailPackage videoWatermarkDetailPackage = new ClientContent.VideoWatermarkDetailPackage();
        videoWatermarkDetailPackage.type = detailType;
        // Duration and length come from the file only when one is given.
        if (file != null) {
            videoWatermarkDetailPackage.duration = MediaUtils.getDuration(file.getAbsolutePath());
            videoWatermarkDetailPackage.length = file.length();
        }
        videoWatermarkDetailPackage.cost = cost;
        // A null url is stored as an empty string.
        videoWatermarkDetailPackage.downloadUrl = StringUtils.nullToEmpty(url);
        contentPackage.videoWatermarkDetailPackage = videoWatermarkDetailPackage;
        // A result package with the message is attached only for a non-empty message.
        if (!StringUtils.isEmpty(message)) {
            ClientEvent.ResultPackage resultPackage = new ClientEvent.ResultPackage();
            resultPackage.message = message;
            logItem.setResultPackage(resultPackage);
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "PHOTO_DOWNLOAD_IMAGE_DIALOG_ALL_BUTTON";
        JsonBuilder create2 = JsonBuilder.create();
        create2.putString("download_type", "NORMAL");
        create2.putString("source", source);
        // filePath is always present in params, and it is empty when there is no file.
        create2.putString("filePath", file != null ? file.getPath() : "");
        create2.putNumber("num", num);
        elementPackage.params = create2.toJsonString();
        logItem.setElementPackage(elementPackage);
        PageLogContext unwrapActivity = unwrapActivity(pageLogContext);
        logItem.setContentPackage(contentPackage);
        // Task events are logged with an empty first argument and the unwrapped page context.
        EventLogger.logTaskEvent("", unwrapActivity, logItem);
        if (qPhoto != null) {
            reportCdnResourceLoad(qPhoto.getPhotoId(), file, getPhotoType(qPhoto), cost, success, url, mapDownloadSource(status));
        }
    }

    /**
     * Forwards with file, message, URL and stage as null. The detail package therefore gets no
     * duration or length and an empty URL. reportCdn is false, so no CDN record follows. num is
     * used as the image count.
     */
    public static void reportDownloadDefault(QPhoto qPhoto, File file, long cost, int status, boolean success, String message, int detailType, String url, String source, String downloadIndex, PageLogContext pageLogContext, String actionName, int num) {
        if (PatchProxy.isSupport(DownloadEventLogger.class) && PatchProxy.applyVoid(new Object[]{qPhoto, null, Long.valueOf(cost), Integer.valueOf(status), Boolean.valueOf(success), null, Integer.valueOf(detailType), null, source, downloadIndex, pageLogContext, actionName, Integer.valueOf(num)}, null, DownloadEventLogger.class, "11")) {
            return;
        }
        reportDownloadImageResult(qPhoto, null, cost, status, success, null, detailType, null, source, downloadIndex, null, pageLogContext, actionName, num, false);
    }

    /**
     * A count of -1 makes reportDownloadImageResult derive num from the atlas cover sizes.
     * reportCdn decides whether a CDN record follows.
     */
    public static void reportDownloadWithIndex(QPhoto qPhoto, File file, long cost, int status, boolean success, String message, int detailType, String url, String source, String downloadIndex, PageLogContext pageLogContext, String actionName, boolean reportCdn) {
        if (PatchProxy.isSupport(DownloadEventLogger.class) && PatchProxy.applyVoid(new Object[]{qPhoto, file, Long.valueOf(cost), Integer.valueOf(status), Boolean.valueOf(success), null, Integer.valueOf(detailType), null, source, downloadIndex, pageLogContext, actionName, Boolean.valueOf(reportCdn)}, null, DownloadEventLogger.class, "10")) {
            return;
        }
        reportDownloadImageResult(qPhoto, file, cost, status, success, null, detailType, null, source, downloadIndex, null, pageLogContext, actionName, -1, reportCdn);
    }

    /**
     * Logs the result of an image download as a task event. It optionally adds a CDN load record
     * when reportCdn is set and a photo is given.
     */
    public static void reportDownloadImageResult(QPhoto qPhoto, File file, long cost, int status, boolean success, String message, int detailType, String url, String source, String downloadIndex, PhotoStage photoStage, PageLogContext pageLogContext, String actionName, int num, boolean reportCdn) {
        if (PatchProxy.isSupport(DownloadEventLogger.class) && PatchProxy.applyVoid(new Object[]{qPhoto, file, Long.valueOf(cost), Integer.valueOf(status), Boolean.valueOf(success), message, Integer.valueOf(detailType), url, source, downloadIndex, null, pageLogContext, actionName, Integer.valueOf(num), Boolean.valueOf(reportCdn)}, null, DownloadEventLogger.class, "13")) {
            return;
        }
        // Unlike the batch reporter, the log item is created from the numeric action 1182 rather
        // than an action name.
        LogItemB logItem = LogItemB.ofAction(status, 1182);
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        if (qPhoto != null) {
            ClientContent.PhotoPackage buildPhotoPackage = PhotoPackageFactory.buildPhotoPackage(qPhoto.mEntity, qPhoto.getPosition());
            contentPackage.photoPackage = buildPhotoPackage;
            JsonBuilder create = JsonBuilder.create();
            create.putString("search_session_id", qPhoto.getSearchSessionId());
            buildPhotoPackage.extraInfo = create.toJsonString();
            ClientContent.AtlasPackage atlasPackage = new ClientContent.AtlasPackage();
            // Atlas photos give type 1 and long photos 2; any other photo keeps the AtlasPackage
            // default type.
            if (qPhoto.isAtlasPhotos()) {
                atlasPackage.type = 1;
            } else if (qPhoto.isLongPhotos()) {
                atlasPackage.type = 2;
            }
            contentPackage.atlasPackage = atlasPackage;
            logItem.setFeedLogContext(FeedUtils.getFeedLogCtx(qPhoto.mEntity));
        }
        ClientContent.VideoWatermarkDetailPackage videoWatermarkDetailPackage = new ClientContent.VideoWatermarkDetailPackage();
        videoWatermarkDetailPackage.type = detailType;
        if (file != null) {
            videoWatermarkDetailPackage.duration = MediaUtils.getDuration(file.getAbsolutePath());
            videoWatermarkDetailPackage.length = file.length();
        }
        videoWatermarkDetailPackage.cost = cost;
        videoWatermarkDetailPackage.downloadUrl = StringUtils.nullToEmpty(url);
        contentPackage.videoWatermarkDetailPackage = videoWatermarkDetailPackage;
        if (!StringUtils.isEmpty(message)) {
            ClientEvent.ResultPackage resultPackage = new ClientEvent.ResultPackage();
            resultPackage.message = message;
            logItem.setResultPackage(resultPackage);
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        // The two dialog sources get fixed action names. Any other source uses actionName when it
        // is non-null; otherwise action2 stays unset.
        if (StringUtils.equals(source, "downloadSinglePicFromDialog")) {
            elementPackage.action2 = "PHOTO_DOWNLOAD_IMAGE_DIALOG_ONE_BUTTON";
        } else if (StringUtils.equals(source, "downloadSingleLongPicFromDialog")) {
            elementPackage.action2 = "PHOTO_DOWNLOAD_IMAGE_DIALOG_LONG_BUTTON";
        } else if (actionName != null) {
            elementPackage.action2 = actionName;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            // filePath is added only when a file is given, unlike the batch reporter, which writes
            // an empty string.
            if (file != null) {
                jSONObject.put("filePath", file.getPath());
            }
            jSONObject.put("download_type", "NORMAL");
            jSONObject.put("source", source);
            // num and download_index are written only for a single photo or for a photo with at
            // least one atlas cover size. Other photos get just download_type, source and, when
            // present, filePath.
            if (qPhoto != null && (qPhoto.isSinglePhoto() || !ListUtils.isEmpty(FeedUtils.getAtlasCoverSizes(qPhoto.mEntity)))) {
                ImageMeta.AtlasCoverSize[] atlasCoverSizes = FeedUtils.getAtlasCoverSizes(qPhoto.mEntity);
                // A null or empty cover-size array counts as 0, so a single photo without covers
                // still derives 0 here, yet its num is written as "1".
                int length = ListUtils.isEmpty(atlasCoverSizes) ? 0 : atlasCoverSizes.length;
                // -1 means "use the cover count": nine cover sizes and num=-1 give num "9". A
                // single photo always gets "1".
                if (num == -1) {
                    num = length;
                }
                jSONObject.put("num", qPhoto.isSinglePhoto() ? "1" : Integer.toString(num));
                // An explicit downloadIndex wins; otherwise single photos get "1" and all others
                // "VERTICAL".
                if (!StringUtils.isEmpty(downloadIndex)) {
                    jSONObject.put("download_index", downloadIndex);
                } else {
                    jSONObject.put("download_index", qPhoto.isSinglePhoto() ? "1" : "VERTICAL");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        elementPackage.params = StringUtils.emptyIfNull(jSONObject.toString());
        logItem.setElementPackage(elementPackage);
        PageLogContext unwrapActivity = unwrapActivity(pageLogContext);
        logItem.setContentPackage(contentPackage);
        EventLogger.logTaskEvent("", unwrapActivity, logItem);
        // Needs both reportCdn and a photo; reportDownloadDefault always passes false, so it never
        // sends a CDN record.
        if (reportCdn && qPhoto != null) {
            reportCdnResourceLoad(qPhoto.getPhotoId(), file, getPhotoType(qPhoto), cost, success, url, mapDownloadSource(status));
        }
    }

    /**
     * Maps a download status to a CDN load source: 7 gives 1, 9 gives 2, 8 gives 3, and any other
     * status gives 0. For example, status 8 fails the first test, matches the second and returns
     * 3.
     */
    public static int mapDownloadSource(int status) {
        if (status != 7) {
            if (status != 8) {
                return status != 9 ? 0 : 2;
            }
            return 3;
        }
        return 1;
    }
}
