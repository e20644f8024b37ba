/*
 * Warms the Fresco disk cache for a range of photos in an image atlas. For each index it takes the
 * photo's CDN URLs, turns them into URL strings and then into image requests through
 * ImageRequestUtils. It then prefetches the first request at low priority, tagged with a caller
 * context that marks it as a feed cover prefetch. Photos with no CDN URLs or no requests are
 * skipped, and nothing is kept between calls.
 */
package com.kwai.component.imageextension.util;

import androidx.annotation.Keep;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.request.ImageRequest;
import com.kuaishou.android.model.mix.ImageMeta;
import com.kuaishou.android.model.mix.ImageZennoRio;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.image.callercontext.CallerContextUtils;
import com.velbeno.image.callercontext.CallerContextUtils.CallerContextBuilder;
import com.velbeno.image.callercontext.ImageSource;
import com.velbeno.image.callercontext.SubSolution;
import com.velbeno.image.callercontext.UpBizFt;

import app.image.request.ImageRequestUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import util.CollectionUtils;
import collect.ListUtils;

@Keep
public final class ImageMetaImagePrefetchUtil {
    /**
     * Prefetches atlas photos from i up to but not including i + count, clipped to the atlas
     * size; for example 5 photos, i 3 and count 4 prefetch photos 3 and 4. str is not read.
     */
    public static void prefetchAtlas(ImageMeta imageMeta, String str, int i, int count) {
        Priority priority;
        // When PatchProxy handles the call, the whole prefetch is skipped.
        if (PatchProxy.isSupport(ImageMetaImagePrefetchUtil.class) && PatchProxy.applyVoidFourRefs(imageMeta, str, Integer.valueOf(i), Integer.valueOf(count), null, ImageMetaImagePrefetchUtil.class, "1")) {
            return;
        }
        ImageMeta.Atlas atlas = imageMeta.mAtlas;
        // A missing atlas or an empty photo list ends the call before any index is read.
        if (atlas == null || ListUtils.isEmpty(atlas.mList)) {
            return;
        }
        // A count of 0 or less prefetches nothing. If count + i overflows int, min turns negative
        // and the loop does not run.
        int min = Math.min(imageMeta.mAtlas.mList.length, count + i);
        while (i < min) {
            Collection<CDNUrl> atlasPhotoCdn = ImageZennoRio.getAtlasPhotoCdn(imageMeta, i);
            if (!CollectionUtils.isEmpty(atlasPhotoCdn)) {
                // Each PatchProxy result that is not PatchProxyResult.class replaces the list or
                // array the code would build.
                Object urlsResult = PatchProxy.applyOneRefs(atlasPhotoCdn, null, ImageRequestUtils.class, "10");
                List<String> urls;
                if (urlsResult != PatchProxyResult.class) {
                    urls = (List<String>) urlsResult;
                } else {
                    // The URL strings keep the collection's iteration order.
                    urls = new ArrayList<>();
                    for (CDNUrl cdnUrl : atlasPhotoCdn) {
                        urls.add(cdnUrl.getUrl());
                    }
                }
                Object requestsResult = PatchProxy.applyOneRefs(urls, null, ImageRequestUtils.class, "6");
                ImageRequest[] b;
                if (requestsResult != PatchProxyResult.class) {
                    b = (ImageRequest[]) requestsResult;
                } else {
                    b = ImageRequestUtils.createRequests(urls, 0, 0, null);
                }
                if (b.length > 0) {
                    CallerContextBuilder builder = CallerContextUtils.newBuilder();
                    builder.setModule(":ks-components:image-extension");
                    builder.setSubSolution(SubSolution.Video);
                    builder.setUpBizFt(UpBizFt.FT_Feed);
                    builder.setImageSource(ImageSource.FEED_COVER_PREFETCH);
                    CallerContextUtils callerContext = builder.build();
                    priority = Priority.LOW;
                    // Only b[0] is prefetched for each photo; the other requests are not passed to
                    // the pipeline.
                    Fresco.getImagePipeline().prefetchToDiskCache(b[0], callerContext, priority);
                }
            }
            i++;
        }
    }
}
