/*
 * Picture variant of the wechatMoments share operation: it reports mode "APP", method "PICTURE"
 * and share type 3, and fills the request from a file. The file filler can throw IOException.
 * createShareObservable calls buildRequest before it returns, so that exception surfaces from
 * createShareObservable rather than inside the stream.
 */
package app.share.wechat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;
import share.model.ShareModel;
import share.panel.ShareConfiguration;
import wechat.share.WechatShareRequestBuilder;

public final class AppPictureShare
extends WechatMomentsShare {
    @Override
    @NotNull
    public WechatShareRequestBuilder buildRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder wechatShareRequestBuilder) throws IOException {
        // A patch result other than the PatchProxyResult.class sentinel replaces the whole method,
        // skipping the null checks and the base hook below.
        Object result = PatchProxy.applyTwoRefs(shareData, wechatShareRequestBuilder, this, AppPictureShare.class, "1");
        if (result != PatchProxyResult.class) {
            return (WechatShareRequestBuilder) result;
        }
        NullChecks.checkParameterNotNull(shareData, "shareData");
        NullChecks.checkParameterNotNull(wechatShareRequestBuilder, "requestBuilder");
        // inlined fillFileRequest of the base class, including its patch hook
        Object baseResult = PatchProxy.applyTwoRefs(shareData, wechatShareRequestBuilder, this, WechatMomentsShare.class, "6");
        WechatShareRequestBuilder request;
        if (baseResult != PatchProxyResult.class) {
            request = (WechatShareRequestBuilder) baseResult;
        } else {
            NullChecks.checkParameterNotNull(shareData, "shareData");
            NullChecks.checkParameterNotNull(wechatShareRequestBuilder, "requestBuilder");
            request = ShareChannel.ShareChannelDefaults.fillFileRequest(this, shareData, wechatShareRequestBuilder);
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
        return "PICTURE";
    }

    @Override
    public int getShareType() {
        // Given to the WechatShareRequestBuilder constructor; the card and text variants pass 2
        // and 1.
        return 3;
    }

    public AppPictureShare(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration shareConfiguration) {
        super(shareData, shareConfiguration);
        NullChecks.checkParameterNotNull(shareData, "shareData");
        NullChecks.checkParameterNotNull(shareConfiguration, "ksConf");
    }
}
