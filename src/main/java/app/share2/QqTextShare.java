/*
 * Shares the message text to QQ through the system share request path. buildRequest sets a
 * plain-text content type, uses the share data's message as the text, and targets the component
 * whose package and activity class ShareChannelKt resolves from getShareId. The constructor passes
 * qq to the parent class.
 */
package app.share2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import app.log5.ShareLogger;
import app.share7.SystemShareRequestBuilder;
import share.model.ShareModel.ShareData;
import share.channel.AbstractRequestShareChannel;
import share.channel.ShareChannelKt;
import share.panel.ShareConfiguration;

import org.jetbrains.annotations.NotNull;

public final class QqTextShare
extends AbstractRequestShareChannel {
    @Override
    @NotNull
    public SystemShareRequestBuilder buildRequest(@NotNull ShareData shareData, @NotNull SystemShareRequestBuilder requestBuilder) {
        Object result = PatchProxy.applyTwoRefs((Object)shareData, (Object)requestBuilder, (Object)this, QqTextShare.class, (String)"1");
        if (result != PatchProxyResult.class) return (SystemShareRequestBuilder)result;
        Intrinsics.checkNotNullParameter((Object)shareData, "shareData");
        Intrinsics.checkNotNullParameter((Object)requestBuilder, "requestBuilder");
        SystemShareRequestBuilder systemShareRequestBuilder = requestBuilder.setSysContentType("text/plain");
        result = shareData.mShareMessage;
        // A null mShareMessage throws here, after the content type has already been set on the
        // builder but before any other field is.
        Intrinsics.checkNotNullExpressionValue(result, "shareData.mShareMessage");
        // Package and activity class are both looked up from the same share id, so they always
        // name one target pair.
        return systemShareRequestBuilder.setContentText((String)result).setComponentPackageName(ShareChannelKt.getPackageName(this.getShareId())).setComponentClassName(ShareChannelKt.getActivityClassName(this.getShareId()));
    }

    @Override
    public int getRequestType() {
        // Type 1 is also what QqShareBase derives for SYSTEM mode.
        return 1;
    }

    public QqTextShare(@NotNull ShareData shareData, @NotNull ShareConfiguration configuration) {
        super(shareData, configuration, "qq");
        Intrinsics.checkNotNullParameter((Object)shareData, "shareData");
        Intrinsics.checkNotNullParameter((Object)configuration, "configuration");
        // Logs at construction rather than at share time, so each instance logs once.
        ShareLogger.logInfo$default(ShareLogger.INSTANCE, (String)null, "QqTextSystemService be created!", 1, (Object)null);
    }
}
