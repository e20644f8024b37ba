/*
 * Shares plain text to WeChat through the request builder path, with scene 1, share mode "APP" and
 * a request filled by fillTextRequest from the share message and title.
 */
package app.share.wechat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import share.panel.ShareConfiguration;
import share.model.ShareModel;
import app.log5.ShareLogger;
import wechat.share.WechatShareRequestBuilder;

import org.jetbrains.annotations.NotNull;

public final class WechatTextService extends WechatShareBase {
    @Override
    public int getScene() {
        return 1;
    }

    @Override
    @NotNull
    public String getShareMethod() {
        return "TEXT";
    }

    @Override
    @NotNull
    public String getShareMode() {
        return "APP";
    }

    public WechatTextService(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration ksConf) {
        super(shareData, ksConf);
        ShareLogger.logInfo$default(ShareLogger.INSTANCE, null, "WechatTextService be created!", 1, null);
    }

    @Override
    @NotNull
    public WechatShareRequestBuilder buildRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) {
        Object patchResult = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WechatTextService.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (WechatShareRequestBuilder) patchResult;
        }
        // Text needs no bitmap or file, and this override declares no IOException.
        return fillTextRequest(shareData, requestBuilder);
    }
}
