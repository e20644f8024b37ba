/*
 * Builds and shows a share panel, or runs one share action directly, from one share configuration
 * held for the manager's lifetime. showSharePanel chains an RxJava pipeline: a prepare signal that
 * must be true, then an init request for panel data, then a mapping step, then display on the UI
 * thread. The mapping step pushes poster, painter, theme and banner settings into the operation
 * controller and turns panel rows into ActionBatch groups of runnable operations. shareDirect
 * resolves one action URL to a task built by factories registered through registerPlatform in the
 * ServiceContainer, which is released when each pipeline ends. Both paths share the
 * progress-dialog helpers and result reporters, and their methods and callbacks first offer the
 * call to PatchProxy, whose return replaces the body unless it is PatchProxyResult.class.
 */
package share.panel;

import kotlin.text.StringsKt;

import android.annotation.SuppressLint;

import app.ad.view.AdViewProvider;
import app.velvara.AppEnvironment;
import util.CollectionUtils;
import util.FloatUtils;
import util.JsonObjectUtils;
import util.text2.StringUtils;
import app.renbetor.CommonParams2;
import app.renbetor.CustomEventData;
import app.layout.util.EventKeys;
import app.layout.util.PrimeChannelInfo;
import app.log5.ShareLogger;
import app.share.report.PerformanceStat;
import app.share.report.ShareDebugLogKt;
import app.share.report.ShareInfoReporter;
import app.share.report.ShareLocalLogKeyInfo;
import app.share.report.SharePanelReporter;
import app.share.report.ShareReportTask;
import app.share.report.ShareResultReporter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.mixed.MaybeFlatMapObservable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

import app.share.params.ShareParams;
import share.jsbridge.ShareParamHelper;
import share.model.ElementDecor;
import postermodel.PosterModel;
import panel.PanelConfig;
import share.model.PanelState;
import painter.SharePanelConfig;
import model.ShareEventData;

/**
 * TConf is the configuration type shared with the listener, the service container and the task
 * factories; a manager works on the one configuration passed to its constructor.
 */
public final class SharePanelManager<TConf extends ShareConfiguration> {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Static counter raised by showSharePanel, once its scene check passes, and by shareDirect;
     * nothing in this class lowers it.
     */
    public static int shareCount;
    public static final SharePanelStore store = new SharePanelStore();
    /**
     * Mutable state written by the pipeline steps, such as painter config, panel style, share
     * method and mode, and read back by later steps and by PanelStep.
     */
    public final TConf mConf;
    /**
     * Told when a direct share action starts and when it ends, with the error on failure.
     */
    public final ActionListener<TConf> mListener;
    /**
     * Maps action paths to task factories; an item whose path it does not contain gets no
     * operation, and it is released at the end of each pipeline.
     */
    public final ServiceContainer<TConf> mServiceContainer;
    /**
     * Sends the init request and share-any requests; its config is taken from the configuration's
     * initConfig in the constructor.
     */
    public final CrashFileType mInitRequester;
    /**
     * Both this reporter and mEventReporter receive every result passed to reportShareResult.
     */
    public final ShareResultReporter mEventLogger;
    public final ShareInfoReporter mEventReporter;
    /**
     * Expands placeholder items into operations; while it is null, placeholder items add nothing
     * to the panel.
     */
    public SharePanelProvider<TConf> panelHandler;
    /**
     * Id sent with the progress show and dismiss events; set at construction and renewed each time
     * a progress dialog is actually shown.
     */
    public long mShareId;

    /**
     * Sets up the collaborators and a fresh PerformanceStat, then fills in default poster painter
     * params for the JS share parameter when needed.
     */
    public SharePanelManager(@NotNull TConf tConf, @NotNull ActionListener<TConf> actionListener) {
        this.mConf = tConf;
        this.mListener = actionListener;
        this.mServiceContainer = new ServiceContainer<>();
        this.mInitRequester = new CrashFileType();
        this.mEventLogger = new ShareResultReporter();
        this.mEventReporter = new ShareInfoReporter();
        this.mShareId = System.currentTimeMillis();
        tConf.setPerformanceStat(new PerformanceStat());
        // The init requester reads the same init config the caller put on the configuration.
        this.mInitRequester.config = tConf.initConfig;
        // applyVoid calls return true when PatchProxy handled the call; the body is then skipped,
        // which here only skips the poster default, since the fields above are already set.
        if (!PatchProxy.applyVoidOneRefs(tConf, this, SharePanelManager.class, "1")) {
            ShareParams.JsShareParam jsShareParam = tConf.getJsShareParam();
            // A missing JS share parameter counts as not asking for the default poster.
            boolean defaultPoster = jsShareParam != null ? jsShareParam.mDefaultPoster : false;
            ShareParams.JsShareParam jsShareParam2 = tConf.getJsShareParam();
            // When the page asks for the default poster but supplied no painter params, the init
            // config's params are copied in; params already present are never overwritten.
            // Example: mDefaultPoster true, mAnyExtPainterParams null and an init config present
            // gives that config's mInitExtPainterParams, which may itself be null.
            if (jsShareParam2 != null && defaultPoster && jsShareParam2.mAnyExtPainterParams == null) {
                ShareParams.ShareInitConfig shareInitConfig = jsShareParam2.mShareInitConfig;
                jsShareParam2.mAnyExtPainterParams = shareInitConfig != null ? shareInitConfig.mInitExtPainterParams : null;
            }
        }
    }

    /**
     * Sends one share result to both reporters; shareDirect calls it with started true when an
     * action begins and false when it ends, passing the error only on failure.
     */
    public final void reportShareResult(ShareConfiguration shareConfiguration, PanelConfig.ItemInfo itemInfo, boolean started, Throwable error) {
        if (PatchProxy.isSupport(SharePanelManager.class) && PatchProxy.applyVoidFourRefs(shareConfiguration, itemInfo, Boolean.valueOf(started), error, this, SharePanelManager.class, "15")) {
            return;
        }
        // mEventLogger is always called before mEventReporter.
        this.mEventLogger.onShareResult(shareConfiguration, itemInfo, started, error);
        this.mEventReporter.onShareResult(shareConfiguration, itemInfo, started, error);
    }

