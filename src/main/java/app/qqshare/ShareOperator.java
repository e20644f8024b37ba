/*
 * Contract and helpers for sharing content to WeChat through its open SDK. WxShareConfig is a
 * singleton holding three ShareInfo descriptors (friend, moments and wow) plus a lazily created
 * IWXAPI, and the API's install state and level decide each descriptor's isEnabled. ShareHelper
 * sends in a fixed order: it resolves the app id from the operator's share config, checks the
 * client and registers that id with the API, then registers a result callback under the request's
 * transaction. It then ties removal of that callback to activity destruction, sends, and
 * unregisters the app in a finally block. Many methods first let PatchProxy supply a replacement
 * result.
 */
package app.qqshare;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;

import app.share.operation.PhotoShareProvider;
import app.share.operation.ShareInfo;
import app.share.operation.ShareTextProvider;

import appcontext.AppContextHolder;
import app.layout.util.ShareFileUtil;

import app.log5.ShareCallback;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;
import com.velbeno.gifshow.util.BitmapUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;

import plugin3.ServiceLocator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmDefault;

import shareresult.ResultCallback;
import shareresult.ResultRegistry;

import share.model.ShareModel;

import util.text2.StringUtils;

/**
 * Contract a WeChat share operator fulfils: it reports the forward target and install state,
 * prepares an OperationModel, turns it into WXMediaMessage objects per content type, and supplies
 * the ShareConfig that ShareHelper reads for app ids and mini program fields.
 */
public interface ShareOperator {
    /**
     * Same object as WxShareConfig.instance; the descriptors' isEnabled methods reach the install
     * and API level checks through it.
     */
    public static final WxShareConfig config = WxShareConfig.instance;

    @NotNull ShareInfo getForward();

    /**
     * getNotInstalledCode reads this, mapping false to 1 and true to 0.
     */
    boolean isWeChatInstalled();

    @JvmDefault
    @NotNull Observable<OperationModel> prepareShareModel(@NotNull String id, @NotNull String url, @NotNull KwaiOperator kwaiOperator, @Nullable String name);

    /**
     * Second entry point that starts from an already built WXMediaMessage rather than from an id
     * and url.
     */
    @JvmDefault
    @NotNull Observable<OperationModel> prepareShareModelFromMessage(@NotNull WXMediaMessage message, @NotNull KwaiOperator kwaiOperator, @Nullable String channel);

    /**
     * Each createWxMessageFor method maps the prepared model to one WeChat message type for
     * sendMessage; only the file variant declares IOException.
     */
    @JvmDefault
    @NotNull WXMediaMessage createWxMessageForImage(@NotNull OperationModel model);

    @JvmDefault
    @NotNull WXMediaMessage createWxMessageForVideo(@NotNull OperationModel model);

    @JvmDefault
    @NotNull WXMediaMessage createWxMessageForLink(@NotNull OperationModel model);

    @JvmDefault
    @NotNull WXMediaMessage createWxMessageForMusic(@NotNull OperationModel model);

    @JvmDefault
    @NotNull WXMediaMessage createWxMessageForText(@NotNull OperationModel model);

    @JvmDefault
    @NotNull WXMediaMessage createWxMessageForFile(@NotNull OperationModel model) throws IOException;

    @JvmDefault
    @NotNull WXMediaMessage createWxMessageWithCallback(@NotNull OperationModel model, @NotNull ShareCallback callback);

    /**
     * sendMessage and sendBusinessView call this with kwaiOp.getModel() and pass the result to
     * resolveAppId; buildMiniProgramObject also reads it.
     */
    @JvmDefault
    @NotNull ShareModel.ShareConfig buildShareConfig(@NotNull OperationModel model);

