/*
 * Routes a ShareTask to WeChat (this handler reports scene 0) according to its type and flags.
 * Type 1 hands a SystemShareRequest to the platform registered as "more". Type 2 turns a
 * WechatShareRequest into a WXMediaMessage and passes it to WechatShareHelper.sendMessage; the
 * flags pick text, webpage, image, mini-program or video. A path that cannot share calls onStart
 * on the request's callback, if there is one, and sends nothing. Errors are rethrown unwrapped
 * through sneakyThrow.
 */
package wechat.share;

import com.kwai.kwaishare.wechat.WechatShareHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.log5.ShareCallback;
import app.log5.ShareListener;
import app.log5.ShareManager;
import app.log5.ShareTask;
import sharetext.ShareTexts;
import app.share7.SystemShareRequest;

import org.jetbrains.annotations.NotNull;

/**
 * [平台]分享到微信好友
 */
public final class WechatSessionShareHandler extends WechatShareHelper implements ShareListener {

    /**
     * Shared SessionSupport instance, created through its marker constructor.
     */
    @NotNull
    public static final SessionSupport COMPANION = new SessionSupport((DefaultConstructorMarker) null);

    @Override
    public int getScene() {
        // Returns 0, while the timeline and business-view handlers in this package both return 1.
        return 0;
    }


    @Override
    public void execute(@NotNull ShareTask shareRequest) {
        try {
            if (PatchProxy.applyVoidOneRefs(shareRequest, this, WechatSessionShareHandler.class, "1")) {
                return;
            }
            Intrinsics.checkNotNull((Object) shareRequest, "shareRequest");
            WXMediaMessage message;
            switch (shareRequest.getType()) {
                case 1:
                    // The "more" platform comes from ShareManager's singleton. If it is missing or
                    // the task is not a SystemShareRequest, the request ends with onStart only.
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
                    // Every message builder below needs WechatShareRequest fields, so any other
                    // ShareTask subclass stops here after onStart.
                    if (!(shareRequest instanceof WechatShareRequest)) {
                        ShareCallback callback = shareRequest.getCallback();
                        if (callback != null) {
                            callback.onStart();
                            return;
                        }
                        return;
                    }
                    // Flags pick the message kind. 1, 2 and 3 (text, webpage, image) use the
                    // helper's builders, and 4 and 5 (mini-program, video) are built inline. Any
                    // other value leaves message null.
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
                        case 4: {
                            WechatShareRequest request = (WechatShareRequest) shareRequest;
                            // If the PatchProxy call returns anything other than
                            // PatchProxyResult.class, that value is used as the message and the
                            // inline construction below is skipped.
                            Object apply = PatchProxy.applyOneRefs(request, this, WechatShareHelper.class, "5");
                            if (apply != PatchProxyResult.class) {
                                message = (WXMediaMessage) apply;
                            } else {
                                Intrinsics.checkNotNull(request, "request");
                                WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                                miniProgram.webpageUrl = request.getWebpageUrl();
                                miniProgram.userName = request.userName;
                                miniProgram.path = request.path;
                                Integer miniProgramType = request.miniProgramType;
                                // A null miniProgramType becomes 0.
                                miniProgram.miniprogramType = miniProgramType != null ? miniProgramType.intValue() : 0;
                                message = new WXMediaMessage(miniProgram);
                                // The title and description pass through ShareTexts.truncate with
                                // limits of 500 and 1000. The thumbnail is taken from
                                // getThumbData.
                                message.title = ShareTexts.truncate(request.getTitle(), 500);
                                message.description = ShareTexts.truncate(request.getDescription(), 1000);
                                message.thumbData = request.getThumbData();
                            }
                            break;
                        }
                        case 5: {
                            WechatShareRequest request = (WechatShareRequest) shareRequest;
                            Object apply = PatchProxy.applyOneRefs(request, this, WechatShareHelper.class, "2");
                            if (apply != PatchProxyResult.class) {
                                message = (WXMediaMessage) apply;
                            } else {
                                Intrinsics.checkNotNull(request, "request");
                                // Only the video URL goes on the video object. Title, description
                                // and thumbnail go on the enclosing message, with the same limits
                                // as in the mini-program case.
                                WXVideoObject video = new WXVideoObject();
                                video.videoUrl = request.videoUrl;
                                message = new WXMediaMessage(video);
                                message.title = ShareTexts.truncate(request.getTitle(), 500);
                                message.description = ShareTexts.truncate(request.getDescription(), 1000);
                                message.thumbData = request.getThumbData();
                            }
                            break;
                        }
                        default:
                            message = null;
                            break;
                    }
                    // When message is null, nothing is sent and the callback, if any, gets
                    // onStart.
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
        // T is inferred as RuntimeException at the call site, so the unchecked cast hides checked
        // types from the compiler and execute needs no throws clause.
        throw (T) thrown;
    }

    public static final class SessionSupport {
        public SessionSupport() {
        }

        public final boolean isSessionSupported() {
            Object apply = PatchProxy.apply(this, SessionSupport.class, "2");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
            // Any positive support level counts. Zero or a negative value makes this return false.
            return WechatShareHelper.Companion.getSupportApi() > 0;
        }

        public SessionSupport(DefaultConstructorMarker marker) {
        }
    }
}