    /**
     * Starts the whole panel flow asynchronously and returns at once; the Disposable returned by
     * subscribe is not kept, which is why CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    public final void showSharePanel() {
        if (PatchProxy.applyVoid(this, SharePanelManager.class, "7")) {
            return;
        }
        ShareSdk shareSdk = ShareSdk.INSTANCE;
        String subBiz = this.mConf.getSubBiz();
        String shareResourceType = this.mConf.getShareResourceType();
        // The scene key joins resource type and sub-business with an at sign, so resource type
        // PHOTO and sub-biz FEED give PHOTO@FEED; a null part appears as the text null.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(subBiz, shareResourceType, shareSdk, ShareSdk.class, "24");
        String scene;
        if (applyTwoRefs != PatchProxyResult.class) {
            scene = (String) applyTwoRefs;
        } else {
            scene = shareResourceType + "@" + subBiz;
        }
        Object applyOneRefs = PatchProxy.applyOneRefs(scene, shareSdk, ShareSdk.class, "21");
        boolean prohibited;
        if (applyOneRefs != PatchProxyResult.class) {
            prohibited = (Boolean) applyOneRefs;
        } else {
            // A key already in ShareSdk's string set, for example one added by an earlier call
            // whose pipeline has not finished, stops this call with only a log line; keys are
            // removed in doFinally after completion, error or disposal.
            prohibited = shareSdk.getStringSet().contains(scene);
        }
        if (prohibited) {
            ShareLogger.logInfo$default(ShareLogger.INSTANCE, null, "showSharePanel isSceneProhibited " + scene, 1, null);
            return;
        }
        Object applyOneRefs2 = PatchProxy.applyOneRefs(scene, shareSdk, ShareSdk.class, "22");
        if (applyOneRefs2 != PatchProxyResult.class) {
            ((Boolean) applyOneRefs2).booleanValue();
        } else {
            // The scene is marked busy before any async work starts, so a second call made while
            // this flow runs is rejected by the check above.
            shareSdk.getStringSet().add(scene);
        }
        ShareLogger.logInfo$default(ShareLogger.INSTANCE, null, "showSharePanel enter...", 1, null);
        // The controller is read once and captured by the callbacks below; doFinally later clears
        // the configuration's field, but the captured reference stays usable by the terminal
        // consumers.
        final ShareOperationController controller = this.mConf.getShareOperationController();
        ShareOperationController mShareOperationController2 = this.mConf.getShareOperationController();
        if (mShareOperationController2 != null) {
            // Each panel call installs a new SharePanelReporter built from the current
            // configuration as the controller's performance callback.
            mShareOperationController2.setPerformanceCallback(new SharePanelReporter(this.mConf));
        }
        TConf tconf = this.mConf;
        // shareDataConfig is passed on only when it is set; when it is null the controller's
        // setter is not called.
        AdViewProvider adViewProvider = tconf.shareDataConfig;
        if (adViewProvider != null) {
            ShareOperationController mShareOperationController3 = tconf.getShareOperationController();
            if (mShareOperationController3 != null) {
                mShareOperationController3.setShareDataConfig(adViewProvider);
            }
        }
        String operationId;
        // A missing controller or a null operation id records the panel style as unknown.
        if (controller == null || (operationId = controller.getShareOperationId()) == null) {
            operationId = "unknown";
        }
        TConf tconf2 = this.mConf;
        if (!PatchProxy.applyVoidOneRefs(operationId, tconf2, ShareConfiguration.class, "4")) {
            tconf2.panelStyle = operationId;
        }
        shareCount++;
        // Ref holders let the anonymous callbacks share values: useInit is written when
        // preparation succeeds and goes into the report task, and progressDisposable is filled
        // only if a progress dialog is scheduled, then handed to both terminal consumers.
        final Ref.BooleanRef useInit = new Ref.BooleanRef();
        useInit.element = false;
        final Ref.ObjectRef progressDisposable = new Ref.ObjectRef<>();
        progressDisposable.element = null;
        // startSharePrepare emits whether preparation succeeded; false is filtered out, so the
        // Maybe completes empty, no init request is made, no groups are emitted and only doFinally
        // runs.
        Maybe prepared = this.mConf.startSharePrepare.filter(TruePredicate.INSTANCE).doOnSuccess(new Consumer() {
            @Override
            public void accept(Object o) {
                if (!PatchProxy.applyVoidOneRefs((Boolean) o, this, getClass(), "1")) {
                    // Logs the local share-start entry for this configuration before anything else
                    // in the success callback.
                    ShareDebugLogKt.logShareDebugInfo(new ShareLocalLogKeyInfo("social_share_start", null, null, null, null, null, null, null, null, null, 1022, null), SharePanelManager.this.mConf);
                    Ref.BooleanRef booleanRef = useInit;
                    SharePanelManager<TConf> sharePanelManager = SharePanelManager.this;
                    // Asks the init requester whether this configuration needs an init request; in
                    // this method the answer is only recorded in the report task.
                    booleanRef.element = sharePanelManager.mInitRequester.shouldRequestInit(sharePanelManager.mConf);
                    TConf tconf = SharePanelManager.this.mConf;
                    ShareReportTask reportTask = new ShareReportTask("SHARE_SDK_SHAERE_PANNEL_TASK");
                    reportTask.setEventName("share_start");
                    reportTask.initRequested = useInit.element;
                    Unit unit = Unit.INSTANCE;
                    // The share_start report is sent before the controller check, so it is sent
                    // even when the flow then fails for lack of a controller.
                    tconf.reportTask(reportTask);
                    ShareOperationController shareOperationController = controller;
                    // Thrown inside doOnSuccess, so it travels down the stream to ErrorStep
                    // instead of out of showSharePanel, and doFinally still frees the scene key.
                    if (shareOperationController == null) {
                        throw new IllegalArgumentException("No KsShareOperationController passed in!");
                    }
                    // A progress dialog is scheduled only when the controller reports a share
                    // already in progress; its disposable is stored in the shared Ref.
                    if (shareOperationController.isSharing()) {
                        progressDisposable.element = SharePanelManager.this.startProgressDialog();
                    }
                }
            }
        });
        // Maps the true prepare signal to the init request Observable whose PanelConfig feeds the
        // mapping step below.
        Function initRequest = new Function() {
            @Override
            public Object apply(Object o) {
                Boolean bool = (Boolean) o;
                Object applyOneRefs3 = PatchProxy.applyOneRefs(bool, this, getClass(), "1");
                ObservableSource source;
                if (applyOneRefs3 != PatchProxyResult.class) {
                    source = (ObservableSource) applyOneRefs3;
                } else {
                    ShareLogger.logInfo$default(ShareLogger.INSTANCE, null, "shareInitRequest call configuration: " + SharePanelManager.this.mConf, 1, null);
                    SharePanelManager<TConf> sharePanelManager = SharePanelManager.this;
                    CrashFileType crashFileType = sharePanelManager.mInitRequester;
                    TConf ksConf = sharePanelManager.mConf;
                    Object applyOneRefs4 = PatchProxy.applyOneRefs(ksConf, crashFileType, CrashFileType.class, "2");
                    if (applyOneRefs4 != PatchProxyResult.class) {
                        source = (Observable) applyOneRefs4;
                    } else {
                        // responseRef and errorRef are shared by the create, finally and map
                        // stages of the request so those stages can pass state outside the stream
                        // values.
                        Ref.ObjectRef responseRef = new Ref.ObjectRef<>();
                        responseRef.element = null;
                        Ref.ObjectRef errorRef = new Ref.ObjectRef<>();
                        errorRef.element = null;
                        // The request is cut off after ShareSdk's timeout in seconds, results move
                        // to the io scheduler so the mapping step below runs there, errors
                        // including a timeout continue with the source ExpConfigChangeListener
                        // returns, and BridgeInfo maps the outcome to the value given to
                        // ConfigStep.
                        source = Observable.create(new PageNavigator<>(crashFileType, ksConf, responseRef))
                                .timeout(ShareSdk.INSTANCE.getTimeout(), TimeUnit.SECONDS)
                                .observeOn(Schedulers.io())
                                .onErrorResumeNext(new ExpConfigChangeListener(crashFileType, ksConf))
                                .doFinally(new ElapsedTimeTask(crashFileType, responseRef, errorRef, ksConf))
                                .map(new BridgeInfo<>(crashFileType, responseRef, errorRef, ksConf));
                    }
                }
                return source;
            }
        };
        // Same null check and plugin wrapping that Maybe.flatMapObservable applies, written out
        // around MaybeFlatMapObservable.
        ObjectHelper.requireNonNull(initRequest, "mapper is null");
        // Copied into a final local so doFinally removes exactly the key that was added above.
        final String sceneKey = scene;
        // The mapping step turns the init response into the list of ActionBatch groups; an
        // exception thrown here ends the stream in ErrorStep.
        RxJavaPlugins.onAssembly(new MaybeFlatMapObservable<>(prepared, initRequest)).map(new ConfigStep() {
            @Override
            public Object apply(Object o) throws JSONException {
                PanelConfig shareResponseHolder = (PanelConfig) o;
                Object applyOneRefs5 = PatchProxy.applyOneRefs(shareResponseHolder, this, getClass(), "1");
                List result;
                if (applyOneRefs5 != PatchProxyResult.class) {
                    result = (List) applyOneRefs5;
                } else {
                    ShareLogger shareLogger = ShareLogger.INSTANCE;
                    ShareLogger.logInfo$default(shareLogger, null, "shareInitRequest response received before " + shareResponseHolder, 1, null);
                    TConf shareConfiguration = SharePanelManager.this.mConf;
                    // The response is stored on the configuration first, so later readers such as
                    // PanelStep's getPainterConfig see it.
                    shareConfiguration.painterConfig = shareResponseHolder;
                    ShareParams.JsShareParam jsShareParam = shareConfiguration.getJsShareParam();
                    JsonObject posterParams;
                    if (jsShareParam != null) {
                        // When the page supplied a panel header, its aspect ratio, action URL,
                        // image bytes, image URL and hide-on-click flag are packed into a
                        // jsCustomBanner object used as the poster params.
                        Object applyOneRefs6 = PatchProxy.applyOneRefs(jsShareParam, null, ShareParamHelper.class, "10");
                        if (applyOneRefs6 != PatchProxyResult.class) {
                            posterParams = (JsonObject) applyOneRefs6;
                        } else {
                            ShareParams.HeaderPanelConfig panelConfig = jsShareParam.mPanelConfig;
                            if (panelConfig != null) {
                                posterParams = new JsonObject();
                                JsonObject customBanner = new JsonObject();
                                customBanner.addProperty("aspectRatio", panelConfig.mHeaderImageAspectRatio);
                                customBanner.addProperty("actionUrl", panelConfig.mHeaderActionUrl);
                                customBanner.addProperty("imageBytes", panelConfig.mHeaderImageBytes);
                                customBanner.addProperty("imageUrl", panelConfig.mHeaderImageUrl);
                                customBanner.addProperty("hideClicked", panelConfig.isHidePanelOnHeaderClicked);
                                Unit unit = Unit.INSTANCE;
                                posterParams.add("jsCustomBanner", customBanner);
                            } else {
                                posterParams = null;
                            }
                        }
                    } else {
                        posterParams = null;
                    }
                    // Without a JS header, the server panel's ext params are used, but only when
                    // they are a JSON object; arrays, primitives or a missing value leave
                    // posterParams null and setPosterParams is not called.
                    if (posterParams == null) {
                        PanelConfig.SharePanel sharePanel = shareResponseHolder.mSharePanel;
                        JsonElement extParams;
                        if (sharePanel != null) {
                            extParams = sharePanel.mExtParams;
                        } else {
                            extParams = null;
                        }
                        posterParams = (JsonObject) (!(extParams instanceof JsonObject) ? null : extParams);
                    }
                    if (posterParams != null) {
                        ShareOperationController shareOperationController = controller;
                        if (shareOperationController != null) {
                            shareOperationController.setPosterParams(posterParams);
                        }
                    }
                    // Each optional section of the response is forwarded to the controller only
                    // when present; for a missing section the matching setter is not called at
                    // all.
                    PanelConfig.SharePanel sharePanel = shareResponseHolder.mSharePanel;
                    if (sharePanel != null) {
                        ShareLogger.logInfo$default(shareLogger, null, "shareInitRequest response has panel params " + sharePanel, 1, null);
                        ShareOperationController shareOperationController = controller;
                        if (shareOperationController != null) {
                            shareOperationController.setPainterStyle(sharePanel);
                        }
                    }
                    PanelConfig.PanelPoster panelPoster = shareResponseHolder.mPanelPoster;
                    if (panelPoster != null) {
                        ShareLogger.logInfo$default(shareLogger, null, "shareInitRequest response has panel poster " + panelPoster, 1, null);
                        ShareOperationController shareOperationController = controller;
                        if (shareOperationController != null) {
                            shareOperationController.setPosterConfigLegacy(panelPoster);
                        }
                    }
                    SharePanelConfig posterConfig = shareResponseHolder.mPosterConfig;
                    if (posterConfig != null) {
                        ShareLogger.logInfo$default(shareLogger, null, "shareInitRequest response has poster config " + posterConfig, 1, null);
                        ShareOperationController shareOperationController = controller;
                        if (shareOperationController != null) {
                            shareOperationController.setSharePanelConfig(posterConfig);
                        }
                    }
                    // The painter model is stored on both the configuration and the controller.
                    PosterModel painterModel = shareResponseHolder.mPainterModel;
                    if (painterModel != null) {
                        ShareLogger.logInfo$default(shareLogger, null, "shareInitRequest response has painter model " + painterModel, 1, null);
                        SharePanelManager.this.mConf.setCurrentPainterModel(painterModel);
                        PosterModel.ImageContent imageContent = painterModel.mImageContent;
                        if (imageContent != null) {
                            imageContent.mImageBytes = SharePanelManager.this.mConf.shareScene;
                        }
                        ShareOperationController shareOperationController = controller;
                        if (shareOperationController != null) {
                            shareOperationController.setPainterModel(painterModel);
                        }
                    }
                    // The whole poster list goes to the controller; only the first entry whose
                    // view area is banner is then checked for a top-banner action.
                    ArrayList<PanelState> tkConfigList = shareResponseHolder.mTkConfigList;
                    if (tkConfigList != null) {
                        ShareOperationController shareOperationController = controller;
                        if (shareOperationController != null) {
                            shareOperationController.setPosterList(tkConfigList);
                        }
                        ArrayList bannerConfigs = new ArrayList<>();
                        Iterator<PanelState> iterator = tkConfigList.iterator();
                        while (iterator.hasNext()) {
                            PanelState next = iterator.next();
                            if (Intrinsics.areEqual(next.mViewArea, "banner")) {
                                bannerConfigs.add(next);
                            }
                        }
                        PanelState bannerConfig;
                        if (!bannerConfigs.isEmpty()) {
                            bannerConfig = (PanelState) bannerConfigs.get(0);
                        } else {
                            bannerConfig = null;
                        }
                        // A share callback is installed only for a banner whose tk content has an
                        // actionUrl that reads as a non-empty string.
                        if (bannerConfig != null && bannerConfig.mTkContent.has("actionUrl")) {
                            JsonElement actionUrlElement = bannerConfig.mTkContent.get("actionUrl");
                            String bannerActionUrl = actionUrlElement.getAsString();
                            if (bannerActionUrl != null && bannerActionUrl.length() != 0) {
                                ShareOperationController bannerController = controller;
                                if (bannerController != null) {
                                    SharePanelManager<TConf> bannerManager = SharePanelManager.this;
                                    // Builds the banner's operation; the result, possibly null, is
                                    // handed to setShareCallback.
                                    Object applyOneRefs7 = PatchProxy.applyOneRefs(bannerActionUrl, bannerManager, SharePanelManager.class, "16");
                                    ExecutableOp bannerOperation;
                                    if (applyOneRefs7 != PatchProxyResult.class) {
                                        bannerOperation = (ExecutableOp) applyOneRefs7;
                                    } else {
                                        // The banner action becomes a ShareTask only when its
                                        // action path is in the service container; a null path or
                                        // an unlisted path sets a null callback. Actions that need
                                        // share-any data fetch it under the progress dialog,
                                        // tagged TOP_BANNER.
                                        ActionUri actionUri = new ActionUri(bannerActionUrl);
                                        String actionPath = actionUri.getActionPath();
                                        if (actionPath != null) {
                                            Observable<ShareEventData> bannerSource = actionUri.needRequestAny()
                                                    ? bannerManager.withProgressDialog(bannerManager.mInitRequester.requestShareAny(bannerManager.mConf, actionUri, "TOP_BANNER"))
                                                    .doOnNext(new ShareDataConsumer<>(bannerManager, actionPath, actionUri)) : Observable.just(new ShareEventData());
                                            if (bannerManager.mServiceContainer.contains(actionPath)) {
                                                bannerOperation = new ShareTask(bannerManager, actionUri, bannerSource, actionPath);
                                            } else {
                                                bannerOperation = null;
                                            }
                                        } else {
                                            bannerOperation = null;
                                        }
                                    }
                                    bannerController.setShareCallback(bannerOperation);
                                }
                            }
                        }
                    }
                    // The theme comes from the panel section, so a response without mSharePanel
                    // has no theme to forward.
                    PanelConfig.ThemeConfig themeConfig = shareResponseHolder.mSharePanel != null ? shareResponseHolder.mSharePanel.mTheme : null;
                    if (themeConfig != null) {
                        ShareLogger.logInfo$default(ShareLogger.INSTANCE, null, "shareInitRequest response has theme " + themeConfig, 1, null);
                        ShareOperationController shareOperationController = controller;
                        if (shareOperationController != null) {
                            shareOperationController.setPainterConfig(themeConfig);
                        }
                    }
                    ShareOperationController shareOperationController = controller;
                    if (shareOperationController != null) {
                        // The callback receives this ConfigStep, whose session field points back
                        // at the manager.
                        shareOperationController.setPainterModelCallback(new PainterModelSetter(this));
                    }
                    SharePanelManager<TConf> sharePanelManager = SharePanelManager.this;
                    // Row building: uses mBundlePrime rearranged around a prime channel when one
                    // qualifies, otherwise mBundle, and turns each row into an ActionBatch.
                    Object applyOneRefs8 = PatchProxy.applyOneRefs(shareResponseHolder, sharePanelManager, SharePanelManager.class, "13");
                    if (applyOneRefs8 != PatchProxyResult.class) {
                        result = (List) applyOneRefs8;
                    } else {
                        ArrayList groups = new ArrayList<>();
                        // Shared with the operations built below; within this loop it lets the
                        // panel-level title go to one row at most.
                        Ref.BooleanRef titleUsed = new Ref.BooleanRef();
                        titleUsed.element = false;
                        EventKeys eventKeys = EventKeys.INSTANCE;
                        ServiceContainer<TConf> serviceContainer = sharePanelManager.mServiceContainer;
                        Object applyTwoRefs2 = PatchProxy.applyTwoRefs(shareResponseHolder, serviceContainer, eventKeys, EventKeys.class, "1");
                        PrimeChannelInfo primeChannelInfo;
                        // Finds the first prime row with a supported prime channel and rearranges its items around it
                        primeSearch:
                        {
                            if (applyTwoRefs2 != PatchProxyResult.class) {
                                primeChannelInfo = (PrimeChannelInfo) applyTwoRefs2;
                            } else {
                                // Scans prime rows in order; the first row holding a prime item
                                // whose path is in the container ends the search, with prime info
                                // if that row qualifies and null if it does not.
                                PanelConfig.SharePanel primePanel = shareResponseHolder.mSharePanel;
                                if (primePanel != null) {
                                    Iterable bundlePrime = primePanel.mBundlePrime;
                                    if (bundlePrime != null) {
                                        int rowIndex = 0;
                                        for (Object rowObject : bundlePrime) {
                                            int nextRowIndex = rowIndex + 1;
                                            // Guard against the row index wrapping past
                                            // Integer.MAX_VALUE during iteration; the same check
                                            // recurs in the loops below.
                                            if (rowIndex < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                            }
                                            PanelConfig.PanelArea primeArea = (PanelConfig.PanelArea) rowObject;
                                            // Rows with no items are skipped and the search moves
                                            // on to the next row.
                                            if (!CollectionUtils.isEmpty(primeArea.mArea)) {
                                                List areaItems = primeArea.mArea;
                                                Iterator areaIterator = areaItems.iterator();
                                                int primeIndex = 0;
                                                // Finds the index of the first item flagged mPrime
                                                // whose action path is in the container, or -1; a
                                                // null path is looked up as the empty string.
                                                while (true) {
                                                    if (!areaIterator.hasNext()) {
                                                        primeIndex = -1;
                                                        break;
                                                    }
                                                    PanelConfig.ItemInfo item = (PanelConfig.ItemInfo) areaIterator.next();
                                                    String itemPath = new ActionUri(item.mActionUrl).getActionPath();
                                                    if (itemPath == null) {
                                                        itemPath = "";
                                                    }
                                                    if (item.mPrime && serviceContainer.contains(itemPath)) {
                                                        break;
                                                    }
                                                    primeIndex++;
                                                }
                                                if (primeIndex >= 0) {
                                                    // originalArea keeps a copy of the row as served,
                                                    // rearranged starts with the prime item, and pending
                                                    // holds items waiting to go after the first
                                                    // supported item.
                                                    ArrayList rearranged = new ArrayList<>();
                                                    ArrayList originalArea = new ArrayList<>(primeArea.mArea);
                                                    rearranged.add(primeArea.mArea.get(primeIndex));
                                                    ArrayList pending = new ArrayList<>();
                                                    int itemIndex = 0;
                                                    PanelConfig.ItemInfo moreChannels = null;
                                                    PanelConfig.ItemInfo followElement = null;
                                                    for (Object itemObject : primeArea.mArea) {
                                                        int nextItemIndex = itemIndex + 1;
                                                        if (itemIndex < 0) {
                                                            CollectionsKt.throwIndexOverflow();
                                                        }
                                                        PanelConfig.ItemInfo element = (PanelConfig.ItemInfo) itemObject;
                                                        if (itemIndex != primeIndex) {
                                                            String elementPath = new ActionUri(element.mActionUrl).getActionPath();
                                                            if (elementPath == null) {
                                                                elementPath = "";
                                                            }
                                                            // A MORE_CHANNELS item is taken out of the row, kept
                                                            // for PrimeChannelInfo and set not to auto-hide the
                                                            // panel when clicked; if several exist, the last one
                                                            // wins.
                                                            if (StringUtils.equals("MORE_CHANNELS", element.mId)) {
                                                                element.mAutoHidePanelWhenClicked = false;
                                                                moreChannels = element;
                                                            } else if (followElement == null && ArraysKt.contains(EventKeys.keys, elementPath)) {
                                                                // Until a follow element exists, items whose path is
                                                                // in EventKeys.keys are held back and inserted right
                                                                // after the first supported item, so none of them
                                                                // sits directly after the prime item.
                                                                pending.add(element);
                                                            } else if (serviceContainer.contains(elementPath)
                                                                    || Intrinsics.areEqual(element.mElementType, "placeholder")) {
                                                                // The first supported or placeholder item after the
                                                                // prime becomes the follow element; items that are
                                                                // neither, and pending items with no supported item
                                                                // after them, are dropped. Example: [A prime, K in
                                                                // keys, B, X unsupported, D] becomes [A, B, K, D].
                                                                if (followElement == null) {
                                                                    followElement = element;
                                                                }
                                                                rearranged.add(element);
                                                                if (!pending.isEmpty()) {
                                                                    rearranged.addAll(pending);
                                                                    pending.clear();
                                                                }
                                                            }
                                                        }
                                                        itemIndex = nextItemIndex;
                                                    }
                                                    // A MORE_CHANNELS button is created when the row had
                                                    // none, so PrimeChannelInfo always gets one.
                                                    if (moreChannels == null) {
                                                        moreChannels = new PanelConfig.ItemInfo();
                                                        moreChannels.mId = "MORE_CHANNELS";
                                                        moreChannels.mElementType = "button";
                                                        moreChannels.mCamelName = "moreChannels";
                                                        moreChannels.mActionUrl = "kwaishare://moreChannels";
                                                        Unit unit = Unit.INSTANCE;
                                                    }
                                                    // A prime layout needs at least four items in the
                                                    // rearranged row and a follow element; [A, B, K] has
                                                    // only three, so primeChannelInfo is null and the
                                                    // plain bundle is shown.
                                                    if (rearranged.size() >= 4 && followElement != null) {
                                                        PanelConfig.ItemInfo primeElement = primeArea.mArea.get(primeIndex);
                                                        primeChannelInfo = new PrimeChannelInfo(rowIndex, primeIndex, primeElement, followElement, moreChannels, rearranged, originalArea);
                                                        break primeSearch;
                                                    }
                                                    primeChannelInfo = null;
                                                    break primeSearch;
                                                }
                                            }
                                            rowIndex = nextRowIndex;
                                        }
                                    }
                                }
                                // Reached when there is no panel, no prime bundle, or no row with
                                // a prime item whose path is in the container.
                                primeChannelInfo = null;
                            }
                        }
                        Iterable bundle;
                        // Without prime info the plain bundle is used; with it, the prime row in
                        // the response is given the info's adjusted item list in place and the
                        // prime bundle is used.
                        if (primeChannelInfo == null) {
                            PanelConfig.SharePanel panel = shareResponseHolder.mSharePanel;
                            if (panel != null) {
                                bundle = panel.mBundle;
                            } else {
                                bundle = null;
                            }
                        } else {
                            PanelConfig.SharePanel panel = shareResponseHolder.mSharePanel;
                            if (panel != null) {
                                ArrayList<PanelConfig.PanelArea> bundlePrime = panel.mBundlePrime;
                                if (bundlePrime != null) {
                                    PanelConfig.PanelArea primeRow = bundlePrime.get(primeChannelInfo.getPosY());
                                    if (primeRow != null) {
                                        primeRow.mArea = primeChannelInfo.adjustedList;
                                    }
                                }
                            }
                            PanelConfig.SharePanel panel2 = shareResponseHolder.mSharePanel;
                            if (panel2 != null) {
                                bundle = panel2.mBundlePrime;
                            } else {
                                bundle = null;
                            }
                        }
                        // The row index counts every row of the chosen bundle, including rows that
                        // end up with no operations, so it matches the prime info's row position.
                        if (bundle != null) {
                            int rowIndex = 0;
                            for (Object rowObject : bundle) {
                                int nextRowIndex = rowIndex + 1;
                                if (rowIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                PanelConfig.PanelArea area = (PanelConfig.PanelArea) rowObject;
                                ArrayList<ExecutableOp> operations = new ArrayList<>();
                                ArrayList validItems = new ArrayList<>();
                                // Items are taken in order until the first one whose action URL is
                                // null; that item and every item after it in the row get no
                                // operation.
                                for (Object itemObject : area.mArea) {
                                    if (((PanelConfig.ItemInfo) itemObject).mActionUrl == null) {
                                        break;
                                    }
                                    validItems.add(itemObject);
                                }
                                for (PanelConfig.ItemInfo element : (ArrayList<PanelConfig.ItemInfo>) validItems) {
                                    // An empty action URL still produces an EmptyShareOperation
                                    // for the item.
                                    if (element.mActionUrl.length() == 0) {
                                        operations.add(new EmptyShareOperation(element));
                                    } else {
                                        ActionUri actionUri = new ActionUri(element.mActionUrl);
                                        String actionPath = actionUri.getActionPath();
                                        // Items whose URL yields no action path produce nothing.
                                        if (actionPath != null) {
                                            Observable<ShareEventData> itemSource;
                                            // Items that need share-any data fetch it under the
                                            // progress dialog, tagged with the item id, and each
                                            // response goes to ShareOperationConsumer with the row
                                            // context; other items get one empty ShareEventData.
                                            if (actionUri.needRequestAny()) {
                                                itemSource = sharePanelManager.withProgressDialog(sharePanelManager.mInitRequester.requestShareAny(sharePanelManager.mConf, actionUri, element.mId))
                                                        .doOnNext(new ShareOperationConsumer<>(actionPath, actionUri, sharePanelManager, titleUsed, shareResponseHolder, primeChannelInfo, groups));
                                            } else {
                                                itemSource = Observable.just(new ShareEventData());
                                            }
                                            // A placeholder item is expanded only by a
                                            // panelHandler that exists and supports the path;
                                            // otherwise it adds no operation.
                                            if (Intrinsics.areEqual("placeholder", element.mElementType)) {
                                                SharePanelProvider provider = sharePanelManager.panelHandler;
                                                if (provider != null ? !provider.supports(actionPath) : true) {
                                                    provider = null;
                                                }
                                                if (provider != null) {
                                                    // The provider receives a null source when the item
                                                    // needs no share-any request.
                                                    if (!actionUri.needRequestAny()) {
                                                        itemSource = null;
                                                    }
                                                    TConf ksConf = sharePanelManager.mConf;
                                                    // Each operation the provider returns is logged with
                                                    // the row index and wrapped with a
                                                    // ShareRowClickAction carrying the row context.
                                                    Iterable placeholderOps = provider.createOperations(itemSource, ksConf, element);
                                                    if (placeholderOps != null) {
                                                        for (ExecutableOp executableOp : (Iterable<ExecutableOp>) placeholderOps) {
                                                            ShareLogger.logInfo$default(ShareLogger.INSTANCE, null,
                                                                    "showSharePanel row index " + rowIndex + " col type:"
                                                                    + element.mElementType + "  operation:" + executableOp.getElement()
                                                                    + " need request any:" + actionUri.needRequestAny(), 1, null);
                                                            ShareRowClickAction shareRowClickAction = new ShareRowClickAction(executableOp, rowIndex, element, actionUri, operations,
                                                                    sharePanelManager, titleUsed, shareResponseHolder, primeChannelInfo, groups);
                                                            operations.add(new ExecutableWrapper(executableOp, shareRowClickAction));
                                                        }
                                                    }
                                                }
                                            } else if (sharePanelManager.mServiceContainer.contains(actionPath)) {
                                                ShareLogger.logInfo$default(ShareLogger.INSTANCE, null,
                                                        "showSharePanel row index " + rowIndex + " col type:"
                                                        + element.mElementType + "  operation:" + element + " need request any:"
                                                        + actionUri.needRequestAny(), 1, null);
                                                // A regular item becomes an operation only when its
                                                // action path is in the service container.
                                                operations.add(new ShareItemOperation(actionUri, itemSource, element, actionPath, sharePanelManager, titleUsed, shareResponseHolder, primeChannelInfo, groups));
                                            }
                                        }
                                    }
                                }
                                // A row with no operations produces no group.
                                if (!operations.isEmpty()) {
                                    ArrayList<PanelConfig.ItemInfo> areaItems = area.mArea;
                                    boolean notBanner;
                                    // A row whose first item has element type banner counts as a
                                    // banner row; an empty item list also gives notBanner false.
                                    if ((areaItems != null ? areaItems.size() : 0) > 0) {
                                        PanelConfig.ItemInfo firstItem = area.mArea.get(0);
                                        notBanner = !Intrinsics.areEqual(firstItem != null ? firstItem.mElementType : null, "banner");
                                    } else {
                                        notBanner = false;
                                    }
                                    String title;
                                    // The first non-banner row uses up the panel-title slot: with
                                    // an empty own title it shows the panel's mTitle, otherwise
                                    // its own. Example: rows [banner, untitled A, untitled B] give
                                    // the banner its own title, A the panel title and B its own
                                    // empty title.
                                    if (!titleUsed.element) {
                                        String areaTitle = area.mTitle;
                                        if ((areaTitle == null || areaTitle.length() == 0) && notBanner) {
                                            titleUsed.element = true;
                                            PanelConfig.SharePanel titlePanel = shareResponseHolder.mSharePanel;
                                            title = titlePanel != null ? titlePanel.mTitle : null;
                                        } else {
                                            title = area.mTitle;
                                        }
                                    } else {
                                        title = area.mTitle;
                                    }
                                    // Marks the slot used even when the row kept its own title, so
                                    // no later row gets the panel title.
                                    if (!titleUsed.element && notBanner) {
                                        titleUsed.element = true;
                                    }
                                    PrimeChannelInfo rowPrimeInfo;
                                    // Prime info is attached only to the row at the recorded prime
                                    // row index, and only when both operations can be found in
                                    // that row.
                                    if (primeChannelInfo != null && rowIndex == primeChannelInfo.getPosY()) {
                                        Object applyOneRefs9 = PatchProxy.applyOneRefs(operations, primeChannelInfo, PrimeChannelInfo.class, "3");
                                        boolean bound;
                                        if (applyOneRefs9 == PatchProxyResult.class) {
                                            // Binds the first operation whose element is prime and
                                            // the first whose id equals the recorded follow
                                            // element's id; if either is missing the row gets no
                                            // prime info.
                                            Iterator<ExecutableOp> opIterator = operations.iterator();
                                            ExecutableOp primeOperation;
                                            do {
                                                if (!opIterator.hasNext()) {
                                                    primeOperation = null;
                                                    break;
                                                }
                                                primeOperation = opIterator.next();
                                            } while (!primeOperation.getElement().mPrime);
                                            Iterator<ExecutableOp> opIterator2 = operations.iterator();
                                            ExecutableOp followOperation;
                                            do {
                                                if (!opIterator2.hasNext()) {
                                                    followOperation = null;
                                                    break;
                                                }
                                                followOperation = opIterator2.next();
                                            } while (!StringUtils.equals(followOperation.getElement().mId, primeChannelInfo.secondElement.mId));
                                            if (primeOperation != null && followOperation != null) {
                                                primeChannelInfo.primeOperation = primeOperation;
                                                primeChannelInfo.secondOperation = followOperation;
                                                bound = true;
                                            } else {
                                                bound = false;
                                            }
                                        } else {
                                            bound = (Boolean) applyOneRefs9;
                                        }
                                        if (bound) {
                                            rowPrimeInfo = primeChannelInfo;
                                        } else {
                                            rowPrimeInfo = null;
                                        }
                                    } else {
                                        rowPrimeInfo = null;
                                    }
                                    // Decor list from the panel section; without one no anchored
                                    // state is set for the row.
                                    PanelConfig.SharePanel decorPanel = shareResponseHolder.mSharePanel;
                                    List<ElementDecor> shareElementDecors;
                                    if (decorPanel != null) {
                                        shareElementDecors = decorPanel.mShareElementDecors;
                                    } else {
                                        shareElementDecors = null;
                                    }
                                    Object applyTwoRefs3 = PatchProxy.applyTwoRefs(operations, shareElementDecors, sharePanelManager, SharePanelManager.class, "14");
                                    ShareRetryState retryState;
                                    // Finds the first operation with an anchored decor and records its side
                                    decorSearch:
                                    {
                                        // Picks the first operation, in row order, whose first
                                        // matching decor (same id, non-empty orientation) is LEFT
                                        // or RIGHT; RIGHT records true and LEFT false, with that
                                        // operation's index. Example: a decor with id B and RIGHT
                                        // over operations [A, B] gives ShareRetryState(1, true).
                                        if (applyTwoRefs3 != PatchProxyResult.class) {
                                            retryState = (ShareRetryState) applyTwoRefs3;
                                        } else if (shareElementDecors == null || shareElementDecors.isEmpty()) {
                                            retryState = null;
                                        } else {
                                            int opIndex = 0;
                                            for (ExecutableOp operation : operations) {
                                                Iterator<ElementDecor> decorIterator = shareElementDecors.iterator();
                                                ElementDecor matchedDecor;
                                                boolean found;
                                                do {
                                                    if (!decorIterator.hasNext()) {
                                                        matchedDecor = null;
                                                        break;
                                                    }
                                                    matchedDecor = decorIterator.next();
                                                    String orientation = matchedDecor.mAnchoredOrientation;
                                                    found = Intrinsics.areEqual(matchedDecor.mId, operation.getElement().mId)
                                                            && orientation != null && orientation.length() != 0;
                                                } while (!found);
                                                String anchoredOrientation;
                                                if (matchedDecor != null) {
                                                    anchoredOrientation = matchedDecor.mAnchoredOrientation;
                                                } else {
                                                    anchoredOrientation = null;
                                                }
                                                if (anchoredOrientation != null) {
                                                    // The string switch compares hash codes first and
                                                    // confirms with equals, so only the exact strings
                                                    // LEFT and RIGHT match; any other orientation moves
                                                    // on to the next operation.
                                                    int hashCode = anchoredOrientation.hashCode();
                                                    if (hashCode != 2332679) {
                                                        if (hashCode == 77974012 && anchoredOrientation.equals("RIGHT")) {
                                                            retryState = new ShareRetryState(opIndex, true);
                                                            break decorSearch;
                                                        }
                                                    } else if (anchoredOrientation.equals("LEFT")) {
                                                        retryState = new ShareRetryState(opIndex, false);
                                                        break decorSearch;
                                                    }
                                                }
                                                opIndex++;
                                            }
                                            retryState = null;
                                        }
                                    }
                                    // Each row with operations adds one group, in bundle order.
                                    groups.add(new ActionBatch(operations, title, retryState, rowPrimeInfo));
                                }
                                rowIndex = nextRowIndex;
                            }
                        }
                        // The groups list is also held by the operations built above, which
                        // received it as an argument.
                        result = groups;
                    }
                }
                return result;
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                // Runs once the panel pipeline completes, errors or is disposed, including after a
                // false prepare signal: clears the configuration's controller, releases the
                // container and frees the scene key so the scene can be shown again.
                SharePanelManager<TConf> sharePanelManager = SharePanelManager.this;
                sharePanelManager.mConf.shareOperationController = null;
                sharePanelManager.mServiceContainer.release();
                ShareSdk shareSdk = ShareSdk.INSTANCE;
                String str3 = sceneKey;
                Object applyOneRefs10 = PatchProxy.applyOneRefs(str3, shareSdk, ShareSdk.class, "23");
                if (applyOneRefs10 != PatchProxyResult.class) {
                    ((Boolean) applyOneRefs10).booleanValue();
                } else {
                    shareSdk.getStringSet().remove(str3);
                }
            }
        }).subscribe(new PanelStep(controller, progressDisposable) {
            @Override
            public void accept(Object o) {
                List list = (List) o;
                if (!PatchProxy.applyVoidOneRefs(list, this, getClass(), "1")) {
                    // The panel is shown on the UI thread through ShowPanelRunnable with the built
                    // groups; the will-appear log below is written from the pipeline's own thread.
                    FloatUtils.runOnUiThread(new ShowPanelRunnable(this, list));
                    // Reads the response stored by ConfigStep; its ext params are logged as JSON
                    // text when present, otherwise null.
                    PanelConfig response = SharePanelManager.this.mConf.getPainterConfig();
                    PanelConfig.SharePanel sharePanel;
                    JsonElement extParams;
                    String extParamsText;
                    if (response != null && (sharePanel = response.mSharePanel) != null
                            && (extParams = sharePanel.mExtParams) != null) {
                        extParamsText = extParams.toString();
                    } else {
                        extParamsText = null;
                    }
                    ShareDebugLogKt.logShareDebugInfo(new ShareLocalLogKeyInfo("social_share_pannel_will_appear", null, null, null, extParamsText, null, null, null, null, null, 1006, null), SharePanelManager.this.mConf);
                }
            }
        }, new ErrorStep(progressDisposable) {
            @Override
            public void accept(Object o) {
                Throwable th = (Throwable) o;
                if (!PatchProxy.applyVoidOneRefs(th, this, getClass(), "1")) {
                    // Errors, including the missing-controller exception and any init failure the
                    // fallback does not absorb, are shown on the UI thread; the stack goes to the
                    // ShareDebugLog tag only in debug mode.
                    FloatUtils.runOnUiThread(new ShowErrorRunnable(this, th));
                    if (ShareSdk.INSTANCE.isDebugMode()) {
                        ShareLogger shareLogger = ShareLogger.INSTANCE;
                        shareLogger.logError("ShareDebugLog", "FAIL in PANEL " + Thread.currentThread().getName(), th);
                    }
                    ShareLogger.logError$default(ShareLogger.INSTANCE, null, "showSharePanel show panel error : " + th.getMessage(), th, 1, null);
                }
            }
        });
    }

    /**
     * Schedules the progress dialog after the share handler's elapsed time and returns the
     * disposable for that schedule, or null when nothing was scheduled.
     */
    public final Disposable startProgressDialog() {
        Object applyResult = PatchProxy.apply(this, SharePanelManager.class, "8");
        if (applyResult != PatchProxyResult.class) {
            return (Disposable) applyResult;
        }
        // Without a share handler no dialog is scheduled and null is returned.
        ShareTimer mShareHandler = this.mConf.getShareHandler();
        Disposable disposable = null;
        if (mShareHandler != null) {
            long elapsedTime = mShareHandler.getElapsedTime();
            Completable delay;
            // A positive elapsed time delays the show by that many milliseconds, zero shows it
            // immediately, and a negative value schedules nothing, so null is returned.
            if (elapsedTime > 0L) {
                delay = Completable.timer(elapsedTime, TimeUnit.MILLISECONDS);
            } else if (elapsedTime == 0L) {
                delay = Completable.complete();
            } else {
                delay = null;
            }
            if (delay != null) {
                // The show action runs on the Android main thread, and any error from the timer is
                // ignored by the empty consumer.
                Completable onMainThread = delay.observeOn(AndroidSchedulers.mainThread());
                if (onMainThread != null) {
                    disposable = onMainThread.subscribe(new Action() {
                        @Override
                        public final void run() {
                            if (PatchProxy.applyVoid(this, getClass(), "1")) {
                                return;
                            }
                            // The share id is renewed when the dialog is shown, so this show event
                            // and the later dismiss event carry the same new id.
                            SharePanelManager.this.mShareId = System.currentTimeMillis();
                            SharePanelManager.this.mConf.getShareHandler().start();
                            ShareLogger.logInfo$default(ShareLogger.INSTANCE, null, "showProgressDlg : " + SharePanelManager.this.mConf.getShareHandler(), 1, null);
                            CustomEventData.CustomEventDataBuilder builder = CustomEventData.builder();
                            CommonParams2.CommonParamsBuilder builder2 = CommonParams2.builder();
                            builder2.setBizName("ks_share_lib");
                            builder2.setScale(1.0f);
                            builder.setCommonParams(builder2.build());
                            builder.setEventName("progress_show_event");
                            // Event data is hand-built JSON with the numeric shareId left
                            // unquoted.
                            builder.setEventData("{\"event\":\"showProgressDlg\", \"shareId\":" + SharePanelManager.this.mShareId + "}");
                            builder.setCategory("USER_GROWTH");
                            CustomEventData build = builder.build();
                            AppEnvironment.get().getReporter().report(build);
                        }
                    }, Functions.emptyConsumer());
                }
            }
        }
        // The disposable both cancels a pending show and, through isDisposed, tells
        // dismissProgressDialog whether the show has run.
        return disposable;
    }