    /**
     * Holds all WeChat share state in static fields set once in the static block: the singleton,
     * three ShareInfo descriptors, a lazy IWXAPI and two optional caches.
     */
    public static final class WxShareConfig {
        @NotNull
        public static final ShareInfo friendPlatform;
        @NotNull
        public static final ShareInfo momentPlatform;
        public static final WxShareConfig instance;
        @NotNull
        public static final Lazy<IWXAPI> wxApi;
        /**
         * Public and mutable; when non-null, isWxAppInstalled returns it instead of asking the
         * API.
         */
        @Nullable
        public static Boolean installedCache;
        /**
         * Same override role for getApiSupport; null means the API is asked on every call.
         */
        @Nullable
        public static Integer apiSupportCache;
        /**
         * Third descriptor, not reachable through pickPlatform; it is the only one with
         * isImageShare true and a null package name.
         */
        @NotNull
        public static final ShareInfo wowPlatform;



        @NotNull
        public final ShareInfo getFriendOption() {
            return friendPlatform;
        }

        /**
         * Private so the instance created in the static block is the only one.
         */
        private WxShareConfig() {
        }

        // 从转发服务读取微信 AppId
        @NotNull
        public final String getAppId() {
            Object result = PatchProxy.apply(this, WxShareConfig.class, "4");
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
            // Looks up the PhotoShareProvider registered under this service key and uses its text
            // provider's title as the app id; resolveAppId falls back here when it finds no other
            // id.
            String appId = ((PhotoShareProvider) ServiceLocator.get(152957924)).getTextProvider().getTitle();
            return appId;
        }

        @NotNull
        public final IWXAPI getWxApi() {
            Object result = PatchProxy.apply(this, WxShareConfig.class, "5");
            if (result != PatchProxyResult.class) {
                return (IWXAPI) result;
            }
            // The first call here creates the API through WxApiProvider; later calls reuse it.
            return (IWXAPI) wxApi.getValue();
        }

        // 获取微信API版本
        public final Integer getApiSupport() {
            Object result = PatchProxy.apply(this, WxShareConfig.class, "3");
            if (result != PatchProxyResult.class) {
                return (Integer) result;
            }
            // The queried value is not written back to apiSupportCache, so each uncached call asks
            // the API again.
            if (apiSupportCache == null) {
                return getWxApi().getWXAppSupportAPI();
            } else {
                return apiSupportCache;
            }
        }

        // 检查微信是否安装
        public final Boolean isWxAppInstalled() {
            Object result = PatchProxy.apply(this, WxShareConfig.class, "2");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
            // Likewise, the queried install state is not stored in installedCache.
            if (installedCache == null) {
                return getWxApi().isWXAppInstalled();
            } else {
                return installedCache;
            }
        }

        @NotNull
        public final ShareInfo pickPlatform(boolean isFriend) {
            // Chooses only friend or moments; wow is never returned here.
            return isFriend ? friendPlatform : momentPlatform;
        }

