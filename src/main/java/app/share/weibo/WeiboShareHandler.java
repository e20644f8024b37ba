/*
 * Sends share requests to the Weibo SDK and sets the SDK up the first time a share needs it.
 * execute dispatches at once when the static initialized flag is set. Otherwise it calls
 * Companion.initSdk, whose WeiboSdkInitTask creates the IWBAPI, stores it in the static
 * weiboShareApi, registers the app and reports back through an InitCallback. dispatch picks text,
 * link or image content from the request's type and flags. sendMessage wraps that content in a
 * WeiboMultiMessage, hands it to the SDK and installs a ShareResultListener in ShareConfig that
 * turns the returned Intent into ShareCallback events. All handler instances share the static
 * fields.
 */
package app.share.weibo;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.velbeno.utility.SystemUtil;

import java.util.UUID;

import common.TaskExecutor;
import app.log5.ShareCallback;
import app.log5.ShareConfig;
import app.log5.ShareListener;
import app.log5.ShareManager;
import app.log5.ShareTask;
import app.share7.SystemShareRequest;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 微博分享处理器
 * 支持分享纯文本、链接和图片
 */
public final class WeiboShareHandler implements ShareListener {

    /**
     * Stored by WeiboSdkInitTask before registerApp. While it is still null, sendMessage and
     * getWeiboShareApi throw an UninitializedPropertyAccessException instead of sharing.
     */
    public static IWBAPI weiboShareApi;
    /**
     * Becomes true only in the SDK's onInitSuccess and is set back to false on every init failure
     * path. execute and initSdk read it to decide whether initialization can be skipped.
     */
    public static boolean initialized;
    /**
     * Set to null when SDK init succeeds.
     */
    @Nullable
    public static Handler handler;
    /**
     * Set back to 0 when SDK init succeeds.
     */
    public static int initAttempts;

    // 单例实例
    @NotNull
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Entry point for one share. Each method here first gives PatchProxy the call, and returns at
     * once when PatchProxy reports it handled. When the SDK is not ready, the request is captured
     * by the anonymous InitCallback and dispatched only if init succeeds, so the share runs when
     * the init task reports back, not inside this call.
     */
    @Override
    public void execute(@NotNull final ShareTask shareRequest) {
        if (PatchProxy.applyVoidOneRefs(shareRequest, this, WeiboShareHandler.class, "1")) {
            return;
        }

        Intrinsics.checkNotNullParameter(shareRequest, "shareRequest");

        if (initialized) {
            this.dispatch(shareRequest);
        } else {
            // 需要初始化
            companion.initSdk(shareRequest.getActivity(), new InitCallback() {
                @Override
                public void onInitResult(boolean success) {
                    if (PatchProxy.applyVoidBoolean(this.getClass(), "1", this, success)) {
                        return;
                    }

                    if (success) {
                        WeiboShareHandler.this.dispatch(shareRequest);
                    } else {
                        // 微博sdk初始化错误
                        ShareCallback callback = shareRequest.getCallback();
                        if (callback != null) {
                            // Init failure is reported with code 0 and a fixed message. dispatch
                            // is never reached, so no SDK share starts for this request.
                            callback.onError((Integer) 0, "weibo sdk init error");
                        }
                    }
                }
            });
        }
    }

