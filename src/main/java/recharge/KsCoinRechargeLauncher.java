/*
 * Starts the coin recharge page in one of several forms. launchHalfScreenRecharge stamps a trace
 * id on the params, logs an event and picks, by a remote switch, either a KRN bottom sheet or a
 * half-screen H5 activity. The KRN sheet is posted as HalfScreenRechargeTask, which calls back
 * into buildHalfRechargeKwaiCoinKrnUrl and fragmentShowDelay; the H5 activity gets a URL assembled
 * here. openRechargePage opens a full web page, optionally after showing a progress dialog while
 * payment config is fetched. Both half-screen URL builders share the same query rules for scene,
 * targetDou, encoded source and extraParam, trace id and the new-container fields.
 */
package recharge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.log.EventLogger;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.ksquan.R;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.WebViewLauncher;
import com.velbeno.gifshow.webview.hybrid.WebEntryUrls;
import com.velbeno.plugin.payment.activity.KsCoinRechargeHalfScreenActivity;
import com.velbeno.utility.Log;

import app.logitem.LogItemB;

import contextutils.ActivityUtils;

import com.trello.rxlifecycle3.LifecycleProvider;

import app.base2.OrientationUtil;

import io.reactivex.Observable;

import scheduler.AppSchedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import plugin3.ServiceLocator;

import app.payment4.PaymentManager;

import util.text2.StringUtils;

import com.google.gson.JsonObject;

import error.ErrorLogConsumer;

import callback.RechargeCallback;
import model.RechargeParams;

/**
 * 快币充值页面启动工具
 */
public final class KsCoinRechargeLauncher {

    /**
     * Bound to the main looper, so tasks posted from any thread run on the UI thread, where
     * fragments and activities may be touched.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 半屏快币充值
     *
     * @param activity context
     * @param params 充值参数
     * @param callback 生命周期回调
     */
    public static void launchHalfScreenRecharge(final Activity activity, final RechargeParams params,
        final RechargeCallback callback) {
        // Every PatchProxy call in this class follows one pattern: a true result, or a result
        // other than PatchProxyResult.class, means the call was handled elsewhere, and the body is
        // skipped or that value is used instead.
        if (PatchProxy.applyVoidThreeRefs(activity, params, callback, null, KsCoinRechargeLauncher.class, "4")) {
            return;
        }

        // A missing switch means the H5 path. params must not be null, since its trace id is
        // written below before any check.
        final boolean enableKrn = SwitchConfig.getInstance().getBooleanValue("enableKsC0inRechargeUseKrn", false);

        // 组装本次调用的trace_id
        params.mTraceId = QCurrentUser.me().getId() + System.currentTimeMillis();

        // 上报埋点
        logRechargeEvent(params, enableKrn);

        // The KRN task runs 100 ms later on the main thread, so its activity checks see the state
        // at that time; the H5 path starts at once on the caller's thread.
        if (enableKrn) {
            // krn充值
            mainHandler.postDelayed(new HalfScreenRechargeTask(activity, params, callback), 100);
        } else {
            // h5充值
            launchHalfScreenRechargeH5(activity, params, callback);
        }
    }

