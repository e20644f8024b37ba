/*
 * Opens a WeChat business view through the WeChat OpenSDK. execute takes a WechatShareRequest's
 * businessType and extInfo, puts them into a WXOpenBusinessView.Req, and sends it through an
 * IWXAPI obtained via the shared helper. If the request has a callback, a
 * WechatShareLifecycleCallback is registered under the transaction string before sending. That
 * callback is then ended by either a result or the calling activity resuming. Other ShareTask
 * types only receive onStart. BusinessViewSupport reports whether the helper's support level
 * reaches a fixed threshold.
 */
package wechat.share;

import com.kwai.kwaishare.wechat.WechatShareHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.log5.ShareCallback;
import app.log5.ShareConfig;
import app.log5.ShareListener;
import app.log5.ShareTask;
import shareresult.ResultRegistry;

import org.jetbrains.annotations.NotNull;

/**
 * [平台]打开微信业务视图
 */
public final class WechatBusinessViewShareHandler extends WechatShareHelper implements ShareListener {

    /**
     * Shared BusinessViewSupport instance, created through its marker constructor.
     */
    @NotNull
    public static final BusinessViewSupport COMPANION = new BusinessViewSupport((DefaultConstructorMarker) null);

    @Override
    public int getScene() {
        return 1;
    }

    @Override
    public void execute(@NotNull ShareTask shareRequest) {
        try {
            if (PatchProxy.applyVoidOneRefs(shareRequest, this, WechatBusinessViewShareHandler.class, "1")) {
                return;
            }
            Intrinsics.checkNotNull((Object) shareRequest, "shareRequest");
            if (shareRequest instanceof WechatShareRequest) {
                WechatShareRequest request = (WechatShareRequest) shareRequest;
                if (PatchProxy.applyVoidOneRefs(request, this, WechatShareHelper.class, "7")) {
                    return;
                }
                Intrinsics.checkNotNull(request, "request");
                IWXAPI api = null;
                try {
                    IWXAPI sharedApi = WechatShareHelper.Companion.getApi();
                    ShareConfig config = ShareConfig.INSTANCE;
                    // check receives scene 1 together with the application context and app id from
                    // ShareConfig. Only the api it returns is unregistered in the finally block.
                    api = check(sharedApi, config.getAppContext(), 1, config.getAppId());
                    WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
                    // The transaction is the string "0". The same value is passed to both
                    // ResultRegistry.register and the lifecycle callback's register.
                    String transaction = String.valueOf(0);
                    req.businessType = request.businessType;
                    req.extInfo = request.extInfo;
                    req.transaction = transaction;
                    ShareCallback callback = request.getCallback();
                    if (callback != null) {
                        WechatShareLifecycleCallback lifecycleCallback = new WechatShareLifecycleCallback(callback, config.getAppContext(), request.getActivity());
                        // Registration happens before sendReq, so the callback is in place before
                        // the request leaves.
                        ResultRegistry.register(transaction, 1, "", lifecycleCallback);
                        lifecycleCallback.register(transaction);
                    }
                    // A false result from sendReq becomes an IOException, which the outer catch
                    // rethrows to the caller. The finally block still unregisters the api first.
                    if (!api.sendReq(req)) {
                        throw new IOException("wechat_share_failed");
                    }
                } finally {
                    // api stays null if check throws, in which case unregistering is skipped.
                    // Errors from unregisterApp are swallowed so they cannot replace the outcome
                    // already being returned or thrown.
                    if (api != null) {
                        try {
                            api.unregisterApp();
                        } catch (Throwable ignore) {
                        }
                    }
                }
            } else {
                // Requests that are not WechatShareRequest are never sent; their callback, if
                // present, only gets onStart.
                ShareCallback callback = shareRequest.getCallback();
                if (callback != null) {
                    callback.onStart();
                }
            }
        } catch (Throwable undeclared) {
            // Every Throwable, checked or unchecked, leaves execute as the same object without any
            // wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...). The method always throws, so it never actually returns.
        throw (T) thrown;
    }

    public static final class BusinessViewSupport {
        public BusinessViewSupport() {
        }

        public final boolean isBusinessViewSupported() {
            Object apply = PatchProxy.apply(this, BusinessViewSupport.class, "1");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
            // The comparison uses >=, so a support level exactly equal to the threshold counts as
            // supported.
            return WechatShareHelper.Companion.getSupportApi() >= 620954112;
        }

        public BusinessViewSupport(DefaultConstructorMarker marker) {
        }
    }
}
