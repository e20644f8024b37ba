/*
 * Card variant of the Qzone share: it reports method "CARD" and mode "APP", and fills the builder
 * through the shared fillRequestBuilder helper.
 */
package app.share2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import share.model.ShareModel;
import qqshare.QqShareRequestBuilder;
import share.panel.ShareConfiguration;

public final class QzoneCardShare extends AbstractQzoneShare {
    public QzoneCardShare(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration ksConf) {
        super(shareData, ksConf);
    }

    @Override
    @NotNull
    public String getShareMethod() {
        return "CARD";
    }

    @Override
    @NotNull
    public String getShareMode() {
        // Not "SYSTEM", so the base class resolves the numeric mode to 2.
        return "APP";
    }

    @Override
    public int getRequestType() {
        // Becomes the request type given to the QqShareRequestBuilder constructor in the base
        // class.
        return 2;
    }

    @Override
    @NotNull
    public QqShareRequestBuilder createRequestBuilder(@NotNull ShareModel.ShareData shareData, @NotNull QqShareRequestBuilder requestBuilder) throws IOException {
        // A patch in slot "1" replaces the whole fill. Otherwise the base-built builder is filled
        // with isCard false and returned.
        Object apply = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, QzoneCardShare.class, "1");
        if (apply != PatchProxyResult.class) {
            return (QqShareRequestBuilder) apply;
        }
        return fillRequestBuilder(shareData, requestBuilder, false);
    }
}