    /**
     * Ends a dialog scheduled by startProgressDialog: cancels it if still pending, otherwise stops
     * the share handler and reports the dismissal.
     */
    public final void dismissProgressDialog(Disposable disposable) {
        if (PatchProxy.applyVoidOneRefs(disposable, this, SharePanelManager.class, "10")) {
            return;
        }
        ShareLogger.logInfo$default(ShareLogger.INSTANCE, null,
                new StringBuilder().append("dismissProgressDlg start: ")
                .append(disposable != null ? Boolean.valueOf(disposable.isDisposed()) : null).toString(), 1, null);
        // A null disposable means no dialog was scheduled, so only the start log line is written.
        if (disposable == null) {
            return;
        }
        // A pending delayed show is not yet disposed, so disposing it cancels the show and nothing
        // else happens; a completed callback observer in RxJava reports itself disposed, so
        // reaching the code below means the show ran.
        if (!disposable.isDisposed()) {
            disposable.dispose();
            return;
        }
        // Reporting and stopping run on the UI thread and use the same shareId as the show event.
        FloatUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                CustomEventData.CustomEventDataBuilder builder = CustomEventData.builder();
                CommonParams2.CommonParamsBuilder builder2 = CommonParams2.builder();
                builder2.setBizName("ks_share_lib");
                builder2.setScale(1.0f);
                builder.setCommonParams(builder2.build());
                builder.setEventName("progress_show_event");
                builder.setEventData("{\"event\":\"dismissProgressDlg\", \"shareId\":" + SharePanelManager.this.mShareId + "}");
                builder.setCategory("USER_GROWTH");
                CustomEventData build = builder.build();
                AppEnvironment.get().getReporter().report(build);
                ShareTimer shareHandler = SharePanelManager.this.mConf.getShareHandler();
                if (shareHandler != null) {
                    shareHandler.stop();
                }
                ShareLogger.logInfo$default(ShareLogger.INSTANCE, null, "dismissProgressDlg execute: " + SharePanelManager.this.mConf.getShareHandler(), 1, null);
            }
        });
    }

    /**
     * Ties a progress dialog to a share-any request; defer makes each subscription schedule its
     * own dialog at subscribe time instead of when this method is called.
     */
    public final Observable<ShareEventData> withProgressDialog(final Observable<ShareEventData> source) {
        Object applyOneRefs = PatchProxy.applyOneRefs(source, this, SharePanelManager.class, "9");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        Observable defer = Observable.defer(new DismissProgressHandler(this) {
            @Override
            public Object call() {
                Object apply = PatchProxy.apply(this, getClass(), "1");
                ObservableSource result;
                if (apply != PatchProxyResult.class) {
                    result = (ObservableSource) apply;
                } else {
                    Disposable progressDisposable = SharePanelManager.this.startProgressDialog();
                    // No dialog was scheduled, so the source is returned unchanged.
                    if (progressDisposable == null) {
                        result = source;
                    } else {
                        Observable withDismiss;
                        // With waitForComplete the dialog disposable goes to the completion
                        // handler, and also to each emission when ShareConfigSwitch is on; without
                        // it the disposable goes to the emission handler.
                        if (SharePanelManager.this.mConf.waitForComplete) {
                            withDismiss = source;
                            if (ShareConfigSwitch.INSTANCE.isEnabled()) {
                                withDismiss = withDismiss.doOnNext(new ShareEventConsumer<>(this, progressDisposable));
                            }
                            withDismiss = withDismiss.doOnComplete(new ShareCompleteRunnable(this, progressDisposable));
                        } else {
                            withDismiss = source.doOnNext(new ShareFinishConsumer<>(this, progressDisposable));
                        }
                        // The error and dispose handlers receive the same disposable as well.
                        result = withDismiss.doOnError(new ShareErrorConsumer<>(this, progressDisposable)).doOnDispose(new ShareActionRunnable(this, progressDisposable));
                    }
                }
                return result;
            }
        });
        return defer;
    }

    /**
     * Runs one share action for actionUrl without showing a panel: optional share-any request
     * under a progress dialog, then the task built for the URL's action path, with listener and
     * report calls around it.
     */
    public final void shareDirect(@NotNull String actionUrl) {
        if (PatchProxy.applyVoidOneRefs(actionUrl, this, SharePanelManager.class, "6")) {
            return;
        }
        shareCount++;
        // Logs the local share-start entry with the URL before the share_start report is sent.
        ShareDebugLogKt.logShareDebugInfo(new ShareLocalLogKeyInfo("social_share_start", actionUrl, null, null, null, null, null, null, null, null, 1020, null), this.mConf);
        TConf tconf = this.mConf;
        ShareReportTask reportTask = new ShareReportTask("SHARE_SDK_SHAERE_DIRECT_TASK");
        reportTask.setEventName("share_start");
        Unit unit = Unit.INSTANCE;
        tconf.reportTask(reportTask);
        // A bare item holding only the URL stands for the action in the listener and report calls.
        final PanelConfig.ItemInfo itemInfo = new PanelConfig.ItemInfo();
        itemInfo.mActionUrl = actionUrl;
        final ActionUri actionUri = new ActionUri(actionUrl);
        // The parsed URI is stored on the configuration before any request is made.
        this.mConf.setOperationHandler(actionUri);
        final String actionPath = actionUri.getActionPath();
        Observable source;
        // A URL with no action path fails the stream with a NullPointerException, which reaches
        // the error consumer below and is reported as a failed share, unless the placeholder
        // parameter routes it to the empty consumers.
        if (actionPath == null) {
            source = Observable.error(new NullPointerException());
        } else if (actionUri.needRequestAny()) {
            // Each share-any response sets the configuration's method, mode, style and prepared
            // flag; a null mShareAnyData sets method and mode to null.
            source = withProgressDialog(this.mInitRequester.requestShareAny(this.mConf, actionUri, null)).doOnNext(new Consumer() {
                @Override
                public void accept(Object o) {
                    ShareEventData response = (ShareEventData) o;
                    if (!PatchProxy.applyVoidOneRefs(response, this, getClass(), "1")) {
                        TConf conf = SharePanelManager.this.mConf;
                        ShareEventData.ShareObject shareAnyData = response.mShareAnyData;
                        conf.setShareMethod(shareAnyData != null ? shareAnyData.mShareMethod : null);
                        TConf conf2 = SharePanelManager.this.mConf;
                        ShareEventData.ShareObject shareAnyData2 = response.mShareAnyData;
                        conf2.setShareMode(shareAnyData2 != null ? shareAnyData2.mShareMode : null);
                        SharePanelManager.this.mConf.setShareStyle(response);
                        SharePanelManager<TConf> sharePanelManager = SharePanelManager.this;
                        sharePanelManager.mConf.setPrepared(sharePanelManager.mServiceContainer.isPrepared(actionPath));
                        // For PICTURE shares the extra text is set to imageBytes from the JS
                        // params of the PICTURE_TOKEN or QR_CODE channel; for other channels it is
                        // not changed.
                        if (Intrinsics.areEqual(SharePanelManager.this.mConf.getShareMethod(), "PICTURE")) {
                            if (Intrinsics.areEqual(SharePanelManager.this.mConf.getShareChannel(), "PICTURE_TOKEN")) {
                                SharePanelManager<TConf> manager = SharePanelManager.this;
                                manager.mConf.setExtraText(manager.getPictureTokenImageBytes(actionUri));
                            } else if (Intrinsics.areEqual(SharePanelManager.this.mConf.getShareChannel(), "QR_CODE")) {
                                SharePanelManager<TConf> manager = SharePanelManager.this;
                                manager.mConf.setExtraText(manager.getQrCodeImageBytes(actionUri));
                            }
                        }
                    }
                }
            });
        } else {
            // When no request is needed, one empty response with null share-any data drives the
            // flatMap once.
            ShareEventData emptyResponse = new ShareEventData();
            emptyResponse.mShareAnyData = null;
            source = Observable.just(emptyResponse);
        }
        // Turns each response into the share task's own Observable; doFinally then releases the
        // container.
        Observable doFinally = source.flatMap(new Function() {
            @Override
            public Object apply(Object o) throws IOException {
                ShareEventData shareAnyResponse = (ShareEventData) o;
                Object applyOneRefs = PatchProxy.applyOneRefs(shareAnyResponse, this, getClass(), "1");
                ObservableSource result;
                if (applyOneRefs != PatchProxyResult.class) {
                    result = (ObservableSource) applyOneRefs;
                } else {
                    SharePanelManager<TConf> sharePanelManager = SharePanelManager.this;
                    // onActionStart and the started report happen for each response, before the
                    // task is built.
                    sharePanelManager.mListener.onActionStart(sharePanelManager.mConf, itemInfo);
                    SharePanelManager<TConf> sharePanelManager2 = SharePanelManager.this;
                    sharePanelManager2.reportShareResult(sharePanelManager2.mConf, itemInfo, true, null);
                    ServiceContainer<TConf> serviceContainer = SharePanelManager.this.mServiceContainer;
                    String path = actionPath;
                    ShareEventData.ShareObject shareAnyData = shareAnyResponse.mShareAnyData;
                    TConf conf = SharePanelManager.this.mConf;
                    ActionUri urlMgr = actionUri;
                    Object applyFourRefs = PatchProxy.applyFourRefs(path, shareAnyData, conf, urlMgr, serviceContainer, ServiceContainer.class, "7");
                    ShareTaskBase shareAction;
                    if (applyFourRefs != PatchProxyResult.class) {
                        shareAction = (ShareTaskBase) applyFourRefs;
                    } else {
                        // The path's own factory is tried first; if it is missing or builds null,
                        // the path's default factory is tried.
                        ShareTaskFactory<TConf> factory = serviceContainer.getFactory(path);
                        if (factory == null || (shareAction = ShareTaskFactories.buildTask(factory, shareAnyData, conf, urlMgr)) == null) {
                            ShareTaskFactory<ShareConfiguration> defaultFactory = serviceContainer.getDefaultFactory(path);
                            if (defaultFactory != null) {
                                shareAction = ShareTaskFactories.buildTask(defaultFactory, shareAnyData, conf, urlMgr);
                            } else {
                                shareAction = null;
                            }
                        }
                    }
                    // The task is built with the response's share-any data, the configuration and
                    // the parsed URI, then its Observable is returned.
                    if (shareAction != null) {
                        result = shareAction.createObservable();
                    } else {
                        result = null;
                    }
                }
                return result;
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                // Releases the container when the direct share completes, errors or is disposed.
                SharePanelManager.this.mServiceContainer.release();
            }
        });
        // When the query parameter placeholder equals true exactly, case-sensitively, the chain
        // runs with empty consumers: no main-thread hop, no ShareTransformer, and no onActionEnd
        // or end report.
        if (StringsKt.equals(actionUri.getQueryParameter("placeholder"), "true", false)) {
            doFinally.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        } else {
            // Otherwise results are observed on the main thread and passed through
            // ShareTransformer, whose emissions are ShareConfiguration values.
            doFinally.observeOn(AndroidSchedulers.mainThread()).compose(new ShareTransformer(this.mConf, itemInfo)).subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    if (!PatchProxy.applyVoidOneRefsWithListener((ShareConfiguration) o, this, getClass(), "1")) {
                        SharePanelManager<TConf> sharePanelManager = SharePanelManager.this;
                        // Each success ends the action with a null error and reports it as
                        // finished.
                        sharePanelManager.mListener.onActionEnd(sharePanelManager.mConf, itemInfo, null);
                        SharePanelManager<TConf> sharePanelManager2 = SharePanelManager.this;
                        sharePanelManager2.reportShareResult(sharePanelManager2.mConf, itemInfo, false, null);
                        PatchProxy.onMethodExit(getClass(), "1");
                    }
                }
            }, new Consumer() {
                @Override
                public void accept(Object o) {
                    Throwable th = (Throwable) o;
                    if (!PatchProxy.applyVoidOneRefsWithListener(th, this, getClass(), "1")) {
                        ShareSdk.INSTANCE.isDebugMode();
                        SharePanelManager<TConf> sharePanelManager = SharePanelManager.this;
                        // Failure reports the error first and then ends the action with it, the
                        // reverse of the success order.
                        sharePanelManager.reportShareResult(sharePanelManager.mConf, itemInfo, false, th);
                        SharePanelManager<TConf> sharePanelManager2 = SharePanelManager.this;
                        sharePanelManager2.mListener.onActionEnd(sharePanelManager2.mConf, itemInfo, th);
                        PatchProxy.onMethodExit(getClass(), "1");
                    }
                }
            });
        }
    }

    /**
     * Returns imageBytes from the JS picture-token params for this URI, or an empty string when
     * there are no JS params, no params for the URI or no imageBytes key.
     */
    public final String getPictureTokenImageBytes(ActionUri actionUri) {
        Object applyOneRefs = PatchProxy.applyOneRefs(actionUri, this, SharePanelManager.class, "11");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        if (this.mConf.getJsShareParam() != null) {
            JsonObject params = ShareParamHelper.getPictureTokenParams(this.mConf.getJsShareParam(), actionUri);
            if (params != null && JsonObjectUtils.has(params, "imageBytes")) {
                return JsonObjectUtils.getString(params, "imageBytes", "");
            }
        }
        return "";
    }

    /**
     * Same lookup as getPictureTokenImageBytes, reading the QR-code params instead.
     */
    public final String getQrCodeImageBytes(ActionUri actionUri) {
        Object applyOneRefs = PatchProxy.applyOneRefs(actionUri, this, SharePanelManager.class, "12");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        if (this.mConf.getJsShareParam() != null) {
            JsonObject params = ShareParamHelper.getQrCodeParams(this.mConf.getJsShareParam(), actionUri);
            if (params != null && JsonObjectUtils.has(params, "imageBytes")) {
                return JsonObjectUtils.getString(params, "imageBytes", "");
            }
        }
        return "";
    }

    /**
     * Registers the task factory for a platform name; showSharePanel and shareDirect build
     * operations only for action paths found in this container.
     */
    @NotNull
    public final SharePanelManager<TConf> registerPlatform(@NotNull String platformName, @NotNull ShareTaskFactory<TConf> platformFactory) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(platformName, platformFactory, this, SharePanelManager.class, "4");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (SharePanelManager) applyTwoRefs;
        }
        ServiceContainer<TConf> serviceContainer = this.mServiceContainer;
        if (!PatchProxy.applyVoidTwoRefs(platformName, platformFactory, serviceContainer, ServiceContainer.class, "1")) {
            // Stores the factory in the container's map under the platform name.
            serviceContainer.factories.put(platformName, platformFactory);
        }
        // Returns the manager so several registrations can be chained.
        return this;
    }

    /** The panel step: shows the groups with the controller captured by showSharePanel. */
    public abstract class PanelStep implements Consumer {
        /**
         * The manager whose configuration and container the step works on.
         */
        public final SharePanelManager<TConf> session = SharePanelManager.this;
        public final ShareOperationController controller;
        /**
         * Ref filled during preparation when a progress dialog was scheduled, handed in so this
         * step can reach that dialog.
         */
        public final Ref.ObjectRef disposableRef;

        public PanelStep(ShareOperationController controller, Ref.ObjectRef disposableRef) {
            this.controller = controller;
            this.disposableRef = disposableRef;
        }
    }

    /**
     * Error consumer of showSharePanel, holding the manager and the same progress-dialog Ref as
     * PanelStep.
     */
    public abstract class ErrorStep implements Consumer {
        public final SharePanelManager<TConf> session = SharePanelManager.this;
        public final Ref.ObjectRef disposableRef;

        public ErrorStep(Ref.ObjectRef disposableRef) {
            this.disposableRef = disposableRef;
        }
    }

    /**
     * Mapping step of showSharePanel; PainterModelSetter receives it and reaches the manager
     * through session.
     */
    public abstract class ConfigStep implements Function {
        public final SharePanelManager<TConf> session = SharePanelManager.this;
    }

    /**
     * Lets a Boolean through only when it is true; showSharePanel uses it to drop a false prepare
     * signal.
     */
    public static final class TruePredicate<T> implements Predicate {
        public static final TruePredicate INSTANCE = new TruePredicate<>();

        @Override
        public boolean test(Object o) {
            Boolean value = (Boolean) o;
            Object applyOneRefs = PatchProxy.applyOneRefs(value, this, TruePredicate.class, "1");
            boolean result;
            if (applyOneRefs != PatchProxyResult.class) {
                result = (Boolean) applyOneRefs;
            } else {
                result = value;
            }
            return result;
        }
    }

    /**
     * Holder for the static Companion field; it has no members of its own.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
