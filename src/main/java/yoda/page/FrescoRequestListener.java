/*
 * Logs image-pipeline request outcomes for resource images: success and cancellation as info
 * messages, failure as an error with its throwable. The same messages are logged whatever the
 * request, id or prefetch flag.
 */
package yoda.page;

import com.facebook.imagepipeline.request.ImageRequest;

import org.jetbrains.annotations.Nullable;

import yoda.log.YodaLogger;

public final class FrescoRequestListener extends com.facebook.imagepipeline.listener.BaseRequestListener {

    @Override
    public void onRequestSuccess(@Nullable ImageRequest request,
            @Nullable String requestId,
            boolean isPrefetch) {
        YodaLogger.INSTANCE.info("Yoda fresco set loading image success.");
    }

    @Override
    public void onRequestFailure(@Nullable ImageRequest request,
            @Nullable String requestId,
            @Nullable Throwable throwable,
            boolean isPrefetch) {
        YodaLogger.INSTANCE.errorWithThrowable("Yoda fresco set loading image fail.", throwable);
    }

    @Override
    public void onRequestCancellation(@Nullable String requestId) {
        YodaLogger.INSTANCE.info("Yoda fresco set loading image cancel.");
    }
}
