package app.zalnedex.image;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSubscriber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.velbeno.gifshow.image.KwaiImageView;
import com.zalnedex.component.imageview.model.TKImageLoadParam;

import display.DisplayUtils;

/**
 * On the UI thread, with the decoded image of a load that asked for its callback: reports the
 * image's size (dp) to the view's callback, then shows it (from the memory cache that now holds
 * it), and lets the reference go.
 */
public final class DecodedImageTask implements Runnable {
    public final DataSubscriber subscriber;
    public final TKImageLoadParam param;
    public final CloseableReference<CloseableImage> imageReference;
    public final long callId;
    public final KwaiImageView imageView;
    public final ImageRequest imageRequest;
    public final BaseControllerListener listener;

    public DecodedImageTask(DataSubscriber subscriber, TKImageLoadParam param, CloseableReference<CloseableImage> imageReference,
            long callId, KwaiImageView imageView, ImageRequest imageRequest, BaseControllerListener listener) {
        this.subscriber = subscriber;
        this.param = param;
        this.imageReference = imageReference;
        this.callId = callId;
        this.imageView = imageView;
        this.imageRequest = imageRequest;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            CloseableImage image = imageReference.get();
            if (param.controller.callback != null && callId == param.controller.callId) {
                param.controller.callback.onImageSet(true, new TKImageLoadParam.LoadInfo(
                        DisplayUtils.pxToDp(image.getWidth()), DisplayUtils.pxToDp(image.getHeight()), param), callId);
            }
            imageView.setController(Fresco.newDraweeControllerBuilder()
                    .setOldController(imageView.getController())
                    .setImageRequest(imageRequest)
                    .setControllerListener(listener)
                    .build());
        } finally {
            CloseableReference.closeSafely(imageReference);
        }
    }
}
