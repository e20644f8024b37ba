/*
 * ImageLoader backed by Glide that only uses the first URL of an ImageModel. decodeBitmap loads
 * that URL synchronously by wrapping GlideBitmapEmitter in a Single and blocking on it, while
 * cacheUri only starts a disk preload and returns no Uri.
 */
package com.kwai.sharelib.tools.image.processor;

import android.graphics.Bitmap;
import android.net.Uri;

import share.model.ImageModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import share.panel.ImageLoader;
import share.panel.ShareSdk;

import kotlin.collections.ArraysKt;

/**
 * {@link CrashReportCallback} 的 Glide 实现
 */
public final class GlideImageProcessor implements ImageLoader {
    @Override
    @Nullable
    public Bitmap decodeBitmap(@NotNull ImageModel image) {
        Object patchResult = PatchProxy.applyOneRefs(image, this, GlideImageProcessor.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (Bitmap) patchResult;
        }
        // Only the first entry counts; an empty array gives null, and the method then returns null
        // without loading anything.
        String url = ArraysKt.firstOrNull(image.imageUrls);
        Bitmap bitmap = null;
        if (url != null) {
            // A second patch-proxy check, keyed on the URL, can supply the bitmap before Glide is
            // involved.
            Object urlPatchResult = PatchProxy.applyOneRefs(url, this, GlideImageProcessor.class, "3");
            if (urlPatchResult != PatchProxyResult.class) {
                bitmap = (Bitmap) urlPatchResult;
            } else {
                Single single = Single.create(new GlideBitmapEmitter<>(url));
                try {
                    // blockingGet waits on the calling thread until GlideBitmapTarget emits; a
                    // failed load arrives as an exception and leaves bitmap null.
                    bitmap = (Bitmap) single.blockingGet();
                } catch (Exception e) {
                    // 加载失败时返回 null
                }
            }
        }
        return bitmap;
    }

    @Override
    @Nullable
    public Uri cacheUri(@NotNull ImageModel image) {
        Object patchResult = PatchProxy.applyOneRefs(image, this, GlideImageProcessor.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (Uri) patchResult;
        }
        String url = ArraysKt.firstOrNull(image.imageUrls);
        if (url != null) {
            // DiskCacheStrategy.DATA stores the downloaded source bytes, so a later load of the
            // same URL can be served from disk.
            Glide.with(ShareSdk.Companion.getAppContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .preload();
        }
        // The preload runs asynchronously and no cached file location is exposed, so after the
        // patch check callers always get null here.
        return null;
    }
}
