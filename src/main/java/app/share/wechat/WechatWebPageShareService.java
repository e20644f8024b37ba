/*
 * Builds WeChat web-page shares on top of WechatShareBase, fixing the share method to CARD, the
 * mode to APP and the scene to 2, and turning share data into a web page request through
 * fillWebpageRequest. A creation message is logged each time an instance is constructed.
 */
package app.share.wechat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import app.log5.ShareLogger;
import share.model.ShareModel;
import share.panel.ShareConfiguration;
import wechat.share.WechatShareRequestBuilder;

public final class WechatWebPageShareService extends WechatShareBase {

    public WechatWebPageShareService(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration ksConf) {
        super(shareData, ksConf);
        ShareLogger.logInfo$default(ShareLogger.INSTANCE, null, "WechatWebPageService be created!", 1, null);
    }

    @Override
    @NotNull
    public String getShareMethod() {
        return "CARD";
    }

    @Override
    @NotNull
    public String getShareMode() {
        return "APP";
    }

    @Override
    public int getScene() {
        // Fixed scene value; neither the share data nor the configuration changes it.
        return 2;
    }

    @Override
    @NotNull
    public WechatShareRequestBuilder buildRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) {
        // A non-sentinel result from the patch hook replaces the built request entirely.
        Object proxyResult = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WechatWebPageShareService.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (WechatShareRequestBuilder) proxyResult;
        }
        // A web page share is built as a web page request
        return fillWebpageRequest(shareData, requestBuilder);
    }
}
