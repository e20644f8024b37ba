/*
 * Prepares the image for a share action. A ShareHandler exposes its configuration and its share
 * id, method and mode; the nested helpers pick the source picture by method, decode it from base64
 * or download it by URL, run an optional ShareImageProcessor over it, and compress or save it as
 * PNG or JPEG. Each step marks start and end stages on the configuration's PerformanceStat, and
 * getHandledPicBitmap wraps decoding and processing in a blocking call with a timeout. Each helper
 * first lets PatchProxy return a result in place of its own.
 */
package app.share6;

import android.graphics.Bitmap;

import app.layout.util.ShareFileUtil;
import app.share.report.PerformanceStat;
import app.log5.ShareLogger;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Single;

import ioutil.IoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.schedulers.Schedulers;

import share.model.ImageModel;
import share.model.ShareModel;
import share.panel.ShareConfiguration;
import share.panel.ShareFeatureFlags;
import share.panel.ShareImageProcessor;
import share.panel.ShareSdk;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;
import kotlin.Pair;

/**
 * Implementations supply configuration, identity strings and the image steps; the nested class
 * holds static versions of the shared logic, each taking the handler as its first argument.
 */
public interface ShareHandler {

    final class ShareHandlerKt {
        /**
         * Every stage mark and flag in this file goes through here, so they land on whichever
         * PerformanceStat getConfiguration returns at that moment.
         */
        public static PerformanceStat getConfig(ShareHandler shareHandler) {
            Object result = PatchProxy.applyOneRefs(shareHandler, null, ShareHandlerKt.class, "1");
            return result != PatchProxyResult.class ? (PerformanceStat) result : shareHandler.getConfiguration().getPerformanceStat();
        }

        @NotNull
        public static Bitmap.CompressFormat getCompressFormat(@NotNull ShareHandler shareHandler, @NotNull Bitmap bitmap) {
            Object result = PatchProxy.applyTwoRefs(shareHandler, bitmap, null, ShareHandlerKt.class, "11");
            if (result != PatchProxyResult.class) {
                return (Bitmap.CompressFormat) result;
            }
            if (ShareSdk.initialized && bitmap.hasAlpha()) {
                return Bitmap.CompressFormat.PNG;
            }
            return Bitmap.CompressFormat.JPEG;
        }

        @Nullable
        public static Bitmap getHandledPicBitmap(@NotNull final ShareHandler shareHandler, @NotNull final ShareModel.ShareData shareObject) {
            Bitmap bitmap = null;
            Object result = PatchProxy.applyTwoRefs(shareHandler, shareObject, null, ShareHandlerKt.class, "7");
            if (result != PatchProxyResult.class) {
                return (Bitmap) result;
            }
            try {
                long requestTimeoutMs = ShareSdk.longTimeout;
                PerformanceStat config = getConfig(shareHandler);
                // For example, a longTimeout of 10000 ms with 3000 ms already recorded as
                // share_any_cost leaves 7000 ms for the work below.
                Object apply = PatchProxy.apply(config, PerformanceStat.class, "24");
                // Whatever time the share has already spent is taken off the request timeout.
                long timeout = requestTimeoutMs - (apply != PatchProxyResult.class ? ((Number) apply).longValue() : config.getCost("share_any_cost"));
                // RxJava 2's fromCallable treats a null return as an error, so a null decode ends
                // in the catch block; timeout raises an error once the budget passes, and
                // blockingGet rethrows it here.
                bitmap = Single.fromCallable(new Callable<Bitmap>() {
                    @Override // java.util.concurrent.Callable
                    public Bitmap call() {
                        Object result = PatchProxy.apply(this, getClass(), "1");
                        if (result != PatchProxyResult.class) {
                            return (Bitmap) result;
                        }
                        Bitmap decoded = shareHandler.decodePicBitmap(shareObject);
                        ShareLogger shareLogger = ShareLogger.INSTANCE;
                        StringBuilder sb = new StringBuilder();
                        sb.append("getHandledPicBitmap -> getPicBitmapFromBase64OrUrl return ");
                        // The hashCode serves as an identity tag in the log, with 0 standing for a
                        // null bitmap.
                        sb.append(decoded != null ? Integer.valueOf(decoded.hashCode()) : 0);
                        sb.append(" if is 0 it is null");
                        ShareLogger.logInfo$default(shareLogger, null, sb.toString(), 1, null);
                        ShareImageProcessor handler = shareHandler.getConfiguration().getBitmapHandler();
                        ShareLogger.logInfo$default(shareLogger, null, "getHandledPicBitmap -> configuration.bitmapHandler " + (handler != null ? handler.getClass() : null), 1, null);
                        // When no processor is configured, the decoded bitmap passes through
                        // unchanged.
                        ShareImageProcessor iBitmapHdl = shareHandler.getConfiguration().getBitmapHandler();
                        if (iBitmapHdl != null) {
                            // A null result from applyBitmapHandler keeps the decoded bitmap
                            // instead of dropping it.
                            Bitmap tmp = shareHandler.applyBitmapHandler(iBitmapHdl, decoded, shareObject);
                            if (tmp != null) {
                                decoded = tmp;
                            }
                        }
                        ShareLogger.logInfo$default(shareLogger, null, "getHandledPicBitmap -> after configuration.bitmapHandler " + (decoded != null ? Integer.valueOf(decoded.hashCode()) : null) + " if is 0 it is null", 1, null);
                        return decoded;
                    }
                }).subscribeOn(Schedulers.io()).timeout(timeout, TimeUnit.MILLISECONDS).blockingGet();
            } catch (Exception e) {
                ShareLogger.logError$default(ShareLogger.INSTANCE, null, "getHandledPicBitmap -> catch exception return null", e, 1, null);
            }
            return bitmap;
        }

