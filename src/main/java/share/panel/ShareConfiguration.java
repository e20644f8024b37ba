/*
 * Holds the settings of one share session: the host Activity and business identifiers, share
 * method, channel and mode, JSON parameter bags for the init, poster and painter stages, and the
 * handlers and controller the panel calls back into. Instances come from
 * ShareConfigurationBuilder.build or from the copy constructor, and both pass through the long
 * constructor, where bits of mask swap a few arguments for defaults. Final fields are fixed there,
 * while the mutable ones are reassigned later through setters; PainterModelSetter, for one,
 * replaces currentPainterModel. setPerformanceStat must run before getPerformanceStat is read.
 */
package share.panel;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import app.ad.view.AdViewProvider;
import app.share.params.ShareParams;
import app.share.report.ExtReportParams;
import app.share.report.PerformanceStat;
import app.share.report.ShareReportTask;
import app.velvara.AppEnvironment;

import model.ShareEventData;
import panel.PanelConfig;
import postermodel.PosterModel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The class is not final and the getters for method, channel and mode are overridable. toString
 * reads method and mode through getters, and the copy constructor reads method, channel and mode
 * through getters, so an override changes what both of them see.
 */
public class ShareConfiguration {
    // 封装到 ShareConfiguration 的字段
    public final boolean miniProgramDebug;
    public final boolean qqMiniProgramDebug;
    @Nullable
    public final String sharePath;
    @NotNull
    public final Activity currentActivity;
    @NotNull
    public final String subBiz;
    @NotNull
    public final String subjectId;
    @Nullable
    public String shareMethod;
    @Nullable
    public String shareChannel;
    @Nullable
    public String shareMode;
    @Nullable
    public String shareContent;
    @Nullable
    public PanelConfig painterConfig;
    /**
     * Neither constructor assigns posterConfig, so it starts null and a copy does not inherit the
     * source's value.
     */
    @Nullable
    public PanelConfig posterConfig;
    @Nullable
    public ShareEventData shareStyle;
    @Nullable
    public final JsonObject anyExtTokenStoreParam;
    @Nullable
    public final JsonObject extRecoParams;
    @Nullable
    public final JsonObject initExtTokenStoreParams;
    @Nullable
    public final JsonObject initExtTransientParams;
    @Nullable
    public final JsonObject anyExtTransientParams;
    @Nullable
    public JsonObject initExtPosterParams;
    @Nullable
    public JsonObject initExtPainterParams;
    @Nullable
    public JsonObject anyExtPainterParams;
    @Nullable
    public final String shareResourceType;
    @Nullable
    public final String theme;
    @Nullable
    public PosterModel currentPainterModel;
    /**
     * Becomes "unknown" when mask bit 0x800000 is set, which build always does because it passes
     * null here.
     */
    @NotNull
    public String panelStyle;
    @Nullable
    public SessionResourceModule resultConsumer;
    @Nullable
    public final ShareImageProcessor bitmapHandler;
    @Nullable
    public final ShareTimer shareHandler;
    @Nullable
    public final AdViewProvider shareDataConfig;
    @Nullable
    public final CrashFileHelper shareDataMiddleware;
    @Nullable
    public ShareOperationController shareOperationController;
    /**
     * Replaced by null only when mask bit 1 << 30 is set; neither shown caller sets that bit, so
     * the builder's or the source's interceptor is kept.
     */
    @Nullable
    public Function3<? super ShareConfiguration, ? super String, ? super Integer, Boolean> shareInterceptor;
    /** 分享准备完成标识 */
    @NotNull
    public final Single<Boolean> startSharePrepare;
    @NotNull
    public final ExtReportParams performanceConfig;
    /**
     * Null until setPerformanceStat runs; getPerformanceStat throws rather than returning null.
     */
    public PerformanceStat performanceStat;
    @Nullable
    public String extraText;
    @Nullable
    public String shareScene;
    /**
     * Written only by setPrepared among the shown code; the copy constructor does not carry it, so
     * a copy starts false.
     */
    public boolean prepared;
    @Nullable
    public final ShareParams.JsShareParam jsShareParam;
    /**
     * Not assigned by either constructor, so both a new and a copied configuration start with null
     * here.
     */
    @Nullable
    public ActionUri operationHandler;
    /**
     * The constructor forces this to false through secondMask bit 2, which both shown callers
     * pass, so it becomes true only by a later direct write.
     */
    public boolean skipPrepare;

