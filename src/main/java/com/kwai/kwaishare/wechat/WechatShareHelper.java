/*
 * Builds WeChat media messages from a WechatShareRequest and sends them through one shared IWXAPI,
 * while each subclass chooses the target scene through getScene. The create methods produce the
 * message that sendMessage expects. sendMessage validates the API with check, registers the
 * request's callback with ResultRegistry under a timestamp transaction, and then calls sendReq.
 * Results later arrive through WXEntryActivity.onResp, which dispatches them to ResultRegistry.
 * The companion holds the lazily created API, and two static fields cache the installed WeChat's
 * supported API level by time.
 */
package com.kwai.kwaishare.wechat;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import shareresult.ResultRegistry;

import app.log5.ShareCallback;
import app.log5.ShareConfig;

import sharetext.ShareTexts;

import wechat.share.WechatShareLifecycleCallback;
import wechat.share.WechatShareRequest;

public abstract class WechatShareHelper {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Time in milliseconds of the last real query made by getSupportApi. It starts at 0, so the
     * first call always queries.
     */
    public static long lastSupportApiCheckTime;

    /**
     * Last value from getWXAppSupportAPI. It is returned until it is more than 10 seconds old.
     */
    public static int cachedSupportApi;

    @NotNull
    public static final Lazy apiDelegate = LazyKt.lazy(WechatApiProvider.INSTANCE);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final IWXAPI getApi() {
            Object applyWithRefs = PatchProxy.apply(this, Companion.class, "1");
            return applyWithRefs != PatchProxyResult.class ? (IWXAPI) applyWithRefs : (IWXAPI) WechatShareHelper.apiDelegate.getValue();
        }

