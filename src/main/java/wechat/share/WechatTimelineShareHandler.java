/*
 * Routes a ShareTask to WeChat as scene 1 according to its type and flags, the same way as the
 * session handler but for fewer content kinds. Type 1 hands a SystemShareRequest to the platform
 * registered as "more". Type 2 turns a WechatShareRequest into a text, webpage or image
 * WXMediaMessage and passes it to WechatShareHelper.sendMessage. Every other case calls onStart on
 * the request's callback, if there is one, and sends nothing. Errors are rethrown unwrapped
 * through sneakyThrow.
 */
package wechat.share;

import com.kwai.kwaishare.wechat.WechatShareHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.log5.ShareCallback;
import app.log5.ShareListener;
import app.log5.ShareTask;
import app.share7.SystemShareRequest;
import app.log5.ShareManager;

import org.jetbrains.annotations.NotNull;

/**
 * [平台]分享到微信朋友圈
 */
public final class WechatTimelineShareHandler extends WechatShareHelper implements ShareListener {

    /**
     * Shared TimelineSupport instance, created through its marker constructor.
     */
    @NotNull
    public static final TimelineSupport COMPANION = new TimelineSupport((DefaultConstructorMarker) null);

    @Override
    public int getScene() {
        // Returns 1, while the session handler returns 0.
        return 1;
    }

    @Override
    public void execute(@NotNull ShareTask shareRequest) {
        try {
            if (PatchProxy.applyVoidOneRefs(shareRequest, this, WechatTimelineShareHandler.class, "1")) {
                return;
            }
            Intrinsics.checkNotNull((Object) shareRequest, "shareRequest");
            WXMediaMessage message;
            switch (shareRequest.getType()) {
                case 1:
                    // The whole task goes to the "more" platform only when that platform is
                    // registered and the task is a SystemShareRequest. Otherwise only onStart is
                    // called.
                    ShareListener platform = ShareManager.companion.getInstance().getPlatform("more");
                    if ((shareRequest instanceof SystemShareRequest) && platform != null) {
                        platform.execute(shareRequest);
                        break;
                    } else {
                        ShareCallback callback = shareRequest.getCallback();
                        if (callback != null) {
                            callback.onStart();
                        }
                        break;
                    }
                case 2:
                    // Any ShareTask that is not a WechatShareRequest ends here, because the
                    // message builders need its fields.
                    if (!(shareRequest instanceof WechatShareRequest)) {
                        ShareCallback callback = shareRequest.getCallback();
                        if (callback != null) {
                            callback.onStart();
                            return;
                        }
                        return;
                    }
                    // Only flags 1 to 3 are handled here. Mini-program (4) and video (5), which
                    // the session handler builds, fall to default and end with onStart.
                    switch (shareRequest.getFlags()) {
                        case 1:
                            message = createTextMessage((WechatShareRequest) shareRequest);
                            break;
                        case 2:
                            message = createWebpageMessage((WechatShareRequest) shareRequest);
                            break;
                        case 3:
                            message = createImageMessage((WechatShareRequest) shareRequest);
                            break;
                        default:
                            message = null;
                            break;
                    }
                    // Nothing is sent when message is null; the callback, if any, gets onStart
                    // instead.
                    if (message != null) {
                        sendMessage((WechatShareRequest) shareRequest, message);
                    } else {
                        ShareCallback callback = shareRequest.getCallback();
                        if (callback != null) {
                            callback.onStart();
                        }
                    }
                    break;
                default:
                    // Types other than 1 and 2 only notify onStart. Without a callback, nothing
                    // happens at all.
                    ShareCallback callback = shareRequest.getCallback();
                    if (callback != null) {
                        callback.onStart();
                        break;
                    }
                    break;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the helper methods reach the caller unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where this is called, so the cast hides checked types
        // from the compiler. The return type exists only for the throw statement at the call site.
        throw (T) thrown;
    }

    public static final class TimelineSupport {
        public TimelineSupport() {
        }

        public final boolean isTimelineSupported() {
            Object apply = PatchProxy.apply(this, TimelineSupport.class, "1");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
            // Unlike the session check, which accepts any positive level, this requires the level
            // to be at least a fixed threshold. A level exactly equal to the threshold counts as
            // supported.
            return WechatShareHelper.Companion.getSupportApi() >= 553779201;
        }

        public TimelineSupport(DefaultConstructorMarker marker) {
        }
    }
}
