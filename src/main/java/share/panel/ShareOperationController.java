/*
 * Describes the share panel that a session drives: setters hand it painter and poster models,
 * configs, operations and callbacks, show displays it, and subscribeShareResult feeds it result
 * updates. ShowPanelRunnable calls setShareOperations, then show, then subscribeShareResult, in
 * that order.
 */
package share.panel;

import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function1;

import kotlin.Metadata;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ad.view.AdViewProvider;
import app.share.report.ShareEventCallback;
import panel.PanelConfig;
import postermodel.PosterModel;
import share.model.PanelState;
import painter.SharePanelConfig;
import kotlin.Unit;

@Metadata
public interface ShareOperationController {
    /**
     * PainterModelSetter has the matching Function1 shape, taking a PosterModel and returning
     * Unit.
     */
    void setPainterModelCallback(@NotNull Function1<? super PosterModel, Unit> function1);

    void setPrepareObservable(@NotNull Observable<PlaceHolderUpdate> observable);

    final class DefaultImpls {}

    boolean isSharing();

    void setPainterConfig(@NotNull PanelConfig.ThemeConfig themeConfig);

    void setPainterModel(@NotNull PosterModel painterModel);

    void setPainterStyle(@NotNull PanelConfig.SharePanel painterStyle);

    void setPerformanceCallback(@NotNull ShareEventCallback shareEventCallback);

    @kotlin.Deprecated(message = "this function is deprecated! use setPosterConfig and setPainterModel")
    void setPosterConfigLegacy(@NotNull PanelConfig.PanelPoster posterConfig);

    void setPosterList(@NotNull ArrayList<PanelState> arrayList);

    void setPosterParams(@NotNull JsonObject jsonObject);

    void setShareCallback(@Nullable ExecutableOp executableOp);

    void setShareDataConfig(@NotNull AdViewProvider threadPoolParams);

    void setShareOperations(@NotNull List<ActionBatch> list);

    void setSharePanelConfig(@NotNull SharePanelConfig sharePanelConfig);

    void show();

    /**
     * ShowPanelRunnable passes the placeholder stream of the session's SharePanelProvider here,
     * when there is one.
     */
    void subscribeShareResult(@NotNull Observable<PlaceHolderUpdate> observable);

    @NotNull
    String getShareOperationId();
}
