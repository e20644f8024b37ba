/*
 * Drives the visible state of a web page inside a root view: a loading view, an error layout with
 * retry, toasts, a progress dialog, alert dialogs answered through a ValueCallback, and a Lottie
 * transition played in two halves. The constructor binds the views and may start loading from the
 * web view's LaunchModel. showErrorLayout and stop switch between the web view and the error
 * layout. invokeSync plays the show half and, once it finishes, starts a five-second timer;
 * invokeWithResult plays the hide half and cancels that timer. Each method first offers the call
 * to PatchProxy and skips its own body when PatchProxy handles it.
 */
package yoda.page;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import android.webkit.ValueCallback;
import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;
import com.kwai.yoda.event.EventDispatcher;
import com.kwai.yoda.kernel.loading.YodaLoadingView;
import com.kwai.yoda.model.LaunchModel;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.webview3.WebViewBridge;
import util.text2.StringUtils;
import util.ThreadUtils;
import popup.PopupBuilders;
import app.popup.dialog.PopupDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import app.yoda.model.DialogParams;
import app.yoda.model.DialogResult;
import params.LoadingParams;
import params.ToastParams;
import toast.ServiceMessages;
import util.JsonUtils;
import util.Logger2;
import app.rennotro.RennoTro;

public class PageStateController implements WebViewBridge {
    public static final String TAG = "h";
    /**
     * Created by bindTarget and dismissed by release if still showing; each bindTarget call
     * replaces the reference.
     */
    public ProgressDialog loadingDialog;
    /**
     * Set only when showLoading finds the loading view. While it is null, getStatus and getVersion
     * return 2, and logLoadingHide must not be called.
     */
    public LoadingViewController loadingHelper;
    /**
     * Created lazily together with transitionManager on the first invokeSync. invokeWithResult
     * refuses to hide while either is null or the view is GONE.
     */
    public LottieAnimationView lottieView;
    /**
     * Pending auto-hide timer. A new show-finished event disposes any earlier one and the hide
     * callback disposes it, so at most one is live.
     */
    public Disposable timeoutDisposable;
    public TransitionAnimationManager transitionManager;
    /**
     * Looked up by the constructor and must exist when a web view is given, because the retry
     * button is found inside it.
     */
    public View errorLayout;

    /**
     * When null, the constructor skips the retry listener and all loading setup.
     */
    public YodaBaseWebView webView;

    /**
     * Holds the error layout, loading view and Lottie view. showLoading does nothing and
     * invokeSync fails with 125203 while it is null.
     */
    public View rootView;