        @Nullable
        public static Bitmap getPicBitmap(@NotNull ShareHandler shareHandler, @NotNull ShareModel.ShareData shareObject) {
            Object result = PatchProxy.applyTwoRefs(shareHandler, shareObject, null, ShareHandlerKt.class, "6");
            if (result != PatchProxyResult.class) {
                return (Bitmap) result;
            }
            ShareImageProcessor iBitmapHdl = shareHandler.getConfiguration().getBitmapHandler();
            // With no processor configured, sharing is always allowed; when isShareAllowed returns
            // false, nothing is decoded or downloaded and the result is null.
            boolean isShareAllowed = iBitmapHdl != null ? iBitmapHdl.isShareAllowed(shareHandler.getShareId(), shareHandler.getShareMethod(), shareHandler.getShareMode(), shareObject) : true;
            if (!PatchProxy.applyVoidOneRefs(shareHandler, null, ShareHandlerKt.class, "2")) {
                // Records which picture is used: method PICTURE is logged as bigPicture, any other
                // method as cover.
                getConfig(shareHandler).pictureType = Intrinsics.areEqual(shareHandler.getShareMethod(), "PICTURE") ? "bigPicture" : "cover";
            }
            Object apply = PatchProxy.applyTwoRefs(shareHandler, shareObject, null, ShareHandlerKt.class, "5");
            // Method PICTURE takes the big-picture bytes and URLs; any other method takes the
            // cover pair.
            Pair pics = apply != PatchProxyResult.class ? (Pair) apply : Intrinsics.areEqual(shareHandler.getShareMethod(), "PICTURE") ? TuplesKt.to(shareObject.mBigPicBytes, shareObject.mBigPicUrls) : TuplesKt.to(shareObject.mCoverBytes, shareObject.mCoverUrls);
            String[] base64Pic = (String[]) pics.component1();
            String[] picUrl = (String[]) pics.component2();
            Bitmap bitmap = null;
            if (isShareAllowed) {
                Object decodeResult = PatchProxy.applyTwoRefs(shareHandler, base64Pic, null, ShareHandlerKt.class, "4");
                Bitmap decodeBase64Bitmap;
                if (decodeResult != PatchProxyResult.class) {
                    decodeBase64Bitmap = (Bitmap) decodeResult;
                } else {
                    getConfig(shareHandler).markStage("image_decode_start");
                    // Only the first base64 string is decoded; a null or empty array skips
                    // decoding, yet both stage marks are still recorded.
                    decodeBase64Bitmap = base64Pic != null && base64Pic.length != 0 ? BitmapUtil2.decodeBase64Bitmap(base64Pic[0]) : null;
                    getConfig(shareHandler).markStage("image_decode_end");
                }
                // A decoded base64 image returns at once, so the download stages are never marked
                // in that case.
                if (decodeBase64Bitmap != null) {
                    return decodeBase64Bitmap;
                }
                Object loadResult = PatchProxy.applyTwoRefs(shareHandler, picUrl, null, ShareHandlerKt.class, "3");
                if (loadResult != PatchProxyResult.class) {
                    bitmap = (Bitmap) loadResult;
                } else {
                    getConfig(shareHandler).markStage("image_download_start");
                    // Null URLs leave the bitmap null, but the download start and end marks are
                    // still recorded.
                    if (picUrl != null) {
                        bitmap = ShareSdk.INSTANCE.getImageLoader().decodeBitmap(new ImageModel(picUrl));
                    }
                    getConfig(shareHandler).markStage("image_download_end");
                }
            }
            return bitmap;
        }

