/*
 * Fills an ImageReport with metrics about one image load, drawing on the ImageRequest, network
 * statistics, caller context, Fresco's memory and disk caches, and the settings in ImageConfig and
 * FetchConfig. Every member is static, and nearly every method first asks PatchProxy for a result;
 * when one is returned, the method returns it or stops without running its own body. The network
 * path runs either over one ImageHttpStatistics holding a list of request records or over a list
 * of statistics objects; it adds one RequestInfo per record and fills report.network from one
 * chosen record. The stage durations copied from HodorTimeStampInfo hold derived values only after
 * computeHodorDurations has run on the same statistics object. getCacheKey and
 * fillDecodedCacheSource branch on report.stat.dataSource, so that field should be set before
 * fillRequestParams or fillDecodedCacheSource is called.
 */
package com.velbeno.image.metrics;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.common.statfs.StatFsHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.gson.JsonObject;
import com.kwai.performance.overhead.battery.monitor.BatteryMonitor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.image.callercontext.CallerContextUtils;
import com.velbeno.image.cache.ImageCacheManager;
import com.velbeno.image.cdn.CdnResizeMode;
import com.velbeno.utility.Log;
import com.velbeno.image.network.ImageHttpStatistics;
import com.velbeno.image.network.NetworkRequestInfo;

import com.facebook.imagepipeline.common.ResizeOptions;

import config.TalvenixConfig;
import config.ImageConfig;

import image.network.FetchConfig;
import image.network.HodorTimeStampInfo;

import com.facebook.imageformat.DefaultImageFormats;

import com.facebook.imagepipeline.image.ImageInfo;

import app.imagecache.CacheCounter;
import app.imagecache.CacheState;
import imagecache.ExtendedCacheKeyFactory;
import app.imagecache.ImageCache;
import imagecache.IndependentDiskCacheConfig;

import app.image.request.DecodedImageRequest;
import app.image.request.KimgRewriteRules;

import app.util6.AppLifecycle;

import com.facebook.imagepipeline.cache.MemoryCache;
import memorycache.CacheBucket;
import com.facebook.imagepipeline.cache.CacheKeyFactory;
import memorycache.ExpConfigManager;
import memorycache.FileManagerDelegateImpl;
import memorycache.GeneralOptions;

import pipeline.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;

import resize.ResizeModeUtils;