        static {
            // The singleton is created first; each descriptor below is an anonymous ShareInfo
            // whose fields are filled by its instance initializer.
            WxShareConfig shareConfig = new WxShareConfig();
            instance = shareConfig;
            friendPlatform = new ShareInfo() {
                // Never assigned in the initializer, so isPlatformAvailable reports false.
                public boolean platformAvailable;
                // Backs isImageShare; it stays false for friend and moments and is set true only
                // for wow.
                public boolean specialOption;
                @NotNull
                public KwaiOp kwaiOp;
                public int shareType;
                public int requestCode;
                @NotNull
                public String shareUrl;
                @NotNull
                public String shareId;
                @NotNull
                public String shareMode;
                @NotNull
                public String actionUrl;
                public int titleRes;
                public int iconRes;
                public int titleRes2;

                {
                    // The fields are set only when PatchProxy.applyVoid returns false; if it
                    // returns true they keep their defaults, null for strings and zero for ints.
                    if (!PatchProxy.applyVoid(this, getClass(), "1")) {
                        // Friend chat: share type 5, request code 1, and weixin as both share url
                        // and action url.
                        kwaiOp = KwaiOp.FORWARD_WECHAT_FRIEND;
                        shareType = 5;
                        requestCode = 1;
                        shareUrl = "weixin";
                        shareId = "wechat";
                        shareMode = "share_wxms";
                        actionUrl = "weixin";
                        titleRes = 2131775675;
                        iconRes = 2131234619;
                        titleRes2 = 3;
                    }
                }

                @Override
                public boolean isPlatformAvailable() {
                    return platformAvailable;
                }

                @Override
                public boolean isImageShare() {
                    return specialOption;
                }

                @Override
                public int getIconRes() {
                    return iconRes;
                }

                @Override
                public int getTitleRes() {
                    return titleRes;
                }

                @Override
                public KwaiOp getShareOp() {
                    return kwaiOp;
                }

                @Override
                public String getShareMode() {
                    return shareMode;
                }

                @Override
                public String getShareUrl() {
                    return shareUrl;
                }

                @Override
                public String getActionUrl() {
                    return actionUrl;
                }

                @Override
                public int getShareType() {
                    return shareType;
                }

                @Override
                public int getRequestCode() {
                    return requestCode;
                }

                @Override
                public int getTitleRes2() {
                    return titleRes2;
                }

                @Override
                public @NotNull String getShareId() {
                    return shareId;
                }

                @Override
                public String getLabel() {
                    // Label and text are empty unless PatchProxy supplies a value.
                    Object result = PatchProxy.apply(this, getClass(), "5");
                    if (result != PatchProxyResult.class) {
                        return (String) result;
                    }
                    return "";
                }

                @Override
                public String getText() {
                    Object result = PatchProxy.apply(this, getClass(), "6");
                    if (result != PatchProxyResult.class) {
                        return (String) result;
                    }
                    return "";
                }

                @Override
                public boolean isEnabled() {
                    Object result = PatchProxy.apply(this, getClass(), "2");
                    if (result != PatchProxyResult.class) {
                        return (Boolean) result;
                    }
                    // Friend sharing needs only an installed client; unlike moments and wow there
                    // is no API level check.
                    return config.isWxAppInstalled();
                }

                @Override
                public boolean isShareable() {
                    Object result = PatchProxy.apply(this, getClass(), "3");
                    if (result != PatchProxyResult.class) {
                        return (Boolean) result;
                    }
                    // isShareable and isLongVideo report false for all three descriptors unless
                    // PatchProxy supplies a value.
                    return false;
                }

                @Override
                public boolean isLongVideo() {
                    Object result = PatchProxy.apply(this, getClass(), "4");
                    if (result != PatchProxyResult.class) {
                        return (Boolean) result;
                    }
                    return false;
                }

                @Override
                public String getPackageName() {
                    // Same package that getCompressedImagePath grants uri read access to.
                    return "com.tencent.mm";
                }
            };
            // Moments descriptor with the same layout as friend but its own op, share type 3,
            // request code 2 and timeline urls.
            momentPlatform = new ShareInfo() {
                public boolean platformAvailable;
                public boolean specialOption;
                @NotNull
                public KwaiOp kwaiOp;
                public int shareType;
                public int requestCode;
                @NotNull
                public String shareUrl;
                @NotNull
                public String shareId;
                @NotNull
                public String shareMode;
                @NotNull
                public String actionUrl;
                public int titleRes;
                public int iconRes;
                public int titleRes2;

                {
                    // Same PatchProxy-guarded initialization as the friend descriptor.
                    if (!PatchProxy.applyVoid(this, getClass(), "1")) {
                        kwaiOp = KwaiOp.FORWARD_WECHAT_MOMENT;
                        shareType = 3;
                        requestCode = 2;
                        shareUrl = "timeline";
                        shareId = "wechat_moments";
                        shareMode = "share_wxtl";
                        actionUrl = "timeline";
                        titleRes = 2131775682;
                        iconRes = 2131234600;
                        titleRes2 = 2;
                    }
                }

                @Override
                public boolean isPlatformAvailable() {
                    return platformAvailable;
                }

                @Override
                public boolean isImageShare() {
                    return specialOption;
                }

                @Override
                public int getIconRes() {
                    return iconRes;
                }

                @Override
                public int getTitleRes() {
                    return titleRes;
                }

                @Override
                public KwaiOp getShareOp() {
                    return kwaiOp;
                }

                @Override
                public String getShareMode() {
                    return shareMode;
                }

                @Override
                public String getShareUrl() {
                    return shareUrl;
                }

                @Override
                public String getActionUrl() {
                    return actionUrl;
                }

                @Override
                public int getShareType() {
                    return shareType;
                }

                @Override
                public int getRequestCode() {
                    return requestCode;
                }

                @Override
                public int getTitleRes2() {
                    return titleRes2;
                }

                @Override
                public @NotNull String getShareId() {
                    return shareId;
                }

                @Override
                public String getLabel() {
                    Object result = PatchProxy.apply(this, getClass(), "5");
                    if (result != PatchProxyResult.class) {
                        return (String) result;
                    }
                    return "";
                }

                @Override
                public String getText() {
                    Object result = PatchProxy.apply(this, getClass(), "6");
                    if (result != PatchProxyResult.class) {
                        return (String) result;
                    }
                    return "";
                }

                // 需要已安装微信且 API 版本足够
                @Override
                public boolean isEnabled() {
                    Object result = PatchProxy.apply(this, getClass(), "2");
                    if (result != PatchProxyResult.class) {
                        return (Boolean) result;
                    }
                    // The API level is asked for only once the client is known to be installed.
                    Boolean installed = config.isWxAppInstalled();
                    if (installed) {
                        Integer apiSupport = config.getApiSupport();
                        // Same threshold that checkAndRegisterApp enforces when its code is 1.
                        if (apiSupport.intValue() >= 553779201) {
                            return true;
                        }
                    }
                    return false;
                }

                @Override
                public boolean isShareable() {
                    Object result = PatchProxy.apply(this, getClass(), "3");
                    if (result != PatchProxyResult.class) {
                        return (Boolean) result;
                    }
                    return false;
                }

                @Override
                public boolean isLongVideo() {
                    Object result = PatchProxy.apply(this, getClass(), "4");
                    if (result != PatchProxyResult.class) {
                        return (Boolean) result;
                    }
                    return false;
                }

                @Override
                public String getPackageName() {
                    return "com.tencent.mm";
                }
            };
            // Wow descriptor: share type 5 like friend, request code 25, specialOption true, and
            // an empty share mode and action url.
            wowPlatform = new ShareInfo() {
                public boolean platformAvailable;
                public boolean specialOption;
                @NotNull
                public KwaiOp kwaiOp;
                public int shareType;
                public int requestCode;
                @NotNull
                public String shareUrl;
                @NotNull
                public String shareId;
                @NotNull
                public String shareMode;
                @NotNull
                public String actionUrl;
                public int titleRes;
                public int iconRes;
                public int titleRes2;

                {
                    if (!PatchProxy.applyVoid(this, getClass(), "1")) {
                        kwaiOp = KwaiOp.FORWARD_WECHAT_WOW;
                        specialOption = true;
                        shareType = 5;
                        requestCode = 25;
                        shareUrl = "weixin_wow";
                        shareId = "wechat_wow";
                        shareMode = "";
                        actionUrl = "";
                        titleRes = 2131775686;
                        iconRes = 2131234620;
                        titleRes2 = 3;
                    }
                }

                @Override
                public boolean isPlatformAvailable() {
                    return platformAvailable;
                }

                @Override
                public boolean isImageShare() {
                    return specialOption;
                }

                @Override
                public int getIconRes() {
                    return iconRes;
                }

                @Override
                public int getTitleRes() {
                    return titleRes;
                }

                @Override
                public KwaiOp getShareOp() {
                    return kwaiOp;
                }

                @Override
                public String getShareMode() {
                    return shareMode;
                }

                @Override
                public String getShareUrl() {
                    return shareUrl;
                }

                @Override
                public String getActionUrl() {
                    return actionUrl;
                }

                @Override
                public int getShareType() {
                    return shareType;
                }

                @Override
                public int getRequestCode() {
                    return requestCode;
                }

                @Override
                public int getTitleRes2() {
                    return titleRes2;
                }

                @Override
                public @NotNull String getShareId() {
                    return shareId;
                }

                @Override
                public String getLabel() {
                    Object result = PatchProxy.apply(this, getClass(), "5");
                    if (result != PatchProxyResult.class) {
                        return (String) result;
                    }
                    return "";
                }

                @Override
                public String getText() {
                    // Uses patch key 7 because getPackageName in this descriptor takes key 6.
                    Object result = PatchProxy.apply(this, getClass(), "7");
                    if (result != PatchProxyResult.class) {
                        return (String) result;
                    }
                    return "";
                }

                // 需要已安装微信且 API 版本足够
                @Override
                public boolean isEnabled() {
                    Object result = PatchProxy.apply(this, getClass(), "2");
                    if (result != PatchProxyResult.class) {
                        return (Boolean) result;
                    }
                    Boolean installed = config.isWxAppInstalled();
                    if (installed) {
                        Integer apiSupport = config.getApiSupport();
                        // A higher threshold than moments, so a client can pass the moments check
                        // and still fail this one.
                        if (apiSupport.intValue() >= 620954112) {
                            return true;
                        }
                    }
                    return false;
                }

                @Override
                public boolean isShareable() {
                    Object result = PatchProxy.apply(this, getClass(), "3");
                    if (result != PatchProxyResult.class) {
                        return (Boolean) result;
                    }
                    return false;
                }

                @Override
                public boolean isLongVideo() {
                    Object result = PatchProxy.apply(this, getClass(), "4");
                    if (result != PatchProxyResult.class) {
                        return (Boolean) result;
                    }
                    return false;
                }

                @Override
                public @Nullable String getPackageName() {
                    Object result = PatchProxy.apply(this, getClass(), "6");
                    if (result != PatchProxyResult.class) {
                        return (String) result;
                    }
                    // Returns null rather than the WeChat package, unlike friend and moments.
                    return null;
                }
            };
            // Only wraps the provider here; the API itself is built on first use.
            wxApi = LazyKt.lazy(WxApiProvider.INSTANCE);
        }
    }

