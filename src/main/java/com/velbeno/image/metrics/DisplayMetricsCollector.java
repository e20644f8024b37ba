/*
 * Turns Fresco image-performance callbacks into sampled metric reports. onImageLoadStatusUpdated
 * maps each load status to a stage task and runs it on the shared executor, so no report work
 * happens on the calling thread. reportMetrics picks one ImageRequest from the ImagePerfData, sets
 * the sampling ratio, and fills the instance's single ImageReport section by section: encoded,
 * error, cache, request options, timing, network, decode, cache lookups, source, caller context,
 * system and extra data. It then sends metrics.toString() to the static reporter and to any
 * MetricsCallback found on the caller context. The reporter and executor are read once from
 * ImageConfig and shared by every instance.
 */
package com.velbeno.image.metrics;

import com.facebook.imagepipeline.image.CloseableStaticBitmap;

import android.graphics.Bitmap;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.imagepipeline.request.ImageRequest;
import com.velbeno.image.callercontext.CallerContextUtils;
import com.velbeno.utility.Log;
import com.velbeno.image.network.ImageHttpStatistics;

import imageconfig.AegonConfig;
import config.ImageConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import image.metrics.ForwardingImageMetricsReporter;
import image.metrics.MetricsStageTask3;
import image.metrics.MetricsStageTask4;
import image.metrics.MetricsStageTask5;

import app.util6.ChanceUtil;

import app.executor.ThreadChecker;

import com.facebook.drawee.backends.pipeline.info.ImageOriginUtils;
import com.facebook.drawee.backends.pipeline.info.ImagePerfData;
import com.facebook.drawee.backends.pipeline.info.ImagePerfDataListener;
import com.facebook.drawee.backends.pipeline.info.ImagePerfUtils;

import imagestatus.StatusType;

/**
 * Collect image metrics and report them.
 */
public class DisplayMetricsCollector implements ImagePerfDataListener {
    /**
     * Taken from ImageConfig's thread config in the static initializer; every collector queues its
     * stage tasks here.
     */
    public static final Executor executor;
    public static final ForwardingImageMetricsReporter logger;

    /**
     * The one report object this collector owns. reportMetrics writes into it on each call and
     * never replaces it, so a field that a call skips keeps whatever value it already had.
     */
    public ImageReport metrics = null;

    public ThreadChecker statsRecorder = new ThreadChecker();

    static {
        logger = ImageConfig.getMetricsReporter();
        executor = ImageConfig.getThreadConfig().getExecutor();
    }

    /**
     * Each collector gets its own ImageReport, so reports from separate collectors never share
     * fields.
     */
    public DisplayMetricsCollector() {
        metrics = new ImageReport();
    }

    @Override
    public void onImageVisibilityUpdated(ImagePerfData info, int from) {

    }

    /**
     * Statuses 0 to 2 do nothing, 3 and 6 queue MetricsStageTask3, 4 queues MetricsStageTask4, and
     * 5 queues MetricsStageTask5. Any other value is only logged.
     */
    @Override
    public void onImageLoadStatusUpdated(ImagePerfData info, int status) {
        switch (status) {
            case 0:
            case 1:
            case 2:
                break;
            case 3:
                // Status 3 is skipped when detail stats are enabled and y().a() is true. Otherwise
                // it falls through and is handled the same way as status 6.
                if (ImageConfig.isDetailStatsEnabled() &&
                        info != null &&
                        info.y() != null && info.y().a()) {
                    break;
                }
                // fallthrough
            case 6:
                executor.execute(new MetricsStageTask3(this, info));
                break;
            case 4:
                executor.execute(new MetricsStageTask4(this, info));
                break;
            case 5:
                executor.execute(new MetricsStageTask5(this, info));
                break;
            default:
                Log.b("DisplayMetricsCollector",
                        "Unexpected status : " + status + " occurred in method onImageLoadStatusUpdated.");
                break;
        }
    }

