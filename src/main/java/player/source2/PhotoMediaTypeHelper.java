/*
 * Classifies a QPhoto into an integer media type. For videos, a fixed order of checks decides, and
 * the first match wins: live stream, fusion with SDK fetch, pay course, serial pay, HLS,
 * multi-rate v2, then live playback. Anything left falls back to 3. Before that fallback, a video
 * with no playable CDN source is reported as a non-fatal exception. Photos that are not videos are
 * 5 when the only picture URL is local and 6 otherwise. Several checks can be answered by
 * PatchProxy first.
 */
package player.source2;

import android.text.TextUtils;

import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.performance.stability.crash.monitor.CrashMonitor;
import com.kwai.performance.stability.crash.monitor.internal.ExceptionHandler;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;

import app.accessors.AccessorReaders;
import app.feed7.FeedUtils;
import crashmessage.JavaCrashDetail;
import logging.AppLogger;
import videometa.VideoMetaHelper;

import util.text2.StringUtils;

public class PhotoMediaTypeHelper {

    public static int getMediaType(QPhoto photo) {
        Object applyResult = PatchProxy.applyOneRefs(photo, null, PhotoMediaTypeHelper.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }

        // The order of these checks sets priority: for example, a pay-course photo that is also
        // HLS returns 2, because the pay-course check runs first.
        if (photo.isVideoType()) {
            Object liveStreamResult = PatchProxy.applyOneRefs(photo, null, PhotoCdnUrls.class, "3");
            if (liveStreamResult != PatchProxyResult.class ? (Boolean) liveStreamResult
                    : AccessorReaders.getBoolean(photo.mEntity, VideoMeta.class, VideoMetaHelper::isLiveStream)) {
                return 7;
            }
            if (photo.isFusionVideo() && photo.enableFusionSDKFetch()) {
                return 12;
            }
            if (photo.isPayCourse()) {
                return 2;
            }
            if (photo.isSerialPayPhoto()) {
                return 11;
            }
            if (photo.isHlsVideo()) {
                return 9;
            }
            if (photo.useMultiRateV2()) {
                return 10;
            }
            Object livePlaybackResult = PatchProxy.applyOneRefs(photo, null, PhotoCdnUrls.class, "14");
            if (livePlaybackResult != PatchProxyResult.class ? (Boolean) livePlaybackResult
                    : FeedUtils.isLivePlayback(photo.mEntity)) {
                return 8;
            }
            Object playableResult = PatchProxy.applyOneRefs(photo, null, PhotoCdnUrls.class, "5");
            boolean hasPlayableSource;
            if (playableResult != PatchProxyResult.class) {
                hasPlayableSource = (Boolean) playableResult;
            } else {
                CDNUrl[] cdnUrls = PhotoCdnUrls.getVideoCdnUrls(photo);
                CDNUrl defaultVideoCdnUrl = photo.getDefaultVideoCdnUrl();
                // The source counts as playable if there is at least one video CDN URL, or if the
                // default video URL has non-empty text.
                hasPlayableSource = cdnUrls != null && cdnUrls.length > 0
                        || defaultVideoCdnUrl != null && !StringUtils.isEmpty(defaultVideoCdnUrl.mUrl);
            }
            // A missing source is only logged and passed to CrashMonitor as a FAKE_EXCEPTION, with
            // the photo id and both exp tags in the message; nothing is thrown, and the method
            // still returns 3.
            if (!hasPlayableSource) {
                IllegalArgumentException e = new IllegalArgumentException("\u8fd9\u91cc\u4e0d\u662f\u5d29\u6e83\u7684\u539f\u56e0\uff0c\u56e0\u4e3aphoto\u6ca1\u6709\u53ef\u64ad\u7684\u6570\u636e\u6e90\uff0c\u8054\u7cfb\u4f7f\u7528\u4e1a\u52a1\u6216server\u4e0b\u53d1\u6392\u67e5.\n "
                        + photo.getPhotoId() + " " + photo.getExpTag() + " " + photo.getServerExpTag());
                AppLogger.getInstance().logException("QPhotoMediaType", e);
                CrashMonitor.handleException(e, new JavaCrashDetail(), ExceptionHandler.ExceptionType.FAKE_EXCEPTION);
            }
            return 3;
        } else {
            boolean isLocalFile = isLocalPicture(photo);
            return isLocalFile ? 5 : 6;
        }
    }

    private static boolean isLocalPicture(QPhoto photo) {
        Object applyResult = PatchProxy.applyOneRefs(photo, null, PhotoMediaTypeHelper.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }
        CDNUrl[] cdnUrls = PhotoCdnUrls.getPictureCdnUrls(photo);
        // True only when there is exactly one picture URL, it is non-empty and it does not begin
        // with "http"; for example, "/sdcard/a.jpg" gives true, while two URLs or null give false.
        return cdnUrls != null && cdnUrls.length == 1 &&
                !TextUtils.isEmpty(cdnUrls[0].mUrl) &&
                !cdnUrls[0].mUrl.startsWith("http");
    }
}
