package com.velbeno.image.fresco.wrapper;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Loads a picture through the app's Fresco pipeline and hands its bitmap to a callback on the
 * main thread; nothing is handed on when there is no picture or it fails to load.
 */
public final class FrescoLoader {
    private FrescoLoader() {
    }

    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    public static void load(Uri uri, BitmapCallback callback) {
        if (uri == null || !Fresco.hasBeenInitialized()) {
            return;
        }
        Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(uri), null)
                .subscribe(new BaseBitmapDataSubscriber() {
                    @Override
                    public void onNewResultImpl(Bitmap bitmap) {
                        if (bitmap != null) {
                            // The pipeline recycles its bitmap after this call, so the view keeps a copy.
                            callback.onBitmapLoaded(bitmap.copy(bitmap.getConfig(), false));
                        }
                    }

                    @Override
                    public void onFailureImpl(DataSource dataSource) {
                    }
                }, UiThreadImmediateExecutorService.getInstance());
    }
}