    /**
     * H5充值
     */
    private static void launchHalfScreenRechargeH5(Activity activity, final RechargeParams params,
        RechargeCallback callback) {
        if (PatchProxy.applyVoidThreeRefs(activity, params, callback, null, KsCoinRechargeLauncher.class, "6")) {
            return;
        }

        Log.g("Payment", "launchHalfScreenRechargeH5 params " + params.toString());
        // A missing or finishing activity reports code -1 to the callback, which may be null.
        if (activity == null || activity.isFinishing()) {
            Log.g("Payment", "startHalfScreenKsCoinRecharge from " + params.mSource + " failed, context invalid");
            if (callback != null) {
                callback.onFailure(-1, "activity has finished");
            }
            return;
        }
        String url = params.mUrl;
        // A caller-given mUrl is used as is; only an empty one leads to the hook or the URL
        // assembly below.
        if (StringUtils.isEmpty(url)) {
            Object object = PatchProxy.applyOneRefs(params, (Object) null, KsCoinRechargeLauncher.class, "11");
            if (object != PatchProxyResult.class) {
                url = (String) object;
            } else {
                // A new-container base is joined to the query with '&' and the classic one with
                // '?', so every pair after scene starts with '&'.
                String baseUrl = params.mNewContainer
                        ? (WebEntryUrls.KWAI_COIN_RECHARGE_NEW_CONTAINER + "&")
                        : (WebEntryUrls.KWAI_COIN_RECHARGE + "?");
                // Example: mNewContainer false, mTargetCoin 100, mSource "live room", empty
                // mExtraParams and trace id T give KWAI_COIN_RECHARGE +
                // "?scene=sdk&targetDou=100&source=live+room&trace_id=T"; URLEncoder turns the
                // space into '+'.
                StringBuilder stringBuilder = new StringBuilder(baseUrl);
                // 1. 附加scene参数，sdk-指外链
                stringBuilder.append("scene=").append("sdk");
                // 2. 附加targetDou参数，指示本次要充值的快币数目
                stringBuilder.append("&targetDou=").append(params.mTargetCoin);
                // 3. 附加source参数，指示此次调起快币充值页面的来源
                if (!StringUtils.isEmpty(params.mSource)) {
                    try {
                        String encodeSource = URLEncoder.encode(params.mSource, "utf-8");
                        stringBuilder.append("&source=").append(encodeSource);
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is a charset every Java runtime must support, so this branch only
                        // leaves the source out rather than failing the launch.
                        e.printStackTrace();
                    }
                }
                // 4. 附加extraParam参数，透传字段
                if (!StringUtils.isEmpty(params.mExtraParams)) {
                    try {
                        String encodeExtraParam = URLEncoder.encode(params.mExtraParams, "utf-8");
                        stringBuilder.append("&extraParam=").append(encodeExtraParam);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // 5. 附加traceId参数，用以埋点分析
                if (!StringUtils.isEmpty(params.mTraceId)) {
                    // The H5 page receives the id as trace_id, while the KRN URL names it traceId.
                    stringBuilder.append("&trace_id=").append(params.mTraceId);
                }
                // 6. 若使用了跳转新容器，则还需附加部分关于新容器的参数
                if (params.mNewContainer) {
                    // 7. 附加页面最大高度，不大于0时忽略
                    if (params.mMaxHeight > 0) {
                        stringBuilder.append("&maxHeight=").append(params.mMaxHeight);
                    }
                    // 8. 附加遮罩开关，取值范围[true/false], 其中true开启遮罩,false关闭遮罩
                    stringBuilder.append("&showMask=").append(params.mShowMask);
                    // 9.关闭按钮，取值范围[true/false], 其中true开启关闭按钮，false关闭按钮
                    stringBuilder.append("&showCloseBtn=").append(params.mShowCloseBtn);
                }
                Log.g("Payment", "buildHalfRechargeKwaiCoinUrl url: " + stringBuilder.toString());
                url = stringBuilder.toString();
            }
        }

        // 启动半屏充值页面
        Intent intent = new Intent(activity, KsCoinRechargeHalfScreenActivity.class);
        intent.putExtra("key_recharge_source", params.mSource);
        intent.putExtra("key_recharge_url", url);

        intent.putExtra("key_page_is_new_container", params.mNewContainer);
        if (callback != null) {
            // The callback travels in the Intent wrapped in KrnDynamicHostView, and is also told
            // onShow right after startActivity returns, before the new activity is on screen.
            intent.putExtra("key_page_state_callback", new KrnDynamicHostView(callback));
        }
        activity.startActivity(intent);
        if (callback != null) {
            callback.onShow();
        }
    }

    /** 构建KRN启动参数 */
    static String buildHalfRechargeKwaiCoinKrnUrl(RechargeParams params) {
        // Builds the KRN launch URI. A non-empty remote value for KsC0inRechargeKrnUrl replaces
        // the built-in base and its fixed display pairs. Every later pair is appended with '&', so
        // that base must already contain '?' for the result to form a valid query.
        Object object = PatchProxy.applyOneRefs(params, (Object) null, KsCoinRechargeLauncher.class, "8");
        if (object != PatchProxyResult.class) {
            return (String) object;
        }
        // 基础启动地址
        String scheme = SwitchConfig.getInstance().getStringValue("KsC0inRechargeKrnUrl", "");
        StringBuilder stringBuilder;
        if (StringUtils.isEmpty(scheme)) {
            stringBuilder = new StringBuilder("kwai://krn?bundleId=KwaiPayKscoinRecharge&componentName=KscoinRecharge");
            // The fixed sizing and style pairs are skipped when the hook for key 10 handles the
            // builder instead.
            if (!PatchProxy.applyVoidTwoRefs(params, stringBuilder, null, KsCoinRechargeLauncher.class, "10")) {

                // 透明背景绘制
                stringBuilder.append("&bgColor=").append("%2300FFFFFF");
                // 快币半屏弹窗宽
                stringBuilder.append("&width=").append(1);
                // 快币半屏弹窗窗高
                stringBuilder.append("&height=").append(1);
                // 不允许动画
                stringBuilder.append("&enableAnimation=").append(0);
                // 禁用返回键,
                stringBuilder.append("&enableBackBtnHandler=false");
                // 支持透明化
                stringBuilder.append("&immersive=1");
                // 主题样式
                stringBuilder.append("&themeStyle=1");
            }
        } else {
            // 使用开关配置的地址
            stringBuilder = new StringBuilder(scheme);
        }
        if (!PatchProxy.applyVoidTwoRefs(params, stringBuilder, null, KsCoinRechargeLauncher.class, "9")) {
            // With no mUrl the query is assembled from params fields as in the H5 builder; with an
            // mUrl its non-empty query pairs are copied instead, and fields such as mTargetCoin
            // are not added.
            if (StringUtils.isEmpty(params.mUrl)) {
                // 1. 附加scene参数，sdk-指外链
                stringBuilder.append("&scene=").append("sdk");
                // 2. 附加targetDou参数，指示本次要充值的快币数目
                stringBuilder.append("&targetDou=").append(params.mTargetCoin);
                // 3. 附加source参数，指示此次调起快币充值页面的来源
                if (!StringUtils.isEmpty(params.mSource)) {
                    try {
                        String encodeSource = URLEncoder.encode(params.mSource, "utf-8");
                        stringBuilder.append("&source=").append(encodeSource);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // 4. 附加extraParam参数，透传字段
                if (!StringUtils.isEmpty(params.mExtraParams)) {
                    try {
                        String encodeExtraParam = URLEncoder.encode(params.mExtraParams, "utf-8");
                        stringBuilder.append("&extraParam=").append(encodeExtraParam);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // 5. 附加traceId参数
                if (!StringUtils.isEmpty(params.mTraceId)) {
                    stringBuilder.append("&traceId=").append(params.mTraceId);
                }
                // 6. 若使用了跳转新容器，则还需附加部分关于新容器的参数
                if (params.mNewContainer) {
                    // 7. 附加页面最大高度，不大于0时忽略
                    if (params.mMaxHeight > 0) {
                        stringBuilder.append("&maxHeight=").append(params.mMaxHeight);
                    }
                    // 8. 附加遮罩开关，取值范围[true/false], 其中true开启遮罩,false关闭遮罩
                    stringBuilder.append("&showMask=").append(params.mShowMask);
                    // 9.关闭按钮，取值范围[true/false], 其中true开启关闭按钮，false关闭按钮
                    stringBuilder.append("&showCloseBtn=").append(params.mShowCloseBtn);
                }
            } else {
                // 针对url中已给定的参数进行解析
                Map<String, String> query = UrlQueryParser.parseQueryParams(Uri.parse(params.mUrl));
                for (String key : query.keySet()) {
                    // Pairs follow HashMap iteration order, which is unspecified, so their order
                    // here may differ from the order in mUrl.
                    stringBuilder.append("&").append(key).append("=").append(query.get(key));
                }
            }
            // 半屏标记与遮罩透明度
            stringBuilder.append("&halfScreen=").append(true);
            // Example: empty remote base, empty mUrl, mTargetCoin 100, mSource "live", empty extra
            // and trace id, mNewContainer false, mShowMask true give the built-in base with its
            // style pairs, then
            // "&scene=sdk&targetDou=100&source=live&halfScreen=true&maskOpacity=0.3"; with
            // mShowMask false the last value is 0.0.
            stringBuilder.append("&maskOpacity=").append(params.mShowMask ? 0.3 : 0.0);
        }
        Log.g("Payment", "buildHalfRechargeKwaiCoinKrnUrl url: " + stringBuilder.toString());
        return stringBuilder.toString();
    }

    // 横屏时先切换为竖屏，延迟后再执行显示任务
    static void fragmentShowDelay(Activity activity, Runnable runnable, long delayMillis) {
        if (PatchProxy.applyVoidObjectObjectLong(KsCoinRechargeLauncher.class, "13", null, activity, runnable,
                delayMillis)) {
            return;
        }
        // Nothing runs for a finishing or destroyed activity, and the caller is not told.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Only landscape leads to the portrait request and the wait; in portrait the runnable runs
        // at once, and on an activity that is not a LifecycleProvider it runs right after portrait
        // is requested.
        if (OrientationUtil.isLandscape()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (activity instanceof LifecycleProvider) {
                // The timer's tick moves to the main scheduler and is bound until DESTROY, so the
                // runnable is dropped if the activity is destroyed within delayMillis.
                Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                        .observeOn(AppSchedulers.MAIN)
                        .compose(((LifecycleProvider) activity).bindUntilEvent(ActivityEvent.DESTROY))
                        .doOnNext(ignored -> runnable.run())
                        .subscribe();
            } else {
                runnable.run();
            }
        } else {
            runnable.run();
        }
    }


    /**
     * 拉起快币充值页面
     *
     * @param activity 上下文
     */
    public static void openRechargeWebPage(Context activity, String type, Map<String, String> params) {
        if (PatchProxy.applyVoidThreeRefs(activity, type, params, null, KsCoinRechargeLauncher.class, "2")) {
            return;
        }
        // A hook result is taken as the URL; otherwise the default builder makes it from the type
        // and params.
        Object object = PatchProxy.applyTwoRefs(type, params, null, KsCoinRechargeLauncher.class, "3");
        String url = object != PatchProxyResult.class ? (String) object :
                // 组装url
                buildDefaultHalfRechargeKwaiCoinUrl(type, params);
        Intent intent = KwaiYodaWebViewActivity.intentBuilder(activity, url).build();
        // 非Activity的context需添加NEW_TASK标记
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // 使用自定义提供的context拉起充值页面
        WebViewLauncher.start(activity, intent);
    }

    /**
     * 拉起快币充值页面(h5)
     *
     * @param context 上下文 {表示请求拉起充值页面的页面上下文}
     * @param type 充值页面的type参数
     * @param params 附加参数
     * @param isDialogLoading 是否先显示加载弹窗并刷新钱包数据
     */
    public static void openRechargePage(Context context, String type, Map<String, String> params, boolean isDialogLoading) {
        if (PatchProxy.isSupport(KsCoinRechargeLauncher.class) && PatchProxy.applyVoidFourRefs(context, type, params, Boolean.valueOf(isDialogLoading), null, KsCoinRechargeLauncher.class, "1")) {
            return;
        }

        // With isDialogLoading nothing opens here; what follows the wallet refresh is left to
        // RechargeBalanceConsumer, given the same context, type and params, and errors go to
        // ErrorLogConsumer.
        if (isDialogLoading) {
            refreshWalletData(context).subscribe(new RechargeBalanceConsumer(context, type, params), new ErrorLogConsumer());
        } else {
            openRechargeWebPage(context, type, params);
        }
    }

    // 刷新钱包数据
    private static Observable refreshWalletData(Context context) {
        Object object = PatchProxy.applyOneRefs(context, null, KsCoinRechargeLauncher.class, "12");
        if (object != PatchProxyResult.class) {
            return (Observable) object;
        } else {
            ProgressFragment progressFragment = null;
            // The context may not be an Activity; the code then falls back to the activity
            // ActivityContext reports as current, and the dialog is shown only on a
            // FragmentActivity that is not finishing.
            Activity activity = ActivityUtils.getActivity(context);
            if (activity == null) {
                activity = ActivityContext.getInstance().getCurrentActivity();
            }
            if (activity instanceof FragmentActivity && !activity.isFinishing()) {
                progressFragment = new ProgressFragment();
                progressFragment.setCancelable(false);
                progressFragment.setMessage(R.string.loading);
                // Not cancelable, so the user cannot close it during the fetch; it is handed,
                // possibly null, to the NfcFunction run by doFinally after completion, error or
                // disposal.
                progressFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "refresh_wallet");
            }
            return ((PaymentManager) ServiceLocator.get(1284505933)).fetchConfig().doFinally(new NfcFunction(progressFragment));
        }
    }

    private static String buildDefaultHalfRechargeKwaiCoinUrl(String type, Map<String, String> params) {
        // Example: a timeout of 5, type "gift" and params {from=live} give KWAI_COIN_RECHARGE +
        // "?balance=5&type=gift&from=live"; a null or empty map adds nothing after type.
        long timeout = ((PaymentManager) ServiceLocator.get(1284505933)).getTimeout();
        // 基础启动地址
        StringBuilder sb = new StringBuilder(WebEntryUrls.KWAI_COIN_RECHARGE + "?balance=" + timeout + "&type=" + type);
        // 拼上所有附加参数
        if (params != null && !params.isEmpty()) {
            for (Map.Entry entry : params.entrySet()) {
                sb.append("&").append((String) entry.getKey()).append("=").append((String) entry.getValue());
            }
        }
        return sb.toString();
    }

    private static void logRechargeEvent(final RechargeParams params, boolean enableKrn) {
        if (PatchProxy.applyVoidObjectBoolean(KsCoinRechargeLauncher.class, "5", null, params, enableKrn)) {
            return;
        }
        // Logs one PULL_UP_KWAI_COIN_PAYMENT event: the element params hold extra_param, source, a
        // fresh timestamp, the trace id and web_type (KRN or H5), and the URL package records page
        // APP_GENERAL with page_type, source and extra_param. It must run after mTraceId is set,
        // or the event carries the earlier or unset value.
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        JsonObject params1 = new JsonObject();
        params1.addProperty("extra_param", params.mExtraParams);
        params1.addProperty("source", params.mSource);
        params1.addProperty("time_stamp", System.currentTimeMillis());
        params1.addProperty("trace_id", params.mTraceId);
        params1.addProperty("web_type", enableKrn ? "KRN" : "H5");
        elementPackage.params = params1.toString();
        elementPackage.action2 = "PULL_UP_KWAI_COIN_PAYMENT";
        ClientEvent.UrlPackage urlPackage = new ClientEvent.UrlPackage();
        urlPackage.page2 = "APP_GENERAL";
        JsonObject params2 = new JsonObject();
        params2.addProperty("page_type", params.mPageType);
        params2.addProperty("source", params.mSource);
        params2.addProperty("extra_param", params.mExtraParams);
        urlPackage.params = params2.toString();
        LogItemB log = LogItemB.create(0, "PULL_UP_KWAI_COIN_PAYMENT");
        log.setElementPackage(elementPackage);
        log.setUrlPackage(urlPackage);
        EventLogger.logEvent(log);
    }
}