    /**
     * Expects an info that has at least one request with a URI scheme. A null info, or one with
     * its s flag set, returns before anything is written.
     */
    public final void reportMetrics(ImagePerfData info, int status) {
        statsRecorder.checkThread();
        if (info == null || info.s) return;

        Object context = info.e();
        ImageRequest request = null;
        // The request is the first non-null of F(), i(), g()[0] (only if g() is non-empty), and
        // j(). It drives sampling, bitmap cache hit, decoded cache source and duration info.
        if (info.F() != null) {
            request = info.F();
        } else if (info.i() != null) {
            request = info.i();
        } else if (info.g() != null && info.g().length > 0) {
            request = info.g()[0];
        } else if (info.j() != null) {
            request = info.j();
        }
        // With no usable URI nothing is reported. The log includes the caller class name when the
        // context is a CallerContextUtils with a non-empty name.
        if (request == null || request.z() == null || request.z().getScheme() == null) {
            String errorMsg = "Url is invalid!!! ";
            if (context instanceof CallerContextUtils) {
                CallerContextUtils ccInfo = (CallerContextUtils) context;
                if (!ccInfo.getCallerClassName().isEmpty()) {
                    errorMsg = "Url is invalid!!! and caller class name is: " + ccInfo.getCallerClassName();
                }
            }
            Log.b("DisplayMetricsCollector", errorMsg);
            return;
        }

        metrics.options.ratio = (float) ImageMetricsUtils.getSamplingRate(status,
                request.z(), context);

        // The flag counts only when extras map c holds a Boolean true under "hit_big_image_rule".
        // It then forces the ratio to 1.0f for both sampling rolls and is passed to
        // fillCacheStats.
        boolean hit = info.y() != null &&
                info.y().c != null &&
                (info.y().c.get("hit_big_image_rule") != null) &&
                ((Boolean) info.y().c.get("hit_big_image_rule"));
        if (hit) {
            metrics.options.ratio = 1.0f;
        }

        // update report status according to random chance
        if (status == 3) {
            // Status 3 is sampled here, before any work is done. If it passes, it is reported
            // below with no second roll. Other statuses are rolled only at the end.
            if (!ChanceUtil.rollChance(metrics.options.ratio)) {
                return;
            }
        }

        // encoded image info
        if (info.e != null) {
            ImageMetricsUtils.fillEncodedInfo(
                    metrics,
                    info.e.getExtras()
            );

            // Width and height come from any image of type a_2. A CloseableStaticBitmap counts as
            // one frame and takes its bitmap config name. An ha.a_2 is recorded as ARGB_8888, with
            // its frame count taken from e() when that is present.
            if (info.e instanceof com.facebook.imagepipeline.image.a_2) {
                ha.f_2 image = (com.facebook.imagepipeline.image.a_2) info.e;
                metrics.decode.width = image.getWidth();
                metrics.decode.height = image.getHeight();
                if (image instanceof CloseableStaticBitmap) {
                    CloseableStaticBitmap staticImage = (CloseableStaticBitmap) image;
                    metrics.meta.frameCount = 1;
                    Bitmap bitmap = staticImage.e();
                    if (bitmap != null && bitmap.getConfig() != null) {
                        metrics.decode.bitmapType = bitmap.getConfig().toString();
                    }
                } else if (image instanceof ha.a_2) {
                    ha.a_2 animatedImage = (ha.a_2) image;
                    metrics.decode.bitmapType = Bitmap.Config.ARGB_8888.name();
                    u9.b_2 frames = animatedImage.e();
                    if (frames != null) {
                        metrics.meta.frameCount = frames.getFrameCount();
                    }
                } else {
                    Log.b("DisplayMetricsCollector", "Unknown image type.");
                }
            }
        }

        ImageMetricsUtils.fillErrorInfo(info, metrics, status, info.v);

        ImageMetricsUtils.fillCacheStats(metrics, hit);

        ImageMetricsUtils.fillBitmapCacheHit(metrics, request, false);

        // request data
        ImageRequest curRequest = null;
        {
            // i() gives one url. Otherwise every request in g() is added as a quoted string, and
            // the first one, if any, becomes curRequest. curRequest can therefore differ from the
            // request chosen earlier, which preferred F().
            ImageRequest requests[] = null;
            if (info.i() != null) {
                curRequest = info.i();
                metrics.options.url = curRequest.z().toString();
            } else if ((requests = info.g()) != null) {
                List<String> urlArray = new ArrayList<>();
                for (int i = 0, size = requests.length; i < size; i++) {
                    urlArray.add("\"" + requests[i].z().toString() + "\"");
                }
                metrics.options.urls = urlArray.toArray(new String[0]);
                curRequest = requests.length > 0 ? requests[0] : null;
            }
        }
        metrics.options.viewExists = true;
        metrics.options.requestType = StatusType.requestTypeName(0);
        if (curRequest != null && !curRequest.d().isEmpty()) {
            metrics.options.independentDiskCacheAuth = curRequest.d();
        }
        metrics.options.viewWidth = info.t;
        metrics.options.viewHeight = info.u;
        if (info.F() != null) {
            ImageMetricsUtils.applyResizeOptions(metrics, info.F().w());
        }
        // The view size comes from info.t and info.u. A dimension that is still zero or negative
        // after the resize options are applied falls back to y().g or y().h.
        if (metrics.options.viewWidth <= 0 && info.y() != null) {
            metrics.options.viewWidth = info.y().g;
        }
        if (metrics.options.viewHeight <= 0 && info.y() != null) {
            metrics.options.viewHeight = info.y().h;
        }
        if (info.K() != null) {
            metrics.options.rounded = info.K();
        }
        if (curRequest != null) {
            metrics.options.independentBitmapMemoryCacheChoice = curRequest.e();
        }

        // staying duration
        if (status == 3) {
            // Only status 3 sets firstScreen, as f() minus k(). Only status 4 sets stayDuration.
            // Other statuses leave both fields as they were.
            metrics.stat.firstScreen = info.f() - info.k();
        } else if (status == 4) {
            metrics.stat.stayDuration = getStayingDuration(info);
        }

        // network info
        metrics.network.retryCount = info.W;
        // A retry count of -1 or less sets network status name 3 and skips every other network
        // field.
        if (metrics.network.retryCount <= -1) {
            metrics.network.status = StatusType.networkStatusName(3);
        } else {
            metrics.network.interceptor = ImageConfig.isHodorEnabled() ? "hodor" : "talvenix";

            // Cost is t() minus u(), for example 1500 - 1200 = 300. It is -1 when either value is
            // -1.
            metrics.network.cost = info.u() != -1 &&
                    info.t() != -1 ? info.t() -
                    info.u() : -1;

            // adapter different methods to fill the network info fields
            List<ImageHttpStatistics> networkInfoArray = info.I();
            if (networkInfoArray == null) {
                Log.b("DisplayMetricsCollector",
                        "Image download started, but no network info could be reached!!!");
            } else {
                // With request info enabled, the retry count is derived from the first statistic's
                // request list. Three entries give 2 retries, and an empty list gives max(0, -1) =
                // 0. Otherwise the whole statistics list is used to fill the fields.
                if (ImageConfig.isRequestInfoEnabled() && networkInfoArray.size() > 0 &&
                        networkInfoArray.get(0).mRequestInfoList != null) {
                    metrics.network.retryCount = Math.max(0,
                            networkInfoArray.get(0).mRequestInfoList.size() - 1);
                    ImageMetricsUtils.fillNetworkInfoFromRequests(networkInfoArray.get(0), metrics);
                } else {
                    ImageMetricsUtils.fillNetworkInfoList(networkInfoArray, metrics);
                }
                // When fallback is disabled, a status of networkStatusName(0) is changed to name 3
                // unless E() or D() equals 2.
                if (!ImageConfig.isFallbackEnabled() &&
                        info.E() != 2 &&
                        metrics.network.status.equals(StatusType.networkStatusName(0)) &&
                        info.D() != 2) {
                    metrics.network.status = StatusType.networkStatusName(3);
                }
            }
        }

        // decode info
        int dataSource = info.D();
        // When C() is -1, decode cost is set to 0 and decode status to name 3, and dataSource is
        // forced to 3. That forced value also feeds getImageFormatType below.
        if (info.C() == -1) {
            metrics.decode.cost = 0;
            metrics.decode.status = StatusType.decodeStatusName(3);
            dataSource = 3;
        } else {
            metrics.decode.decoderCost = info.z();
            metrics.decode.pendingCost = info.B();
            // The total decode cost is the decoder cost plus the pending cost. For example, 40 and
            // 15 give 55.
            metrics.decode.cost = info.z() + info.B();
            // An unknown data source is set to 1 when the stat status equals ImagePerfUtils.toString(4).
            if (dataSource == -1 &&
                    metrics.stat.status.equals(ImagePerfUtils.toString(4))) {
                dataSource = 1;
            }
            metrics.decode.status = StatusType.decodeStatusName(dataSource);
            ImageMetricsUtils.fillTraceList(metrics, info);
        }

        // cache info
        if (info.E() == 6 ||
                (info.E() == 5 &&
                        info.b() == -1)) {
            metrics.cache.cost = 0;
            metrics.cache.decodedMemLookupCost = 0;
        } else {
            metrics.cache.cost = info.b();
            if (metrics.cache.cost >= 0) {
                long diskLookupCost = -1;
                long memLookupCost = -1;
                long decodedMemLookupCost;
                if (info.m() != -1 && info.l() != -1) {
                    // This is l() minus m(), less x() unless x() is -1. For example, 50 - 20 - 10
                    // = 20, or 30 when x() is -1. Any missing timestamp gives -1.
                    decodedMemLookupCost = info.x() == -1 ?
                            info.l() - info.m() :
                            info.l() - info.m() -
                                    info.x();
                } else {
                    decodedMemLookupCost = -1;
                }
                metrics.cache.decodedMemLookupCost = decodedMemLookupCost;

                if (info.w() != -1 && info.v() != -1) {
                    memLookupCost = info.v() - info.w();
                }
                metrics.cache.encodedMemLookupCost = memLookupCost;
                if (info.n() != -1) {
                    diskLookupCost = info.n();
                }
                metrics.cache.diskLookupCost = diskLookupCost;
                metrics.cache.encodedMemPendingCost = info.x();
                long diskPendingCost = -1;
                // The disk pending cost is q() minus n(), for example 80 - 30 = 50. It stays -1 if
                // either value is -1.
                if (info.n() != -1 && info.q() != -1) {
                    diskPendingCost = info.q() - info.n();
                }
                metrics.cache.diskPendingCost = diskPendingCost;
            }
        }

        // response image source
        metrics.stat.dataSource =
                ImageMetricsUtils.getImageFormatType(info.E(), dataSource,
                        metrics.stat.status, metrics.network.status);

        ImageMetricsUtils.fillDecodedCacheSource(metrics, request);

        // cancel phase code and string describe
        metrics.stat.cancelPhase = ImageMetricsUtils.getCancelPhaseString(info.b0,
                metrics.stat.status);

        // value correction
        if (metrics.stat.status.equals(ImagePerfUtils.toString(4)) &&
                metrics.stat.cancelPhase.equals(StatusType.cancelPhaseName(1)) &&
                metrics.network.status.equals(StatusType.networkStatusName(-1))) {
            metrics.network.status = StatusType.networkStatusName(1);
        }
        // The disk cache type and the decoded size are copied only for the matching data source
        // labels. The decoded size also requires y().d to be present.
        if (metrics.stat.dataSource.equals(ImageOriginUtils.toString(3))) {
            metrics.stat.diskCacheType = info.c0;
        }
        if (metrics.stat.dataSource.equals("memory_decoded") &&
                info.y() != null && info.y().d != null) {
            ImageMetricsUtils.fillDecodedSize(metrics, info.y().d);
        }

        // fill caller context
        AegonConfig.MetricsCallback callback = null;
        // The callback is set only when the caller context's listener is a MetricsCallback. In
        // every other case, reports go to the logger alone.
        if (context instanceof CallerContextUtils) {
            CallerContextUtils ccInfo = (CallerContextUtils) context;
            ImageMetricsUtils.fillCallerContext(ccInfo, metrics);
            callback = ccInfo.listener instanceof AegonConfig.MetricsCallback ? (AegonConfig.MetricsCallback) ccInfo.listener : null;
        }

        // system info
        if (metrics.stat.status.equals(ImagePerfUtils.toString(5)) &&
                metrics.network.status.equals(StatusType.networkStatusName(2))) {
            metrics.stat.errorCode = metrics.network.errorCode;
        }
        ImageMetricsUtils.fillSystemStats(metrics);

        // add backtrace information
        ImageMetricsUtils.fillBacktrace(metrics, info);

        // add render info
        ImageMetricsUtils.fillRenderInfo(metrics, info);

        // animation info
        ImageMetricsUtils.fillAnimateInfo(metrics, info);

        // add duration info
        ImageMetricsUtils.fillDurationInfo(metrics, request, info.U, info.T);

        // add some complicated and extra keys
        if (ImageConfig.isExtendedLogEnabled() ||
                ImageConfig.isTraceEnabled()) {
            fillExtraMessages(request, info);
        }

        // report metrics
        String reportInfo = metrics.toString();
        // A status 3 report was already sampled, so it is sent directly. Any other status is
        // always written to the debug log, sent only if its roll passes, and then checked for pool
        // violations using the stat tag.
        if (status == 3) {
            logger.report(reportInfo);
            if (callback != null) {
                callback.onReport(reportInfo);
            }
        } else {
            Log.d("DisplayMetricsCollector", reportInfo);
            // update report status according to random chance
            if (ChanceUtil.rollChance(metrics.options.ratio)) {
                logger.report(reportInfo);
                if (callback != null) {
                    callback.onReport(reportInfo);
                }
            }

            ImageMetricsUtils.reportPoolViolation(metrics.stat.tag);
        }
    }

