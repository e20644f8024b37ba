/*
 * Loads share cover images as Bitmaps, blocking the caller until Fresco finishes or a timeout ends
 * the wait. Every method except fetchBitmapDefault first asks PatchProxy and returns its result
 * whenever that result is not the PatchProxyResult.class marker. Sources are tried in order: the
 * cover URL list, the single cover URL, Base64 image data, then a feed's cover thumbnail.
 * Processed covers use their own URL list. Blocking fetches wait on a DrawableFuture that an
 * asynchronous Fresco subscriber completes, with one retry when an HTTPS request fails its SSL
 * handshake.
 */
package app.share8;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kuaishou.android.model.mix.CoverMeta;
import com.kwai.framework.model.feed.BaseFeed;
import util.CollectionUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.image.fresco.wrapper.DrawableFuture;
import com.velbeno.image.fresco.wrapper.FrescoImageUtils;
import com.velbeno.image.request.DecodedImageRequestBuilder;
import coverprefetch.CoverImageRequests;
import app.feed7.FeedUtils;
import app.image.request.DecodedImageRequest;
import app.image.request.ImageRequestUtils;
import kotlin.collections.ArraysKt;
import logging.DebugLogger;
import share.model.ShareModel;
import photo.PhotoImageSize;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareCoverImageKt {
    public static final void logImageEvent(String message) {
        if (PatchProxy.applyVoidOneRefs(message, (Object) null, ShareCoverImageKt.class, "9")) {
            return;
        }
        // Messages go out under the "ShareConfigImage" tag.
        DebugLogger.getInstance().log("ShareConfigImage", message);
    }

    @Nullable
    public static final Bitmap loadCoverBitmap(@NotNull ShareModel.ShareConfig shareConfig) {
        Object result = PatchProxy.applyOneRefs(shareConfig, (Object) null, ShareCoverImageKt.class, "2");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        // Passing no feed turns off the thumbnail fallback, so a missing cover yields null.
        return loadBitmapWithFeedFallback(shareConfig, (BaseFeed) null);
    }

    @Nullable
    public static final Bitmap loadProcessedCoverBitmap(@NotNull ShareModel.ShareConfig shareConfig) {
        Object result = PatchProxy.applyOneRefs(shareConfig, (Object) null, ShareCoverImageKt.class, "5");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        CDNUrl[] processedCoverUrls = shareConfig.mProcessedCoverUrls;
        if (processedCoverUrls == null) {
            return null;
        }
        // Only the first processed URL is used; an empty array makes getOrNull return null, and
        // the method then returns null.
        CDNUrl cdnUrl = ArraysKt.getOrNull(processedCoverUrls, 0);
        if (cdnUrl != null) {
            ImageRequest request = DecodedImageRequestBuilder.fromCDNUrl(cdnUrl).buildRequest();
            // Mask bit 2 makes fetchBitmapDefault wait 3 seconds, so the 0 timeout passed here has
            // no effect.
            return fetchBitmapDefault(request, 0, 2, (Object) null);
        }
        return null;
    }

    @Nullable
    public static final String getCoverUrl(@NotNull ShareModel.ShareConfig shareConfig) {
        Object result = PatchProxy.applyOneRefs(shareConfig, (Object) null, ShareCoverImageKt.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        CDNUrl[] coverUrls = shareConfig.mCoverUrls;
        boolean hasCoverUrl = false;
        if (coverUrls != null) {
            // A URL is returned only when the array is non-empty and the fetched flag is set;
            // otherwise the result is null.
            if (!(coverUrls.length == 0) && shareConfig.isCoverUrlsFetched) {
                hasCoverUrl = true;
            }
        }
        if (hasCoverUrl) {
            return shareConfig.mCoverUrls[0].getUrl();
        }
        return null;
    }

    @Nullable
    public static final Bitmap fetchBitmapSync(@NotNull ImageRequest imageRequest, long timeoutSeconds) {
        Object result = PatchProxy.applyObjectLong(ShareCoverImageKt.class, "7", (Object) null, imageRequest, timeoutSeconds);
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        // The future bridges Fresco's asynchronous callbacks to this blocking call, which holds
        // the calling thread for up to timeoutSeconds.
        DrawableFuture future = DrawableFuture.create();
        fetchWithHttpsRetry(imageRequest, true, future);
        try {
            // A timeout, an interrupt or a failed wait lands in the catch below and yields null.
            Object drawable = future.get(timeoutSeconds, TimeUnit.SECONDS);
            BitmapDrawable bitmapDrawable = null;
            // Drawables that are not BitmapDrawable instances also yield null.
            if (drawable instanceof BitmapDrawable) {
                bitmapDrawable = (BitmapDrawable) drawable;
            }
            if (bitmapDrawable != null) {
                return bitmapDrawable.getBitmap();
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Completes the future with a drawable on success and with null on failure, unless a retry is
     * started. The first attempt passes allowRetry true and the retry passes false, so a request
     * is retried at most once. Callbacks run on AsyncTask.THREAD_POOL_EXECUTOR.
     */
    public static final void fetchWithHttpsRetry(ImageRequest imageRequest, boolean allowRetry, DrawableFuture drawableFuture) {
        if (!PatchProxy.applyVoidObjectBooleanObject(ShareCoverImageKt.class, "8", (Object) null, imageRequest, allowRetry, drawableFuture)) {
            Fresco.getImagePipeline().fetchDecodedImage(imageRequest, (Object) null).subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
                @Override
                public void onFailureImpl(@NotNull DataSource<CloseableReference<CloseableImage>> dataSource) {
                    Throwable throwable = dataSource.getFailureCause();
                    String url = imageRequest.getSourceUri().toString();
                    boolean isSsl = throwable instanceof SSLHandshakeException;
                    logImageEvent("fail, isSSL:" + isSsl + ", url:" + url + ", e:" + throwable);
                    // SSL 握手失败时重试一次
                    if (isSsl && allowRetry && url.startsWith("https")) {
                        try {
                            logImageEvent("retry, " + imageRequest.getSourceUri());
                            fetchWithHttpsRetry(imageRequest, false, drawableFuture);
                        } catch (Exception e) {
                            logImageEvent("error, " + e);
                            drawableFuture.onCompleted(null);
                        }
                    } else {
                        drawableFuture.onCompleted(null);
                    }
                }

                @Override
                public void onNewResultImpl(@NotNull DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // Intermediate results are ignored; only a finished data source that holds a
                    // result completes the future.
                    if (dataSource.isFinished() && dataSource.hasResult()) {
                        CloseableReference<CloseableImage> imageReference = dataSource.getResult();
                        try {
                            // allowRetry being false marks this attempt as the retry.
                            if (!allowRetry) {
                                logImageEvent("success after retry");
                            }
                            drawableFuture.onCompleted(FrescoImageUtils.createDrawable(imageReference));
                        } finally {
                            // The image reference is closed after the drawable is built, even if
                            // building it throws.
                            CloseableReference.closeSafely(imageReference);
                        }
                    }
                }
            }, AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Nullable
    public static final Bitmap loadBitmapWithFeedFallback(@NotNull ShareModel.ShareConfig shareConfig, @Nullable BaseFeed baseFeed) {
        Object result = PatchProxy.applyTwoRefs(shareConfig, baseFeed, (Object) null, ShareCoverImageKt.class, "3");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        Bitmap bitmap = null;
        CDNUrl[] coverUrls = shareConfig.mCoverUrls;
        ImageRequest imageRequest;
        // The list's first request takes priority over mCoverUrl. An empty list or an empty string
        // counts as absent.
        if (coverUrls != null && !(coverUrls.length == 0)) {
            imageRequest = ImageRequestUtils.buildRequests(shareConfig.mCoverUrls)[0];
        } else {
            String coverUrl = shareConfig.mCoverUrl;
            if (!(coverUrl == null || coverUrl.length() == 0)) {
                imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(shareConfig.mCoverUrl)).build();
            } else {
                imageRequest = null;
            }
        }
        if (imageRequest == null) {
            // 没有封面地址时解码 Base64 图片数据
            String imageData = shareConfig.mImageData;
            // Base64 decoding is routed through PatchProxy separately, with its own key.
            Object decodeResult = PatchProxy.applyOneRefs(imageData, (Object) null, ShareCoverImageKt.class, "6");
            if (decodeResult != PatchProxyResult.class) {
                bitmap = (Bitmap) decodeResult;
            } else if (!TextUtils.isEmpty(imageData)) {
                try {
                    // Flag 0 is Base64.DEFAULT. Invalid input throws and is caught, and
                    // decodeByteArray returns null for bytes it cannot decode, so both cases leave
                    // bitmap null.
                    byte[] decode = Base64.decode(imageData, 0);
                    bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            bitmap = fetchBitmapDefault(imageRequest, 0, 2, (Object) null);
        }
        // The feed is consulted only when every shared-config source produced nothing and a feed
        // was passed.
        if (bitmap != null || baseFeed == null) {
            return bitmap;
        }
        Object feedResult = PatchProxy.applyOneRefs(baseFeed, (Object) null, ShareCoverImageKt.class, "4");
        if (feedResult != PatchProxyResult.class) {
            return (Bitmap) feedResult;
        }
        Bitmap feedBitmap = null;
        CoverMeta coverMeta = FeedUtils.getCoverMeta(baseFeed);
        if (coverMeta != null) {
            // Only the first middle-size thumbnail request is fetched, and it is given a 1-second
            // timeout.
            ImageRequest[] requests = CoverImageRequests.buildCoverThumbRequests(coverMeta, PhotoImageSize.MIDDLE, null);
            if (!CollectionUtils.isEmpty(requests)) {
                feedBitmap = fetchBitmapSync(requests[0], 1L);
            }
        }
        return feedBitmap;
    }

    // 未指定超时时间时默认等待 3 秒
    public static Bitmap fetchBitmapDefault(ImageRequest imageRequest, long timeoutSeconds, int mask, Object marker) {
        // Mask bit 2 overrides the given timeout: mask 2 with timeout 0 waits 3 seconds, while
        // mask 0 with timeout 5 waits 5.
        return fetchBitmapSync(imageRequest, (mask & 2) != 0 ? 3L : timeoutSeconds);
    }
}
