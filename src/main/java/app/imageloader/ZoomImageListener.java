/*
 * Fresco controller listener that keeps a CompatZoomImageView's imageLoaded flag and image size in
 * step with loading. Any image that is set, intermediate or final, marks the view loaded and
 * passes its width and height to setImageSize, while any failure clears the flag. Fresco may
 * deliver an intermediate image before the final one, so the size can be set twice and the final
 * dimensions win. A later final failure clears the flag even after an intermediate image
 * succeeded. Each callback returns early when the patch hook handles it.
 */
package app.imageloader;

import android.graphics.drawable.Animatable;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.album.imageloader.CompatZoomImageView;

import com.facebook.imagepipeline.image.ImageInfo;

import com.facebook.drawee.controller.BaseControllerListener;

public class ZoomImageListener extends BaseControllerListener {
    public final CompatZoomImageView view;


    public ZoomImageListener(CompatZoomImageView view) {
        this.view = view;
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        if (PatchProxy.applyVoidTwoRefs(id, throwable, this, ZoomImageListener.class, "1")) {
            return;
        }
        this.view.imageLoaded = false;
    }

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {
        if (PatchProxy.applyVoidTwoRefs(id, throwable, this, ZoomImageListener.class, "3")) {
            return;
        }
        this.view.imageLoaded = false;
    }

    @Override
    public void onIntermediateImageSet(String id, Object imageInfo) {
        ImageInfo info = (ImageInfo) imageInfo;
        if (PatchProxy.applyVoidTwoRefs(id, info, this, ZoomImageListener.class, "4")) {
            return;
        }
        CompatZoomImageView compatZoomImageView = this.view;
        compatZoomImageView.imageLoaded = true;
        // A null info still sets the flag but leaves the previous size on the view.
        if (info != null) {
            compatZoomImageView.setImageSize(info.getWidth(), info.getHeight());
        }
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        ImageInfo info = (ImageInfo) imageInfo;
        if (PatchProxy.applyVoidThreeRefs(id, info, animatable, this, ZoomImageListener.class, "2")) {
            return;
        }
        CompatZoomImageView compatZoomImageView = this.view;
        compatZoomImageView.imageLoaded = true;
        if (info != null) {
            compatZoomImageView.setImageSize(info.getWidth(), info.getHeight());
        }
    }
}
