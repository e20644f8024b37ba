/*
 * Text variant of the wechatMoments share operation: it reports mode "APP", method "TEXT" and
 * share type 1, and fills the request with the default text filler. The factory also returns this
 * class for method "TEXT" under mode "SYSTEM". It still reports "APP" in that case, so
 * createShareObservable picks scene 2 for it.
 */
package app.share.wechat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;
import share.model.ShareModel;
import share.panel.ShareConfiguration;
import wechat.share.WechatShareRequestBuilder;

public final class AppTextShare
extends WechatMomentsShare {
    @Override
    @NotNull
    public WechatShareRequestBuilder buildRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder wechatShareRequestBuilder) {
        // A patch result other than the PatchProxyResult.class sentinel is returned as is,
        // skipping everything below.
        Object result = PatchProxy.applyTwoRefs(shareData, wechatShareRequestBuilder, this, AppTextShare.class, "1");
        if (result != PatchProxyResult.class) {
            return (WechatShareRequestBuilder) result;
        }
        NullChecks.checkParameterNotNull(shareData, "shareData");
        NullChecks.checkParameterNotNull(wechatShareRequestBuilder, "requestBuilder");
        // inlined fillTextRequest of the base class, including its patch hook
        Object baseResult = PatchProxy.applyTwoRefs(shareData, wechatShareRequestBuilder, this, WechatMomentsShare.class, "3");
        WechatShareRequestBuilder request;
        if (baseResult != PatchProxyResult.class) {
            request = (WechatShareRequestBuilder) baseResult;
        } else {
            NullChecks.checkParameterNotNull(shareData, "shareData");
            NullChecks.checkParameterNotNull(wechatShareRequestBuilder, "requestBuilder");
            request = ShareChannel.ShareChannelDefaults.fillTextRequest(this, shareData, wechatShareRequestBuilder);
        }
        return request;
    }

    @Override
    @NotNull
    public String getShareMode() {
        return "APP";
    }

    @Override
    @NotNull
    public String getShareMethod() {
        return "TEXT";
    }

    @Override
    public int getShareType() {
        // Passed to WechatShareRequestBuilder together with scene 2.
        return 1;
    }

    public AppTextShare(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration shareConfiguration) {
        super(shareData, shareConfiguration);
        NullChecks.checkParameterNotNull(shareData, "shareData");
        NullChecks.checkParameterNotNull(shareConfiguration, "ksConf");
    }
}