    /**
     * Static helpers that take the operator as their first argument; sendMessage and
     * sendBusinessView build on resolveAppId, checkAndRegisterApp and getNotInstalledCode.
     */
    public static final class ShareHelper {
        public static final byte[] loadThumbnailBytes(@NotNull ShareOperator operator, @Nullable File imageFile) {
            Object result = PatchProxy.applyTwoRefs(operator, imageFile, null, ShareHelper.class, "3");
            if (result != PatchProxyResult.class) {
                return (byte[]) result;
            }
            // A null or missing file yields null rather than an exception.
            if (imageFile == null || !imageFile.exists()) {
                return null;
            }
            // A null bitmap from a failed decode also yields null; otherwise the bitmap is
            // converted to a byte array.
            Bitmap bitmap = BitmapUtil.decodeFile(imageFile, 160, 160, false);
            if (bitmap == null) {
                return null;
            }
            return BitmapUtil.toByteArray(bitmap);
        }

        // 优先使用配置中的 AppId，其次按索引从转发服务读取，最后回退到默认 AppId
        public static final String resolveAppId(@NotNull ShareOperator operator, @NotNull ShareModel.ShareConfig shareConfig) {
            String appId = null;
            Object result = PatchProxy.applyTwoRefs(operator, shareConfig, null, ShareHelper.class, "2");
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
            // Example: an empty mShareAppId with mAppIdKeyIndex 3 asks the text provider for item
            // 3. If that is null, or there is no provider or text provider, it falls back to
            // getAppId. Index 0 goes straight to getAppId.
            if (!StringUtils.isEmpty(shareConfig.mShareAppId)) {
                appId = shareConfig.mShareAppId;
            } else if (shareConfig.mAppIdKeyIndex == 0) {
                appId = WxShareConfig.instance.getAppId();
            } else {
                PhotoShareProvider shareProvider = (PhotoShareProvider) ServiceLocator.get(152957924);
                if (shareProvider != null) {
                    ShareTextProvider textProvider = shareProvider.getTextProvider();
                    if (textProvider != null) {
                        appId = textProvider.getItemText(shareConfig.mAppIdKeyIndex);
                    }
                }
                if (appId == null) {
                    appId = WxShareConfig.instance.getAppId();
                }
            }
            return appId;
        }

