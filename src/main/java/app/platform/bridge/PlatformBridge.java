/*
 * Implements the page bridge that pages call for platform services. Most methods pass the call to
 * a module fetched from BridgeCenter. Device info, SMS intents, URI loading and page messages are
 * built here. Every overridden method except moduleName and openWebPage first asks PatchProxy
 * whether a patch replaces it and leaves early if so; PatchProxyResult.class is the sentinel
 * meaning no patch. postJsEvent reaches the EventBus through sendPageMessage, and openWebPage is
 * handed to PlatformModuleHelper.
 */
package app.platform.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;

import androidx.annotation.NonNull;

import account.AccountConstants;
import antispam.AntiSpamHelper;
import antispam.AntiSpamListener;
import antispam.AntiSpamService;
import antispam.FaceRecognitionCallback;
import antispam.FaceRecognitionPluginLoader;
import appcontext.AppContextHolder;
import app.base2.ByteTable;
import app.base2.DimensionUtils;
import app.bridge13.BridgeContext;
import app.hybrid.bridge.model.DeviceInfo;
import bridgemodel.BridgeConfigMapImpl;
import bridgemodel.DialogConfig;
import app.yoda.model.DialogResult;
import app.hybrid.bridge.model.FaceRecognitionResult;
import app.hybrid.bridge.model.WechatMiniProgramParams;
import bridgemodule.ClipboardLogModule;
import bridgemodule.ToastSheetModule;
import app.bridge6.ResultCallback;
import cloud.CloudApi;
import compliance.SystemCompliance;
import contacts.ContactQuery;
import display.scale.DensityResources;
import friend.FriendPhoneUtils;
import app.hybrid.bridge.PageBridge;
import app.hybrid.bridge.PlatformModuleHelper;
import app.hybrid.bridge.ToolBridge;
import app.hybrid.bridge.UiBridge;
import krnapi.KrnContainer;
import router.root.ErrorCallback;
import router.root.KrouterEntry;
import locale.LocaleUtils;
import market.MarketLauncher;
import pageevent.PlatformMessageEvent;
import request.UrlBuilder;
import route.RouteResult;
import util.NetworkUtils2;
import util.text2.StringUtils;
import utils.UriUtils;
import util.ViewUtils;

import com.kwai.bridge.BridgeCenter;
import com.kwai.bridge.exception.BridgeInvokeException;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.performance.fluency.ipcproxy.lib.PackageManagerProxy;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velbeno.gifshow.util.CryptoUtils;
import com.velbeno.utility.SystemUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.greenrobot.eventbus.EventBus;

public class PlatformBridge implements PageBridge {

    @Override
    public String getClipBoard() {
        // Any result other than the sentinel is a patched return value and is used in place of the
        // body below.
        Object patchResult = PatchProxy.apply(this, PlatformBridge.class, "5");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        return BridgeCenter.getBridgeModule(ClipboardLogModule.class).getClipBoard();
    }

    @Override
    public void clearClipBoard() {
        if (PatchProxy.applyVoid(this, PlatformBridge.class, "6")) {
            return;
        }
        BridgeCenter.getBridgeModule(ClipboardLogModule.class).clearClipBoard();
    }

