/*
 * Shared request-filling logic for Qq services that send an image. The interface adds three fill
 * methods to ShareHandler and ThirdShareCallback, and the nested ShareImageUtils holds static
 * bodies that take the implementing service as $this. The fill paths copy title, subtitle and
 * share URL from ShareData into a QqShareRequestBuilder, then add one image reference from
 * resolveImageUrl. That method prefers a processed cover URL and otherwise decodes the cover
 * through the service and saves it into the share cache directory. The bitmap, compression and
 * stat helpers forward to ShareHandler.ShareHandlerKt or ThirdShareCallback.ThirdShareHelper, and
 * every static body first lets a PatchProxy hook supply its result.
 */
package app.share2;

import share.model.ShareModel;

import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.layout.util.ShareFileUtil;
import app.share.report.PerformanceStat;
import app.share6.ShareHandler;
import qqshare.QqShareRequestBuilder;
import share.panel.ShareConfiguration;
import share.panel.ShareImageProcessor;
import share.third.ThirdShareCallback;
import kotlin.collections.CollectionsKt;
import util.text2.StringUtils;

public interface ShareImageService extends ShareHandler, ThirdShareCallback {
    /**
     * QqPictureShareService.createRequest returns this method's result directly.
     */
    @NotNull
    QqShareRequestBuilder fillShareRequest(@NotNull ShareModel.ShareData shareData, @NotNull QqShareRequestBuilder requestBuilder) throws IOException;

    /**
     * The flag chooses where the resolved image reference goes: appName when true, a one-element
     * imageUrls list when false.
     */
    @NotNull
    QqShareRequestBuilder fillRequestBuilder(@NotNull ShareModel.ShareData shareData, @NotNull QqShareRequestBuilder requestBuilder, boolean useAppName) throws IOException;

    /**
     * Same as fillRequestBuilder plus mini-program fields from ShareData and the configuration's
     * debug flag; QqMiniProgramShareService calls it with useAppName false.
     */
    @NotNull
    QqShareRequestBuilder fillRequestWithConf(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration conf, @NotNull QqShareRequestBuilder requestBuilder, boolean useAppName) throws IOException;

    /**
     * Because each body receives the service as an explicit $this, it can call back into instance
     * methods such as decodeCoverBitmap and saveBitmapToFile, so an implementation's versions of
     * those steps take effect.
     */
    public static final class ShareImageUtils {
        public static File getShareDir(ShareImageService $this) {
            // Static hook calls pass null as the receiver and ShareImageUtils.class as the owner,
            // with the service passed as an ordinary argument.
            Object result = PatchProxy.applyOneRefs($this, null, ShareImageUtils.class, "1");
            if (result != PatchProxyResult.class) {
                return (File) result;
            }
            return ShareFileUtil.getShareCacheDir();
        }

        @NotNull
        public static QqShareRequestBuilder fillImageFile(@NotNull ShareImageService $this, @NotNull ShareModel.ShareData shareData, @NotNull QqShareRequestBuilder requestBuilder) throws IOException {
            Object result = PatchProxy.applyThreeRefs($this, shareData, requestBuilder, null, ShareImageUtils.class, "4");
            if (result != PatchProxyResult.class) {
                return (QqShareRequestBuilder) result;
            }
            // Decoding and saving go through the service instance, not the static helpers below.
            // Unlike resolveImageUrl, which saves with quality 0, this path passes 5242880 as
            // quality and the share cache directory as parent.
            Bitmap bitmap = $this.decodeCoverBitmap(shareData);
            File file = $this.saveBitmapToFile(bitmap, 5242880, getShareDir($this));
            // A null file is handled by the conditional and StringUtils.emptyIfNull rather than
            // being dereferenced, so a failed save does not throw here.
            requestBuilder.filePath = StringUtils.emptyIfNull(file != null ? file.getAbsolutePath() : null);
            return requestBuilder;
        }

