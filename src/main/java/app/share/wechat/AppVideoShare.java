/*
 * Video share operation built on WechatShareBase rather than WechatMomentsShare: it reports mode
 * "APP", method "VIDEO" and scene 5. It fills its request with the shared default image filler.
 * The constructor logs each creation through ShareLogger.
 */
package app.share.wechat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;
import app.log5.ShareLogger;
import share.model.ShareModel;
import share.panel.ShareConfiguration;
import wechat.share.WechatShareRequestBuilder;

public final class AppVideoShare
extends WechatShareBase {
    @Override
    @NotNull
    public WechatShareRequestBuilder buildRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder wechatShareRequestBuilder) {
        // Key "1" under AppVideoShare.class patches the whole method; key "5" below is looked up
        // under WechatShareBase.class instead.
        Object result = PatchProxy.applyTwoRefs(shareData, wechatShareRequestBuilder, this, AppVideoShare.class, "1");
        if (result != PatchProxyResult.class) {
            return (WechatShareRequestBuilder) result;
        }
        NullChecks.checkParameterNotNull(shareData, "shareData");
        NullChecks.checkParameterNotNull(wechatShareRequestBuilder, "requestBuilder");
        // inlined base request filling, including its patch hook
        Object baseResult = PatchProxy.applyTwoRefs(shareData, wechatShareRequestBuilder, this, WechatShareBase.class, "5");
        WechatShareRequestBuilder request;
        if (baseResult != PatchProxyResult.class) {
            request = (WechatShareRequestBuilder) baseResult;
        } else {
            NullChecks.checkParameterNotNull(shareData, "shareData");
            NullChecks.checkParameterNotNull(wechatShareRequestBuilder, "requestBuilder");
            request = ShareChannel.ShareChannelDefaults.fillImageRequest(this, shareData, wechatShareRequestBuilder);
        }
        return request;
    }

    @Override
    public int getScene() {
        // A fixed value for this class, whereas the WechatMomentsShare variants compute their
        // scene from the share mode.
        return 5;
    }

    @Override
    @NotNull
    public String getShareMode() {
        return "APP";
    }

    @Override
    @NotNull
    public String getShareMethod() {
        return "VIDEO";
    }

    public AppVideoShare(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration shareConfiguration) {
        super(shareData, shareConfiguration);
        NullChecks.checkParameterNotNull(shareData, "shareData");
        NullChecks.checkParameterNotNull(shareConfiguration, "ksConf");
        // Logged on every construction, after both parameter checks.
        ShareLogger.logInfo$default(ShareLogger.INSTANCE, null, "WechatVideoService be created!", 1, null);
    }
}