    @Override
    public boolean isLowPerformanceDevice() {
        Object patchResult = PatchProxy.apply(this, PlatformBridge.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        // The answer comes from the remote switch "activityISLPForH5", with false as the default.
        return SwitchConfigManager.getInstance().getBooleanValue("activityISLPForH5", false);
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        Object patchResult = PatchProxy.apply(this, PlatformBridge.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return (DeviceInfo) patchResult;
        }
        // A new DeviceInfo is built on each call. It combines app-wide values held in
        // AppContextHolder with live lookups of network type, identifiers and screen metrics.
        DeviceInfo info = new DeviceInfo();
        info.mAppVersion = AppContextHolder.appVersion;
        info.mManufacturer = AppContextHolder.manufacturer;
        info.mModel = Build.MODEL;
        info.mSystemVersion = AppContextHolder.systemVersion;
        info.mUUID = AppContextHolder.uuid;
        info.mLocale = String.valueOf(LocaleUtils.getLocale());
        info.mNetworkType = NetworkUtils2.getNetworkType(AppContextHolder.context);
        // The IMEI, OAID and MAC values pass through StringUtils helpers before they are stored in
        // the result.
        info.mImei = StringUtils.toSafeString(SystemUtil.getImei(AppContextHolder.context));
        info.mOaid = StringUtils.emptyIfNull(CloudApi.getOaid());
        // The Android ID is read only when SystemCompliance allows it and is otherwise an empty
        // string. The MAC lookup below receives the same flag.
        if (SystemCompliance.isAllowed()) {
            info.mAndroidId = SystemUtil.getAndroidId(AppContextHolder.context, "");
        } else {
            info.mAndroidId = "";
        }
        info.mMac = StringUtils.toSafeString(SystemUtil.getMacAddress(AppContextHolder.context, SystemCompliance.isAllowed()));
        info.mScreenWidth = ViewUtils.getScreenWidth(AppContextHolder.context);
        info.mScreenHeight = ViewUtils.getScreenHeight(AppContextHolder.context);
        info.mStatusBarHeight = ViewUtils.getStatusBarHeight(AppContextHolder.context);
        // The title bar height is read in pixels from a dimension resource, and the same resource
        // is divided by density again two lines below.
        info.mTitleBarHeight = DimensionUtils.getPixelSize(2131167000);
        // The "WithoutDPI" values divide pixel sizes by display density and truncate. For example,
        // a 72 px status bar at density 3.0 gives 24, and a 73 px bar also gives 24.
        info.mStatusBarHeightWithoutDPI = (int) (ViewUtils.getStatusBarHeight(AppContextHolder.context) / DensityResources.getDisplayMetricsCompat(AppContextHolder.context.getResources()).density);
        info.mTitleBarHeightWithoutDPI = (int) (DimensionUtils.getPixelSize(2131167000) / DensityResources.getDisplayMetricsCompat(AppContextHolder.context.getResources()).density);
        info.mGlobalId = AccountConstants.getGlobalId();
        return info;
    }

    @Override
    public void openWechatMiniProgram(WechatMiniProgramParams params) {
        if (PatchProxy.applyVoidOneRefs(params, this, PlatformBridge.class, "16")) {
            return;
        }
        try {
            // The original ID arrives Base64-encoded and AES-encrypted. It is decrypted with the
            // key bytes from ByteTable (mode 2 is Cipher.DECRYPT_MODE), and the resulting UTF-8
            // text becomes the mini program user name.
            byte[] raw = Base64.decodeBase64(params.mOriginalID);
            SecretKeySpec skeySpec = new SecretKeySpec(ByteTable.keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(2, skeySpec);
            byte[] decrypted = cipher.doFinal(raw);
            String encrypted = new String(decrypted, "UTF-8");
            Context context = AppContextHolder.context;
            String tag = SystemUtil.TAG;
            String appId;
            try {
                // The WeChat app ID is read from manifest meta-data (flag 128 is
                // PackageManager.GET_META_DATA). A NameNotFoundException falls back to an empty ID
                // rather than aborting.
                appId = PackageManagerProxy.getApplicationInfo(context.getPackageName(), 128).metaData
                        .getString("WECHAT_APP_ID");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                appId = null;
            }
            IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId == null ? "" : appId, true);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = encrypted;
            req.path = params.mPath;
            req.miniprogramType = params.mType;
            // This throw sits inside the outer try, so a false sendReq also ends as the "send req
            // exception!" error, with this error as its cause.
            if (!wxapi.sendReq(req)) {
                throw new BridgeInvokeException(300, "send req failed!", null, null);
            }
        } catch (Exception e) {
            // Decoding, decryption, app ID lookup and send failures all reach the caller as one
            // BridgeInvokeException with code 300.
            throw new BridgeInvokeException(300, "send req exception!", e, null);
        }
    }

    @Override
    public void postJsEvent(String eventType, String jsonData) {
        if (PatchProxy.applyVoidTwoRefs(eventType, jsonData, this, PlatformBridge.class, "12")) {
            return;
        }
        // Messages posted this way carry a null callback id.
        sendPageMessage(eventType, jsonData, null);
    }

    @Override
    public void showToast(String message, String toastType) {
        if (PatchProxy.applyVoidTwoRefs(message, toastType, this, PlatformBridge.class, "8")) {
            return;
        }
        BridgeCenter.getBridgeModule(ToastSheetModule.class).showToast(message, toastType);
    }

    @Override
    public void startFaceRecognition(final @NonNull Activity topActivity, final String bizType, final ResultCallback<FaceRecognitionResult> callback) {
        if (PatchProxy.applyVoidThreeRefs(topActivity, bizType, callback, this, PlatformBridge.class, "4")) {
            return;
        }
        // The work uses ActivityContext's current top activity, not the topActivity argument,
        // which only reaches the patch check.
        Activity topActivity2 = ActivityContext.getInstance().getTopActivity();
        // Runs in two stages: the plugin loader yields an AntiSpamService, which then runs the
        // check. A failure at either stage answers the callback with its error code and the same
        // "face verify error" message.
        FaceRecognitionPluginLoader.loadFaceRecognition(topActivity2, new FaceRecognitionCallback() {
            @Override
            public void onFailed(int errorCode) {
                if (PatchProxy.applyVoidInt(getClass(), "2", this, errorCode)) {
                    return;
                }
                callback.onError(errorCode, "face verify error", null);
            }

            @Override
            public void onLoaded(AntiSpamService service) {
                if (PatchProxy.applyVoidOneRefs(service, this, getClass(), "1")) {
                    return;
                }
                service.requestAntiSpam(topActivity2, bizType, new AntiSpamListener() {
                    @Override
                    public void onEvents(HashMap<String, String> result) {
                        if (PatchProxy.applyVoidOneRefs(result, this, getClass(), "1")) {
                            return;
                        }
                        // The raw event map from the service is wrapped in a FaceRecognitionResult
                        // for the caller.
                        callback.onSuccess(new FaceRecognitionResult(result));
                    }

                    @Override
                    public void onEvent(String logType, String logMsg) {
                        // Log events only go to AntiSpamHelper and never answer the callback.
                        AntiSpamHelper.reportEvent(this, logType, logMsg);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        if (PatchProxy.applyVoidInt(getClass(), "2", this, errorCode)) {
                            return;
                        }
                        callback.onError(errorCode, "face verify error", null);
                    }
                });
            }
        }, "ft-platform-PlatformBridge");
    }

    @Override
    public void loadUrlOnNewPage(BridgeContext request, String url, String widthMode) {
        if (PatchProxy.applyVoidThreeRefs(request, url, widthMode, this, PlatformBridge.class, "7")) {
            return;
        }
        BridgeCenter.getBridgeModule(ToolBridge.class).loadUrlOnNewPage(request, url, widthMode, false);
    }

    @Override
    public void setClientLog(BridgeContext request, Activity topActivity, String bizType) {
        if (PatchProxy.applyVoidThreeRefs(request, topActivity, bizType, this, PlatformBridge.class, "14")) {
            return;
        }
        BridgeCenter.getBridgeModule(ClipboardLogModule.class).setClientLog(request, topActivity, bizType);
    }

    @Override
    public void showBottomSheet(Context context, DialogConfig params, ResultCallback<DialogResult> callback) {
        if (PatchProxy.applyVoidThreeRefs(context, params, callback, this, PlatformBridge.class, "15")) {
            return;
        }
        BridgeCenter.getBridgeModule(ToastSheetModule.class).showBottomSheet(context, params, callback);
    }

    @Override
    public void showDialog(Activity activity, BridgeConfigMapImpl params, ResultCallback<DialogResult> callback) {
        if (PatchProxy.applyVoidThreeRefs(activity, params, callback, this, PlatformBridge.class, "17")) {
            return;
        }
        BridgeCenter.getBridgeModule(UiBridge.class).showDialog(activity, params, callback);
    }

    @Override
    public void sendSMS(String phone, String targetPhone, String content) {
        if (PatchProxy.applyVoidThreeRefs(phone, targetPhone, content, this, PlatformBridge.class, "9")) {
            return;
        }
        // Chooses the recipient in priority order: a non-empty phone, else a number resolved from
        // the targetPhone token, else a bare "smsto:" URI with no recipient.
        Intent sendMessageIntent;
        if (!StringUtils.isEmpty(phone)) {
            sendMessageIntent = new Intent("android.intent.action.SENDTO", UriUtils.parse("smsto:" + phone));
        } else if (!StringUtils.isEmpty(targetPhone)) {
            String encryptFriendNumber = "";
            // Two patch points come first, one on FriendPhoneUtils and one on ContactQuery. A
            // result from either becomes the number and skips the contact scan.
            Object patchResult = PatchProxy.applyOneRefs(targetPhone, null, FriendPhoneUtils.class, "5");
            if (patchResult != PatchProxyResult.class) {
                encryptFriendNumber = (String) patchResult;
            } else {
                Pattern phonePattern = ContactQuery.PHONE_PATTERN;
                Object queryPatchResult = PatchProxy.applyOneRefs(targetPhone, null, ContactQuery.class, "4");
                if (queryPatchResult != PatchProxyResult.class) {
                    encryptFriendNumber = (String) queryPatchResult;
                } else {
                    // Finds the contact whose prefix and encrypted number match the target
                    Cursor cursor = null;
                    try {
                        cursor = ContactQuery.queryContacts();
                        String matchedNumber = "";
                        while (cursor != null && cursor.moveToNext()) {
                            String number = cursor.getString(cursor.getColumnIndex("data1"));
                            if (!StringUtils.isEmpty(number)) {
                                // Spaces, hyphens and parentheses are stripped before matching, so
                                // "(010) 123-4567" becomes "0101234567".
                                number = number.replaceAll("[\\s\\-()]", "");
                            }
                            // Only rows flagged as having a phone number are tested. The pattern's
                            // first match is the local part, and whatever precedes it, by length,
                            // is the prefix.
                            if (cursor.getInt(cursor.getColumnIndex("has_phone_number")) > 0) {
                                Matcher matcher = ContactQuery.PHONE_PATTERN.matcher(number);
                                if (!StringUtils.isEmpty(number) && matcher.find()) {
                                    String localNumber = matcher.group();
                                    // A match as long as the whole number leaves no prefix, so
                                    // that row is skipped. For example, "+8613912345678" with a
                                    // matched "13912345678" gives the prefix "+86".
                                    if (localNumber.length() < number.length()) {
                                        try {
                                            String prefix = number.substring(0, number.length() - localNumber.length());
                                            // Local parts longer than 6 characters are cut down to
                                            // digits before encryption; shorter ones are encrypted
                                            // as matched.
                                            if (localNumber.length() > 6) {
                                                localNumber = localNumber.replaceAll("\\D", "");
                                            }
                                            // The candidate token is prefix + "_" + the encrypted
                                            // local part, the same shape as targetPhone.
                                            String encrypted = CryptoUtils.encrypt(localNumber.getBytes(), ContactQuery.PHONE_KEY);
                                            // When neither side starts with "+", the token must
                                            // equal the target exactly. Otherwise a suffix match
                                            // in either direction counts, so the token "+86_X"
                                            // matches the target "86_X".
                                            if (!targetPhone.startsWith("+") && !prefix.startsWith("+")) {
                                                if (targetPhone.equals(prefix + "_" + encrypted)) {
                                                    matchedNumber = number;
                                                    break;
                                                }
                                            } else if (targetPhone.endsWith(prefix + "_" + encrypted)
                                                    || (prefix + "_" + encrypted).endsWith(targetPhone)) {
                                                matchedNumber = number;
                                                break;
                                            }
                                        } catch (Exception e) {
                                            // A failure on one contact is logged, and the scan
                                            // goes on with the next row.
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                        // If no row matched, the number stays empty and the SMS opens with no
                        // recipient.
                        encryptFriendNumber = matchedNumber;
                    } catch (Throwable e) {
                        // a denied contacts permission or a failed query leaves the number empty
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            }
            sendMessageIntent = new Intent("android.intent.action.SENDTO", UriUtils.parse("smsto:" + encryptFriendNumber));
        } else {
            sendMessageIntent = new Intent("android.intent.action.SENDTO", UriUtils.parse("smsto:"));
        }
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an Activity.
        sendMessageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Null or empty content leaves the message body unset.
        if (!StringUtils.isEmpty(content)) {
            sendMessageIntent.putExtra("sms_body", content);
        }
        AppContextHolder.getAppContext().startActivity(sendMessageIntent);
    }

    @Override
    public void loadUri(BridgeContext androidContext, Context context, String uri, boolean isOpenNewTask, boolean isExitAnim, boolean finishCurrentPage, boolean isEnterAnim, boolean enable3PartyNative, boolean useApplicationContext, final ResultCallback<Map<String, Object>> callback) {
        // This patch check packs all ten arguments into an array, and it is skipped entirely when
        // PatchProxy reports no support for the class.
        if (PatchProxy.isSupport(PlatformBridge.class) && PatchProxy.applyVoid(new Object[]{androidContext, context, uri, Boolean.valueOf(isOpenNewTask), Boolean.valueOf(isExitAnim), Boolean.valueOf(finishCurrentPage), Boolean.valueOf(isEnterAnim), Boolean.valueOf(enable3PartyNative), Boolean.valueOf(useApplicationContext), callback}, this, PlatformBridge.class, "11")) {
            return;
        }
        Context realContext = context;
        // The application context replaces a null context only when useApplicationContext is set.
        // Otherwise a null context reaches UrlBuilder unchanged.
        if (useApplicationContext && realContext == null) {
            realContext = AppContextHolder.getAppContext();
        }
        UrlBuilder builder = UrlBuilder.of(realContext, UriUtils.parse(uri));
        // Starting from the application context needs a new task, so NEW_TASK is added in that
        // case even when isOpenNewTask is false.
        if (isOpenNewTask || realContext == AppContextHolder.getAppContext()) {
            builder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (isExitAnim) {
            // Both the exit and the enter extras use the same animation resource.
            builder.putIntExtra("start_exit_page_animation", 2130772077);
        }
        if (isEnterAnim) {
            builder.putIntExtra("start_enter_page_animation", 2130772077);
        }
        if (finishCurrentPage) {
            // The current page closes with animation only when no exit animation was requested.
            // For example, isExitAnim true gives withAnimation false, so an Activity finishes with
            // overridePendingTransition(0, 0). The page is closed before the target is dispatched
            // below.
            boolean withAnimation = !isExitAnim;
            if (!PatchProxy.applyVoidObjectObjectBoolean(PlatformBridge.class, "10", this, androidContext, context, withAnimation)) {
                KrnContainer container;
                // A KRN bridge context with a live container closes through that container.
                // Otherwise only an Activity context can be finished, and any other context leaves
                // the current page open.
                if (androidContext instanceof app.krn.bridge.BridgeContext && (container = ((app.krn.bridge.BridgeContext) androidContext).getContainer()) != null) {
                    container.closePage(withAnimation);
                } else if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    activity.finish();
                    if (!withAnimation) {
                        activity.overridePendingTransition(0, 0);
                    }
                }
            }
        }
        if (enable3PartyNative) {
            // Marks the route as allowed to open third-party native apps.
            builder.putExtra("com.kwai.platform.krouter.3party_app_allowed", Boolean.TRUE);
        }
        if (!StringUtils.isEmpty(uri) && uri.startsWith("market://") && (context instanceof Activity) && MarketLauncher.launchMarket((Activity) context, uri, true)) {
            callback.onSuccess(Collections.singletonMap("success", Boolean.TRUE));
        } else {
            KrouterEntry.dispatch(builder, new ErrorCallback() {
                @Override
                public void onError(@NonNull RouteResult result) {
                    if (PatchProxy.applyVoidOneRefs(result, this, getClass(), "1")) {
                        return;
                    }
                    // The router's result code decides the flag: 200 gives success true, and any
                    // other code gives false. Only onSuccess is used on the caller's callback,
                    // even for a failed route.
                    callback.onSuccess(Collections.singletonMap("success", result.resultCode == 200));
                }
            });
        }
    }

    @Override
    public void sendPageMessage(String type, String data, String id) {
        if (PatchProxy.applyVoidThreeRefs(type, data, id, this, PlatformBridge.class, "13")) {
            return;
        }
        // The event is posted to the default EventBus, so only subscribers registered there
        // receive it. The id becomes the event's callback field and may be null, as postJsEvent
        // passes.
        PlatformMessageEvent event = new PlatformMessageEvent();
        event.mType = type;
        event.mData = data;
        event.mCallback = id;
        EventBus.getDefault().post(event);
    }

    @Override
    public String moduleName() {
        return PlatformModuleHelper.moduleName(this);
    }

    @Override
    public void openWebPage(Context context, String url, boolean isOpenNewTask, boolean isExitAnim, ResultCallback callback) {
        // No patch check here; the call and this bridge are handed to PlatformModuleHelper.
        PlatformModuleHelper.loadUri(this, context, url, isOpenNewTask, isExitAnim, callback);
    }
}
