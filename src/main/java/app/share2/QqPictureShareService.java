/*
 * APP-mode picture share service: createRequest passes the builder to the inherited
 * fillShareRequest unless a PatchProxy hook returns one first, and the getters report the fixed
 * route APP, PICTURE and share type 3. Construction logs one info line through ShareLogger.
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

public final class QqPictureShareService extends QqShareBase {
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
    @NotNull
    public QqShareRequestBuilder createRequest(@NotNull ShareModel.ShareData shareData, @NotNull QqShareRequestBuilder requestBuilder) throws IOException {
        Object result = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, QqPictureShareService.class, "1");
        if (result != PatchProxyResult.class) {
            return (QqShareRequestBuilder) result;
        }
        // Unlike QqMiniProgramShareService, no configuration or useAppName flag is passed;
        // fillShareRequest receives only the data and the builder.
        return fillShareRequest(shareData, requestBuilder);
    }

    public QqPictureShareService(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration ksConf) {
        super(shareData, ksConf);
        ShareLogger.logInfo$default(ShareLogger.INSTANCE, (String)null, "QqImageService be created!", 1, (Object)null);
    }

    @Override
    public int getShareType() {
        // ShareServiceFactory builds this class only for mode APP with method PICTURE; SYSTEM-mode
        // pictures get QqSystemPictureShareService instead.
        return 3;
    }
}
