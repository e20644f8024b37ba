/*
 * Reports each share start and outcome to a remote endpoint as a flat string map. onShareResult
 * maps the start flag and throwable to a result string and derives the channel and action key from
 * the selected item's action URL. It reads the remaining fields from the share configuration and
 * the SDK singleton, then sends the map through an Azeroth request whose result goes to a
 * ReportCallback. A caller can set extLogParams before a share, and that value is sent with every
 * later report from this instance.
 */
package app.share.report;

import com.kwai.middleware.azeroth.network.AzerothApi;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.velbeno.utility.gson.ForwardingGsonLifecycleFactory;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.velvara.AppEnvironment;
import azerothnet.ApiRouteEntry;
import response.BaseResponse;
import shareapi.ShareReportService;
import app.log5.ShareLogger;
import panel.PanelConfig;
import share.panel.ActionUri;
import share.panel.DelegatingActionHandler;
import share.panel.ShareConfiguration;
import share.panel.ShareSdk;
import kotlin.jvm.internal.Intrinsics;
import util.text2.StringUtils;

public final class ShareInfoReporter implements ShareResultCallback {

    /**
     * Starts as the empty string, and while it stays empty the extLogParams entry is left out of
     * the request map.
     */
    @NotNull
    public String extLogParams;

    public ShareInfoReporter() {
        if (PatchProxy.applyVoid(this, ShareInfoReporter.class, "5")) {
            return;
        }
        this.extLogParams = "";
    }