    /**
     * Routes by getType(). Type 1 goes to the platform registered as "more" when the request is a
     * SystemShareRequest. Type 2 with a WeiboShareRequest builds SDK content from getFlags().
     * Every other combination only calls the callback's onStart. Example: a WeiboShareRequest
     * built with shareType 2 and mediaType 3 reaches the image branch and sends only its
     * imagePath.
     */
    public final void dispatch(ShareTask shareRequest) {
        if (PatchProxy.applyVoidOneRefs(shareRequest, this, WeiboShareHandler.class, "2")) {
            return;
        }

        ShareCallback callback;
        switch (shareRequest.getType()) {
            case 1:
                // 系统分享
                ShareListener moreHandler = ShareManager.companion.getInstance().getPlatform("more");
                if (!(shareRequest instanceof SystemShareRequest) || moreHandler == null) {
                    callback = shareRequest.getCallback();
                    if (callback != null) {
                        callback.onStart();
                    }
                } else {
                    moreHandler.execute(shareRequest);
                }
                break;

            case 2:
                if (!(shareRequest instanceof WeiboShareRequest)) {
                    callback = shareRequest.getCallback();
                    if (callback != null) {
                        callback.onStart();
                    }
                } else {
                    switch (shareRequest.getFlags()) {
                        case 1:
                            // 分享文本
                        {
                            WeiboShareRequest weiboRequest = (WeiboShareRequest) shareRequest;

                            if (!PatchProxy.applyVoidOneRefs(weiboRequest, this, WeiboShareHandler.class, "3")) {
                                TextObject textObject = new TextObject();
                                textObject.text = weiboRequest.getText();
                                // Text only: the message gets a textObject and no media or image
                                // part.
                                sendMessage(weiboRequest, (WebpageObject) null,
                                        textObject,
                                        (ImageObject) null);
                            }
                            break;
                        }

                        case 2:
                            // 分享链接
                        {
                            WeiboShareRequest weiboRequest = (WeiboShareRequest) shareRequest;

                            if (!PatchProxy.applyVoidOneRefs(weiboRequest, this, WeiboShareHandler.class, "4")) {
                                WebpageObject webpageObject = new WebpageObject();
                                // identify is a new random UUID string on every link share, even
                                // when the same URL is shared twice.
                                webpageObject.identify = UUID.randomUUID().toString();
                                webpageObject.title = weiboRequest.title;
                                webpageObject.description = weiboRequest.description;
                                webpageObject.actionUrl = weiboRequest.actionUrl;
                                webpageObject.thumbData = weiboRequest.thumbData;
                                TextObject textObject = new TextObject();
                                textObject.text = weiboRequest.getText();
                                // A link is sent together with the request's text, so the message
                                // carries both a media object and a text object.
                                sendMessage(weiboRequest, webpageObject,
                                        textObject,
                                        (ImageObject) null);
                            }
                            break;
                        }

                        case 3:
                            // 分享图片
                        {
                            WeiboShareRequest weiboRequest = (WeiboShareRequest) shareRequest;

                            if (!PatchProxy.applyVoidOneRefs(weiboRequest, this, WeiboShareHandler.class, "5")) {
                                ImageObject imageObject = new ImageObject();
                                // Only the image path is passed to the SDK; no image bytes are
                                // read here.
                                imageObject.imagePath = weiboRequest.imagePath;
                                sendMessage(weiboRequest, (WebpageObject) null,
                                        (TextObject) null,
                                        imageObject);
                            }
                            break;
                        }

                        default:
                            // Flags other than 1, 2 or 3 (for example 0 or 4) get only onStart and
                            // no SDK call.
                            ShareCallback fallbackCallback = shareRequest.getCallback();
                            if (fallbackCallback != null) {
                                fallbackCallback.onStart();
                            }
                    }
                }
                break;

            default:
                callback = shareRequest.getCallback();
                if (callback != null) {
                    callback.onStart();
                }
        }
    }

    /**
     * Only the non-null parts are set on the message, so each caller picks the mix, for example
     * webpage plus text for links. The API must already be stored, otherwise an
     * UninitializedPropertyAccessException is thrown before anything is sent.
     */
    public final void sendMessage(final ShareTask shareRequest,
                                  @Nullable WebpageObject webpageObject,
                                  @Nullable TextObject textObject,
                                  @Nullable ImageObject imageObject) {
        if (PatchProxy.applyVoidFourRefs(shareRequest, webpageObject, textObject, imageObject, this, WeiboShareHandler.class, "6")) {
            return;
        }

        WeiboMultiMessage message = new WeiboMultiMessage();
        if (webpageObject != null) {
            message.mediaObject = webpageObject;
        }

        if (textObject != null) {
            message.textObject = textObject;
        }

        if (imageObject != null) {
            message.imageObject = imageObject;
        }

        IWBAPI api = weiboShareApi;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weiboShareAPI");
        }

        api.shareMessage(shareRequest.getActivity(), message, true);

