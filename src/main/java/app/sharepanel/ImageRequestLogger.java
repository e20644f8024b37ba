package app.sharepanel;

import com.facebook.imagepipeline.request.ImageRequest;
import com.kwai.robust.PatchProxy;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

import app.log5.ShareLogger;

/**
 * Logs only cancellations and failures under the tag "ShareSDK_ZZ"; the other callbacks do
 * nothing.
 */
public final class ImageRequestLogger implements com.facebook.imagepipeline.listener.RequestListener {
    @Override
    public boolean requiresExtraMap(@Nullable String str) {
        return false;
    }

    @Override
    public void onProducerEvent(@Nullable String str, @Nullable String str2, @Nullable String str3) {
    }

    @Override
    public void onProducerFinishWithCancellation(@Nullable String str, @Nullable String str2, @Nullable Map<String, String> map) {
    }

    @Override
    public void onProducerFinishWithSuccess(@Nullable String str, @Nullable String str2, @Nullable Map<String, String> map) {
    }

    @Override
    public void onProducerStart(@Nullable String str, @Nullable String str2) {
    }

    @Override
    public void onRequestStart(@Nullable ImageRequest imageRequest, @Nullable Object obj, @Nullable String str, boolean z) {
    }

    @Override
    public void onRequestSuccess(@Nullable ImageRequest imageRequest, @Nullable String str, boolean z) {
    }

    @Override
    public void onUltimateProducerReached(@Nullable String str, @Nullable String str2, boolean z) {
    }

    @Override
    public void onRequestCancellation(@Nullable String str) {
        // A null id is logged as the text "null".
        if (!PatchProxy.applyVoidOneRefs(str, this, ImageRequestLogger.class, "2")) {
            log("RequestCancel", String.valueOf(str));
        }
    }

    /**
     * Joins the event name and the details with " : ".
     */
    public final void log(String str, String str2) {
        if (!PatchProxy.applyVoidTwoRefs(str, str2, this, ImageRequestLogger.class, "4")) {
            ShareLogger.INSTANCE.logInfo("ShareSDK_ZZ", str + " : " + str2);
        }
    }

    /**
     * With ids "r1" and "P" and an error whose message is "boom", this logs "ProducerFinishFail :
     * r1, P, boom"; with no error it ends in "null".
     */
    @Override
    public void onProducerFinishWithFailure(@Nullable String str, @Nullable String str2, @Nullable Throwable th, @Nullable Map<String, String> map) {
        String str3;
        if (!PatchProxy.applyVoidFourRefs(str, str2, th, map, this, ImageRequestLogger.class, "3")) {
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(", ");
            sb.append(str2);
            sb.append(", ");
            if (th != null) {
                str3 = th.getMessage();
            } else {
                str3 = null;
            }
            sb.append(str3);
            log("ProducerFinishFail", sb.toString());
        }
    }

    /**
     * The boolean is written as "true" or "false", so a failure logs something like "RequestFail :
     * r1, false, boom".
     */
    @Override
    public void onRequestFailure(@Nullable ImageRequest imageRequest, @Nullable String str, @Nullable Throwable th, boolean z) {
        String str2;
        if (!(PatchProxy.isSupport(ImageRequestLogger.class) && PatchProxy.applyVoidFourRefs(imageRequest, str, th, Boolean.valueOf(z), this, ImageRequestLogger.class, "1"))) {
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(", ");
            sb.append(z);
            sb.append(", ");
            if (th != null) {
                str2 = th.getMessage();
            } else {
                str2 = null;
            }
            sb.append(str2);
            log("RequestFail", sb.toString());
        }
    }
}