    @Nullable
    public final ActionUri getOperationHandler() {
        return this.operationHandler;
    }

    @Nullable
    public final ShareImageProcessor getBitmapHandler() {
        return this.bitmapHandler;
    }

    @Nullable
    public final PanelConfig getPosterConfig() {
        return this.posterConfig;
    }

    @Nullable
    public final SessionResourceModule getResultConsumer() {
        return this.resultConsumer;
    }

    @Nullable
    public final ShareParams.JsShareParam getJsShareParam() {
        return this.jsShareParam;
    }

    @Nullable
    public final ShareTimer getShareHandler() {
        return this.shareHandler;
    }

    /**
     * When PatchProxy.apply returns anything other than the PatchProxyResult.class sentinel, that
     * value is returned in place of the body; the other proxied methods here use the same guard.
     */
    @NotNull
    public final PerformanceStat getPerformanceStat() {
        Object proxy = PatchProxy.apply(this, ShareConfiguration.class, "1");
        if (proxy != PatchProxyResult.class) {
            return (PerformanceStat) proxy;
        }
        PerformanceStat performanceStat = this.performanceStat;
        // An unset stat raises UninitializedPropertyAccessException instead of handing back null.
        if (performanceStat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ksSharePerformanceStat");
        }
        return performanceStat;
    }

    @NotNull
    public final Activity getCurrentActivity() {
        return this.currentActivity;
    }

    @NotNull
    public final ExtReportParams getPerformanceConfig() {
        return this.performanceConfig;
    }

    @Nullable
    public final JsonObject getInitExtTransientParams() {
        return this.initExtTransientParams;
    }

    @Nullable
    public final ShareOperationController getShareOperationController() {
        return this.shareOperationController;
    }

    @Nullable
    public final ShareEventData getShareStyle() {
        return this.shareStyle;
    }

    @Nullable
    public String getShareMethod() {
        return this.shareMethod;
    }

    @Nullable
    public String getShareChannel() {
        return this.shareChannel;
    }

    @Nullable
    public String getShareMode() {
        return this.shareMode;
    }

    @Nullable
    public final String getShareResourceType() {
        return this.shareResourceType;
    }

    @NotNull
    public final String getSubBiz() {
        return this.subBiz;
    }

    @NotNull
    public final String getSubjectId() {
        return this.subjectId;
    }

    @Nullable
    public final String getShareContent() {
        return this.shareContent;
    }

    @Nullable
    public final PanelConfig getPainterConfig() {
        return this.painterConfig;
    }

    @Nullable
    public final String getTheme() {
        return this.theme;
    }

    /**
     * extraText is neither printed by toString nor copied by the copy constructor.
     */
    public final void setExtraText(@Nullable String text) {
        this.extraText = text;
    }

    /** A preset init response; when set, the panel needs no init request. */
    @Nullable
    public PanelConfig initConfig;
    /** Keeps the progress dialog up until the share completes rather than until its first event. */
    public boolean waitForComplete;
    @Nullable
    public String shareMethodType;

    /**
     * The task builds its event from this configuration, which is passed in, and the event goes to
     * the reporter held by AppEnvironment.
     */
    public final void reportTask(@NotNull ShareReportTask task) {
        AppEnvironment.get().getReporter().report(task.toEvent(this));
    }

    public final boolean isSkipPrepare() {
        return this.skipPrepare;
    }