        public static final IWXAPI checkAndRegisterApp(@NotNull ShareOperator operator, @NotNull IWXAPI api, @Nullable Context context, int code, @NotNull String reason) throws IOException {
            // The argument array is built and offered to PatchProxy only when it reports support.
            if (PatchProxy.isSupport(ShareHelper.class)) {
                Object result = PatchProxy.apply(new Object[]{operator, api, context, Integer.valueOf(code), reason}, null,
                        ShareHelper.class, "9");
                if (result != PatchProxyResult.class) {
                    return (IWXAPI) result;
                }
            }
            // The checks run in this order and each failure throws, so nothing is registered
            // unless all of them pass. A null context raises a RuntimeException; the others raise
            // IOExceptions with messages from the context's string resources.
            if (context == null) {
                throw new RuntimeException("app context is null");
            }
            if (!api.isWXAppInstalled()) {
                throw new IOException(context.getString(2131775678));
            }
            // Code 1 also requires the moments API level; sendBusinessView passes
            // getNotInstalledCode here and sendMessage passes its scene.
            if (code == 1 && api.getWXAppSupportAPI() < 553779201) {
                throw new IOException(context.getString(2131775674));
            }
            // reason carries the app id from resolveAppId, and that is the id that gets
            // registered.
            if (!api.registerApp(reason)) {
                throw new IOException(context.getString(2131775673));
            }
            // Returns the same api object it was given.
            return api;
        }

