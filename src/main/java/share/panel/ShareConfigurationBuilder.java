/*
 * Collects share settings step by step and turns them into a ShareConfiguration with build. The
 * constructor fixes the Activity, subBiz, subjectId and an optional controller, and primes
 * startSharePrepare with Single.just(true). The with-methods reject null and return the builder
 * for chaining, while the set-methods accept null and return nothing. Because build copies field
 * references, reassigning a builder field afterwards does not change a configuration that was
 * already built.
 */
package share.panel;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import app.ad.view.AdViewProvider;
import app.share.params.ShareParams;
import postermodel.PosterModel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * TBuilder stands for the concrete subclass, as in Sub extends ShareConfigurationBuilder<Sub>, so
 * each with-call returns Sub. The cast to TBuilder is unchecked, and a subclass whose type
 * argument is not itself may fail with ClassCastException where the result is used.
 */
public class ShareConfigurationBuilder<TBuilder extends ShareConfigurationBuilder<TBuilder>> {
    public final HashMap<String, ShareImageProcessor> handlerMap;
    @Nullable
    public CrashFileHelper shareDataMiddleware;
    @Nullable
    public SessionResourceModule resultConsumer;
    public boolean isMiniProgramDebug, isQqMiniProgramDebug;
    @Nullable
    public Function3<? super ShareConfiguration, ? super String, ? super Integer, Boolean> shareInterceptor;
    @NotNull
    public final String subBiz;
    @NotNull
    public final String subjectId;
    @NotNull
    public final Activity currentActivity;


    public String shareContent;
    public String shareMethod, shareChannel, shareMode;
    /**
     * Ends up in ShareConfiguration.shareResourceType.
     */
    public String resourceType;
    public String theme;
    public JsonObject extRecoParams, anyExtTokenStoreParam, initExtTokenStoreParams, initExtTransientParams, anyExtTransientParams;
    public JsonObject initExtPosterParams, anyExtPainterParams, initExtPainterParams;
    public ShareTimer shareHandler;
    public ShareImageProcessor bitmapHandler;
    @Nullable
    public AdViewProvider shareDataConfig;
    @Nullable
    public ShareOperationController shareOperationController;
    @Nullable
    public ShareParams.JsShareParam jsShareParam;

    @Nullable
    public PosterModel currentPainterModel;

    /**
     * build passes this through unchanged, because build's mask leaves the sign bit off and no
     * default replaces it.
     */
    @NotNull
    public Single<Boolean> startSharePrepare;

    @NotNull
    public final Activity getCurrentActivity() {
        return this.currentActivity;
    }

    @Nullable
    public final JsonObject getInitExtTransientParams() {
        return this.initExtTransientParams;
    }

    /**
     * The builder has no fields for sharePath, painterConfig, shareStyle or panelStyle, so build
     * passes null for them and sets their mask bits, which yields three nulls and the panelStyle
     * "unknown". skipPrepare is passed as false and is also forced to false by secondMask 2.
     */
    @NotNull
    public ShareConfiguration build() {
        Object proxy = PatchProxy.apply(this, ShareConfigurationBuilder.class, "27");
        if (proxy != PatchProxyResult.class) {
            return (ShareConfiguration) proxy;
        }
        return new ShareConfiguration(
                this.isMiniProgramDebug,
                this.isQqMiniProgramDebug,
                null,
                this.currentActivity,
                this.subBiz,
                this.subjectId,
                this.shareMethod,
                this.shareChannel,
                this.shareMode,
                this.shareContent,
                null,
                null,
                this.anyExtTokenStoreParam,
                this.extRecoParams,
                this.initExtTokenStoreParams,
                this.initExtTransientParams,
                this.anyExtTransientParams,
                this.initExtPosterParams,
                this.initExtPainterParams,
                this.anyExtPainterParams,
                this.resourceType,
                this.theme,
                this.currentPainterModel,
                null,
                this.resultConsumer,
                this.bitmapHandler,
                this.shareHandler,
                this.shareDataConfig,
                this.shareDataMiddleware,
                this.shareOperationController,
                this.shareInterceptor,
                this.startSharePrepare,
                this.jsShareParam,
                false,
                8391684,
                2,
                null
        );
    }