    @Override
    @NotNull
    public String toString() {
        Object proxy = PatchProxy.apply(this, ShareConfiguration.class, "3");
        if (proxy != PatchProxyResult.class) {
            return (String) proxy;
        }
        // Any exception thrown while assembling the text, for instance from a field's own
        // toString, is printed and turned into an error string, so callers get a String instead of
        // the exception.
        try {
            // The Activity appears only as its simple class name.
            StringBuilder append = new StringBuilder()
            .append("KsShareConfigurationBuilder(mCurrentActivity=")
                .append(currentActivity.getClass().getSimpleName()).append(", ")
                .append("mSubBiz='").append(subBiz).append("', ")
                .append("mSubjectId='").append(subjectId).append("', ")
                .append("mKsShareOperationController=");
            // The controller, middleware and bitmap handler are shown by canonical class name or
            // null, not by their own toString; an anonymous class also prints null, since
            // getCanonicalName returns null for it.
            ShareOperationController ksShareOperationController = shareOperationController;
            StringBuilder append2 = append
                .append(ksShareOperationController != null ? ksShareOperationController.getClass().getCanonicalName() : null)
                .append(", ")
                .append("mKsShareDataMiddleWare=");
            CrashFileHelper ksShareDataMiddleware = shareDataMiddleware;
            StringBuilder append3 = append2.append(ksShareDataMiddleware != null ? ksShareDataMiddleware.getClass().getCanonicalName() : null)
                .append(", ")
                .append("mShareResourceType=").append(shareResourceType)
                .append(", ")
                .append("mShareMethod=").append(getShareMethod())
                .append(", ")
                .append("mShareMode=").append(getShareMode())
                .append(", ")
                .append("mShareContent=").append(shareContent)
                .append(", ")
                .append("mAnyExtTokenStoreParam=").append(anyExtTokenStoreParam)
                .append(", ")
                .append("mExtRecoParams=").append(extRecoParams)
                .append(", ")
                .append("mInitExtTokenStoreParams=").append(initExtTokenStoreParams)
                .append(", ")
                .append("mInitExtTransientParams=").append(initExtTransientParams)
                .append(", ")
                .append("mAnyExtTransientParams=").append(anyExtTransientParams)
                .append(", ")
                .append("mInitExtPosterParams=").append(initExtPosterParams)
                .append(", ")
                .append("mInitExtPainterParams=").append(initExtPainterParams)
                .append(", ")
                .append("mAnyExtPainterParams=").append(anyExtPainterParams)
                .append(", ")
                .append("mIsMiniProgramDebug=").append(miniProgramDebug)
                .append(", ")
                .append("mIsQqMiniProgramDebug=").append(qqMiniProgramDebug)
                .append(", ")
                .append("mBitmapHandler=");
            ShareImageProcessor ksShareImageProcessor = bitmapHandler;
            return append3.append(ksShareImageProcessor != null ? ksShareImageProcessor.getClass().getCanonicalName() : null)
                .append(", ")
                .append("mTheme=").append(theme)
                .append(", ")
                .append("mCurrentPainterModel=").append(currentPainterModel)
                .append(", ")
                .append("panelStyle=").append(panelStyle)
                .append(", ")
                .append("mJsShareParam=").append(jsShareParam)
                .append(')')
                .toString();
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return "error occasion when try to print KsShareConfiguration:" + exception.getMessage();
        }
    }

    public final void setPrepared(boolean shareResultConsumer) {
        prepared = shareResultConsumer;
    }

    public final void setShareStyle(@Nullable ShareEventData layoutHandler) {
        this.shareStyle = layoutHandler;
    }

    public void setShareMethod(@Nullable String method) {
        this.shareMethod = method;
    }

    public void setShareMode(@Nullable String mode) {
        this.shareMode = mode;
    }

    public final void setOperationHandler(@Nullable ActionUri layoutRefresher) {
        this.operationHandler = layoutRefresher;
    }

