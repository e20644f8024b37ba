/*
 * Describes a QQ picture share on top of AbstractQzoneShare: the request is filled through the
 * inherited fillShareRequest from the share data alone, and the class reports request type 3, mode
 * APP and method PICTURE, which QqShareFactory.buildTask maps to this class under both APP and
 * SYSTEM modes.
 */
package app.share2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import share.model.ShareModel.ShareData;
import qqshare.QqShareRequestBuilder;
import share.panel.ShareConfiguration;

public final class QqPictureShare
extends AbstractQzoneShare {
    @Override
    @NotNull
    public QqShareRequestBuilder createRequestBuilder(@NotNull ShareData shareData, @NotNull QqShareRequestBuilder requestBuilder) throws IOException {
        // Any value other than the PatchProxyResult.class marker is returned as is, before the
        // null checks run.
        Object result = PatchProxy.applyTwoRefs((Object)shareData, (Object)requestBuilder, (Object)this, QqPictureShare.class, (String)"1");
        if (result != PatchProxyResult.class) return (QqShareRequestBuilder)result;
        Intrinsics.checkNotNullParameter((Object)shareData, "shareData");
        Intrinsics.checkNotNullParameter((Object)requestBuilder, "requestBuilder");
        // Unlike the mini-program share, no configuration or text flag is passed here.
        return this.fillShareRequest(shareData, requestBuilder);
    }

    @Override
    public int getRequestType() {
        return 3;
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

    public QqPictureShare(@NotNull ShareData shareData, @NotNull ShareConfiguration ksConf) {
        super(shareData, ksConf);
        Intrinsics.checkNotNullParameter((Object)shareData, "shareData");
        Intrinsics.checkNotNullParameter((Object)ksConf, "ksConf");
    }
}