        @NotNull
        public static QqShareRequestBuilder fillRequestBuilder(@NotNull ShareImageService $this, @NotNull ShareModel.ShareData shareData, @NotNull QqShareRequestBuilder requestBuilder, boolean useAppName) throws IOException {
            // The hook is consulted only when PatchProxy.isSupport returns true; useAppName is
            // boxed into the hook call.
            if (PatchProxy.isSupport(ShareImageUtils.class)) {
                Object result = PatchProxy.applyFourRefs($this, shareData, requestBuilder, useAppName, null, ShareImageUtils.class, "3");
                if (result != PatchProxyResult.class) {
                    return (QqShareRequestBuilder) result;
                }
            }
            // The summary takes the title and the builder's imageUrl takes the subtitle; the image
            // reference from resolveImageUrl is placed separately below.
            requestBuilder.setSummary(shareData.mTitle);
            requestBuilder.setImageUrl(shareData.mSubTitle);
            requestBuilder.setTargetUrl(shareData.mShareUrl);
            // resolveImageUrl returns null when there is no usable cover URL and no file was
            // saved; emptyIfNull is applied once, before either branch.
            String imageUrl = StringUtils.emptyIfNull(resolveImageUrl($this, shareData));
            // Example: cover URL "u" with useAppName true sets appName to "u" and leaves imageUrls
            // untouched; with false, imageUrls becomes ["u"] and appName is not set.
            if (useAppName) {
                requestBuilder.setAppName(imageUrl);
            } else {
                String[] imageUrls = new String[]{imageUrl};
                requestBuilder.setImageUrls(CollectionsKt.arrayListOf(imageUrls));
            }
            return requestBuilder;
        }

        @NotNull
        public static QqShareRequestBuilder fillRequestWithConf(@NotNull ShareImageService $this, @NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration conf, @NotNull QqShareRequestBuilder requestBuilder, boolean useAppName) throws IOException {
            if (PatchProxy.isSupport(ShareImageUtils.class)) {
                // All five arguments go into an Object[] with useAppName boxed, and the array is
                // built only when isSupport returns true.
                Object result = PatchProxy.apply(new Object[]{$this, shareData, conf, requestBuilder, Boolean.valueOf(useAppName)}, null, ShareImageUtils.class, "5");
                if (result != PatchProxyResult.class) {
                    return (QqShareRequestBuilder) result;
                }
            }
            // The first three setters match fillRequestBuilder; what differs is the three fields
            // that follow, audio, video and extra, taken from mAppId, mSharePath and the debug
            // flag.
            requestBuilder.setSummary(shareData.mTitle);
            requestBuilder.setImageUrl(shareData.mSubTitle);
            requestBuilder.setTargetUrl(shareData.mShareUrl);
            requestBuilder.audio = shareData.mAppId;
            requestBuilder.video = shareData.mSharePath;
            // This is the only read of conf in the method; any other qqMiniProgramDebug value of
            // false yields "3".
            requestBuilder.extra = conf.qqMiniProgramDebug ? "1" : "3";
            String imageUrl = StringUtils.emptyIfNull(resolveImageUrl($this, shareData));
            if (useAppName) {
                requestBuilder.setAppName(imageUrl);
            } else {
                String[] imageUrls = new String[]{imageUrl};
                requestBuilder.setImageUrls(CollectionsKt.arrayListOf(imageUrls));
            }
            return requestBuilder;
        }

        /**
         * Returns the handled picture from getHandledPicBitmap, the same helper
         * QqSystemPictureShareService uses for decodeCoverBitmap.
         */
        @Nullable
        public static Bitmap createThumbnail(@NotNull ShareImageService $this, @NotNull ShareModel.ShareData shareObject) {
            Object result = PatchProxy.applyTwoRefs($this, shareObject, null, ShareImageUtils.class, "7");
            if (result != PatchProxyResult.class) {
                return (Bitmap) result;
            }
            return ShareHandler.ShareHandlerKt.getHandledPicBitmap($this, shareObject);
        }

        /**
         * Uses getPicBitmap, the helper behind decodePicBitmap in QqSystemPictureShareService.
         */
        @Nullable
        public static Bitmap createPreview(@NotNull ShareImageService $this, @NotNull ShareModel.ShareData shareObject) {
            Object result = PatchProxy.applyTwoRefs($this, shareObject, null, ShareImageUtils.class, "6");
            if (result != PatchProxyResult.class) {
                return (Bitmap) result;
            }
            return ShareHandler.ShareHandlerKt.getPicBitmap($this, shareObject);
        }

        @Nullable
        public static Bitmap processPicture(@NotNull ShareImageService $this, @NotNull ShareImageProcessor shareImageProcessor, @Nullable Bitmap bitmap, @NotNull ShareModel.ShareData shareObject) {
            Object result = PatchProxy.applyFourRefs($this, shareImageProcessor, bitmap, shareObject, null, ShareImageUtils.class, "8");
            if (result != PatchProxyResult.class) {
                return (Bitmap) result;
            }
            return ShareHandler.ShareHandlerKt.handlePic($this, shareImageProcessor, bitmap, shareObject);
        }