    @Override
    public void onShareResult(@NotNull ShareConfiguration conf, @Nullable PanelConfig.ItemInfo itemInfo, boolean isStart, @Nullable Throwable throwable) {
        String shareResult;
        if (PatchProxy.isSupport(ShareInfoReporter.class) && PatchProxy.applyVoidFourRefs(conf, itemInfo, Boolean.valueOf(isStart), throwable, this, ShareInfoReporter.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(conf, "conf");
        // The order of checks matters. The start flag wins over any throwable, so isStart=true
        // with an exception still reports START. After that, no throwable means SUCCEED, a
        // ForwardCancelException means CANCEL, and any other exception means FAILED.
        if (isStart) {
            shareResult = "START";
        } else if (throwable == null) {
            shareResult = "SUCCEED";
        } else if (throwable instanceof ForwardCancelException) {
            shareResult = "CANCEL";
        } else {
            shareResult = "FAILED";
        }
        ShareLogger.INSTANCE.logError("ShareSDK_ZZ", "report share info start " + isStart, throwable);
        ShareSdk shareSdk = ShareSdk.INSTANCE;
        ShareReportService reportService = new ShareReportService(shareSdk.getContext());
        // On a failed request this callback logs the error and emits a custom event keyed
        // ReportShareInfo; on success it only logs.
        ReportCallback reportCallback = new ReportCallback("ReportShareInfo");
        String kpn = shareSdk.getKpn();
        String subBiz = conf.getSubBiz();
        String subjectId = conf.getSubjectId();
        String shareActionKey = "";
        String shareChannel;
        // The channel is the target of the item's action URL as parsed by ActionUri. A missing
        // item, a missing URL or a null target all become the empty string, and that empty string
        // is still sent.
        if (itemInfo != null) {
            String mActionUrl = itemInfo.mActionUrl;
            if (mActionUrl != null) {
                // Any result other than the PatchProxyResult.class marker replaces the ActionUri
                // parsing.
                Object patchResult = PatchProxy.applyOneRefs(mActionUrl, this, ShareInfoReporter.class, "4");
                if (patchResult != PatchProxyResult.class) {
                    shareChannel = (String) patchResult;
                } else {
                    shareChannel = new ActionUri(mActionUrl).getTarget();
                }
                if (shareChannel == null) {
                    shareChannel = "";
                }
            } else {
                shareChannel = "";
            }
        } else {
            shareChannel = "";
        }
        // The action key comes from the same URL as its authority and path. It stays empty when
        // the item or URL is missing or when parsing returns null.
        if (itemInfo != null) {
            String mActionUrl = itemInfo.mActionUrl;
            if (mActionUrl != null) {
                Object patchResult = PatchProxy.applyOneRefs(mActionUrl, this, ShareInfoReporter.class, "3");
                String actionKey;
                if (patchResult != PatchProxyResult.class) {
                    actionKey = (String) patchResult;
                } else {
                    actionKey = new ActionUri(mActionUrl).getAuthorityAndPath();
                }
                if (actionKey != null) {
                    shareActionKey = actionKey;
                }
            }
        }
        String shareMethod = conf.getShareMethod();
        String shareMode = conf.getShareMode();
        String shareContent = conf.getShareContent();
        // All five extension strings come from the configuration's performance settings, and each
        // is sent only when it is non-empty.
        String transientParams = conf.getPerformanceConfig().extTransientParams;
        String tokenStoreParams = conf.getPerformanceConfig().extTokenStoreParams;
        String recoParams = conf.getPerformanceConfig().extRecoParams;
        String painterParams = conf.getPerformanceConfig().extPainterParams;
        String tokenPainterParams = conf.getPerformanceConfig().extTokenPainterParams;
        String logParams = this.extLogParams;
        // Hot-patch hook of the report request
        if (PatchProxy.isSupport(ShareReportService.class) && PatchProxy.applyVoid(new Object[]{reportCallback, kpn, subBiz, shareResult, subjectId, shareChannel, shareActionKey, shareMethod, shareMode, shareContent, "1.14.0.4", transientParams, tokenStoreParams, recoParams, painterParams, tokenPainterParams, logParams}, reportService, ShareReportService.class, "6")) {
            return;
        }
        // kpn, subBiz, shareResultStr, shareChannelStr, shareActionKey and sdkVersion are always
        // put, even when empty. Every other key is added only when StringUtils.isEmpty returns
        // false for its value.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("kpn", kpn);
        hashMap.put("subBiz", subBiz);
        hashMap.put("shareResultStr", shareResult);
        if (!StringUtils.isEmpty(subjectId)) {
            hashMap.put("shareId", subjectId);
        }
        hashMap.put("shareChannelStr", shareChannel);
        hashMap.put("shareActionKey", shareActionKey);
        if (!StringUtils.isEmpty(shareMethod)) {
            hashMap.put("shareMethodStr", shareMethod);
        }
        if (!StringUtils.isEmpty(shareMode)) {
            hashMap.put("shareModeStr", shareMode);
        }
        if (!StringUtils.isEmpty(shareContent)) {
            hashMap.put("shareContent", shareContent);
        }
        hashMap.put("sdkVersion", "1.14.0.4");
        if (!StringUtils.isEmpty(transientParams)) {
            hashMap.put("extTransientParams", transientParams);
        }
        if (!StringUtils.isEmpty(tokenStoreParams)) {
            hashMap.put("extTokenStoreParams", tokenStoreParams);
        }
        if (!StringUtils.isEmpty(recoParams)) {
            hashMap.put("extRecoParams", recoParams);
        }
        if (!StringUtils.isEmpty(painterParams)) {
            hashMap.put("extPainterParams", painterParams);
        }
        if (!StringUtils.isEmpty(logParams)) {
            hashMap.put("extLogParams", logParams);
        }
        if (!StringUtils.isEmpty(tokenPainterParams)) {
            hashMap.put("extTokenPainterParams", tokenPainterParams);
        }
        AzerothApi.RequestBuilder apiBuilder = AppEnvironment.get().newBuilder("ks_share_lib");
        // A route resolved for the service host takes precedence. The raw host is set on the
        // builder only when no route is found.
        ApiRouteEntry router = DelegatingActionHandler.INSTANCE.resolveAction(reportService.getHost());
        if (router != null) {
            apiBuilder.setRouter(router);
            ShareLogger.INSTANCE.logInfo("ShareSDK_ZZ", "report/shareChannelStatus apiRouter");
        } else {
            apiBuilder.setHost(reportService.getHost());
            ShareLogger.INSTANCE.logInfo("ShareSDK_ZZ", "report/shareChannelStatus specialHost");
        }
        apiBuilder.gsonConfig().registerTypeAdapterFactory(new ForwardingGsonLifecycleFactory(null));
        // Each call builds a fresh client with 10-second connect and read timeouts. It uses
        // production mode unless the SDK is in debug mode, and common parameters are turned off.
        apiBuilder.okHttpBuilder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS);
        apiBuilder.setProductionEnv(!shareSdk.isDebugMode());
        apiBuilder.setSubBiz(subBiz);
        apiBuilder.setUseCommonParams(false);
        // The BaseResponse or error is delivered to reportCallback; nothing is returned to the
        // caller of onShareResult.
        apiBuilder.build().request("/rest/zt/share/data/report/shareChannelStatus", hashMap, BaseResponse.class, reportCallback);
    }
}