        @Nullable
        public static byte[] compressBitmap(@NotNull ShareHandler shareHandler, @Nullable Bitmap bitmap, int maxSize) {
            Object result = PatchProxy.applyObjectObjectInt(ShareHandlerKt.class, "9", null, shareHandler, bitmap, maxSize);
            if (result != PatchProxyResult.class) {
                return (byte[]) result;
            }
            if (bitmap == null) {
                return null;
            }
            getConfig(shareHandler).markStage("image_compress_start");
            byte[] reduceImageSize = BitmapUtil2.reduceImageSize(bitmap, shareHandler.getCompressFormat(bitmap), maxSize);
            getConfig(shareHandler).markStage("image_compress_end");
            return reduceImageSize;
        }

        @Nullable
        public static Bitmap handlePic(@NotNull ShareHandler shareHandler, @NotNull ShareImageProcessor shareImageProcessor, @Nullable Bitmap bitmap, @NotNull ShareModel.ShareData shareObject) {
            Object result = PatchProxy.applyFourRefs(shareHandler, shareImageProcessor, bitmap, shareObject, null, ShareHandlerKt.class, "8");
            if (result != PatchProxyResult.class) {
                return (Bitmap) result;
            }
            getConfig(shareHandler).markStage("image_customized_start");
            Bitmap handledBitmap = shareImageProcessor.processImage(bitmap, shareHandler.getShareId(), shareHandler.getShareMethod(), shareHandler.getShareMode(), shareObject);
            if (handledBitmap != null) {
                ShareLogger.logInfo$default(ShareLogger.INSTANCE, null, "IBitmapHdl -> handlePic -> handlePicImpl return " + handledBitmap.hashCode(), 1, null);
                if (handledBitmap != bitmap) {
                    getConfig(shareHandler).customHandled = true;
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                bitmap = handledBitmap;
            }
            ShareLogger shareLogger = ShareLogger.INSTANCE;
            ShareLogger.logInfo$default(shareLogger, null, "IBitmapHdl -> handlePic synthesize result " + (bitmap != null ? bitmap.hashCode() : 0) + " if is 0 means null", 1, null);
            getConfig(shareHandler).markStage("image_customized_end");
            return bitmap;
        }

        @Nullable
        public static File saveBitmapToFile(@NotNull ShareHandler shareHandler, @Nullable Bitmap bitmap, int maxSize, @NotNull File file) throws IOException {
            if (PatchProxy.isSupport(ShareHandlerKt.class)) {
                Object result = PatchProxy.applyFourRefs(shareHandler, bitmap, maxSize, file, null, ShareHandlerKt.class, "10");
                if (result != PatchProxyResult.class) {
                    return (File) result;
                }
            }
            File createFile = null;
            if (bitmap != null) {
                getConfig(shareHandler).markStage("image_compress_start");
                Bitmap.CompressFormat format = shareHandler.getCompressFormat(bitmap);
                // The extension is lowercase jpg only for JPEG with the useJpgExtension flag on;
                // otherwise it is the enum name, so JPEG without the flag gives
                // AppShare_<millis>.JPEG and PNG gives .PNG.
                String name = (format == Bitmap.CompressFormat.JPEG && ShareFeatureFlags.INSTANCE.useJpgExtension()) ? "jpg" : format.name();
                // maxSize is the byte limit passed to cyclicCompress, where 0 means no limit.
                byte[] imageBytes = BitmapUtil2.reduceImageSize(bitmap, format, maxSize);
                Object createResult = PatchProxy.applyThreeRefs(shareHandler, name, file, null, ShareHandlerKt.class, "12");
                if (createResult != PatchProxyResult.class) {
                    createFile = (File) createResult;
                } else {
                    // Names depend only on the current millisecond; if the file already exists,
                    // createNewFile leaves it in place and the write below overwrites its
                    // contents.
                    createFile = new File(file, "AppShare_" + System.currentTimeMillis() + "." + name);
                    ShareLogger shareLogger = ShareLogger.INSTANCE;
                    ShareLogger.logInfo$default(shareLogger, null, "createCacheFile name:" + createFile.getName() + " path:" + createFile.getAbsolutePath(), 1, null);
                    createFile.createNewFile();
                }
                Object writeResult = PatchProxy.applyTwoRefs(imageBytes, createFile, null, ShareFileUtil.class, "3");
                if (writeResult != PatchProxyResult.class) {
                    createFile = (File) writeResult;
                } else {
                    // closeQuietly in the finally block closes the stream even when write or flush
                    // throws, while the IOException itself still propagates.
                    FileOutputStream fileOutputStream = new FileOutputStream(createFile);
                    try {
                        fileOutputStream.write(imageBytes);
                        fileOutputStream.flush();
                    } finally {
                        IoUtils.closeQuietly(fileOutputStream);
                    }
                }
                getConfig(shareHandler).markStage("image_compress_end");
            }
            return createFile;
        }

        // Kotlin default-argument bridge: bit 0 defaults maxSize to 0, bit 1 defaults the parent to the share cache dir.
        public static File saveBitmapToFile$default(ShareHandler shareHandler, Bitmap bitmap, int maxSize, File file, int mask, Object obj) throws IOException {
            // For example, mask 3 gives saveBitmapToFile(bitmap, 0,
            // ShareFileUtil.getShareCacheDir()), an unlimited size in the cache directory, while
            // mask 2 keeps the caller's maxSize.
            return shareHandler.saveBitmapToFile(bitmap, (mask & 1) != 0 ? 0 : maxSize, (mask & 2) != 0 ? ShareFileUtil.getShareCacheDir() : file);
        }
    }