    /**
     * When the stat status is not ImagePerfUtils.toString(3), the result is G() minus H(), or -1 if either is -1.
     * Otherwise it is elapsed time measured on AwakeTimeSinceBootClock, so k() must come from that
     * clock.
     */
    private long getStayingDuration(ImagePerfData info) {
        long retValue = -1L;
        if (!metrics.stat.status.equals(ImagePerfUtils.toString(3))) {
            if (info.G() != -1L && info.H() != -1L) {
                retValue = info.G() - info.H();
            } else {
                retValue = -1;
            }
        } else {
            retValue = AwakeTimeSinceBootClock.get().now() - info.k();
        }
        return retValue;
    }

    /**
     * Adds optional keys to metrics.extraMessage and then request parameters that use the caller
     * context. Each key is written only when its source value is present.
     */
    private void fillExtraMessages(ImageRequest request, ImagePerfData params) {
        if (params.h() != null) {
            metrics.extraMessage.w("controller_id",
                    params.h());
        }
        if (params.J() != null) {
            metrics.extraMessage.w("request_id",
                    params.J());
        }
        // The check is on H() being non-zero, while the value stored is field o.
        if (params.H() != 0) {
            metrics.extraMessage.v("image_request_start_time",
                    params.o);
        }
        // The fetch start time comes from c in the first statistic's mHodorTimeStampInfo. It is
        // read only when the network cost is non-negative and statistics exist.
        if (metrics.network.cost >= 0 && params.I() != null && !params.I().isEmpty()) {
            metrics.extraMessage.v("start_fetch_time", params.I().get(0).mHodorTimeStampInfo.c);
        }
        if (params.y() != null && params.y().i != null) {
            String scaleType = params.y().i.toString();
            metrics.extraMessage.addProperty("scale_type", scaleType);
        }
        ImageMetricsUtils.fillRequestParams(request, metrics, params.e());
    }
}