    public final void setCurrentPainterModel(@Nullable PosterModel posterRequest) {
        this.currentPainterModel = posterRequest;
    }

    /**
     * Null is rejected by the setter check, so once a stat is set it cannot be cleared through
     * this method.
     */
    public final void setPerformanceStat(@NotNull PerformanceStat painterModel) {
        if (PatchProxy.applyVoidOneRefs(painterModel, this, ShareConfiguration.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(painterModel, "<set-?>");
        performanceStat = painterModel;
    }

    /**
     * Runs the null check inside the this(...) argument list, where no statement may come first; a
     * null builder fails here before any of its fields is read.
     */
    private static ShareConfiguration requireBuilder(ShareConfiguration builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        return builder;
    }

    /**
     * Copies field by field with mask 0, so no argument is replaced by a default, and a null
     * panelStyle or startSharePrepare in the source fails the constructor's checks. Not carried
     * over: posterConfig, extraText, shareScene, prepared, operationHandler, initConfig,
     * waitForComplete, shareMethodType and performanceStat; skipPrepare is reset to false by
     * secondMask 2.
     */
    public ShareConfiguration(@NotNull ShareConfiguration builder) {
        this(
            requireBuilder(builder).miniProgramDebug,
            builder.qqMiniProgramDebug,
            builder.sharePath,
            builder.currentActivity,
            builder.subBiz,
            builder.subjectId,
            builder.getShareMethod(),
            builder.getShareChannel(),
            builder.getShareMode(),
            builder.shareContent,
            builder.painterConfig,
            builder.shareStyle,
            builder.anyExtTokenStoreParam,
            builder.extRecoParams,
            builder.initExtTokenStoreParams,
            builder.initExtTransientParams,
            builder.anyExtTransientParams,
            builder.initExtPosterParams,
            builder.initExtPainterParams,
            builder.anyExtPainterParams,
            builder.shareResourceType,
            builder.theme,
            builder.currentPainterModel,
            builder.panelStyle,
            builder.resultConsumer,
            builder.bitmapHandler,
            builder.shareHandler,
            builder.shareDataConfig,
            builder.shareDataMiddleware,
            builder.shareOperationController,
            builder.shareInterceptor,
            builder.startSharePrepare,
            builder.jsShareParam,
            false,
            0,
            2,
            null
        );
    }

    /**
     * mask is a bit mask of arguments to replace with defaults, and secondMask is a second mask for
     * later arguments. The last argument is never read.
     */
    public ShareConfiguration(
        boolean miniProgramDebug,
        boolean qqMiniProgramDebug,
        String sharePath,
        Activity activity,
        String subBiz,
        String subjectId,
        String shareMethod,
        String shareChannel,
        String shareMode,
        String shareContent,
        PanelConfig painterConfig,
        ShareEventData shareStyle,
        JsonObject anyExtTokenStoreParam,
        JsonObject extRecoParams,
        JsonObject initExtTokenStoreParams,
        JsonObject initExtTransientParams,
        JsonObject anyExtTransientParams,
        JsonObject initExtPosterParams,
        JsonObject initExtPainterParams,
        JsonObject anyExtPainterParams,
        String shareResourceType,
        String theme,
        PosterModel painterModel,
        String panelStyle,
        SessionResourceModule shareResultConsumer,
        ShareImageProcessor shareImageProcessor,
        ShareTimer shareTimer,
        AdViewProvider shareDataConfig,
        CrashFileHelper shareDataMiddleware,
        ShareOperationController shareOperationController,
        Function3 shareInterceptor,
        Single adLoaderTask,
        ShareParams.JsShareParam jsShareParam,
        boolean skipPrepare,
        int mask,
        int secondMask,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        // Defaults are resolved before the null checks, so the checks test the values that will be
        // stored: a null panelStyle passes when bit 0x800000 supplies "unknown".
        Function3 resolvedShareInterceptor;
        String resolvedPanelStyle;
        Single adLoaderTask2;
        if ((mask & 0x800000) != 0) {
            resolvedPanelStyle = "unknown";
        } else {
            resolvedPanelStyle = panelStyle;
        }
        if ((mask & 1073741824) != 0) {
            resolvedShareInterceptor = null;
        } else {
            resolvedShareInterceptor = shareInterceptor;
        }
        // The sign bit supplies Single.just(true), which emits true as soon as it is subscribed.
        if ((mask & Integer.MIN_VALUE) != 0) {
            Single adLoaderTask3 = Single.just(Boolean.TRUE);
            Intrinsics.checkNotNullExpressionValue(adLoaderTask3, "Single.just(true)");
            adLoaderTask2 = adLoaderTask3;
        } else {
            adLoaderTask2 = adLoaderTask;
        }
        Intrinsics.checkNotNullParameter(activity, "mCurrentActivity");
        Intrinsics.checkNotNullParameter(subBiz, "mSubBiz");
        Intrinsics.checkNotNullParameter(subjectId, "mSubjectId");
        Intrinsics.checkNotNullParameter(resolvedPanelStyle, "panelStyle");
        Intrinsics.checkNotNullParameter(adLoaderTask2, "startSharePrepare");
        // These four bits only null out their arguments. build passes 4 + 1024 + 2048 + 0x800000 =
        // 8391684, so sharePath, painterConfig and shareStyle are cleared and panelStyle becomes
        // "unknown", while bit 16777216 stays off and the builder's resultConsumer is kept.
        if ((mask & 4) != 0) {
            sharePath = null;
        }
        if ((mask & 1024) != 0) {
            painterConfig = null;
        }
        if ((mask & 2048) != 0) {
            shareStyle = null;
        }
        if ((mask & 16777216) != 0) {
            shareResultConsumer = null;
        }
        // secondMask bit 2 forces skipPrepare to false, and both callers set that bit.
        if ((secondMask & 2) != 0) {
            skipPrepare = false;
        }
        this.miniProgramDebug = miniProgramDebug;
        this.qqMiniProgramDebug = qqMiniProgramDebug;
        this.sharePath = sharePath;
        this.currentActivity = activity;
        this.subBiz = subBiz;
        this.subjectId = subjectId;
        this.shareMethod = shareMethod;
        this.shareChannel = shareChannel;
        this.shareMode = shareMode;
        this.shareContent = shareContent;
        this.painterConfig = painterConfig;
        this.shareStyle = shareStyle;
        this.anyExtTokenStoreParam = anyExtTokenStoreParam;
        this.extRecoParams = extRecoParams;
        this.initExtTokenStoreParams = initExtTokenStoreParams;
        this.initExtTransientParams = initExtTransientParams;
        this.anyExtTransientParams = anyExtTransientParams;
        this.initExtPosterParams = initExtPosterParams;
        this.initExtPainterParams = initExtPainterParams;
        this.anyExtPainterParams = anyExtPainterParams;
        this.shareResourceType = shareResourceType;
        this.theme = theme;
        this.currentPainterModel = painterModel;
        this.panelStyle = resolvedPanelStyle;
        this.resultConsumer = shareResultConsumer;
        this.bitmapHandler = shareImageProcessor;
        this.shareHandler = shareTimer;
        this.shareDataConfig = shareDataConfig;
        this.shareDataMiddleware = shareDataMiddleware;
        this.shareOperationController = shareOperationController;
        this.shareInterceptor = resolvedShareInterceptor;
        this.startSharePrepare = adLoaderTask2;
        this.skipPrepare = skipPrepare;
        this.jsShareParam = jsShareParam;
        // Built here rather than taken from an argument, so every instance, copies included, gets
        // its own report params object.
        this.performanceConfig = new ExtReportParams(null, null, null, null, null, 31, null);
    }
}
