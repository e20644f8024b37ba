/*
 * Logs the outcome of a Fresco drawee controller load. A failure is logged as an error together
 * with its throwable, and a successful final image is logged as an info message; nothing else is
 * changed.
 */
package yoda.page;

import android.graphics.drawable.Animatable;

import org.jetbrains.annotations.Nullable;

import yoda.log.YodaLogger;

public final class FrescoControllerListener extends com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo> {

    @Override
    public void onFailure(@Nullable String id, @Nullable Throwable throwable) {
        YodaLogger.INSTANCE.errorWithThrowable("Yoda fresco set loading image fail.", throwable);
    }

    @Override
    public void onFinalImageSet(String id, @Nullable com.facebook.imagepipeline.image.ImageInfo imageInfo, @Nullable Animatable animatable) {
        YodaLogger.INSTANCE.info("Yoda fresco set loading image success.");
    }
}
