/*
 * Prefetches cover images for the first items of a home feed response into Fresco's disk cache at
 * low priority, acting as an RxJava consumer. Each photo is flagged as prefetched before any work
 * is done, so it is attempted at most once even if no request is issued. When the image feature
 * switch is on, requests are built from the photo's cover meta. The FF thumbnail URLs are
 * preferred, with a fallback to the plain thumbnail list plus the single URL, and the first
 * request is prefetched. If the switch is off or no request could be built, a single request is
 * built from the feed entity's cover meta, guarded by that meta's own prefetched flag.
 */
package com.kwai.component.homepage_interface.pagelist.prefetch;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.request.ImageRequest;
import com.kuaishou.android.model.mix.CoverMeta;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;
import com.velbeno.image.callercontext.CallerContextUtils;
import com.velbeno.image.callercontext.ImageSource;
import com.velbeno.image.callercontext.SubSolution;
import com.velbeno.image.callercontext.UpBizFt;

import coverprefetch.CoverImageRequests;
import coverprefetch.CoverPrefetchUtils;

import coversize.CoverSizeCalculator;

import app.feed7.FeedUtils;

import imagefeature.ImageFeatureSwitch;

import app.image.request.DecodedImageRequest;
import app.image.request.MultiUrlImageRequestBuilder;

import java.util.List;

import prefetchconfig.PrefetchConfig;

import app.rx.Consumer2;

public final class CoverPrefetcher implements Consumer2 {
    public static final CoverPrefetcher INSTANCE = new CoverPrefetcher();

    @Override
    public final void accept(Object obj) {
        List<QPhoto> items = ((HomeFeedResponse) obj).getItems();
        // When this PatchProxy call returns true, the whole batch is skipped. The later applyVoid
        // calls follow the same rule, where true means skip.
        if (!PatchProxy.applyVoidOneRefs(items, null, CoverPrefetchUtils.class, "1")) {
            int maxCount = PrefetchConfig.getMaxCount();
            // At most maxCount items from the start of the list are examined, and null entries
            // still use up a slot. With 20 items and a max of 6, only indices 0 to 5 are visited.
            for (int i = 0; i < items.size() && i < maxCount; i++) {
                QPhoto qPhoto = items.get(i);
                if (qPhoto != null && !qPhoto.isCoverPrefetched()) {
                    // Flagged before requests are built, so an empty result or failure below does
                    // not cause a retry on a later response.
                    qPhoto.setCoverPrefetched(true);
                    CoverMeta coverMeta = FeedUtils.getCoverMeta(qPhoto.mEntity);
                    if (ImageFeatureSwitch.isEnabled()) {
                        // This path reads the cover meta from the QPhoto. The fallback below uses
                        // the cover meta taken from the feed entity.
                        CoverMeta photoCoverMeta = qPhoto.getCoverMeta();
                        CoverSizeCalculator calculator = CoverSizeCalculator.INSTANCE;
                        // Any result other than PatchProxyResult.class is used directly as the
                        // request array. Otherwise the array is built here.
                        Object cachedRequests = PatchProxy.applyThreeRefs(photoCoverMeta, calculator, null, null,
                                CoverImageRequests.class, "9");
                        ImageRequest[] requests;
                        if (cachedRequests != PatchProxyResult.class) {
                            requests = (ImageRequest[]) cachedRequests;
                        } else {
                            // Both candidate arrays are resized to the calculator's width and
                            // height for this cover.
                            int width = calculator.getWidth(photoCoverMeta);
                            int height = calculator.getHeight(photoCoverMeta);
                            DecodedImageRequest[] ffRequests = ((MultiUrlImageRequestBuilder) ((MultiUrlImageRequestBuilder) MultiUrlImageRequestBuilder.create().setOptions(null)).setResize(width, height)).addUrlArray(photoCoverMeta.mFFCoverThumbnailUrls).buildArray();
                            // The FF URLs win whenever they produce at least one request. Only an
                            // empty array falls back to the regular thumbnail list with the single
                            // URL appended.
                            if (ffRequests.length > 0) {
                                requests = ffRequests;
                            } else {
                                requests = ((MultiUrlImageRequestBuilder) ((MultiUrlImageRequestBuilder) MultiUrlImageRequestBuilder.create().setOptions(null)).setResize(width, height)).addUrlArray(photoCoverMeta.mCoverThumbnailUrls).addUrl(photoCoverMeta.mCoverThumbnailUrl).buildArray();
                            }
                        }
                        // An empty array drops through to the feed-meta path below instead of
                        // giving up on the item.
                        if (requests.length != 0) {
                            if (PatchProxy.applyVoidTwoRefs(coverMeta, requests, null, CoverPrefetchUtils.class, "4")) {
                                continue;
                            }
                            CallerContextUtils.Builder builder = CallerContextUtils.newBuilder();
                            builder.setComponentName(":ks-components:image-extension");
                            builder.setSubSolution(SubSolution.Video);
                            builder.setUpBizFt(UpBizFt.FT_Feed);
                            builder.setImageSource(ImageSource.FEED_COVER_PREFETCH);
                            CallerContextUtils callerContext = builder.build();
                            if (Fresco.hasBeenInitialized()) {
                                // Only the first request of the array is prefetched. If Fresco is
                                // not initialized, nothing is fetched, and the continue still
                                // skips the fallback.
                                Fresco.getImagePipeline().prefetchToDiskCache(requests[0], callerContext, Priority.LOW);
                            }
                            continue;
                        }
                    }
                    // The conditions short-circuit in order, so the meta's own flag is checked
                    // only after both PatchProxy calls return false.
                    if (Fresco.hasBeenInitialized() &&
                            coverMeta != null &&
                            !PatchProxy.applyVoidOneRefs(coverMeta, null, CoverPrefetchUtils.class, "3") &&
                            !PatchProxy.applyVoidObjectBoolean(CoverPrefetchUtils.class, "5", null, coverMeta, false)
                            && !coverMeta.mCoverPrefetched) {
                        // Set before building, so a null request still leaves the meta marked as
                        // done.
                        coverMeta.mCoverPrefetched = true;
                        int width = CoverSizeCalculator.INSTANCE.getWidth(coverMeta);
                        int height = CoverSizeCalculator.INSTANCE.getHeight(coverMeta);
                        DecodedImageRequest buildSingle = ((MultiUrlImageRequestBuilder) MultiUrlImageRequestBuilder.create().setResize(width, height)).addUrlArray(coverMeta.mCoverThumbnailUrls).buildSingle();
                        // When buildSingle returns null, nothing is fetched and no caller context
                        // is stored.
                        if (buildSingle != null) {
                            CallerContextUtils.Builder builder = CallerContextUtils.newBuilder();
                            builder.setComponentName(":ks-components:image-extension");
                            builder.setSubSolution(SubSolution.Video);
                            builder.setUpBizFt(UpBizFt.FT_Feed);
                            builder.setImageSource(ImageSource.FEED_COVER_PREFETCH);
                            CallerContextUtils createCallerContextWithSourceType = builder.build();
                            // The caller context is stored on the cover meta under this key and is
                            // also passed to the prefetch.
                            coverMeta.putExtra("KWAI_IMAGE_CALLER_CONTEXT", createCallerContextWithSourceType);
                            Fresco.getImagePipeline().prefetchToDiskCache(buildSingle, createCallerContextWithSourceType, Priority.LOW);
                        }
                    }
                }
            }
        }
    }
}