        // Registered after shareMessage returns. It captures this request so the later activity
        // result reaches this request's callback.
        ShareConfig.INSTANCE.setActivityResultListener(new ShareResultListener(shareRequest));
    }

    /**
     * 伴生对象 - 管理静态状态和初始化
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Reads the shared static flag, which is true only after a successful SDK init.
         */
        @JvmStatic
        public final boolean isInitialized() {
            return initialized;
        }

        /**
         * 检查微博客户端是否已安装
         * @return true表示已安装
         */
        public final boolean isWeiboInstalled() {
            Object weiboResult =PatchProxy.apply(this, Companion.class, "1");
            if (weiboResult != PatchProxyResult.class) {
                return (Boolean) weiboResult;
            }
            // Looks the client up by package name, using the app context from ShareConfig rather
            // than any request's activity.
            return SystemUtil.isAppInstalled(ShareConfig.INSTANCE.getAppContext(), "com.sina.weibo");
        }

        @NotNull
        public final IWBAPI getWeiboShareApi() {
            Object apiResult = PatchProxy.apply(this, Companion.class, "2");
            if (apiResult != PatchProxyResult.class) {
                return (IWBAPI) apiResult;
            }
            // Throws rather than returning null, so callers such as ShareResultListener need no
            // null check but must run after init has stored the API.
            IWBAPI api = weiboShareApi;
            if (api == null) {
                Intrinsics.throwUninitializedPropertyAccessException("weiboShareAPI");
            }
            return api;
        }

        public final void setWeiboShareApi(@NotNull IWBAPI api) {
            if (PatchProxy.applyVoidOneRefs(api, this, Companion.class, "3")) {
                return;
            }
            // A null api throws here, before the static field is changed.
            Intrinsics.checkNotNullParameter(api, "<set-?>");
            weiboShareApi = api;
        }

        /**
         * When already initialized, the callback gets true synchronously on the caller's thread.
         * Otherwise the work is handed to TaskExecutor and the callback is answered from the task.
         * A null callback is allowed and then gets no answer. If TaskExecutor.execute itself
         * throws, the flag stays false and the callback gets false at once.
         */
        @JvmStatic
        public final void initSdk(@NotNull Context context, @Nullable InitCallback initCallback) {
            if (PatchProxy.applyVoidTwoRefs(context, initCallback, this, Companion.class, "4")) {
                return;
            }

            Intrinsics.checkNotNullParameter(context, "context");
            if (initialized) {
                if (initCallback != null) {
                    initCallback.onInitResult(true);
                }
            } else {

                try {
                    TaskExecutor.execute(
                            new WeiboSdkInitTask(context, initCallback));
                } catch (Exception ex) {
                    WeiboShareHandler.initialized = false;
                    if (initCallback != null) {
                        initCallback.onInitResult(false);
                    }
                }
            }
        }

        /**
         * 微博SDK初始化任务
         */
        private static final class WeiboSdkInitTask implements Runnable {

            /**
             * Used both for createWBAPI and for registerApp and its AuthInfo.
             */
            private final Context context;

            /**
             * May be null; every branch checks it before calling it.
             */
            @Nullable
            private final InitCallback initCallback;

            /**
             * An exception thrown by createWBAPI or registerApp lands in the catch, which clears
             * the flag and reports false. Results the SDK reports later arrive through the
             * SdkListener instead.
             */
            @Override
            public final void run() {
                if (PatchProxy.applyVoid(this, WeiboSdkInitTask.class, "1")) {
                    return;
                }

                try {
                    IWBAPI weiboApi =
                            WBAPIFactory.createWBAPI(this.context);
                    // The API is stored before registerApp, so a share that the SDK's init
                    // listener dispatches from inside registerApp finds it. If createWBAPI
                    // throws, nothing is stored and the callback gets false.
                    WeiboShareHandler.companion.setWeiboShareApi(weiboApi);
                    // App key, redirect URL and scope are read from ShareConfig at this moment, on
                    // the first init, not when the handler is created.
                    weiboApi.registerApp(context,
                            new AuthInfo(context,
                                    ShareConfig.INSTANCE.getWeiboAppKey(),
                                    ShareConfig.INSTANCE.getWeiboRedirectUrl(),
                                    ShareConfig.INSTANCE.getWeiboScope()), new SdkListener() {
                                @Override
                                public void onInitSuccess() {
                                    if (PatchProxy.applyVoidWithListener(this, this.getClass(), "1")) {
                                        return;
                                    }

                                    // The flag is set before the callback runs, so the dispatch
                                    // the callback triggers, and any later execute, skip init.
                                    WeiboShareHandler.initialized = true;
                                    WeiboShareHandler.handler = null;
                                    WeiboShareHandler.initAttempts = 0;

                                    if (initCallback != null) {
                                        initCallback.onInitResult(true);
                                    }
                                    PatchProxy.onMethodExit(this.getClass(), "1");
                                }

                                @Override
                                public void onInitFailure(@Nullable Exception e) {
                                    if (PatchProxy.applyVoidOneRefsWithListener(e, this, this.getClass(), "2")) {
                                        return;
                                    }

                                    // The API stored before registerApp stays in weiboShareApi.
                                    // Only the flag marks the failure, so the next execute starts
                                    // init again.
                                    WeiboShareHandler.initialized = false;
                                    if (initCallback != null) {
                                        initCallback.onInitResult(false);
                                    }
                                    PatchProxy.onMethodExit(this.getClass(), "2");
                                }
                            });
                } catch (Exception ex) {
                    WeiboShareHandler.initialized = false;
                    if (initCallback != null) {
                        initCallback.onInitResult(false);
                    }
                }
            }

            public WeiboSdkInitTask(Context context, InitCallback initCallback) {
                this.context = context;
                this.initCallback = initCallback;
            }
        }
    }

    /**
     * 分享结果监听器
     * 处理微博客户端的回调结果
     */
    private static final class ShareResultListener extends Lambda
            implements Function3 {

        /**
         * The request whose callback receives the result, captured once per sendMessage call.
         */
        private final ShareTask shareRequest;

        /**
         * Function3 bridge: it unboxes the two codes from Number, casts data to Intent and returns
         * Unit.
         */
        @Override
        public Object invoke(Object requestCode, Object resultCode, Object data) {
            this.invoke(((Number) requestCode).intValue(), ((Number) resultCode).intValue(), (Intent) data);
            return Unit.INSTANCE;
        }

        /**
         * requestCode and resultCode are not used. Only the Intent goes to doResultIntent, and the
         * WbShareCallback below maps what the SDK reports onto the request's ShareCallback.
         */
        public final void invoke(int requestCode, int resultCode, @Nullable Intent data) {
            if (PatchProxy.applyVoidIntIntObject(ShareResultListener.class, "1", this, requestCode, resultCode, data)) {
                return;
            }

            IWBAPI api = WeiboShareHandler.companion.getWeiboShareApi();
            api.doResultIntent(data, new WbShareCallback() {
                @Override
                public void onComplete() {
                    if (PatchProxy.applyVoid(this, this.getClass(), "1")) {
                        return;
                    }

                    ShareCallback callback = shareRequest.getCallback();
                    if (callback != null) {
                        // Completion goes through ShareCallbackDefaults.onCompleteDefault with
                        // null in both object slots, not through a direct method on the callback.
                        ShareCallback.ShareCallbackDefaults.onCompleteDefault(callback, (Object) null, 1, (Object) null);
                    }
                }

                @Override
                public void onCancel() {
                    if (PatchProxy.applyVoid(this, this.getClass(), "3")) {
                        return;
                    }

                    ShareCallback callback = shareRequest.getCallback();
                    if (callback != null) {
                        callback.onCancel();
                    }
                }

                @Override
                public void onError(@Nullable UiError error) {
                    if (PatchProxy.applyVoidOneRefs(error, this, this.getClass(), "2")) {
                        return;
                    }

                    ShareCallback callback = shareRequest.getCallback();
                    if (callback != null) {
                        // A null UiError becomes a null code and a null message instead of
                        // throwing.
                        callback.onError(error != null ? error.errorCode : null,
                                error != null ? error.errorMessage : null);
                    }
                }
            });
        }

        public ShareResultListener(ShareTask shareRequest) {
            // Arity 3 for the Kotlin Lambda base, matching the three-argument invoke.
            super(3);
            this.shareRequest = shareRequest;
        }
    }
}