import status.CacheTypeNames;
import status.ImageFetcher;
import status.StatusNames;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImageMetricsUtils {

    private static final String TAG = "ImageMetricsUtils";

    /**
     * Tests a format name by exact, case-sensitive match, first against three extra names and then
     * against the name of each of Fresco's default formats; null gives false. Callers in this
     * class upper-case the content subtype first, so a subtype of "webp" arrives as "WEBP" and
     * matches.
     */
    public static boolean isKnownImageFormat(String format) {
        // When PatchProxy yields anything other than the PatchProxyResult.class marker, that value
        // is returned in place of the body below; the same pattern opens most methods here.
        Object result = PatchProxy.applyOneRefs(format, null, ImageMetricsUtils.class, "24");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (format == null) {
            return false;
        }

        if (format.equals("KPG")
                || format.equals("KVIF")
                || format.equals("WEBP")) {
            return true;
        }

        for (ImageFormat other : DefaultImageFormats.getDefaultFormats()) {
            if (format.equals(other.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a diagnostic label describing how the request's image is processed. A URL containing
     * ".krtimg_" wins over everything else. Otherwise, when request.B() is false the result is
     * empty, and fillRequestParams then omits the image_process_type property. With B() true the
     * label starts at a fixed default and may be replaced by one of three alternatives, tried in
     * this order: request.h() other than CdnResizeMode.NONE, then
     * KimgRewriteRules.isResizeGearApplicable, then auto-resize with a positive gear.
     */
    private static String getProcessType(@NonNull ImageRequest request) {
        Object result = PatchProxy.applyOneRefs(request, null, ImageMetricsUtils.class, "31");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        if (request.z().toString().contains(".krtimg_")) {
            return "Cdn2kimg(参考Url中参数)";
        }

        if (!request.B()) {
            return "";
        }

        String localResizeTips = "仅格式转换";
        String resizeMode = "";
        // The replacement labels and the crop-or-proportional suffix are considered only when at
        // least one of k() and j() is positive; with both zero the default label is returned
        // without parentheses.
        if (request.k() > 0 || request.j() > 0) {
            resizeMode = (ResizeModeUtils.isCropMode(request.h())) ? "裁切" : "等比";
            if (request.h() != CdnResizeMode.NONE) {
                localResizeTips = "XOss参数转换";
            } else if (KimgRewriteRules.isResizeGearApplicable(request)) {
                localResizeTips = "裁剪融合LocalResize";
            } else if (KimgRewriteRules.isAutoresizeEnabled()) {
                // The gear is looked up from the larger side, so k()=300 and j()=500 look up 500;
                // a gear of zero or less keeps the current label.
                int maxSize = Math.max(request.k(), request.j());
                int resizeGear = KimgRewriteRules.getResizeGearUpValue(maxSize);
                if (resizeGear > 0) {
                    localResizeTips = "动态缩放";
                }
            }
        }

        // For example, k()=300 with a crop mode in h() other than NONE yields the h()-based label
        // followed by the crop label in parentheses.
        if (!resizeMode.isEmpty()) {
            localResizeTips = localResizeTips + "(" + resizeMode + ")";
        }
        return localResizeTips;
    }

    /**
     * Copies width and height into the thumbnail fields of report.options; null options leave
     * those fields untouched. Unlike the other methods here, it has no PatchProxy check.
     */
    public static void applyResizeOptions(@NonNull ImageReport report, ResizeOptions resizeOptions) {
        if (resizeOptions == null) {
            return;
        }

        report.options.thumbnailHeight = resizeOptions.height;
        report.options.thumbnailWidth = resizeOptions.width;
    }

    /**
     * Counts the entries of one keyed memory cache whose image area is at least a fraction of the
     * screen area, and adds each such key's URI string to report.cache.bigImageDetail. The
     * fraction is config.bigImageRatio, or 0.5 when ImageConfig.config is null.
     */
    public static void recordLargeImages(
            ImageReport report,
            FileManagerDelegateImpl<CacheKey, GeneralOptions.Entry<CacheKey, CloseableImage>> memoryCache
    ) {
        if (PatchProxy.applyVoidTwoRefs(report, memoryCache, null, ImageMetricsUtils.class, "9")) {
            return;
        }
        ArrayList<CacheKey> cacheKeys;
        // The key set is copied while holding the cache's monitor, so iteration runs over a
        // snapshot. Entries are then fetched one by one outside the lock, and a key whose entry
        // has since gone yields null and is skipped by the check below.
        synchronized (memoryCache) {
            cacheKeys = new ArrayList<>(memoryCache.entries.keySet());
        }

        for (CacheKey key : cacheKeys) {
            GeneralOptions.Entry<CacheKey, CloseableImage> entry = memoryCache.getEntry(key);
            // isValid is checked before getValue so that a closed reference is never read.
            if (entry != null && entry.reference.isValid()) {
                ImageInfo bitmap = entry.reference.getValue();

                // For example, 1080 x 1920 gives 2,073,600. With a screen area of 2,073,600 and a
                // ratio of 0.5 the threshold is 1,036,800, so this image counts.
                float bitmapArea = bitmap.getHeight() * bitmap.getWidth();
                float screenArea = ImageConfig.getScreenArea();
                TalvenixConfig config = ImageConfig.config;
                if (bitmapArea >= screenArea * (config != null ? config.bigImageRatio : 0.5F)) {
                    report.cache.decodedMemBigImageCount += 1;
                    report.cache.bigImageDetail.add(key.getUriString());
                }
            }
        }
    }

    /**
     * Records post-processing time only when request.q() is non-null. The whole span endTime -
     * startTime becomes report.postProcess.cost and also the cost of a single ProcessorInfo named
     * by q().getName(); for example, start 1,000 and end 1,045 give 45 for both.
     */
    public static void fillDurationInfo(
            ImageReport report, @NonNull ImageRequest request, long endTime, long startTime) {
        if (PatchProxy.isSupport(ImageMetricsUtils.class) && PatchProxy.applyVoidFourRefs(report, request, endTime, startTime, null, ImageMetricsUtils.class, "15")) {
            return;
        }
        // A value of -1 in either timestamp marks an unmeasured span, so nothing is written and
        // any earlier postProcess values stay.
        if (endTime == -1 || startTime == -1) return;

        if (request.q() != null) {
            long cost = endTime - startTime;
            report.postProcess.cost = cost;
            List<ImageReport.PostProcessInfo.ProcessorInfo> processorList = new ArrayList<>();
            ImageReport.PostProcessInfo.ProcessorInfo processorInfo = new ImageReport.PostProcessInfo.ProcessorInfo();
            processorInfo.name = request.q().getName();
            processorInfo.cost = cost;
            processorList.add(processorInfo);
            // The array replaces any previous processors array, so each call that reaches here
            // leaves exactly one entry.
            report.postProcess.processors = processorList.toArray(new ImageReport.PostProcessInfo.ProcessorInfo[0]);
        }
    }

    /**
     * Forwards a message only when a reporter is configured and the message contains "Pool hard
     * cap violation"; all other messages are dropped silently. The message must be non-null
     * whenever a reporter exists, because contains is called on it.
     */
    public static void reportPoolViolation(String message) {
        if (PatchProxy.applyVoidOneRefs(message, null, ImageMetricsUtils.class, "26")) {
            return;
        }
        if (ImageConfig.getReporter() != null) {
            if (message.contains("Pool hard cap violation")) {
                ImageConfig.getReporter().report(message);
            }
        }
    }

    /**
     * Returns the parsed int, or -1 for null or for text that Integer.parseInt rejects. For
     * example, "42" gives 42, while "4x" or "3000000000" give -1 after the stack trace is printed.
     * A parsed "-1" cannot be told apart from a failure.
     */
    public static int parseIntSafe(String num) {
        Object result = PatchProxy.applyOneRefs(num, null, ImageMetricsUtils.class, "17");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        if (num == null) {
            return -1;
        }
        try {
            return Integer.parseInt(num);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Either big-image rule flag forces a rate of 1.0 whatever the caller. Otherwise
     * ImageConfig.getSamplingRateFor receives the source name for callerId, the URI host and path,
     * and the biz name and sub-biz when the context is a CallerContextUtils. Any other context,
     * including null, passes nulls for those two values.
     */
    public static double getSamplingRate(
            int callerId, @NonNull Uri uri, Object callerContext) {
        Object result = PatchProxy.applyIntObjectObject(ImageMetricsUtils.class, "25", null, callerId, uri, callerContext);
        if (result != PatchProxyResult.class) {
            return ((Number) result).doubleValue();
        }
        double samplingRate;
        if (ImageConfig.isBigImageRule() || ImageConfig.isBigImageRuleExt()) {
            samplingRate = 1.0;
        } else if (callerContext instanceof CallerContextUtils) {
            String callerName = StatusNames.getSourceName(callerId);
            String host = uri.getHost();
            String path = uri.getPath();
            CallerContextUtils realCallerContext = (CallerContextUtils) callerContext;

            samplingRate = ImageConfig.getSamplingRateFor(callerName, host, path, realCallerContext.bizName, realCallerContext.subBiz);
        } else {
            samplingRate = ImageConfig.getSamplingRateFor(StatusNames.getSourceName(callerId), uri.getHost(), uri.getPath(), null, null);
        }

        return samplingRate;
    }

    // Derives the duration of each stage from consecutive Hodor timestamps.
    public static void computeHodorDurations(ImageHttpStatistics stat) {
        // Must run before the methods that copy the derived durations into the report
        // (fillNetworkInfoFromLastRequest, getRequestInfo(stat) and fillNetworkInfoInternal);
        // otherwise they copy whatever those fields held before. stat and its mHodorTimeStampInfo
        // must be non-null.
        if (PatchProxy.applyVoidOneRefs(stat, null, ImageMetricsUtils.class, "29")) {
            return;
        }
        // Each duration is the later timestamp minus the earlier one, written in place;
        // producerStartTime 100 and fetchTime 120 give producerStartToFetchTime 20. A later
        // timestamp smaller than the earlier one yields a negative value, because nothing checks
        // the order.
        HodorTimeStampInfo info = stat.mHodorTimeStampInfo;
        info.producerStartToFetchTime = info.fetchTime - info.producerStartTime;
        info.fetchToEnqueueTime = info.enqueueTime - info.fetchTime;
        info.enqueueToDoRequestTime = info.doRequestTime - info.enqueueTime;
        info.doRequestToTaskFinishTime = info.taskFinishTime - info.doRequestTime;
        info.taskFinishToReturnResponseTime = info.returnResponseTime - info.taskFinishTime;
        info.returnResponseToOnResponseTime = info.onResponseTime - info.returnResponseTime;
        info.onResponseToProducerFinishTime = info.producerFinishTime - info.onResponseTime;
    }

    /**
     * Walks the request records of one statistics object. It adds a RequestInfo per non-null
     * record to report.network.requests and sums mIpRetryCount across them. On the final index it
     * also fills the summary fields of report.network from that record and may set
     * report.meta.format from its content subtype. A null stat leaves the report unchanged.
     */
    public static void fillNetworkInfoFromRequests(
            ImageHttpStatistics stat, @NonNull ImageReport report) {
        if (PatchProxy.applyVoidTwoRefs(stat, report, null, ImageMetricsUtils.class, "5")) {
            return;
        }
        if (stat == null) {
            return;
        }

        ArrayList<ImageReport.NetworkInfo2.RequestInfo> requestList = new ArrayList<>();
        int ipRetried = 0;
        for (int i = 0; i < stat.mRequestInfoList.size(); i++) {
            NetworkRequestInfo request = stat.mRequestInfoList.get(i);
            if (request == null) {
                continue;
            }
            // getRequestInfo reads the same index again, so the record checked above is the one
            // that gets converted.
            requestList.add(getRequestInfo(stat, i));

            // The sum passed to the summary covers every non-null record up to the last one;
            // retries of 1, 0 and 2 give an ipRetryCount of 3.
            ipRetried += request.mIpRetryCount;
            if (i == stat.mRequestInfoList.size() - 1) {
                fillNetworkInfoFromLastRequest(stat, report, ipRetried);

                NetworkRequestInfo realRequestInfo = stat.mRequestInfoList.get(i);
                // The format is upper-cased and taken only when report.meta.format is still empty
                // and isKnownImageFormat accepts it, so a format already set from the encoded
                // extras is kept.
                if (realRequestInfo != null && realRequestInfo.mContentSubType != null) {
                    String tempFormat = realRequestInfo.mContentSubType.toUpperCase();
                    if (report.meta.format.isEmpty() && isKnownImageFormat(tempFormat)) {
                        report.meta.format = tempFormat;
                    }
                }
            }
            // Unless the limit is disabled, the loop stops after adding the record whose index
            // first exceeds getMaxNetworkInfoCount(). A limit of 5 keeps indices 0 to 6, seven
            // entries, and the log message reports that index as the limit.
            if (!ImageConfig.isNetworkInfoLimitDisabled() && i > ImageConfig.getMaxNetworkInfoCount()) {
                Log.b(TAG, "The number of network information is "
                        + stat.mRequestInfoList.size()
                        + ", which exceeds the limit of "
                        + i
                        + ", and the excess is truncated.");
                break;
            }
        }

        // Any existing requests array is replaced, not appended to.
        report.network.requests = requestList.toArray(new ImageReport.NetworkInfo2.RequestInfo[0]);
    }

    /**
     * Converts one request record into a RequestInfo, or returns null when the record at that
     * index is null. An empty download status is reported as the status name for index 2. A
     * non-success error code is stored shifted down by 20000, so 20007 becomes 7.
     */
    private static ImageReport.NetworkInfo2.RequestInfo getRequestInfo(ImageHttpStatistics stat, int index) {
        Object patchResult = PatchProxy.applyObjectInt(ImageMetricsUtils.class, "22", null, stat, index);
        if (patchResult != PatchProxyResult.class) {
            return (ImageReport.NetworkInfo2.RequestInfo) patchResult;
        }
        NetworkRequestInfo request = stat.mRequestInfoList.get(index);
        if (request == null) {
            return null;
        }
        ImageReport.NetworkInfo2.RequestInfo result = new ImageReport.NetworkInfo2.RequestInfo();
        result.status = request.mDownloadStatus.equals("")
                ? StatusNames.getStatusName(2)
                : request.mDownloadStatus;
        result.url = request.mUrl;
        if (request.mRemoteIp != null) {
            result.serverIp = request.mRemoteIp;
        }
        result.protocol = request.mProtocol;
        result.httpCode = request.mHttpCode;
        // mKimgProxyList is read by the same index as the request list; an index past its end
        // reports false instead of throwing.
        result.kimgProxy = stat.mKimgProxyList.size() > index ? stat.mKimgProxyList.get(index) : false;

        // Received bytes come from the record itself, whereas the list-based overload takes the
        // mByteSize of the whole statistics object.
        result.receivedBytes = request.mReceivedSize;

        result.cost = request.mNetworkCost;
        result.dnsCost = request.mDnsCost;
        result.connectCost = request.mConnectCost;
        if (request.mErrorMessage != null) {
            result.errorMessage = request.mErrorMessage;
        }
        if (request.mErrorCode != ErrorCodeEnum.SUCCESS.getErrorCode()) {
            result.errorCode = request.mErrorCode - 20000;
        }

        result.contentLength = request.mContentLength;
        result.waitingResponseCost = request.mWaitingResponseCost;
        result.responseCost = request.mResponseCost;

        result.ipRetryCount = request.mIpRetryCount;
        return result;
    }

    /**
     * Fills the summary fields of report.network from the last record in stat's list and sets
     * ipRetryCount to the sum passed in. A null last record leaves report.network unchanged.
     */
    private static void fillNetworkInfoFromLastRequest(
            ImageHttpStatistics stat, @NonNull ImageReport report, int ipRetried) {
        if (PatchProxy.applyVoidObjectObjectInt(ImageMetricsUtils.class, "21", null, stat, report, ipRetried)) {
            return;
        }
        NetworkRequestInfo request = stat.mRequestInfoList.get(stat.mRequestInfoList.size() - 1);
        if (request != null) {
            report.network.status = request.mDownloadStatus;
            report.network.url = request.mUrl;
            report.network.serverIp = request.mRemoteIp;
            report.network.contentLength = request.mContentLength;
            // The record's submit time splits the total: pendingCost runs from stat.mMillisSubmit
            // to it, and downloadCost runs from it to stat.mMillisFetched. Submit at 1,000, record
            // submit at 1,030 and fetched at 1,250 give 30 and 220.
            long millisPendingEnd = request.mRequestSubmitTime;
            report.network.pendingCost = millisPendingEnd - stat.mMillisSubmit;
            report.network.downloadCost = stat.mMillisFetched - millisPendingEnd;

            // A URL with no host leaves host as the empty string rather than null.
            Uri uri = Uri.parse(report.network.url);
            if (uri != null) {
                report.network.host = uri.getHost();
                if (report.network.host == null) {
                    report.network.host = "";
                }
            }

            // Optional fields are written only when present: a positive HTTP code, non-null
            // origins, cache tag and message, and a non-success error code. Otherwise the values
            // left by earlier calls are kept.
            if (request.mHttpCode > 0) {
                report.network.httpCode = request.mHttpCode;
            }
            if (stat.mImageOrigin != null) {
                report.network.imageOrigin = stat.mImageOrigin;
            }
            if (stat.mUrlOrigin != null) {
                report.network.urlOrigin = stat.mUrlOrigin;
            }
            if (stat.mCdnCache != null) {
                report.network.cdnCache = stat.mCdnCache;
            }

            if (request.mErrorMessage != null) {
                report.network.errorMessage = request.mErrorMessage;
            }
            if (request.mErrorCode != ErrorCodeEnum.SUCCESS.getErrorCode()) {
                report.network.errorCode = request.mErrorCode - 20000;
            }
            // The per-stage Hodor durations are copied only when the status equals the name for
            // status index 0; for any other status those report fields keep their previous values.
            if (report.network.status.equals(StatusNames.getStatusName(0))) {
                report.network.hodorBeforeNetDur = stat.mHodorTimeStampInfo.hodorBeforeNetDur;
                report.network.hodorDlNetDur = stat.mHodorTimeStampInfo.hodorDlNetDur;
                report.network.hodorAfterNetDur = stat.mHodorTimeStampInfo.hodorAfterNetDur;
                report.network.hodorDlNetProgressDur = stat.mHodorTimeStampInfo.hodorDlNetProgressDur;
                report.network.hodorDlNetCallbackDur = stat.mHodorTimeStampInfo.hodorDlNetCallbackDur;
                report.network.producerStartToFetchTime = stat.mHodorTimeStampInfo.producerStartToFetchTime;
                report.network.fetchToEnqueueTime = stat.mHodorTimeStampInfo.fetchToEnqueueTime;
                report.network.enqueueToDoRequestTime = stat.mHodorTimeStampInfo.enqueueToDoRequestTime;
                report.network.doRequestToTaskFinishTime = stat.mHodorTimeStampInfo.doRequestToTaskFinishTime;
                report.network.taskFinishToReturnResponseTime = stat.mHodorTimeStampInfo.taskFinishToReturnResponseTime;
                report.network.returnResponseToOnResponseTime = stat.mHodorTimeStampInfo.returnResponseToOnResponseTime;
                report.network.onResponseToProducerFinishTime = stat.mHodorTimeStampInfo.onResponseToProducerFinishTime;
            }
            report.network.ipRetryCount = ipRetried;
            report.network.kimgProxy = stat.mKimgProxy;

            // A report.meta.size of -1 means no size is known yet, so the downloaded byte count
            // fills it only when fillEncodedInfo or another step has not already set one.
            if (report.meta.size == -1) {
                report.meta.size = stat.mByteSize;
            }
        }
    }

    /**
     * Does the same aggregation as fillNetworkInfoFromRequests, but over a list of statistics
     * objects that each hold one record in mRequestInfo. Null statistics are skipped and add
     * nothing to the list or the retry sum.
     */
    public static void fillNetworkInfoList(@NonNull List<ImageHttpStatistics> networkInfoList, @NonNull ImageReport report) {
        if (PatchProxy.applyVoidTwoRefs(networkInfoList, report, null, ImageMetricsUtils.class, "6")) {
            return;
        }

        ArrayList<ImageReport.NetworkInfo2.RequestInfo> requestList = new ArrayList<>();
        int ipRetried = 0;
        for (int i = 0; i < networkInfoList.size(); i++) {
            ImageHttpStatistics stat = networkInfoList.get(i);
            if (stat != null) {
                requestList.add(getRequestInfo(stat));

                // A null record counts as zero retries.
                ipRetried += stat.mRequestInfo == null ? 0 : stat.mRequestInfo.mIpRetryCount;
                // The summary comes from the element at index getMaxNetworkInfoCount() or from the
                // last element, whichever is reached; when both are reached, the later call
                // overwrites the earlier one. ipRetried at that point sums the retries from index
                // 0 through that element.
                if (i == ImageConfig.getMaxNetworkInfoCount() || i == networkInfoList.size() - 1) {
                    fillNetworkInfoInternal(stat, report, ipRetried);

                    NetworkRequestInfo realRequestInfo = stat.mRequestInfo;
                    if (realRequestInfo != null && realRequestInfo.mContentSubType != null) {
                        String tempFormat = realRequestInfo.mContentSubType.toUpperCase();
                        if (report.meta.format.isEmpty() && isKnownImageFormat(tempFormat)) {
                            report.meta.format = tempFormat;
                        }
                    }
                }
                if (!ImageConfig.isNetworkInfoLimitDisabled() && i > ImageConfig.getMaxNetworkInfoCount()) {
                    Log.b(TAG, "The number of network information is "
                            + networkInfoList.size()
                            + ", which exceeds the limit of "
                            + i
                            + ", and the excess is truncated.");
                    break;
                }
            }
        }

        report.network.requests = requestList.toArray(new ImageReport.NetworkInfo2.RequestInfo[0]);
    }

    /**
     * Converts the single record of one statistics object, returning null when it has none. Like
     * the index-based overload, it shifts error codes down by 20000. Unlike it, it keeps the
     * download status as is, takes received bytes from stat.mByteSize, and copies the per-stage
     * Hodor durations when the status equals the name for index 0.
     */
    private static ImageReport.NetworkInfo2.RequestInfo getRequestInfo(ImageHttpStatistics stat) {
        Object patchResult = PatchProxy.applyOneRefs(stat, null, ImageMetricsUtils.class, "23");
        if (patchResult != PatchProxyResult.class) {
            return (ImageReport.NetworkInfo2.RequestInfo) patchResult;
        }
        if (stat.mRequestInfo == null) {
            return null;
        }
        ImageReport.NetworkInfo2.RequestInfo result = new ImageReport.NetworkInfo2.RequestInfo();
        result.status = stat.mRequestInfo.mDownloadStatus;
        result.url = stat.mRequestInfo.mUrl;
        if (stat.mRequestInfo.mRemoteIp != null) {
            result.serverIp = stat.mRequestInfo.mRemoteIp;
        }
        result.protocol = stat.mRequestInfo.mProtocol;
        result.httpCode = stat.mRequestInfo.mHttpCode;
        result.kimgProxy = stat.mKimgProxy;

        result.receivedBytes = stat.mByteSize;

        result.cost = stat.mRequestInfo.mNetworkCost;
        result.dnsCost = stat.mRequestInfo.mDnsCost;
        result.connectCost = stat.mRequestInfo.mConnectCost;
        if (stat.mRequestInfo.mErrorMessage != null) {
            result.errorMessage = stat.mRequestInfo.mErrorMessage;
        }
        if (stat.mRequestInfo.mErrorCode != ErrorCodeEnum.SUCCESS.getErrorCode()) {
            result.errorCode = stat.mRequestInfo.mErrorCode - 20000;
        }

        result.contentLength = stat.mRequestInfo.mContentLength;
        result.waitingResponseCost = stat.mRequestInfo.mWaitingResponseCost;
        result.responseCost = stat.mRequestInfo.mResponseCost;

        // result.status must be non-null here, because equals is called on it.
        if (result.status.equals(StatusNames.getStatusName(0))) {
            result.hodorBeforeNetDur = stat.mHodorTimeStampInfo.hodorBeforeNetDur;
            result.hodorDlNetDur = stat.mHodorTimeStampInfo.hodorDlNetDur;
            result.hodorAfterNetDur = stat.mHodorTimeStampInfo.hodorAfterNetDur;
            result.hodorDlNetProgressDur = stat.mHodorTimeStampInfo.hodorDlNetProgressDur;
            result.hodorDlNetCallbackDur = stat.mHodorTimeStampInfo.hodorDlNetCallbackDur;
            result.producerStartToFetchTime = stat.mHodorTimeStampInfo.producerStartToFetchTime;
            result.fetchToEnqueueTime = stat.mHodorTimeStampInfo.fetchToEnqueueTime;
            result.enqueueToDoRequestTime = stat.mHodorTimeStampInfo.enqueueToDoRequestTime;
            result.doRequestToTaskFinishTime = stat.mHodorTimeStampInfo.doRequestToTaskFinishTime;
            result.taskFinishToReturnResponseTime = stat.mHodorTimeStampInfo.taskFinishToReturnResponseTime;
            result.returnResponseToOnResponseTime = stat.mHodorTimeStampInfo.returnResponseToOnResponseTime;
            result.onResponseToProducerFinishTime = stat.mHodorTimeStampInfo.onResponseToProducerFinishTime;
        }
        result.ipRetryCount = stat.mRequestInfo.mIpRetryCount;

        return result;
    }

    /**
     * Writes the same summary fields as fillNetworkInfoFromLastRequest, but from
     * stat.mRequestInfo; a null record leaves report.network unchanged.
     */
    private static void fillNetworkInfoInternal(
            ImageHttpStatistics stat, @NonNull ImageReport report, int ipRetried) {
        if (PatchProxy.applyVoidObjectObjectInt(ImageMetricsUtils.class, "20", null, stat, report, ipRetried)) {
            return;
        }
        if (stat.mRequestInfo != null) {
            report.network.status = stat.mRequestInfo.mDownloadStatus;
            report.network.url = stat.mRequestInfo.mUrl;
            report.network.serverIp = stat.mRequestInfo.mRemoteIp;
            report.network.contentLength = stat.mRequestInfo.mContentLength;
            long millisPendingEnd = stat.mRequestInfo.mRequestSubmitTime;
            report.network.pendingCost = millisPendingEnd - stat.mMillisSubmit;
            report.network.downloadCost = stat.mMillisFetched - millisPendingEnd;

            Uri uri = Uri.parse(report.network.url);
            if (uri != null) {
                report.network.host = uri.getHost();
                if (report.network.host == null) {
                    report.network.host = "";
                }
            }

            if (stat.mRequestInfo.mHttpCode > 0) {
                report.network.httpCode = stat.mRequestInfo.mHttpCode;
            }
            if (stat.mImageOrigin != null) {
                report.network.imageOrigin = stat.mImageOrigin;
            }
            if (stat.mUrlOrigin != null) {
                report.network.urlOrigin = stat.mUrlOrigin;
            }
            if (stat.mCdnCache != null) {
                report.network.cdnCache = stat.mCdnCache;
            }

            if (stat.mRequestInfo.mErrorMessage != null) {
                report.network.errorMessage = stat.mRequestInfo.mErrorMessage;
            }
            if (stat.mRequestInfo.mErrorCode != ErrorCodeEnum.SUCCESS.getErrorCode()) {
                report.network.errorCode = stat.mRequestInfo.mErrorCode - 20000;
            }
            if (report.network.status.equals(StatusNames.getStatusName(0))) {
                report.network.hodorBeforeNetDur = stat.mHodorTimeStampInfo.hodorBeforeNetDur;
                report.network.hodorDlNetDur = stat.mHodorTimeStampInfo.hodorDlNetDur;
                report.network.hodorAfterNetDur = stat.mHodorTimeStampInfo.hodorAfterNetDur;
                report.network.hodorDlNetProgressDur = stat.mHodorTimeStampInfo.hodorDlNetProgressDur;
                report.network.hodorDlNetCallbackDur = stat.mHodorTimeStampInfo.hodorDlNetCallbackDur;
                report.network.producerStartToFetchTime = stat.mHodorTimeStampInfo.producerStartToFetchTime;
                report.network.fetchToEnqueueTime = stat.mHodorTimeStampInfo.fetchToEnqueueTime;
                report.network.enqueueToDoRequestTime = stat.mHodorTimeStampInfo.enqueueToDoRequestTime;
                report.network.doRequestToTaskFinishTime = stat.mHodorTimeStampInfo.doRequestToTaskFinishTime;
                report.network.taskFinishToReturnResponseTime = stat.mHodorTimeStampInfo.taskFinishToReturnResponseTime;
                report.network.returnResponseToOnResponseTime = stat.mHodorTimeStampInfo.returnResponseToOnResponseTime;
                report.network.onResponseToProducerFinishTime = stat.mHodorTimeStampInfo.onResponseToProducerFinishTime;
            }
            report.network.ipRetryCount = ipRetried;
            report.network.kimgProxy = stat.mKimgProxy;

            if (report.meta.size == -1) {
                report.meta.size = stat.mByteSize;
            }
        }
    }

    /**
     * Records the counts and byte sizes of Fresco's decoded and encoded memory caches and the
     * totals over the disk caches. Only when enableBigImageRule is true does it go on to count
     * large decoded bitmaps.
     */
    public static void fillCacheStats(ImageReport report, boolean enableBigImageRule) {
        if (PatchProxy.applyVoidObjectBoolean(ImageMetricsUtils.class, "7", null, report, enableBigImageRule)) {
            return;
        }
        ImagePipelineFactory factory = Fresco.getImagePipelineFactory();

        report.cache.decodedMemCachedCount = factory.getDecodedMemoryCache().getCount();
        report.cache.decodedMemCachedSize = factory.getDecodedMemoryCache().getSizeInBytes();
        report.cache.encodedMemCachedCount = factory.getEncodedMemoryCache().getCount();
        report.cache.encodedMemCachedSize = factory.getEncodedMemoryCache().getSizeInBytes();

        FileCache mainDiskCache = factory.getMainDiskCache();
        FileCache smallDiskCache = factory.getSmallDiskCache();
        // The disk totals add the main and small disk caches and then every bucket of the image
        // cache; counts of 120 and 30 plus buckets of 10 and 5 give 165.
        report.cache.diskCachedCount = mainDiskCache.getCount() + smallDiskCache.getCount();
        report.cache.diskCachedSize = mainDiskCache.getSize() + smallDiskCache.getSize();

        for (CacheBucket bucket : Fresco.getImagePipelineFactory().getImageCache().getAll()) {
            report.cache.diskCachedCount += bucket.cache.getCount();
            report.cache.diskCachedSize += bucket.getSizeBytes();
        }

        // hit_big_image_rule is added whenever either big-image rule flag is on and holds the
        // caller's flag, so a false value is recorded too.
        if (ImageConfig.isBigImageRule() || ImageConfig.isBigImageRuleExt()) {
            report.extraMessage.addProperty(
                    "hit_big_image_rule", enableBigImageRule);
        }

        if (!enableBigImageRule) {
            return;
        }

        recordLargeImagesInAllCaches(report);
    }

    /**
     * Chooses which keyed memory caches to scan. When CacheState.hasEntries() is true it scans
     * every keyed cache from the ExpConfigManager; otherwise it scans only the default keyed cache
     * of the memory cache factory.
     */
    private static void recordLargeImagesInAllCaches(ImageReport report) {
        if (PatchProxy.applyVoidOneRefs(report, null, ImageMetricsUtils.class, "10")) {
            return;
        }
        if (CacheState.hasEntries()) {
            ExpConfigManager expConfigManager =
                    (ExpConfigManager) Fresco.getImagePipelineFactory().getExpConfigManager();
            for (FileManagerDelegateImpl cache : expConfigManager.getKeyedCaches()) {
                recordLargeImages(report, cache);
            }
        } else {
            recordLargeImages(
                    report,
                    Fresco.getImagePipelineFactory().getMemoryCacheFactory().getKeyedCache()
            );
        }
    }

    /**
     * Copies caller identity into report.bizInfo and report.extraMessage. Each null string leaves
     * the report's existing value, while duplicated is copied unconditionally. callerClass must be
     * non-null, because isEmpty is called on it.
     */
    public static void fillCallerContext(
            @NonNull CallerContextUtils callerContextUtils,
            @NonNull ImageReport report
    ) {
        if (PatchProxy.applyVoidTwoRefs(callerContextUtils, report, null, ImageMetricsUtils.class, "1")) {
            return;
        }
        String bz = callerContextUtils.bizName;
        if (bz != null) {
            report.bizInfo.bizName = bz;
        }

        report.stat.duplicated = callerContextUtils.duplicated;

        String callerName = callerContextUtils.getCallerName();
        if (callerName != null) {
            report.bizInfo.callerName = callerName;
        }

        String pageName = callerContextUtils.pageName;
        if (pageName != null) {
            report.bizInfo.pageName = pageName;
        }

        // The constant's toString is lower-cased, so a constant named ABC is stored as "abc".
        Enum callerType = callerContextUtils.callerType;
        if (callerType != null) {
            report.bizInfo.callerType = callerType.toString().toLowerCase();
        }

        String photoId = callerContextUtils.photoId;
        if (photoId != null) {
            report.extraMessage.addProperty("photo_id", photoId);
        }
        if (!callerContextUtils.callerClass.isEmpty()) {
            report.extraMessage.addProperty("caller_class", callerContextUtils.callerClass);
        }
    }

    /**
     * Copies encoded metadata from the extras map: the format upper-cased, and size, width and
     * height cast to int. Present values must be a String and Integers. The casts throw
     * ClassCastException otherwise, and unlike in fillDecodedSize nothing catches it. Absent keys
     * leave their fields untouched.
     */
    public static void fillEncodedInfo(
            @NonNull ImageReport report, @NonNull Map<String, Object> imageExtras) {
        if (PatchProxy.applyVoidTwoRefs(report, imageExtras, null, ImageMetricsUtils.class, "3")) {
            return;
        }
        Object imageFormat = imageExtras.get("image_format");
        if (imageFormat != null) {
            report.meta.format = ((String) imageFormat).toUpperCase();
        }

        Object encodedSize = imageExtras.get("encoded_size");
        if (encodedSize != null) {
            // Setting size here means the network fill's -1 check will not replace it with the
            // download byte count.
            report.meta.size = (int) encodedSize;
        }

        Object width = imageExtras.get("encoded_width");
        if (width != null) {
            report.meta.width = (int) width;
        }

        Object height = imageExtras.get("encoded_height");
        if (height != null) {
            report.meta.height = (int) height;
        }
    }

    /**
     * Reads the decoded width and height from the extras. A missing key leaves its field
     * unchanged, and a value that is not an Integer is caught and logged. Width is assigned before
     * height is read, so a bad height still leaves the new width in place.
     */
    public static void fillDecodedSize(
            @NonNull ImageReport report, @NonNull Map<String, Object> imageExtras) {
        if (PatchProxy.applyVoidTwoRefs(report, imageExtras, null, ImageMetricsUtils.class, "4")) {
            return;
        }
        try {
            if (imageExtras.containsKey("decoded_width")) {
                report.decode.decodedWidth = (int) imageExtras.get("decoded_width");
            }
            if (imageExtras.containsKey("decoded_height")) {
                report.decode.decodedHeight = (int) imageExtras.get("decoded_height");
            }
        } catch (Exception e) {
            Log.b(TAG, "get decode width and height error");
        }
    }

    /**
     * Names the bitmap memory cache that holds this request's decoded image. A name is stored only
     * when report.stat.dataSource is "memory_decoded". It is the first named cache, in key-set
     * order, that contains the bitmap key, or "default" when none does or CacheState.hasEntries()
     * is false. Any other data source stores the empty string.
     */
    public static void fillDecodedCacheSource(
            ImageReport report, ImageRequest imageRequest) {
        if (PatchProxy.applyVoidTwoRefs(report, imageRequest, null, ImageMetricsUtils.class, "11")) {
            return;
        }
        String bitmapCacheName = null;
        if (CacheState.hasEntries()) {
            ExpConfigManager expConfigManager =
                    (ExpConfigManager) Fresco.getImagePipelineFactory().getExpConfigManager();
            // The lookup runs only when named caches exist, and the key is built with a null
            // caller context.
            CacheKey bitmapKey =
                Fresco.getImagePipeline().getCacheKeyFactory().getBitmapCacheKey(imageRequest, null);
            for (String key : expConfigManager.caches.keySet()) {
                MemoryCache<CacheKey, CloseableImage> cache = expConfigManager.caches.get(key);
                if (cache == null) {
                    continue;
                }

                if (cache.contains(bitmapKey)) {
                    bitmapCacheName = key;
                    break;
                }
            }
        }

        if (report.stat.dataSource.equals("memory_decoded")) {
            report.cache.bitmapMemoryCacheName = bitmapCacheName == null ? "default" : bitmapCacheName;
        } else {
            report.cache.bitmapMemoryCacheName = "";
        }
    }

    /**
     * Maps a numeric cache type to its name. Type 1 becomes 5 when the data source is the source
     * name for index 3, callerId is 3 and the status is the status name for index 3. Any name
     * starting with "memory_bitmap" is then reported as "memory_decoded", the value that
     * getCacheKey and fillDecodedCacheSource compare report.stat.dataSource with.
     */
    public static String getRealCacheType(int type, int callerId, String dataSource, String status) {
        if (PatchProxy.isSupport(ImageMetricsUtils.class)) {
            Object realCacheType = PatchProxy.applyFourRefs(type, callerId, dataSource, status, null, ImageMetricsUtils.class, "18");
            if (realCacheType != PatchProxyResult.class) {
                return (String) realCacheType;
            }
        }
        if (type == 1
                && dataSource.equals(StatusNames.getSourceName(3))
                && callerId == 3
                && status.equals(StatusNames.getStatusName(3))) {
            type = 5;
        }
        String cacheType = CacheTypeNames.getName(type);
        if (cacheType.startsWith("memory_bitmap")) {
            cacheType = "memory_decoded";
        }
        return cacheType;
    }

    /**
     * Sets report.stat.status from source, then fills either an error message or a cancel code.
     * Source 5 with a throwable gives the class name, plus ": " and the message when there is one,
     * such as "java.io.IOException: timeout". Source 4 gives CANCELED_WITHOUT_VIEW when fetcher is
     * null. Other combinations leave errorMessage and cancelCode as they were.
     */
    public static void fillErrorInfo(
            ImageFetcher fetcher, @NonNull ImageReport report, int source,
            Throwable throwable
    ) {
        if (PatchProxy.isSupport(ImageMetricsUtils.class) && PatchProxy.applyVoidFourRefs(fetcher, report, source, throwable, null, ImageMetricsUtils.class, "2")) {
            return;
        }
        report.stat.status = StatusNames.getStatusName(source);
        if (source == 5
                && throwable != null) {
            report.stat.errorMessage = throwable.getClass().getName()
                    + (throwable.getMessage() != null
                    ? ": " + throwable.getMessage() : "");
        } else if (fetcher == null && source == 4) {
            report.stat.cancelCode = ErrorCodeEnum.CANCELED_WITHOUT_VIEW.getErrorCode();
        } else if (source == 4 && fetcher.getLastResult() != null) {
            int code = fetcher.getLastResult().errorCode;
            if (code == ErrorCodeEnum.CANCELED_BY_OTHERS.getErrorCode()) {
                report.stat.cancelCode = ErrorCodeEnum.CANCELED_BY_OTHERS.getErrorCode();
            } else {
                report.stat.cancelCode = ErrorCodeEnum.CANCELED_BY_USER.getErrorCode();
            }
        }
    }

    /**
     * Reads the display counter for the request's encoded cache key and copies its timestamp and
     * count into report.fileInfo. A load that did not come from cache and finds a count of 0 sets
     * it to 1 and saves it through updateCounter, so that load reports a count of 1.
     */
    public static void fillBitmapCacheHit(
            @NonNull ImageReport report,
            @NonNull ImageRequest imageRequest,
            boolean fromCache
    ) {
        if (PatchProxy.applyVoidObjectObjectBoolean(ImageMetricsUtils.class, "8", null, report, imageRequest, fromCache)) {
            return;
        }
        // When cache clearing is enabled and a clearable cache exists, that cache is cleared
        // instead, and no counter is read or reported.
        if (ImageConfig.isCacheClearEnabled() && ImageConfig.getClearableCache() != null) {
            ImageConfig.getClearableCache().clear();
            return;
        }

        CacheKey cacheKey = Fresco.getImagePipeline().getCacheKeyFactory()
                .getEncodedCacheKey(imageRequest, null);
        CacheCounter cacheCounter = ImageCacheManager.getInstance().getCounter(cacheKey);
        if (cacheCounter != null) {
            if (!fromCache && cacheCounter.getCount() == 0) {
                cacheCounter.setCount(1);
                ImageCacheManager.getInstance().updateCounter(cacheKey);
            }
            report.fileInfo.downloadTimestamp = cacheCounter.timestamp;
            report.fileInfo.displayCount = cacheCounter.getCount();
        }
    }

    /**
     * Adds request and pipeline settings to report.extraMessage: resize dimensions, cache key,
     * timeouts, retry and concurrency limits, cache usage and processing labels. Because it calls
     * getCacheKey, report.stat.dataSource should already be set.
     */
    public static void fillRequestParams(@NonNull ImageRequest request, @NonNull ImageReport report, Object callerContext) {
        if (PatchProxy.applyVoidThreeRefs(request, report, callerContext, null, ImageMetricsUtils.class, "30")) {
            return;
        }
        JsonObject requestParams = report.extraMessage;
        // resize is written as width x height followed by the rounded maxBitmapSize; 720, 1280 and
        // 2048.4 give "720x1280, 2048".
        if (request.w() != null) {
            ResizeOptions cdnResizeOptions = request.w();
            requestParams.addProperty(
                    "resize",
                    cdnResizeOptions.width + "x" + cdnResizeOptions.height + ", " + Math.round(cdnResizeOptions.maxBitmapSize)
            );
        }
        // is_cdn_resize is always added. It takes its value from isProgressiveRendering and is
        // false for any request that is not a DecodedImageRequest.
        boolean progressiveRendering = request instanceof DecodedImageRequest &&
                ((DecodedImageRequest) request).isProgressiveRendering();
        requestParams.addProperty("is_cdn_resize", progressiveRendering);

        String cacheKey = getCacheKey(request, callerContext, report);
        requestParams.addProperty("cache_key", cacheKey);
        requestParams.addProperty("connect_timeout", ImageConfig.getConnectTimeout());
        requestParams.addProperty("read_timeout", ImageConfig.getReadTimeout());
        requestParams.addProperty("max_retry_count", ImageConfig.getMaxRetryCount());
        requestParams.addProperty("enable_network_priority_optimization", FetchConfig.isMetricsEnabledFlag());
        requestParams.addProperty("max_concurrent_network_requests_count", FetchConfig.getPrimaryPoolSize());
        requestParams.addProperty("max_concurrent_low_pri_network_requests_count", FetchConfig.getSecondaryPoolSize());
        requestParams.addProperty("max_requests_per_host", ImageConfig.getMaxRequestsPerHost());
        // max_encoded_memory_cache_size_limit falls back to 4 when ImageConfig.config is null.
        TalvenixConfig config = ImageConfig.config;
        requestParams.addProperty("max_encoded_memory_cache_size_limit",
                config != null ? config.maxEncodedMemoryCacheSize : 4);
        requestParams.addProperty("disk_eviction_ratio", ImageConfig.getDiskEvictionRatio());

        String processTypes = getProcessType(request);
        if (!processTypes.isEmpty()) {
            requestParams.addProperty("image_process_type", processTypes);
        }
        // expected_dimension is added when either k() or j() is positive, so k()=300 and j()=0
        // give "300x0".
        if (request.k() > 0 || request.j() > 0) {
            requestParams.addProperty("expected_dimension", request.k() + "x" + request.j());
        }

        fillDiskCacheSize(requestParams);

        // Named bitmap caches are listed one per line as name: usedKB/maxMB, using integer
        // division. For example, 3,500,000 bytes used of 41,943,040 gives "3417KB/40MB". Null
        // caches are skipped.
        if (CacheState.hasEntries()) {
            ExpConfigManager expConfigManager =
                    (ExpConfigManager) Fresco.getImagePipelineFactory().getExpConfigManager();
            StringBuilder builder = new StringBuilder();
            for (String key : expConfigManager.caches.keySet()) {
                GeneralOptions<CacheKey, CloseableImage> cache = expConfigManager.caches.get(key);
                if (cache == null) {
                    continue;
                }
                builder.append(key);
                builder.append(": ");
                builder.append(cache.getSizeInBytes() / 1024);
                builder.append("KB/");
                builder.append(cache.getParams().maxCacheSize / 1048576);
                builder.append("MB\n");
            }
            requestParams.addProperty("bitmap_memory_status", builder.toString());
        }
    }

    /**
     * Returns the string form of the cache key that matches where the image came from. That is a
     * bitmap key when report.stat.dataSource is "memory_decoded", otherwise the encoded key, or
     * "unknown" when the pipeline has no key factory. For bitmap keys, a non-null request.q()
     * selects the postprocessed variant, and an ExtendedCacheKeyFactory is asked through its own
     * methods.
     */
    private static String getCacheKey(ImageRequest request, Object callerContext, ImageReport report) {
        Object result = PatchProxy.applyThreeRefs(request, callerContext, report, null, ImageMetricsUtils.class, "33");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        CacheKeyFactory cacheKeyFactory = Fresco.getImagePipeline().getCacheKeyFactory();
        if (cacheKeyFactory == null) {
            return "unknown";
        }
        if ("memory_decoded".equals(report.stat.dataSource)) {
            if (cacheKeyFactory instanceof ExtendedCacheKeyFactory) {
                ExtendedCacheKeyFactory extendedFactory = (ExtendedCacheKeyFactory) cacheKeyFactory;
                return request.q() != null
                        ? extendedFactory.getPostprocessedBitmapKey(request, callerContext).toString()
                        : extendedFactory.getBitmapKey(request, callerContext).toString();
            }
            return request.q() != null
                    ? cacheKeyFactory.getPostprocessedBitmapCacheKey(request, callerContext).toString()
                    : cacheKeyFactory.getBitmapCacheKey(request, callerContext).toString();
        }
        if (cacheKeyFactory instanceof ExtendedCacheKeyFactory) {
            return ((ExtendedCacheKeyFactory) cacheKeyFactory).getEncodedKey(request, callerContext).toString();
        }
        return cacheKeyFactory.getEncodedCacheKey(request, callerContext).toString();
    }

    /**
     * Adds disk usage to requestParams. It writes the main and small disk caches as usedKB/maxMB
     * and a line of the same form for each configured independent cache that exists. It also adds
     * total_disk_size, which is the value StatFsHelper.c returns for internal storage divided by
     * 1,048,576.
     */
    private static void fillDiskCacheSize(JsonObject requestParams) {
        if (PatchProxy.applyVoidOneRefs(requestParams, null, ImageMetricsUtils.class, "32")) {
            return;
        }
        ImagePipelineConfig config = Fresco.getImagePipeline().getConfig();
        requestParams.addProperty("main_disk_status",
                Fresco.getImagePipelineFactory().getMainDiskCache().getSize() / 1024L + "KB/"
                        + config.getMainDiskCacheConfig().getMaxCacheSize() / 1048576L + "MB");
        requestParams.addProperty("small_disk_status",
                Fresco.getImagePipelineFactory().getSmallDiskCache().getSize() / 1024L + "KB/"
                        + config.getSmallImageDiskCacheConfig().getMaxCacheSize() / 1048576L + "MB");
        ImageCache imageCache = Fresco.getImagePipelineFactory().getImageCache();
        StringBuilder builder = new StringBuilder();
        // Only names whose cache exists in the image cache appear, and an empty map yields an
        // empty-string property.
        for (Map.Entry<String, Integer> entry : IndependentDiskCacheConfig.getSizes().entrySet()) {
            if (imageCache.getCache(entry.getKey()) != null) {
                builder.append(entry.getKey());
                builder.append(": ");
                builder.append(imageCache.getCache(entry.getKey()).getSizeBytes() / 1024L);
                builder.append("KB/");
                builder.append(entry.getValue().intValue() / 1048576);
                builder.append("MB\n");
            }
        }
        requestParams.addProperty("independent_disk_status", builder.toString());
        requestParams.addProperty("total_disk_size",
                StatFsHelper.getInstance().c(StatFsHelper.StorageType.INTERNAL) / 1048576L);
    }

    /**
     * Records whether the app is in the background, together with its memory and CPU usage at the
     * moment of the call.
     */
    public static void fillSystemStats(@NonNull ImageReport report) {
        if (PatchProxy.applyVoidOneRefs(report, null, ImageMetricsUtils.class, "16")) {
            return;
        }
        report.sysProf.inBackground = AppLifecycle.isInBackground();
        report.sysProf.memUsage = AppLifecycle.getMemoryUsage();
        report.sysProf.cpuUsage = BatteryMonitor.getCpuUsage();
    }
}
