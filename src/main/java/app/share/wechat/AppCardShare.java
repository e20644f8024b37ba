/*
 * Card variant of the wechatMoments share operation: it reports mode "APP", method "CARD" and
 * share type 2, and fills the request as a webpage. WechatMomentsShare.createShareObservable uses
 * these values to create the request builder, then calls buildRequest to fill it.
 */
package app.share.wechat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;
import share.model.ShareModel;
import share.panel.ShareConfiguration;
import wechat.share.WechatShareRequestBuilder;

public final class AppCardShare
extends WechatMomentsShare {
    @Override
    @NotNull
    public WechatShareRequestBuilder buildRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder wechatShareRequestBuilder) {
        // PatchProxyResult.class is the no-patch sentinel; any other value is returned as the
        // whole result, and the checks below are skipped.
        Object result = PatchProxy.applyTwoRefs(shareData, wechatShareRequestBuilder, this, AppCardShare.class, "1");
        if (result != PatchProxyResult.class) {
            return (WechatShareRequestBuilder) result;
        }
        NullChecks.checkParameterNotNull(shareData, "shareData");
        NullChecks.checkParameterNotNull(wechatShareRequestBuilder, "requestBuilder");
        // inlined fillWebpageRequest of the base class, including its patch hook
        Object baseResult = PatchProxy.applyTwoRefs(shareData, wechatShareRequestBuilder, this, WechatMomentsShare.class, "4");
        WechatShareRequestBuilder request;
        if (baseResult != PatchProxyResult.class) {
            request = (WechatShareRequestBuilder) baseResult;
        } else {
            NullChecks.checkParameterNotNull(shareData, "shareData");
            NullChecks.checkParameterNotNull(wechatShareRequestBuilder, "requestBuilder");
            request = ShareChannel.ShareChannelDefaults.fillWebpageRequest(this, shareData, wechatShareRequestBuilder);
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
        return "CARD";
    }

    @Override
    public int getShareType() {
        // Becomes the third constructor argument of WechatShareRequestBuilder; because the mode is
        // "APP", the scene chosen there is 2.
        return 2;
    }

    public AppCardShare(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration shareConfiguration) {
        super(shareData, shareConfiguration);
        NullChecks.checkParameterNotNull(shareData, "shareData");
        NullChecks.checkParameterNotNull(shareConfiguration, "ksConf");
    }
}