        public final int getSupportApi() {
            Object applyWithRefs = PatchProxy.apply(this, Companion.class, "3");
            if (applyWithRefs != PatchProxyResult.class) {
                return ((Number) applyWithRefs).intValue();
            }
            // Example: a query at t=50000 stores that time. Calls at t=55000 and t=60000 return
            // the cached value, because the gap must exceed 10000, and a call at t=60001 queries
            // again.
            long currentTimeMillis = System.currentTimeMillis();
            // The supported API level is queried again at most every 10 seconds.
            if (currentTimeMillis - WechatShareHelper.lastSupportApiCheckTime > 10000) {
                Companion companion = WechatShareHelper.Companion;
                Object supportApiResult = PatchProxy.apply(companion, Companion.class, "2");
                // Unless PatchProxy answers, this asks the shared API for WeChat's supported
                // level. The timestamp is saved only after the new value is stored.
                WechatShareHelper.cachedSupportApi = supportApiResult != PatchProxyResult.class ? ((Number) supportApiResult).intValue() : companion.getApi().getWXAppSupportAPI();
                WechatShareHelper.lastSupportApiCheckTime = currentTimeMillis;
            }
            return WechatShareHelper.cachedSupportApi;
        }
    }

    /**
     * Checks run in order and the first failure throws. A null context gives a RuntimeException. A
     * missing WeChat app, a timeline scene below the required level, or a failed registerApp each
     * give an IOException with a fixed key as its message. The level is read from iwxapi directly,
     * not from the getSupportApi cache. On success the same api object is returned, now
     * registered.
     */
    @NotNull
    public final IWXAPI check(@NotNull IWXAPI iwxapi, @Nullable Context context, int scene, @NotNull String appId) throws IOException {
        if (PatchProxy.isSupport(WechatShareHelper.class)) {
            Object applyFourRefs = PatchProxy.applyFourRefs(iwxapi, context, Integer.valueOf(scene), appId, this, WechatShareHelper.class, "8");
            if (applyFourRefs != PatchProxyResult.class) {
                return (IWXAPI) applyFourRefs;
            }
        }
        Intrinsics.checkNotNullParameter(iwxapi, "$this$check");
        Intrinsics.checkNotNullParameter(appId, "appId");
        if (context == null) {
            throw new RuntimeException("app context is null");
        }
        if (!iwxapi.isWXAppInstalled()) {
            throw new IOException("wechat_not_installed");
        }
        // Scene 1 is the timeline, which needs a minimum supported WeChat API level.
        if (scene == 1 && iwxapi.getWXAppSupportAPI() < 553779201) {
            throw new IOException("wechat_can_not_share_to_timeline");
        }
        if (!iwxapi.registerApp(appId)) {
            throw new IOException("wechat_app_register_failed");
        }
        return iwxapi;
    }

    /**
     * The image is given by the file path in request.extraName. Title and description pass through
     * ShareTexts.truncate with limits of 500 and 1000, and the request's thumbnail bytes are
     * attached.
     */
    @NotNull
    public final WXMediaMessage createImageMessage(@NotNull WechatShareRequest request) {
        Object applyOneRefs = PatchProxy.applyOneRefs(request, this, WechatShareHelper.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (WXMediaMessage) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(request, "request");
        WXImageObject imageObject = new WXImageObject();
        imageObject.imagePath = request.extraName;
        WXMediaMessage mediaMessage = new WXMediaMessage(imageObject);
        mediaMessage.title = ShareTexts.truncate(request.getTitle(), 500);
        mediaMessage.description = ShareTexts.truncate(request.getDescription(), 1000);
        mediaMessage.thumbData = request.getThumbData();
        return mediaMessage;
    }

    /**
     * Same shape as createImageMessage, but the content is request.extraText and no thumbnail is
     * set.
     */
    @NotNull
    public final WXMediaMessage createTextMessage(@NotNull WechatShareRequest request) {
        Object applyOneRefs = PatchProxy.applyOneRefs(request, this, WechatShareHelper.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (WXMediaMessage) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(request, "request");
        WXTextObject textObject = new WXTextObject();
        textObject.text = request.extraText;
        WXMediaMessage mediaMessage = new WXMediaMessage(textObject);
        mediaMessage.title = ShareTexts.truncate(request.getTitle(), 500);
        mediaMessage.description = ShareTexts.truncate(request.getDescription(), 1000);
        return mediaMessage;
    }

    /**
     * Wraps request.getWebpageUrl() as the shared link, with the same truncation limits and
     * thumbnail as createImageMessage.
     */
    @NotNull
    public final WXMediaMessage createWebpageMessage(@NotNull WechatShareRequest request) {
        Object applyOneRefs = PatchProxy.applyOneRefs(request, this, WechatShareHelper.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (WXMediaMessage) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(request, "request");
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = request.getWebpageUrl();
        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
        mediaMessage.title = ShareTexts.truncate(request.getTitle(), 500);
        mediaMessage.description = ShareTexts.truncate(request.getDescription(), 1000);
        mediaMessage.thumbData = request.getThumbData();
        return mediaMessage;
    }

    /**
     * The scene goes both to check, where 1 triggers the timeline level check, and to the
     * SendMessageToWX request.
     */
    public abstract int getScene();

    /**
     * Throws IOException from check, or when sendReq returns false. In every outcome the finally
     * block unregisters the app again, so the registration lasts only for this one send.
     */
    public final void sendMessage(@NotNull WechatShareRequest request, @NotNull WXMediaMessage mediaMessage) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(request, mediaMessage, this, WechatShareHelper.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(mediaMessage, "mediaMessage");
        IWXAPI api = null;
        try {
            Companion companion = WechatShareHelper.Companion;
            ShareConfig shareConfig = ShareConfig.INSTANCE;
            api = check(companion.getApi(), shareConfig.getAppContext(), getScene(), shareConfig.getAppId());
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds becomes the transaction id, and the same string is
            // given to ResultRegistry and to the lifecycle callback.
            String transaction = String.valueOf(System.currentTimeMillis());
            req.transaction = transaction;
            req.message = mediaMessage;
            req.scene = getScene();
            ShareCallback callback = request.getCallback();
            // Without a callback nothing is registered, and no result is reported back for this
            // send.
            if (callback != null) {
                WechatShareLifecycleCallback wechatShareLifecycleCallback = new WechatShareLifecycleCallback(callback, shareConfig.getAppContext(), request.getActivity());
                // The callback is registered before sendReq, so the entry already exists when
                // WeChat answers.
                ResultRegistry.register(transaction, getScene(), "", wechatShareLifecycleCallback);
                wechatShareLifecycleCallback.register(transaction);
            }
            if (!api.sendReq(req)) {
                throw new IOException("wechat_share_failed");
            }
        } finally {
            try {
                // If check threw, api is still null. The exception raised here is swallowed, so
                // the exception from check is the one that propagates.
                api.unregisterApp();
            } catch (Throwable ignored) {
            }
        }
    }
}
