/*
 * Image-pipeline request listener that logs only failures and cancellations. Every other callback
 * does nothing, and requiresExtraMap returns false. onRequestCancellation,
 * onProducerFinishWithFailure and onRequestFailure each build a short text and pass it to log. log
 * puts the event name in front and sends the result to ShareLogger under a fixed tag. Each logging
 * method first hands its arguments to PatchProxy and skips its own body when that call returns
 * true. OperationAdapter attaches a new instance to each icon request it builds.
 */
package app.sharepanel;

import com.facebook.imagepipeline.request.ImageRequest;
import com.kwai.robust.PatchProxy;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

import app.log5.ShareLogger;

public final class ImageRequestLogger implements com.facebook.imagepipeline.listener.RequestListener {
    @Override
    public boolean requiresExtraMap(@Nullable String requestId) {
        return false;
    }

    @Override
    public void onProducerEvent(@Nullable String requestId, @Nullable String producerName, @Nullable String eventName) {
    }

    @Override
    public void onProducerFinishWithCancellation(@Nullable String requestId, @Nullable String producerName, @Nullable Map<String, String> map) {
    }

    @Override
    public void onProducerFinishWithSuccess(@Nullable String requestId, @Nullable String producerName, @Nullable Map<String, String> map) {
    }

    @Override
    public void onProducerStart(@Nullable String requestId, @Nullable String producerName) {
    }

    @Override
    public void onRequestStart(@Nullable ImageRequest imageRequest, @Nullable Object callerContext, @Nullable String requestId, boolean isPrefetch) {
    }

    @Override
    public void onRequestSuccess(@Nullable ImageRequest imageRequest, @Nullable String requestId, boolean isPrefetch) {
    }

    @Override
    public void onUltimateProducerReached(@Nullable String requestId, @Nullable String producerName, boolean successful) {
    }

    @Override
    public void onRequestCancellation(@Nullable String requestId) {
        if (!PatchProxy.applyVoidOneRefs(requestId, this, ImageRequestLogger.class, "2")) {
            // String.valueOf turns a null id into the text "null" instead of throwing.
            log("RequestCancel", String.valueOf(requestId));
        }
    }

    public final void log(String event, String details) {
        if (!PatchProxy.applyVoidTwoRefs(event, details, this, ImageRequestLogger.class, "4")) {
            // The message has the form "event : details", so request id 42 being cancelled logs
            // "RequestCancel : 42".
            ShareLogger.INSTANCE.logInfo("ShareSDK_ZZ", event + " : " + details);
        }
    }

    @Override
    public void onProducerFinishWithFailure(@Nullable String requestId, @Nullable String producerName, @Nullable Throwable th, @Nullable Map<String, String> map) {
        String errorMessage;
        if (!PatchProxy.applyVoidFourRefs(requestId, producerName, th, map, this, ImageRequestLogger.class, "3")) {
            StringBuilder sb = new StringBuilder();
            sb.append(requestId);
            sb.append(", ");
            sb.append(producerName);
            sb.append(", ");
            // A null throwable leaves errorMessage null, and StringBuilder appends that as "null".
            // The text then reads "id, producer, null".
            if (th != null) {
                errorMessage = th.getMessage();
            } else {
                errorMessage = null;
            }
            sb.append(errorMessage);
            log("ProducerFinishFail", sb.toString());
        }
    }

    @Override
    public void onRequestFailure(@Nullable ImageRequest imageRequest, @Nullable String requestId, @Nullable Throwable th, boolean isPrefetch) {
        String errorMessage;
        // Unlike the other callbacks, this one checks PatchProxy.isSupport first, and only then
        // offers the four arguments, boxing isPrefetch.
        if (!(PatchProxy.isSupport(ImageRequestLogger.class) && PatchProxy.applyVoidFourRefs(imageRequest, requestId, th, Boolean.valueOf(isPrefetch), this, ImageRequestLogger.class, "1"))) {
            StringBuilder sb = new StringBuilder();
            sb.append(requestId);
            sb.append(", ");
            // isPrefetch is appended as "true" or "false", so a failed prefetch reads like "9,
            // true, message".
            sb.append(isPrefetch);
            sb.append(", ");
            if (th != null) {
                errorMessage = th.getMessage();
            } else {
                errorMessage = null;
            }
            sb.append(errorMessage);
            log("RequestFail", sb.toString());
        }
    }
}
