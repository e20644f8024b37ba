/*
 * Web-page card share for QQ on top of QqShareBase: createRequest fills the builder with the text
 * flag on, and the class reports mode APP, share type 2 and method CARD.
 */
package app.share2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import app.log5.ShareLogger;
import share.model.ShareModel.ShareData;
import qqshare.QqShareRequestBuilder;
import share.panel.ShareConfiguration;

public final class QqWebPageShare
extends QqShareBase {
    @Override
    @NotNull
    public QqShareRequestBuilder createRequest(@NotNull ShareData shareData, @NotNull QqShareRequestBuilder requestBuilder) throws IOException {
        Object result = PatchProxy.applyTwoRefs((Object)shareData, (Object)requestBuilder, (Object)this, QqWebPageShare.class, (String)"1");
        if (result != PatchProxyResult.class) return (QqShareRequestBuilder)result;
        Intrinsics.checkNotNullParameter((Object)shareData, "shareData");
        Intrinsics.checkNotNullParameter((Object)requestBuilder, "requestBuilder");
        // Passes true so fillRequestBuilder fills the request with the text flag set.
        return this.fillRequestBuilder(shareData, requestBuilder, true);
    }

    @Override
    @NotNull
    public String getShareMode() {
        return "APP";
    }

    @Override
    public int getShareType() {
        // With mode APP the base derives request type 2, so the builder is created as
        // QqShareRequestBuilder(activity, 2, 2).
        return 2;
    }

    @Override
    @NotNull
    public String getShareMethod() {
        return "CARD";
    }

    public QqWebPageShare(@NotNull ShareData shareData, @NotNull ShareConfiguration ksConf) {
        super(shareData, ksConf);
        Intrinsics.checkNotNullParameter((Object)shareData, "shareData");
        Intrinsics.checkNotNullParameter((Object)ksConf, "ksConf");
        // Logs once per construction, before any share starts.
        ShareLogger.logInfo$default(ShareLogger.INSTANCE, (String)null, "QqWebPageService be created!", 1, (Object)null);
    }
}
