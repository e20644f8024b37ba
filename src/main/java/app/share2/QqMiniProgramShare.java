/*
 * Describes a QQ mini-program share on top of AbstractQzoneShare. It fills the request from the
 * share data and this operation's configuration with the text flag off, and reports request type
 * 4, mode APP and method MINI_PROGRAM, which is the method string QqShareFactory.buildTask maps to
 * this class.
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

public final class QqMiniProgramShare
extends AbstractQzoneShare {
    @Override
    @NotNull
    public QqShareRequestBuilder createRequestBuilder(@NotNull ShareData shareData, @NotNull QqShareRequestBuilder requestBuilder) throws IOException {
        // Any value other than the PatchProxyResult.class marker replaces the whole method, so the
        // null checks below are skipped too.
        Object result = PatchProxy.applyTwoRefs((Object)shareData, (Object)requestBuilder, (Object)this, QqMiniProgramShare.class, (String)"1");
        if (result != PatchProxyResult.class) return (QqShareRequestBuilder)result;
        Intrinsics.checkNotNullParameter((Object)shareData, "shareData");
        Intrinsics.checkNotNullParameter((Object)requestBuilder, "requestBuilder");
        // Uses the configuration-aware fill with false as the text flag.
        return this.fillRequestWithConf(shareData, this.getConfiguration(), requestBuilder, false);
    }

    @Override
    public int getRequestType() {
        // Request type 4 sets this apart from the picture share, which reports 3.
        return 4;
    }

    @Override
    @NotNull
    public String getShareMode() {
        return "APP";
    }

    @Override
    @NotNull
    public String getShareMethod() {
        return "MINI_PROGRAM";
    }

    public QqMiniProgramShare(@NotNull ShareData shareData, @NotNull ShareConfiguration ksConf) {
        super(shareData, ksConf);
        Intrinsics.checkNotNullParameter((Object)shareData, "shareData");
        Intrinsics.checkNotNullParameter((Object)ksConf, "ksConf");
    }
}
