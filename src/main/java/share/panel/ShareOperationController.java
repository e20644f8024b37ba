package share.panel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ad.view.AdViewProvider;
import app.share.report.ShareEventCallback;
import painter.InflateRequest;
import painter.PainterModel;
import painter.PanelState;
import painter.SharePanelConfig;
import app.lazy2.x1_2;

@kotlin.e_2
public interface ShareOperationController {
    void setPainterModelCallback(@NotNull rn3.l<? super PainterModel, x1_2> function1);

    void setPrepareObservable(@NotNull hm3.t_2<PlaceHolderUpdate> observable);

    final class DefaultImpls {}

    boolean isSharing();

    void setPainterConfig(@NotNull InflateRequest.ThemeConfig themeConfig);

    void setPainterModel(@NotNull PainterModel painterModel);

    void setPainterStyle(@NotNull InflateRequest.PainterStyle painterStyle);

    void setPerformanceCallback(@NotNull ShareEventCallback shareEventCallback);

    @kotlin.Deprecated(message = "this function is deprecated! use setPosterConfig and setPainterModel")
    void setPosterConfigLegacy(@NotNull InflateRequest.PosterConfig posterConfig);

    void setPosterList(@NotNull ArrayList<PanelState> arrayList);

    void setPosterParams(@NotNull zf.i_2 jsonObject);

    void setShareCallback(@Nullable ExecutableOp executableOp);

    void setShareDataConfig(@NotNull AdViewProvider threadPoolParams);

    void setShareOperations(@NotNull List<ActionBatch> list);

    void setSharePanelConfig(@NotNull SharePanelConfig sharePanelConfig);

    void show();

    void subscribeShareResult(@NotNull hm3.t_2<PlaceHolderUpdate> observable);

    @NotNull
    String getShareOperationId();
}