    /**
     * Called by getHandledPicBitmap with the configured processor; a null return there keeps the
     * decoded bitmap.
     */
    @Nullable
    Bitmap applyBitmapHandler(@NotNull ShareImageProcessor shareImageProcessor, @Nullable Bitmap bitmap, @NotNull ShareModel.ShareData shareObject);

    @Nullable
    byte[] compressBitmap(@Nullable Bitmap bitmap, int maxSize);

    @Nullable
    Bitmap decodeCoverBitmap(@NotNull ShareModel.ShareData shareObject);

    /**
     * Runs on the io scheduler inside getHandledPicBitmap, under the share timeout.
     */
    @Nullable
    Bitmap decodePicBitmap(@NotNull ShareModel.ShareData shareObject);

    /**
     * Consulted by compressBitmap and saveBitmapToFile, where it picks both the encoding and the
     * file extension.
     */
    @NotNull
    Bitmap.CompressFormat getCompressFormat(@NotNull Bitmap bitmap);

    @NotNull
    ShareConfiguration getConfiguration();

    @NotNull
    String getShareId();

    @NotNull
    String getShareMethod();

    @NotNull
    String getShareMode();

    /**
     * A nonpositive maxSize skips the size loop in cyclicCompress, so the first full-quality
     * encoding is written.
     */
    @Nullable
    File saveBitmapToFile(@Nullable Bitmap bitmap, int maxSize, @NotNull File file) throws IOException;
}
