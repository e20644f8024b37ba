/*
 * Routes krn, kds or custom-host URIs to a native page, with a web fallback for app versions below
 * a page's minimum. tryOpenUri first runs isSupportedUri, which as a side effect stores the parsed
 * launch model in the launchModel field; the degrade check and the navigation then read that
 * field, so they must follow it on the same instance. shouldDegradeToWeb looks up remote bundle
 * config, derives a degrade url and minimum version, and on a hit stores a DegradeResult on the
 * rule for the FallbackNavigator. The default navigator opens network urls in a web view activity
 * and other urls through the router.
 */
package quavetor;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;

import appcontext.AppContextHolder;

import kop.bundle.BundleInfo;
import kop.bundle.BundleLoadConfig;

import com.kuaishou.krn.instance.JsFramework;
import android.webkit.URLUtil;
import com.kwai.kds.krn.api.page.KwaiRnActivity;
import com.kwai.kop.model.KopLoadMode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;

import app.krn4.CallerContextConstants;

import debug.DebugSwitch;

import qqshare.InteractiveArea;

import degrade.AppVersionDegradeRule;
import degrade.DegradeHandler;
import degrade.DegradeResultLogger;
import degrade.JsFrameworkMaps;
import degrade.IgnoreErrorConsumer;

import com.google.gson.JsonObject;

import krn.bridge.KrnApiService;

import router.root.KrouterEntry;

import model.DegradeResult;
import launch.RnLaunchModel;

import launcher.RnLaunchModelFactory;

import app.log.EventLogger;

import org.json.JSONObject;

import reflect.JavaCalls;

import bundle.facade.KopBundleFacade;

import request.UrlBuilder;

import toast.ToastUtils;

import util.text2.StringUtils;

import kotlin.NoWhenBranchMatchedException;

public class KrnSchemeRouter implements SchemeRouteHandler {
    /**
     * Extra accepted host besides krn and kds; starts null and is compared with
     * StringUtils.matchesHost.
     */
    public String customHost;
    /**
     * Set by isSupportedUri for the URI being checked and cleared at the start of each check, so
     * it only ever reflects the last URI tested.
     */
    public RnLaunchModel launchModel;
    /**
     * Receives the final navigation; when null, tryOpenUri skips navigation but still returns
     * true.
     */
    public FallbackNavigator fallbackNavigator;

    public KrnSchemeRouter() {
        FallbackNavigator navigator = new DefaultFallbackNavigator();
        // A true result means the patch hook handled construction, and both fields keep their
        // defaults.
        if (!PatchProxy.applyVoidTwoRefs(navigator, null, this, KrnSchemeRouter.class, "1")) {
            this.fallbackNavigator = navigator;
            this.customHost = null;
        }
    }

    static class DefaultFallbackNavigator implements FallbackNavigator {
        @Override
        public void openWebFallback(Activity activity, DegradeResult degradeResult) {
            if (PatchProxy.applyVoidTwoRefs(activity, degradeResult, this, DefaultFallbackNavigator.class, "2")) {
                return;
            }
            String urlWithParams = degradeResult.getDegradeUrl();
            // http and https urls open in the web view activity; anything else, such as an app
            // scheme, goes through the router with DegradeResultLogger as the error callback.
            if (URLUtil.isNetworkUrl(urlWithParams)) {
                KwaiYodaWebViewActivity.start(activity, degradeResult.getDegradeUrl());
            } else {
                KrouterEntry.dispatch(UrlBuilder.create(activity, urlWithParams),
                        DegradeResultLogger.INSTANCE);
            }
        }

        @Override
        public void openKrnPage(Activity activity, RnLaunchModel launchModel) {
            if (PatchProxy.applyVoidTwoRefs(activity, launchModel, this, DefaultFallbackNavigator.class, "1")) {
                return;
            }
            KwaiRnActivity.e1(activity, launchModel);
        }
    }

