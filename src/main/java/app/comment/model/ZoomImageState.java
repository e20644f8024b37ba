/*
 * Bundles a zoomable image view with two flags, fullScreen and loaded, all set together by the
 * constructor. The flags are boxed only to pass them to the PatchProxy check, which can return
 * before anything is stored.
 */
package app.comment.model;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiZoomImageView;

public class ZoomImageState {
    public boolean fullScreen;
    public boolean loaded;
    public KwaiZoomImageView zoomView;

    public ZoomImageState(boolean fullScreen, boolean loaded, KwaiZoomImageView kwaiZoomImageView) {
        if (PatchProxy.isSupport(ZoomImageState.class) && PatchProxy.applyVoidThreeRefs(Boolean.valueOf(fullScreen), Boolean.valueOf(loaded), kwaiZoomImageView, this, ZoomImageState.class, "1")) {
            return;
        }
        this.fullScreen = fullScreen;
        this.loaded = loaded;
        this.zoomView = kwaiZoomImageView;
    }
}