    /**
     * A null consumer throws here, whereas setResultConsumer stores null; with null,
     * ShowErrorRunnable later falls back to ShareSdk's default result handler.
     */
    @NotNull
    public final TBuilder withResultConsumer(@NotNull SessionResourceModule consumer) {
        Object proxy = PatchProxy.applyOneRefs(consumer, this, ShareConfigurationBuilder.class, "4");
        if (proxy != PatchProxyResult.class) {
            return (TBuilder) proxy;
        }
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        resultConsumer = consumer;
        return (TBuilder) this;
    }

    /** A configuration without an operation controller. */
    public ShareConfigurationBuilder(@NotNull Activity activity, @NotNull String subBiz, @NotNull String subjectId) {
        this(activity, subBiz, subjectId, null);
    }

    /**
     * All three identity arguments must be non-null. The controller may be null and can be
     * assigned later through the public field.
     */
    public ShareConfigurationBuilder(@NotNull Activity activity, @NotNull String subBiz, @NotNull String subjectId, @Nullable ShareOperationController controller) {
        Intrinsics.checkNotNullParameter(activity, "mCurrentActivity");
        Intrinsics.checkNotNullParameter(subBiz, "mSubBiz");
        Intrinsics.checkNotNullParameter(subjectId, "mSubjectId");
        this.handlerMap = new HashMap<>();
        Single<Boolean> just = Single.just(true);
        Intrinsics.checkNotNullExpressionValue(just, "Single.just(true)");
        this.startSharePrepare = just;
        this.currentActivity = activity;
        this.subBiz = subBiz;
        this.subjectId = subjectId;
        this.shareOperationController = controller;
    }

    public final void setResultConsumer(@Nullable SessionResourceModule shareDataMiddleware) {
        resultConsumer = shareDataMiddleware;
    }

    public final void setJsShareParam(@Nullable ShareParams.JsShareParam jsShareParam2) {
        jsShareParam = jsShareParam2;
    }

    public final void setShareDataMiddleware(@Nullable CrashFileHelper crashFileHelper) {
        shareDataMiddleware = crashFileHelper;
    }

    /**
     * build copies the stored object into ShareConfiguration.initExtTransientParams by reference.
     */
    @NotNull
    public final TBuilder withInitExtTransientParams(@NotNull JsonObject jsonObject) {
        Object proxy = PatchProxy.applyOneRefs(jsonObject, this, ShareConfigurationBuilder.class, "13");
        if (proxy != PatchProxyResult.class) {
            return (TBuilder) proxy;
        }
        Intrinsics.checkNotNullParameter(jsonObject, "param");
        initExtTransientParams = jsonObject;
        return (TBuilder) this;
    }

    @NotNull
    public final TBuilder withBitmapHandler(@NotNull ShareImageProcessor hdl) {
        Object proxy = PatchProxy.applyOneRefs(hdl, this, ShareConfigurationBuilder.class, "23");
        if (proxy != PatchProxyResult.class) {
            return (TBuilder) proxy;
        }
        Intrinsics.checkNotNullParameter(hdl, "hdl");
        bitmapHandler = hdl;
        return (TBuilder) this;
    }

    @NotNull
    public final TBuilder withResourceType(@NotNull String resTyp) {
        Object proxy = PatchProxy.applyOneRefs(resTyp, this, ShareConfigurationBuilder.class, "6");
        if (proxy != PatchProxyResult.class) {
            return (TBuilder) proxy;
        }
        Intrinsics.checkNotNullParameter(resTyp, "resTyp");
        resourceType = resTyp;
        return (TBuilder) this;
    }

    public final void setResourceType(@Nullable String type) {
        resourceType = type;
    }

    /**
     * Non-null counterpart of setShareContent, which also accepts null.
     */
    @NotNull
    public final TBuilder withShareContent(@NotNull String shareContent) {
        Object proxy = PatchProxy.applyOneRefs(shareContent, this, ShareConfigurationBuilder.class, "7");
        if (proxy != PatchProxyResult.class) {
            return (TBuilder) proxy;

        }
        Intrinsics.checkNotNullParameter(shareContent, "shareContent");
        this.shareContent = shareContent;
        return (TBuilder) this;
    }

    public final void setShareContent(@Nullable String content) {
        shareContent = content;
    }
}