    public PageStateController(View view, YodaBaseWebView yodaBaseWebView) {
        // When PatchProxy handles construction, no field is set at all.
        if (!PatchProxy.applyVoidTwoRefs(view, yodaBaseWebView, this, PageStateController.class, "1")) {
            this.rootView = view;
            this.errorLayout = view.findViewById(R.id.error_layout);
            this.webView = yodaBaseWebView;
            if (yodaBaseWebView != null) {
                this.errorLayout.findViewById(R.id.retry_btn).setOnClickListener(new RetryClickListener(this));
                if (!PatchProxy.applyVoid(this, PageStateController.class, "2")) {
                    YodaBaseWebView boundWebView = this.webView;
                    if (boundWebView != null && boundWebView.getLaunchModel() != null) {
                        LaunchModel launchModel = this.webView.getLaunchModel();
                        String loadingType = launchModel.getLoadingType();
                        // An empty loading type falls back to the "none" type, and only when the
                        // launch model enables loading. A non-empty type is shown regardless of
                        // that flag.
                        if (StringUtils.isEmpty(loadingType)) {
                            if (launchModel.isEnableLoading()) {
                                showLoading("none", launchModel);
                            }
                        } else {
                            showLoading(loadingType, launchModel);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getStatus() {
        // A value other than PatchProxyResult.class from PatchProxy is returned as the status
        // instead of running the body.
        Object result = PatchProxy.apply(this, PageStateController.class, "11");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Without a loading helper the status is 2. Otherwise "loading_hide" may be recorded as a
        // side effect before the helper's type is returned.
        if (this.loadingHelper == null) {
            return 2;
        }
        logLoadingHide();
        return this.loadingHelper.getType();
    }

    @Override
    public int getVersion() {
        Object result = PatchProxy.apply(this, PageStateController.class, "12");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Same shape as getStatus, but returns the helper's loading-state check, or 2 when no
        // helper exists.
        if (this.loadingHelper == null) {
            return 2;
        }
        logLoadingHide();
        return this.loadingHelper.checkLoadingState();
    }

    /**
     * Hides the web view and shows the error layout; stop reverses
     * both. Also records "loading_hide" if the loading view is showing.
     */
    public void showErrorLayout() {
        if (!PatchProxy.applyVoid(this, PageStateController.class, "8")) {
            YodaBaseWebView yodaBaseWebView = this.webView;
            if (yodaBaseWebView != null) {
                yodaBaseWebView.setVisibility(View.GONE);
            }
            // The null check is required because logLoadingHide dereferences loadingHelper.
            if (this.loadingHelper != null) {
                logLoadingHide();
                this.loadingHelper.getType();
            }
            View view = this.errorLayout;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showLoading(String loadingType, LaunchModel launchModel) {
        // Nothing happens without a root view, since the loading view is looked up inside it.
        if (!PatchProxy.applyVoidTwoRefs(loadingType, launchModel, this, PageStateController.class, "3") && this.rootView != null) {
            YodaBaseWebView yodaBaseWebView = this.webView;
            if (yodaBaseWebView != null) {
                // Recorded before the lookup, so it is logged even when no loading view exists. In
                // that case loadingHelper keeps its previous value.
                yodaBaseWebView.getSessionLogger().recordEvent("loading_shown");
            }
            YodaLoadingView yodaLoadingView = (YodaLoadingView) this.rootView.findViewById(R.id.yoda_loading_view);
            if (yodaLoadingView != null) {
                // Each successful call replaces loadingHelper with a new controller for the same
                // view.
                this.loadingHelper = new LoadingViewController(yodaLoadingView);
                this.loadingHelper.loadWithModel(loadingType, launchModel);
            }
        }
    }

    @Override
    public void stop() {
        if (!PatchProxy.applyVoid(this, PageStateController.class, "4")) {
            YodaBaseWebView yodaBaseWebView = this.webView;
            if (yodaBaseWebView != null) {
                yodaBaseWebView.setVisibility(View.VISIBLE);
            }
            View view = this.errorLayout;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void clearCache() {
        // Goes through reset and setProgress, so clearing ends with a log line and the error
        // layout shown.
        if (!PatchProxy.applyVoid(this, PageStateController.class, "5")) {
            reset();
        }
    }

    @Override
    public void release() {
        if (!PatchProxy.applyVoid(this, PageStateController.class, "17")) {
            ProgressDialog progressDialog = this.loadingDialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void reset() {
        if (!PatchProxy.applyVoid(this, PageStateController.class, "9")) {
            // Delegates to setProgress with a fixed reason code, which is only logged before the
            // error layout is shown.
            setProgress(9527);
        }
    }

    @Override
    public void setListener(ToastParams toastParams) {
        if (!PatchProxy.applyVoidOneRefs(toastParams, this, PageStateController.class, "10")) {
            // "success" and "error" pick their own toast styles. Any other type, including null,
            // shows a normal toast, because equals is called on the literal.
            if ("success".equals(toastParams.mType)) {
                ServiceMessages.showSuccess(toastParams.mText);
            } else if ("error".equals(toastParams.mType)) {
                ServiceMessages.showError(toastParams.mText);
            } else {
                ServiceMessages.showNormal(toastParams.mText);
            }
        }
    }

    @Override
    public void bindTarget(LoadingParams loadingParams) {
        if (!PatchProxy.applyVoidOneRefs(loadingParams, this, PageStateController.class, "16")) {
            // A null title or text becomes empty. The dialog closes on back or an outside touch,
            // and release dismisses it later if it is still showing.
            ProgressDialog show = ProgressDialog.show(this.rootView.getContext(), StringUtils.nullToEmpty(loadingParams.mTitle), StringUtils.nullToEmpty(loadingParams.mText));
            this.loadingDialog = show;
            show.setCancelable(true);
            this.loadingDialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Wraps a target string in a DialogResult. The dialog listeners use it to report "confirm",
     * "cancel", "mask" or "back".
     */
    public DialogResult createJsResult(String target) {
        Object result = PatchProxy.applyOneRefs(target, this, PageStateController.class, "15");
        if (result != PatchProxyResult.class) {
            return (DialogResult) result;
        }
        DialogResult jsResult = new DialogResult();
        jsResult.mTarget = target;
        return jsResult;
    }

    @Override
    public void setProgress(int reason) {
        if (!PatchProxy.applyVoidInt(PageStateController.class, "6", this, reason)) {
            // The reason is only logged; every value leads to the same error layout.
            Logger2.log(PageStateController.class.getSimpleName(), "show404Page for reason: " + reason);
            showErrorLayout();
        }
    }

    @Override
    public void invokeJs(String reason, int code) {
        if (!PatchProxy.applyVoidObjectInt(PageStateController.class, "7", this, reason, code)) {
            // Reason and code are only logged; neither changes what is shown.
            Logger2.log(PageStateController.class.getSimpleName(), "showErrorPage for reason: " + reason + ", " + code);
            showErrorLayout();
        }
    }

    @Override
    public void setCallback(DialogParams dialogParams, ValueCallback<DialogResult> valueCallback) {
        if (!PatchProxy.applyVoidTwoRefs(dialogParams, valueCallback, this, PageStateController.class, "14")) {
            // The dialog needs a live activity. If the web view has none or it is finishing, the
            // callback gets "cancel" at once and no dialog is built.
            Activity activity = RennoTro.getActivity(this.webView);
            if (activity == null || activity.isFinishing()) {
                valueCallback.onReceiveValue(createJsResult("cancel"));
                return;
            }
            // A null align becomes empty, which selects the centred gravity.
            String align = StringUtils.nullToEmpty(dialogParams.mAlign);
            // Gravity: left, right, otherwise centred horizontally
            int gravity = !align.equals("left") ? !align.equals("right") ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT : Gravity.LEFT;
            PopupDialog.Builder builder = new PopupDialog.Builder(activity);
            builder.setTitle(dialogParams.mTitle);
            builder.setContent(dialogParams.mContent);
            builder.setContentGravity(gravity);
            // Any cancel reports "mask" through MaskDismissListener, whatever its reason value.
            builder.setOnCancelListener(new MaskDismissListener(this, valueCallback));
            builder.setCanceledOnTouchOutside(dialogParams.mDimCancelable);
            builder.setDismissOnButtonClick(true);
            builder.setCancelable(dialogParams.mBackCancelable);
            if (!dialogParams.mHaveDim) {
                builder.setBackground(null);
            }
            // Each button is added only when its flag is set; its listener reports "confirm" or
            // "cancel" respectively.
            if (dialogParams.mShowPositiveButton) {
                builder.setPositiveText(dialogParams.mPositiveText);
                builder.setPositiveListener(new ConfirmClickListener(this, valueCallback));
            }
            if (dialogParams.mShowNegativeButton) {
                builder.setNegativeText(dialogParams.mNegativeText);
                builder.setNegativeListener(new CancelClickListener(this, valueCallback));
            }
            PopupDialog.Builder decoratedBuilder = PopupBuilders.build(builder);
            // PopupConfigurator applies the back and outside-touch flags from dialogParams again,
            // this time to the built dialog itself.
            decoratedBuilder.addCustomizer(new PopupConfigurator(dialogParams));
            decoratedBuilder.show(new PopupInterface.OnVisibilityListener() {
                @Override
                public void onDismiss(Popup popup, int dismissType) {
                    if (!PatchProxy.applyVoidObjectInt(getClass(), "1", this, popup, dismissType)) {
                        // Dismiss type 1 reports "back" and type 2 reports "mask"; any other type
                        // sends nothing from here.
                        if (dismissType == 1) {
                            valueCallback.onReceiveValue(PageStateController.this.createJsResult("back"));
                        } else if (dismissType == 2) {
                            valueCallback.onReceiveValue(PageStateController.this.createJsResult("mask"));
                        }
                    }
                }
            });
        }
    }

    @Override
    public int invokeSync(String hyId, String filePath, boolean nativeAutoHide) throws YodaException {
        Object result = PatchProxy.applyObjectObjectBoolean(PageStateController.class, "18", this, hyId, filePath, nativeAutoHide);
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        Logger2.log(TAG, "--- showTransitionAnimation, filePath:" + filePath + ", nativeAutoHide:" + nativeAutoHide);
        // Captured so each callback can log the time elapsed since this call, not since playback
        // started.
        long currentTimeMillis = System.currentTimeMillis();
        // The Lottie view and its manager are created once, on the first call. A missing root view
        // fails with 125203 before anything plays.
        if (this.lottieView == null) {
            View view = this.rootView;
            if (view == null) {
                Logger2.log(TAG, "--- showTransitionAnimation, mRootView is null");
                throw new YodaException(125203, "initLottieAnimationView fail");
            }
            this.lottieView = (LottieAnimationView) view.findViewById(R.id.yoda_animation_lottie);
            this.transitionManager = new TransitionAnimationManager(this.lottieView);
        }
        TransitionAnimationManager transitionAnimationManager = this.transitionManager;
        LoadingViewController loadingViewController = this.loadingHelper;
        // Read once here. A visible loading view makes the show fail with 125206 below.
        boolean showingLoading = loadingViewController != null && loadingViewController.isLoadingVisible();
        // Runs when the show half finishes. It sends show_transition_animation_finished with hyId,
        // then starts the auto-hide timer.
        JsBridge showCallback = new JsBridge() {
            @Override
            public void callBridge(String finishedReason, String errorMsg) {
                if (PatchProxy.applyVoidTwoRefs(finishedReason, errorMsg, this, getClass(), "1")) {
                    return;
                }
                Logger2.log(TAG, "showTransitionFinished, interval:" + (System.currentTimeMillis() - currentTimeMillis) + ", finishedReason:" + finishedReason + ", errorMsg:" + errorMsg);
                PageStateController.this.dispatchTransitionEvent("show_transition_animation_finished", hyId, finishedReason, errorMsg);
                PageStateController controller = PageStateController.this;
                if (!PatchProxy.applyVoidTwoRefs(hyId, filePath, controller, PageStateController.class, "19")) {
                    Logger2.log(TAG, "showTransitionAnimationFinishedTimeout start");
                    // Any earlier timer is disposed first, so only the newest show can trigger a
                    // timed hide.
                    Disposable disposable = controller.timeoutDisposable;
                    if (disposable != null && !disposable.isDisposed()) {
                        controller.timeoutDisposable.dispose();
                    }
                    // Hide the animation automatically if no hide request arrives within 5 seconds
                    (controller.timeoutDisposable = Observable.timer(5L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new TransitionTimeoutConsumer(controller, hyId, filePath), TransitionErrorConsumer.INSTANCE))
                            .isDisposed();
                    Logger2.log(TAG, "showTransitionAnimationFinishedTimeout finish");
                }
            }
        };
        // The manager's show logic runs inline unless PatchProxy handles it. Either way the method
        // returns 0 when nothing is thrown.
        if (!PatchProxy.isSupport(TransitionAnimationManager.class) || !PatchProxy.applyVoid(new Object[]{hyId, filePath,
                Boolean.valueOf(nativeAutoHide), Boolean.valueOf(showingLoading), showCallback}, transitionAnimationManager,
                TransitionAnimationManager.class, "1")) {
            Logger2.log("YodaTransitionAnimationManager", "--- showTransitionAnimation, filePath:" + filePath + ", nativeAutoHide:" + nativeAutoHide
                    + ", mCurrentTransitionState: " + transitionAnimationManager.transitionState);
            // State 1: showing, 3: hiding
            int state = transitionAnimationManager.transitionState;
            // A second show while in state 1 fails with 125204, and a show during hiding fails
            // with 125205. Other states may start a new show.
            if (state == 1) {
                throw new YodaException(125204, "show transition repeat");
            }
            if (state == 3) {
                throw new YodaException(125205, "is hiding transition");
            }
            Object canTransitionResult = PatchProxy.applyObjectBoolean(TransitionAnimationManager.class, "4", transitionAnimationManager, filePath, showingLoading);
            boolean canTransition;
            if (canTransitionResult != PatchProxyResult.class) {
                canTransition = (Boolean) canTransitionResult;
            } else {
                Logger2.log("YodaTransitionAnimationManager", "--- canTransition, filePath:" + filePath);
                // canTransition can only be false when PatchProxy supplies it. That skips loading
                // and playback but still returns 0.
                if (showingLoading) {
                    throw new YodaException(125206, "is showing loading");
                }
                canTransition = true;
            }
            if (canTransition) {
                Object prepareResult = PatchProxy.applyOneRefs(filePath, transitionAnimationManager, TransitionAnimationManager.class, "5");
                if (prepareResult != PatchProxyResult.class) {
                    ((Boolean) prepareResult).booleanValue();
                } else {
                    // An empty path, or one that does not exist, fails with 125201.
                    if (filePath == null || filePath.length() == 0) {
                        throw new YodaException(125201, "filePath is empty");
                    }
                    File imagesDir = null;
                    File animationFile;
                    try {
                        animationFile = new File(filePath);
                    } catch (Exception e) {
                        Logger2.log("YodaTransitionAnimationManager", "new file fail, message:" + e.getMessage());
                        animationFile = null;
                    }
                    if (animationFile == null || !animationFile.exists()) {
                        throw new YodaException(125201, "file not exist:" + filePath);
                    }
                    // A regular file ending in .zip, such as /x/anim.zip, is loaded directly. A
                    // directory such as /x/anim must contain /x/anim/data.json, otherwise 125202.
                    // Anything else, like a plain .json file, fails with 125202 "file not match".
                    if (animationFile.isFile() && filePath.endsWith(".zip")) {
                        transitionAnimationManager.playFailed = false;
                        transitionAnimationManager.setAnimationFromFile(filePath);
                    } else {
                        if (!animationFile.isDirectory()) {
                            throw new YodaException(125202, "file not match");
                        }
                        File jsonFile;
                        try {
                            jsonFile = new File(filePath + "/data.json");
                        } catch (Exception e) {
                            Logger2.log("YodaTransitionAnimationManager", "new file fail, message:" + e.getMessage());
                            jsonFile = null;
                        }
                        if (jsonFile == null || !jsonFile.exists()) {
                            throw new YodaException(125202, "json file not exist");
                        }
                        transitionAnimationManager.playFailed = false;
                        // Only the directory branch installs ShowFailureListener before loading.
                        transitionAnimationManager.lottieView.setFailureListener(new ShowFailureListener<>(transitionAnimationManager));
                        transitionAnimationManager.setAnimationFromFile(filePath + "/data.json");
                        try {
                            imagesDir = new File(filePath + "/images");
                        } catch (Exception e) {
                            Logger2.log("YodaTransitionAnimationManager", "new file fail, message:" + e.getMessage());
                        }
                        // The images subfolder is optional. When it exists, images resolve through
                        // ImageAssetLoader rooted at the directory; otherwise only a log line is
                        // written.
                        if (imagesDir != null && imagesDir.exists()) {
                            transitionAnimationManager.lottieView.setImageAssetDelegate(new ImageAssetLoader(filePath));
                        } else {
                            Logger2.log("YodaTransitionAnimationManager", "lottieImageFile not exists");
                        }
                    }
                }
                // playFailed was cleared just before loading. If it is set by now, the show fails
                // with 125203 and failureMessage.
                if (transitionAnimationManager.playFailed) {
                    throw new YodaException(125203, "play failed message:" + transitionAnimationManager.failureMessage);
                }
                ThreadUtils.runOnUiThread(new TransitionShowTask(transitionAnimationManager));
                // Stored so that a hide arriving while still in state 1 can finish it with
                // "hideBridge".
                transitionAnimationManager.showCallback = showCallback;
                transitionAnimationManager.lottieView.addAnimatorListener(transitionAnimationManager.getAnimatorListener());
                // Show plays only progress 0 to 0.5; the hide plays the remainder.
                transitionAnimationManager.lottieView.setMinAndMaxProgress(0.0F, 0.5F);
                transitionAnimationManager.lottieView.playAnimation();
                // animationName keeps the path a later hide must match. imageFolder keeps hyId for
                // hide events sent without one. keepVisible keeps nativeAutoHide, which an
                // "autoHide" hide requires to be true.
                transitionAnimationManager.animationName = filePath;
                transitionAnimationManager.imageFolder = hyId;
                transitionAnimationManager.transitionState = 1;
                transitionAnimationManager.keepVisible = nativeAutoHide;
            }
        }
        return 0;
    }

    @Override
    public int invokeWithResult(String hyId, String filePath, String hideReason) throws YodaException {
        Object result = PatchProxy.applyThreeRefs(hyId, filePath, hideReason, this, PageStateController.class, "20");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        Logger2.log(TAG, "--- hideTransitionAnimation, filePath:" + filePath);
        long currentTimeMillis = System.currentTimeMillis();
        // Hiding needs a manager and a Lottie view that is not GONE; otherwise it fails with
        // 125208.
        if (this.transitionManager != null) {
            LottieAnimationView lottieAnimationView = this.lottieView;
            if (lottieAnimationView != null && lottieAnimationView.getVisibility() != View.GONE) {
                TransitionAnimationManager transitionAnimationManager = this.transitionManager;
                // Runs when the hide half finishes. It cancels any pending auto-hide timer and
                // sends hide_transition_animation_finished.
                JsEventCallback hideCallback = new JsEventCallback() {
                    @Override
                    public void onEvent(String finishedReason, String errorMsg) {
                        if (PatchProxy.applyVoidTwoRefs(finishedReason, errorMsg, this, getClass(), "1")) {
                            return;
                        }
                        Logger2.log(PageStateController.TAG, "hideTransitionFinished, interval:" + (System.currentTimeMillis() - currentTimeMillis) + ", finishedReason:" + finishedReason + ", errorMsg:" + errorMsg);
                        Disposable disposable = PageStateController.this.timeoutDisposable;
                        if (disposable != null && !disposable.isDisposed()) {
                            PageStateController.this.timeoutDisposable.dispose();
                        }
                        // An empty hyId falls back to the hyId stored at show time. For example, a
                        // hide with "" after a show with "a1" reports "a1".
                        if (StringUtils.isEmpty(hyId)) {
                            PageStateController pageStateController = PageStateController.this;
                            pageStateController.dispatchTransitionEvent("hide_transition_animation_finished", pageStateController.transitionManager.imageFolder, finishedReason, errorMsg);
                        } else {
                            PageStateController.this.dispatchTransitionEvent("hide_transition_animation_finished", hyId, finishedReason, errorMsg);
                        }
                    }
                };
                if (!PatchProxy.applyVoidThreeRefs(filePath, hideReason, hideCallback, transitionAnimationManager, TransitionAnimationManager.class, "2")) {
                    Logger2.log("YodaTransitionAnimationManager",
                            "--- hideTransitionAnimation, filePath:" + filePath + ", mCurrentTransitionState:" + transitionAnimationManager.transitionState
                            + ", hideReason:" + hideReason);
                    int state = transitionAnimationManager.transitionState;
                    // State 3 fails with 125204, and states 0 and 4 fail with 125208. State 1 and
                    // any other state continue.
                    if (state == 3) {
                        throw new YodaException(125204, "is hiding transition, repeat");
                    }
                    if (state == 0 || state == 4) {
                        throw new YodaException(125208, "showing animation not exist");
                    }
                    // "autoHide" requires the show to have used nativeAutoHide true, else 125301.
                    // "loadFailed" skips the path check. Any other reason, such as "timer", needs
                    // a non-empty filePath equal to the shown path. For example, showing
                    // /x/anim.zip and hiding /x/b.zip with reason "user" fails with 125207.
                    if (Objects.equals(hideReason, "autoHide")) {
                        if (!Objects.equals(transitionAnimationManager.keepVisible, Boolean.TRUE)) {
                            throw new YodaException(125301, "show animation not auto hide");
                        }
                    } else if (!Objects.equals(hideReason, "loadFailed")
                            && (filePath == null || filePath.length() == 0 || !TextUtils.equals(filePath, transitionAnimationManager.animationName))) {
                        throw new YodaException(125207,
                                "hide url not match, filePath:" + filePath + ", mCurrentTransitionFilePath\uff1a" + transitionAnimationManager.animationName);
                    }
                    transitionAnimationManager.hideReason = hideReason;
                    transitionAnimationManager.hideCallback = hideCallback;
                    transitionAnimationManager.playFailed = false;
                    transitionAnimationManager.lottieView.setFailureListener(new HideFailureListener<>(transitionAnimationManager));
                    // If the show half is still marked as running, its stored callback is told to
                    // finish with "hideBridge" before the hide half starts.
                    if (transitionAnimationManager.transitionState == 1) {
                        JsBridge showCallback = transitionAnimationManager.showCallback;
                        if (showCallback != null) {
                            JsBridge.Defaults.onFinishedWithDefaults(showCallback, "hideBridge", null, 2, null);
                        }
                    }
                    transitionAnimationManager.lottieView.addAnimatorListener(transitionAnimationManager.getAnimatorListener());
                    // The hide half plays from progress 0.52 to the end. Setting state 3 makes any
                    // repeated hide fail until the manager leaves that state.
                    transitionAnimationManager.lottieView.setMinAndMaxProgress(0.52F, 1.0F);
                    transitionAnimationManager.lottieView.playAnimation();
                    transitionAnimationManager.transitionState = 3;
                }
                // Returns 0 whenever the hide was accepted or PatchProxy handled it.
                return 0;
            }
        }
        Logger2.log(TAG, "--- hideTransitionAnimation, mYodaTransitionAnimationManager is null");
        throw new YodaException(125208, "mYodaTransitionAnimationManager is null");
    }

    /**
     * Serializes hyId, reason and error as a PageFinishReport JSON string and dispatches it to the
     * web view under eventKey. If serialization throws, an empty string is sent so the event still
     * fires.
     */
    public void dispatchTransitionEvent(String eventKey, String hyId, String finishedReason, String errorMsg) {
        String dataInfo;
        if (!PatchProxy.applyVoidFourRefs(eventKey, hyId, finishedReason, errorMsg, this, PageStateController.class, "21")) {
            try {
                dataInfo = JsonUtils.toJson(new PageFinishReport(hyId, finishedReason, errorMsg));
            } catch (Exception e) {
                Logger2.log(TAG, "msg:" + e.getMessage());
                dataInfo = "";
            }
            Logger2.log(TAG, "--- dispatchTransitionFinishedEvent, eventKey:" + eventKey + ", dataInfo:" + dataInfo);
            EventDispatcher.getInstance().dispatch(this.webView, eventKey, dataInfo);
        }
    }

    /**
     * Records loading_hide only while the loading view is visible. loadingHelper must be non-null;
     * getStatus, getVersion and showErrorLayout each check this before calling.
     */
    public final void logLoadingHide() {
        if (!PatchProxy.applyVoid(this, PageStateController.class, "13")) {
            YodaBaseWebView yodaBaseWebView = this.webView;
            if (yodaBaseWebView != null && this.loadingHelper.isLoadingVisible()) {
                this.webView.getSessionLogger().recordEvent("loading_hide");
            }
        }
    }
}
