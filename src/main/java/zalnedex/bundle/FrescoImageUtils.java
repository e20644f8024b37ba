/*
 * Shared helpers for FrescoImageLoader: a callback wrapper that corrects bitmap density for the
 * target view before forwarding, an API-level test, conversion of ImageModel lists to CDNUrl
 * lists, and construction of multi-URL decoded requests with optional size, resize and blur.
 */
package zalnedex.bundle;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.component.imageview.model.ImageModel;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.image.fresco.wrapper.ImageCallback;
import com.velbeno.utility.SystemUtil;

import postprocess.blur.BlurPostprocessor;
import display.scale.DensityResources;
import app.image.request.DecodedImageRequest;
import app.image.request.MultiUrlImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class FrescoImageUtils {


    /**
     * Wraps a caller's ImageCallback. The inner callback is attached with setCallback after
     * construction and may stay null, in which case results are only density-adjusted.
     */
    public static class ViewImageCallback implements ImageCallback {

        public ImageCallback callback;
        public ImageView imageView;

        public ViewImageCallback(ImageView view) {
            if (PatchProxy.applyVoidOneRefs(view, this, ViewImageCallback.class, "1")) {
                return;
            }
            imageView = view;
        }

        @Override
        public void onCompleted(Drawable drawable) {
            if (PatchProxy.applyVoidOneRefs(drawable, this, ViewImageCallback.class, "2")) {
                return;
            }
            // Null and non-bitmap drawables pass through unchanged; bitmaps get the view's display
            // density so they are not drawn at the wrong scale.
            if (imageView != null && drawable instanceof BitmapDrawable) {
                // set right density for Bitmap
                Resources res = imageView.getResources();
                ((BitmapDrawable) drawable).setTargetDensity(DensityResources.getDisplayMetricsCompat(res));
            }

            if (callback != null) {
                callback.onCompleted(drawable);
            }
        }

        public void setCallback(ImageCallback imageCallback) {
            this.callback = imageCallback;
        }
    }

    public static boolean isLollipopOrLater() {
        Object apply = PatchProxy.apply(null, FrescoImageUtils.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // True on API level 21 or later; this gates BlurPostprocessor use here and in
        // FrescoImageLoader's URL loaders.
        return SystemUtil.isApiLevelAtLeast(21);
    }

    public static List<CDNUrl> toCdnUrls(List<ImageModel> imageModels) {
        Object apply = PatchProxy.applyOneRefs(imageModels, null, FrescoImageUtils.class, "3");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // This path never returns null: a null or empty input yields an empty list, and otherwise
        // there is one CDNUrl per model, in the same order.
        List<CDNUrl> urls = new ArrayList<>();
        if (imageModels != null && !imageModels.isEmpty()) {
            for (ImageModel model : imageModels) {
                urls.add(new CDNUrl(model.mCdn, model.mUrl, model.getIp(), model.getUrlPattern(), model.mIsCalveLioCdn, model.mFeature, model.mUrlType, model.mPushCdn, model.mHeaders));
            }
        }
        return urls;
    }

    public static DecodedImageRequest[] buildImageRequests(List<CDNUrl> cdnUrls, int width, int height, int blurR) {
        if (PatchProxy.isSupport(FrescoImageUtils.class)) {
            Object apply = PatchProxy.applyFourRefs(cdnUrls, width, height, blurR, null, FrescoImageUtils.class, "4");
            if (apply != PatchProxyResult.class) {
                return (DecodedImageRequest[]) apply;
            }
        }
        MultiUrlImageRequestBuilder builder = MultiUrlImageRequestBuilder.create();
        builder.addUrls(cdnUrls);
        // The fetch size is the larger side, so 300x200 requests 300; zero or negative sizes leave
        // it unset.
        int fetchSize = Math.max(width, height);
        if (fetchSize > 0) {
            builder.setSize(fetchSize);
        }


        if (blurR > 0 && isLollipopOrLater()) {
            builder.setPostprocessor(new BlurPostprocessor(blurR));
        }

        // Resize needs both sides positive: 300x0 still sets a fetch size of 300 but no resize.
        if (width > 0 && height > 0) {
            builder.setResize(width, height);
        }
        return builder.buildAll();
    }

}
