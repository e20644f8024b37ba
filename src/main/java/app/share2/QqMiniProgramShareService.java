/*
 * Share service for the Qq mini-program route in APP mode. createRequest fills a
 * QqShareRequestBuilder through the inherited fillRequestWithConf with this service's own
 * configuration, so the request gets title, subtitle, share URL, app id and path fields, a debug
 * marker and one resolved image reference. A PatchProxy hook may return a builder first, replacing
 * that whole step. Construction logs one info line through ShareLogger.
 */
package app.share2;

import share.model.ShareModel;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import app.log5.ShareLogger;
import qqshare.QqShareRequestBuilder;
import share.panel.ShareConfiguration;

public final class QqMiniProgramShareService extends QqShareBase {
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

    @Override
    @NotNull
    public QqShareRequestBuilder createRequest(@NotNull ShareModel.ShareData shareData, @NotNull QqShareRequestBuilder requestBuilder) throws IOException {
        // Any hook result other than the PatchProxyResult.class sentinel is cast and returned as
        // the builder, skipping the fill.
        Object result = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, QqMiniProgramShareService.class, "1");
        if (result != PatchProxyResult.class) {
            return (QqShareRequestBuilder) result;
        }
        // useAppName is false, so the resolved image URL goes into imageUrls rather than appName.
        return fillRequestWithConf(shareData, this.getConfiguration(), requestBuilder, false);
    }

    public QqMiniProgramShareService(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration ksConf) {
        // Logging runs only after QqShareBase has taken the data and configuration.
        super(shareData, ksConf);
        ShareLogger.logInfo$default(ShareLogger.INSTANCE, (String)null, "QqMiniProgramService be created!", 1, (Object)null);
    }

    @Override
    public int getShareType() {
        return 4;
    }
}