        public static final void sendBusinessView(@NotNull ShareOperator operator, @NotNull String businessType, @NotNull String extInfo, @NotNull String param, @NotNull ResultCallback callback, @NotNull KwaiOperator kwaiOp) throws IOException {
            if (PatchProxy.isSupport(ShareHelper.class) && PatchProxy.applyVoid(new Object[]{operator, businessType, extInfo, param, callback, kwaiOp}, null,
                    ShareHelper.class, "6")) {
                return;
            }
            // The app id is resolved from the operator's config for the current model before any
            // API call.
            String appId = resolveAppId(operator, operator.buildShareConfig(kwaiOp.getModel()));
            IWXAPI api  = null;
            try {
                // The code is 1 only when isWeChatInstalled is false, so only then does the API
                // level check apply.
                api = checkAndRegisterApp(operator, WxShareConfig.instance.getWxApi(), KwaiOperator.Companion.getContext(), getNotInstalledCode(operator), appId);

                WXOpenBusinessView.Req message = new WXOpenBusinessView.Req();
                message.businessType = businessType;
                message.extInfo = extInfo;
                // The transaction and the registry key are both the fixed "0", so the destroy hook
                // below removes that entry.
                message.transaction = "0";
                // The callback is stored with the same code given to checkAndRegisterApp, together
                // with param, before the request is sent.
                ResultRegistry.register("0", getNotInstalledCode(operator), param, callback);
                // 页面销毁时移除回调
                kwaiOp.getActivity().lifecycle()
                        .filter(SendDestroyFilter.instance)
                        .subscribe(new Consumer<ActivityEvent>() {
                            @Override
                            public void accept(ActivityEvent event) {
                                // If PatchProxy.applyVoidOneRefs returns true, the callback is
                                // left in the registry.
                                if (PatchProxy.applyVoidOneRefs(event, this, getClass(), "1")) {
                                    return;
                                }
                                ResultRegistry.remove(message.transaction);

                            }
                        });
                // A false return from sendReq becomes an IOException with a message from the
                // application context.
                if (!api.sendReq(message)) {
                    throw new IOException(AppContextHolder.getInstance().getContext().getString(2131775681));
                }
            } finally {
                // Runs on success or failure. A throw from checkAndRegisterApp leaves api null, so
                // nothing is unregistered. Any error while unregistering is swallowed, so the
                // original exception still propagates.
                try {
                    if (api != null) {
                        api.unregisterApp();
                    }
                } catch (Throwable e) {
                }
            }
        }