        @Nullable
        public static byte[] compressToBytes(@NotNull ShareImageService $this, @Nullable Bitmap bitmap, int quality) {
            // applyObjectObjectInt takes the owner class and id first, then the null receiver, the
            // service, the bitmap and the int quality.
            Object result = PatchProxy.applyObjectObjectInt(ShareImageUtils.class, "9", null, $this, bitmap, quality);
            if (result != PatchProxyResult.class) {
                return (byte[]) result;
            }
            return ShareHandler.ShareHandlerKt.compressBitmap($this, bitmap, quality);
        }

        @Nullable
        public static File saveBitmapToFile(@NotNull ShareImageService $this, @Nullable Bitmap bitmap, int quality, @NotNull File parent) throws IOException {
            if (PatchProxy.isSupport(ShareImageUtils.class)) {
                Object result = PatchProxy.applyFourRefs($this, bitmap, quality, parent, null, ShareImageUtils.class, "10");
                if (result != PatchProxyResult.class) {
                    return (File) result;
                }
            }
            return ShareHandler.ShareHandlerKt.saveBitmapToFile($this, bitmap, quality, parent);
        }

        @NotNull
        public static Bitmap.CompressFormat getCompressFormat(@NotNull ShareImageService $this, @NotNull Bitmap bitmap) {
            Object result = PatchProxy.applyTwoRefs($this, bitmap, null, ShareImageUtils.class, "11");
            if (result != PatchProxyResult.class) {
                return (Bitmap.CompressFormat) result;
            }
            return ShareHandler.ShareHandlerKt.getCompressFormat($this, bitmap);
        }

        /**
         * When the hook reports that it handled the call, ThirdShareHelper is skipped; otherwise
         * the stat object is forwarded unchanged to onShareStart, and onStatEnd below does the
         * same with onShareEnd.
         */
        public static void onStatStart(@NotNull ShareImageService $this, @NotNull PerformanceStat ksSharePerformanceStat) {
            if (PatchProxy.applyVoidTwoRefs($this, ksSharePerformanceStat, null, ShareImageUtils.class, "13")) {
                return;
            }
            ThirdShareCallback.ThirdShareHelper.onShareStart($this, ksSharePerformanceStat);
        }

        public static void onStatEnd(@NotNull ShareImageService $this, @NotNull PerformanceStat ksSharePerformanceStat) {
            if (PatchProxy.applyVoidTwoRefs($this, ksSharePerformanceStat, null, ShareImageUtils.class, "12")) {
                return;
            }
            ThirdShareCallback.ThirdShareHelper.onShareEnd($this, ksSharePerformanceStat);
        }

        /**
         * The configuration is forwarded to ThirdShareHelper.onShareConfigReady unless the hook
         * handles the call.
         */
        public static void applyConfig(@NotNull ShareImageService $this, @NotNull ShareConfiguration conf) {
            if (PatchProxy.applyVoidTwoRefs($this, conf, null, ShareImageUtils.class, "14")) {
                return;
            }
            ThirdShareCallback.ThirdShareHelper.onShareConfigReady($this, conf);
        }

        // Uses the first processed cover URL if present, otherwise saves the cover bitmap and uses its path.
        @Nullable
        public static String resolveImageUrl(@NotNull ShareImageService $this, @NotNull ShareModel.ShareData shareData) throws IOException {
            // imageUrl starts null and stays null if no cover URL applies and no file is saved.
            String imageUrl = null;
            Object result = PatchProxy.applyTwoRefs($this, shareData, null, ShareImageUtils.class, "2");
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
            boolean hasCoverUrl = false;
            // Cover URLs count only when isCoverProcessed is true; unprocessed data takes the
            // bitmap path even when mCoverUrls is filled.
            if (shareData.isCoverProcessed()) {
                String[] coverUrls = shareData.mCoverUrls;
                // Null and zero-length arrays both count as absent, so mCoverUrls[0] below cannot
                // go out of bounds.
                hasCoverUrl = coverUrls != null && coverUrls.length != 0;
            }

            if (hasCoverUrl) {
                // Example: processed data with mCoverUrls {"a", "b"} yields "a"; any later entries
                // are ignored.
                imageUrl = shareData.mCoverUrls[0];
            } else {
                // The bitmap comes from the service instance, so an implementation's
                // decodeCoverBitmap decides what gets saved.
                Bitmap bitmap = $this.decodeCoverBitmap(shareData);
                // Saves into getShareDir with quality 0; a null file leaves imageUrl null, and
                // callers pass the result through emptyIfNull.
                File file = ShareHandler.ShareHandlerKt.saveBitmapToFile$default($this, bitmap, 0, getShareDir($this), 1, null);
                if (file != null) {
                    imageUrl = file.getAbsolutePath();
                }
            }

            return imageUrl;
        }
    }
}