    @Override
    public boolean tryOpenUri(Activity activity, Uri uri) {
        Object result = PatchProxy.applyTwoRefs(activity, uri, this, KrnSchemeRouter.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // isSupportedUri must run first because it fills launchModel, which everything below
        // reads.
        if (!isSupportedUri(uri)) {
            return false;
        } else {
            // A fresh rule per call; shouldDegradeToWeb stores the chosen DegradeResult on it when
            // it returns true.
            AppVersionDegradeRule rule = new AppVersionDegradeRule();
            if (shouldDegradeToWeb(rule, launchModel)) {
                FallbackNavigator navigator = this.fallbackNavigator;
                if (navigator != null) {
                    navigator.openWebFallback(activity, rule.degradeResult);
                }
            } else if (fallbackNavigator != null) {
                RnLaunchModel model = launchModel;
                if (!PatchProxy.applyVoidTwoRefs(activity, model, this, KrnSchemeRouter.class, "4")) {
                    // The referrer is added as schemeSource to the launch options only when the
                    // krnEnableSchemeSourceDetector switch is on, which defaults to true; either
                    // patch hook can skip or override this step.
                    Object enabled = PatchProxy.apply(this, KrnSchemeRouter.class, "5");
                    if (enabled != PatchProxyResult.class ? (Boolean) enabled
                            : SwitchConfigManager.getInstance().getBooleanValue("krnEnableSchemeSourceDetector", true)) {
                        model.getLaunchOptions().putString("schemeSource", getReferrerSource(activity));
                    }
                }
                fallbackNavigator.openKrnPage(activity, launchModel);
            }

            // Every supported URI returns true, whether it went to the web fallback, the native
            // page, or nowhere because fallbackNavigator is null.
            return true;
        }
    }


    /**
     * Supported means the host is krn, kds or customHost and RnLaunchModelFactory builds a model
     * with a non-blank bundle id and component name; e.g. a krn uri whose model lacks a component
     * name returns false.
     */
    private boolean isSupportedUri(Uri uri) {
        Object result = PatchProxy.applyOneRefs(uri, this, KrnSchemeRouter.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (uri != null) {
            // Cleared first so a model from an earlier URI can't pass for this one when the host
            // doesn't match.
            launchModel = null;
            String host = uri.getHost();
            if ("krn".equals(host)
                    || "kds".equals(host) || StringUtils.matchesHost(host, customHost)) {
                // uri matched, try to build the launch model to see whether the uri is supported
                try {
                    launchModel = RnLaunchModelFactory.create(uri);
                } catch (Exception e) {
                    // A build failure is logged, and with the debug switch on and a non-blank
                    // message it is also shown as a toast.
                    String errorMessage = "build launchmodel failed, uri: " + uri;
                    KrnApiService.INSTANCE.warn(CallerContextConstants.TAG, errorMessage);
                    if (DebugSwitch.INSTANCE.isEnabled()) {
                        String message = e.getMessage();
                        if (!StringUtils.isBlank(message)) {
                            ToastUtils.show(2131821822, message, 1);
                        }
                    }
                    return false;
                }
            }
            // checks the most recently built launch model
            return launchModel != null
                    && !StringUtils.isBlank(launchModel.getBundleId())
                    && !StringUtils.isBlank(launchModel.getComponentName());
        }
        return false;
    }

    // Decides whether the page has to be replaced by its web fallback because the app version is too old
    private boolean shouldDegradeToWeb(AppVersionDegradeRule rule, RnLaunchModel model) {
        Object result = PatchProxy.applyOneRefs(model, rule, AppVersionDegradeRule.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        boolean ruleMatched;
        // The rule matches only when the enableKrnDegradeRouterIntercept switch is on and remote
        // config holds an entry for this bundle.
        Object matched = PatchProxy.applyOneRefs(model, rule, AppVersionDegradeRule.class, "2");
        if (matched != PatchProxyResult.class) {
            ruleMatched = (Boolean) matched;
        } else {
            DegradeHandler handler = DegradeHandler.getInstance();
            boolean interceptEnabled;
            Object enabled = PatchProxy.apply(handler, DegradeHandler.class, "4");
            if (enabled != PatchProxyResult.class) {
                interceptEnabled = (Boolean) enabled;
            } else {
                // The switch is read once and cached on the handler singleton; later calls reuse
                // the cached value.
                if (handler.cachedSwitch == null) {
                    handler.cachedSwitch = SwitchConfigManager.getInstance()
                            .getBooleanValue("enableKrnDegradeRouterIntercept", true);
                }
                interceptEnabled = handler.cachedSwitch;
            }
            if (interceptEnabled) {
                // React models are looked up under "rt", every other framework under "ve".
                String frameworkType = model.getJsFramework() == JsFramework.REACT ? "rt" : "ve";
                rule.pageConfig = KopBundleFacade.INSTANCE.findItem(frameworkType, model.getBundleId());
            }
            ruleMatched = interceptEnabled && rule.pageConfig != null;
        }
        if (!ruleMatched) {
            KrnApiService.INSTANCE.info("KdsAppVersionDegradeRule",
                    "\u89c4\u5219\u6ca1\u6709\u547d\u4e2d\uff0c\u76f4\u63a5\u8fd4\u56defalse");
            return false;
        }

        BundleInfo bundleInfo = rule.pageConfig;
        DegradeResult target;
        Object resolved = PatchProxy.applyTwoRefs(model, bundleInfo, null, JsFrameworkMaps.class, "1");
        if (resolved != PatchProxyResult.class) {
            target = (DegradeResult) resolved;
        } else {
            if (bundleInfo == null) {
                // no local bundle info: fetch the React bundle from remote
                if (model.getJsFramework() != JsFramework.REACT) {
                    // A framework other than React reaches this throw whenever no bundle info
                    // exists.
                    throw new NoWhenBranchMatchedException();
                }
                BundleLoadConfig loadConfig = new BundleLoadConfig.Builder().setLoadMode(KopLoadMode.REMOTE_ONLY).build();
                KopBundleFacade repository = KopBundleFacade.INSTANCE;
                String bundleId = model.getBundleId();
                // The preload is not awaited: errors are dropped by IgnoreErrorConsumer and the
                // method goes on with bundleInfo still null.
                repository.preloadWithPolicy("rt", bundleId, loadConfig, null).subscribe(IgnoreErrorConsumer.INSTANCE);
            }
            Object built = PatchProxy.applyTwoRefs(model, bundleInfo, null, JsFrameworkMaps.class, "2");
            if (built != PatchProxyResult.class) {
                target = (DegradeResult) built;
            } else {
                JSONObject config;
                String degradeUrl;
                // The degrade url comes from the bundle extra's degradeWebUrl, else from the
                // launch model; with neither, target stays null and the method returns false.
                if (bundleInfo != null && (config = bundleInfo.getExtra()) != null) {
                    degradeUrl = config.optString("degradeWebUrl", "");
                } else {
                    degradeUrl = null;
                }
                if (degradeUrl == null || degradeUrl.length() == 0) {
                    degradeUrl = model.getDegradeUrl();
                }
                if (degradeUrl == null || degradeUrl.length() == 0) {
                    target = null;
                } else {
                    JSONObject versionConfig;
                    String minVersion;
                    // The minimum version falls back from the extra's minAppVersion to the
                    // model's, then to the running app version, e.g. an extra without
                    // minAppVersion and a model giving "10.2.0" yields "10.2.0".
                    if (bundleInfo != null && (versionConfig = bundleInfo.getExtra()) != null) {
                        minVersion = versionConfig.optString("minAppVersion", "");
                    } else {
                        minVersion = null;
                    }
                    if (minVersion == null || minVersion.length() == 0) {
                        minVersion = model.getMinAppVersion();
                    }
                    if (minVersion == null || minVersion.length() == 0) {
                        minVersion = AppContextHolder.appVersion;
                    }
                    target = new DegradeResult(degradeUrl, minVersion);
                }
            }
        }

        // Degrades only when the running version compares below the minimum, e.g. app "10.1.0"
        // against minimum "10.2.0".
        if (target != null && InteractiveArea.compareVersion(AppContextHolder.appVersion, target.getMinAppVersion()) < 0) {
            DegradeHandler handler = DegradeHandler.getInstance();
            String degradeUrl = target.getDegradeUrl();
            // Unless patched, logs a KRN_PAGE_INVALID_CLIENT_DEGRADE event whose params carry the
            // request's bundle id, component name, degradeType 1, each launch option and the
            // degrade url.
            if (!PatchProxy.applyVoidThreeRefs("KRN_PAGE_INVALID_CLIENT_DEGRADE", rule, degradeUrl, handler,
                    DegradeHandler.class, "6")) {
                Object built = PatchProxy.applyOneRefs(rule, handler, DegradeHandler.class, "7");
                JsonObject params;
                if (built != PatchProxyResult.class) {
                    params = (JsonObject) built;
                } else {
                    params = new JsonObject();
                    if (rule.getRequest() != null) {
                        RnLaunchModel degradedModel = rule.getRequest();
                        params.addProperty("bundleId", degradedModel.getBundleId());
                        params.addProperty("componentName", degradedModel.getComponentName());
                        params.addProperty("degradeType", 1);
                        for (String key : degradedModel.getLaunchOptions().keySet()) {
                            params.addProperty(key, degradedModel.getLaunchOptions().getString(key));
                        }
                    }
                }
                // A blank target url falls back to the request's own degrade url.
                params.addProperty("degradeUrl",
                        StringUtils.isBlank(degradeUrl) ? rule.getRequest().getDegradeUrl() : degradeUrl);
                EventLogger.logCustomEvent("KRN_PAGE_INVALID_CLIENT_DEGRADE", params.toString(), 20);
            }
            // Kept on the rule so tryOpenUri can hand it to openWebFallback.
            rule.degradeResult = target;
            KrnApiService.INSTANCE.info("KdsAppVersionDegradeRule",
                    "\u89c4\u5219\u89e6\u53d1\u964d\u7ea7\uff0c\u542f\u52a8\u53c2\u6570\u4e3a\uff1a" + model);
            return true;
        }
        KrnApiService.INSTANCE.info("KdsAppVersionDegradeRule",
                "\u89c4\u5219\u6ca1\u6709\u547d\u4e2d\uff0c\u76f4\u63a5\u8fd4\u56defalse");
        return false;
    }

    /**
     * Navigation targets for tryOpenUri: the native page for normal launches, the web fallback for
     * degraded ones.
     */
    public interface FallbackNavigator {
        void openKrnPage(Activity context, RnLaunchModel launchModel);

        void openWebFallback(Activity context, DegradeResult degradeResult);
    }

    /**
     * Reads the Activity's private mReferrer field by reflection; returns "null_source" for a null
     * or finishing Activity, a device below API 22, a non-String value, or a reflection failure,
     * which is also logged.
     */
    public final String getReferrerSource(Activity target) {
        Object result = PatchProxy.applyOneRefs(target, this, KrnSchemeRouter.class, "6");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        if (target == null || target.isFinishing()) {
            return "null_source";
        }
        // API 22
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return "null_source";
        }

        try {
            Object value = JavaCalls.getFieldValue(target, "mReferrer");
            if (value instanceof String) {
                return (String) value;
            }
        } catch (Throwable throwable) {
            KrnApiService.INSTANCE.errorWithThrowable(CallerContextConstants.TAG, "Krn reflectGetReferrer error", throwable);
        }
        return "null_source";
    }
}
