/*
 * Shares plain text to WeChat as a system share request, not through WechatShareRequestBuilder. It
 * registers under the "wechat" id in AbstractRequestShareChannel, reports request type 1, and
 * fills a SystemShareRequestBuilder with a text/plain type, the share message and an explicit
 * target component.
 */
package app.share.wechat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import share.panel.ShareConfiguration;
import share.model.ShareModel;
import app.log5.ShareLogger;
import app.share7.SystemShareRequestBuilder;
import share.channel.AbstractRequestShareChannel;
import share.channel.ShareChannelKt;

import org.jetbrains.annotations.NotNull;

public final class WechatTextSystemService extends AbstractRequestShareChannel {
    @Override
    public int getRequestType() {
        return 1;
    }

    public WechatTextSystemService(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration configuration) {
        super(shareData, configuration, "wechat");
        ShareLogger.logInfo$default(ShareLogger.INSTANCE, null, "WechatTextSystemService be created!", 1, null);
    }

    @Override
    @NotNull
    public SystemShareRequestBuilder buildRequest(@NotNull ShareModel.ShareData shareData, @NotNull SystemShareRequestBuilder requestBuilder) {
        Object patchResult = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WechatTextSystemService.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (SystemShareRequestBuilder) patchResult;
        }
        // The component's package and activity class are both looked up from the channel's share
        // id through ShareChannelKt. The setters are chained, and the builder from the last one is
        // returned.
        return requestBuilder.setSysContentType("text/plain").setContentText(shareData.mShareMessage).setComponentPackageName(ShareChannelKt.getPackageName(getShareId())).setComponentClassName(ShareChannelKt.getActivityClassName(getShareId()));
    }
}