        public static final void sendMessage(@NotNull ShareOperator operator, @NotNull WXMediaMessage message, int scene, @NotNull String param, @NotNull ResultCallback callback, @NotNull KwaiOperator kwaiOp) throws IOException {
            if (PatchProxy.isSupport(ShareHelper.class) && PatchProxy.applyVoid(new Object[]{operator, message, Integer.valueOf(scene), param, callback, kwaiOp},
                    null, ShareHelper.class, "7")) {
                return;
            }
            String appId = resolveAppId(operator, operator.buildShareConfig(kwaiOp.getModel()));
            IWXAPI api  = null;
            try {
                // scene doubles as the code, so a scene of 1 makes checkAndRegisterApp enforce the
                // API level threshold.
                api = checkAndRegisterApp(operator, WxShareConfig.instance.getWxApi(), KwaiOperator.Companion.getContext(), scene, appId);

                SendMessageToWX.Req request = new SendMessageToWX.Req();
                // The send time in milliseconds is both the transaction and the registry key, so
                // the destroy hook removes only this send's callback; two sends in the same
                // millisecond would share a key.
                request.transaction = String.valueOf(System.currentTimeMillis());
                request.message = message;
                request.scene = scene;
                // Registration happens before sendReq, keyed by the transaction set just above.
                ResultRegistry.register(request.transaction, scene, param, callback);
                // 页面销毁时移除回调
                kwaiOp.getActivity().lifecycle()
                        .filter(ShareDestroyFilter.instance)
                        .subscribe(new Consumer<ActivityEvent>() {
                            @Override
                            public void accept(ActivityEvent event) {
                                if (PatchProxy.applyVoidOneRefs(event, this, getClass(), "1")) {
                                    return;
                                }
                                ResultRegistry.remove(request.transaction);

                            }
                        });
                // Same failure handling as sendBusinessView: a false return becomes an
                // IOException, and the finally block unregisters the app.
                if (!api.sendReq(request)) {
                    throw new IOException(AppContextHolder.getInstance().getContext().getString(2131775681));
                }
            } finally {
                try {
                    if (api != null) {
                        api.unregisterApp();
                    }
                } catch (Throwable e) {
                }
            }
        }

        public static final int getNotInstalledCode(@NotNull ShareOperator operator) {
            Object result = PatchProxy.applyOneRefs(operator, null, ShareHelper.class, "1");
            if (result != PatchProxyResult.class) {
                // A result from PatchProxy is accepted as any Number and narrowed with intValue.
                return ((Number) result).intValue();
            }
            // Example: isWeChatInstalled false gives 1, which makes checkAndRegisterApp check the
            // API level; true gives 0.
            if (!operator.isWeChatInstalled()) {
                return 1;
            }
            return 0;
        }

        /** The mini program page of the share, opened in WeChat; the link is the fallback for old clients. */
        public static final WXMiniProgramObject buildMiniProgramObject(@NotNull ShareOperator operator, @NotNull ShareModel.ShareConfig shareConfig) {
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            // Copies the three fields across with no checks, so null config values pass through
            // unchanged.
            miniProgram.webpageUrl = shareConfig.mShareUrl;
            miniProgram.userName = shareConfig.mMiniProgramUserName;
            miniProgram.path = shareConfig.mSharePath;
            return miniProgram;
        }

        /** WeChat reads the image through a content uri granted to it where a file provider is set, else by its path. */
        public static final String getCompressedImagePath(@NotNull ShareOperator operator, @NotNull File imageFile, @NotNull Context context) {
            // Without a file provider, the absolute path is returned and no permission is granted.
            if (!ShareFileUtil.canUseFileProvider()) {
                return imageFile.getAbsolutePath();
            }
            Uri uri = ShareFileUtil.toUri(imageFile);
            // Grants read-only access to the WeChat package alone; the returned string is then the
            // content uri, not a file path.
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri.toString();
        }
    }
}
