package emoji.quicksend;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;

import app.base2.DimensionUtils;

/**
 * Loads the cover of a photo into the quick-send editor's image view: sized by SetBitmapTask from a
 * bitmap, or from CDN urls (ApplyCdnImageTask).
 */
public class PhotoCoverLoader {
    /** Fixed cover height; the width follows the image, up to COVER_MAX_WIDTH. */
    public static final int COVER_HEIGHT = DimensionUtils.dpToPx(64.0f);
    public static final int COVER_MAX_WIDTH = DimensionUtils.dpToPx(128.0f);

    /** The editor options of the editor the cover is shown in. */
    public BaseEditorFragment.Options params;

    public PhotoCoverLoader(BaseEditorFragment.Options params) {
        this.params = params;
    }

    /** Binds the CDN urls to the view and runs onComplete once the image is set or failed. */
    public void loadCdnImage(KwaiImageView imageView, CDNUrl[] cdnUrls, final Runnable onComplete) {
        imageView.bindUrls(cdnUrls, new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, android.graphics.drawable.Animatable animatable) {
                if (onComplete != null) {
                    onComplete.run();
                }
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        });
    }

    /** The load callback of one cover; its tasks reach the loader through this$0. */
    public static class CoverLoadCallback {
        public final PhotoCoverLoader this$0;

        public CoverLoadCallback(PhotoCoverLoader loader) {
            this.this$0 = loader;
        }
    }
}
