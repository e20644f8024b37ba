/*
 * Decides whether a React Native launch must fall back to a degrade page because the app version
 * is too old. It reads a cached switch on the DegradeHandler singleton and looks up the bundle's
 * page config through KopBundleFacade. From that config, the request and the running app version
 * it builds a DegradeResult (URL plus minimum version). It fires only when that minimum is above
 * the current version, logging an event and keeping the result in a public field. Each stage can
 * be replaced by a PatchProxy result that is not the PatchProxyResult.class sentinel.
 */
package degrade;

import com.google.gson.JsonObject;

import appcontext.AppContextHolder;

import krn.bridge.KrnApiService;

import kop.bundle.BundleInfo;
import kop.bundle.BundleLoadConfig;

import com.kuaishou.krn.instance.JsFramework;
import qqshare.InteractiveArea;
import com.kwai.kop.model.KopLoadMode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.NoWhenBranchMatchedException;

import bundle.facade.KopBundleFacade;

import app.log.EventLogger;

import model.DegradeResult;
import launch.RnLaunchModel;

import org.json.JSONObject;

import util.text2.StringUtils;

public class AppVersionDegradeRule extends BaseDegradeRule {
    /**
     * Bundle config found by the last lookup; it is only overwritten while the switch is open, so
     * it can still hold an earlier request's config.
     */
    public BundleInfo pageConfig;
    /**
     * Result kept when the rule fires, so it can be read after shouldDegrade returns true.
     */
    public DegradeResult degradeResult;

    @Override
    public boolean shouldDegrade(RnLaunchModel request) {
        // Any value other than the PatchProxyResult.class sentinel replaces the whole decision;
        // the same sentinel check guards every later stage.
        Object proxyResult = PatchProxy.applyOneRefs(request, this, AppVersionDegradeRule.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        Object canDegradeResult = PatchProxy.applyOneRefs(request, this, AppVersionDegradeRule.class, "2");
        boolean canDegrade;
        if (canDegradeResult != PatchProxyResult.class) {
            canDegrade = (Boolean) canDegradeResult;
        } else {
            // The switch cache lives on the DegradeHandler singleton, so every rule instance
            // shares one read of the config.
            DegradeHandler handler = DegradeHandler.getInstance();
            Object switchResult = PatchProxy.apply(handler, DegradeHandler.class, "4");
            boolean switchOpen;
            if (switchResult != PatchProxyResult.class) {
                switchOpen = (Boolean) switchResult;
            } else {
                // 开关只读取一次并缓存
                if (handler.cachedSwitch == null) {
                    // Defaults to true, so a missing config key leaves interception enabled.
                    handler.cachedSwitch = SwitchConfigManager.getInstance().getBooleanValue("enableKrnDegradeRouterIntercept", true);
                }
                switchOpen = handler.cachedSwitch;
            }
            if (switchOpen) {
                String engine;
                // The engine key picks the bundle catalogue: REACT maps to "rt", every other
                // framework to "ve".
                if (request.getJsFramework() == JsFramework.REACT) {
                    engine = "rt";
                } else {
                    engine = "ve";
                }
                pageConfig = KopBundleFacade.INSTANCE.findItem(engine, request.getBundleId());
            }
            // Without a page config there is nothing to degrade to, so a missing bundle means no
            // degrade.
            canDegrade = switchOpen && pageConfig != null;
        }
        // This local shadows the field; the field is assigned only when the rule fires.
        DegradeResult degradeResult = null;
        if (canDegrade) {
            BundleInfo bundleInfo = pageConfig;
            Object resultProxy = PatchProxy.applyTwoRefs(request, bundleInfo, null, JsFrameworkMaps.class, "1");
            if (resultProxy != PatchProxyResult.class) {
                degradeResult = (DegradeResult) resultProxy;
            } else {
                // Reached only when a patched stage reported canDegrade with no config; it starts
                // a background fetch for a later launch.
                if (bundleInfo == null) {
                    // 本地没有页面配置时，远程拉取一次
                    JsFramework framework = request.getJsFramework();
                    if (framework != JsFramework.REACT) {
                        // Only REACT may get here; any other framework throws instead of falling
                        // through.
                        throw new NoWhenBranchMatchedException();
                    }
                    BundleLoadConfig loadConfig = new BundleLoadConfig.Builder().setLoadMode(KopLoadMode.REMOTE_ONLY).build();
                    // REMOTE_ONLY forces a network fetch, and IgnoreErrorConsumer discards both
                    // the result and any error, so this call never blocks or fails the check.
                    KopBundleFacade.INSTANCE.preloadWithPolicy("rt", request.getBundleId(), loadConfig, null).subscribe(IgnoreErrorConsumer.INSTANCE);
                }
                Object urlProxy = PatchProxy.applyTwoRefs(request, bundleInfo, null, JsFrameworkMaps.class, "2");
                if (urlProxy != PatchProxyResult.class) {
                    degradeResult = (DegradeResult) urlProxy;
                } else {
                    JSONObject extraInfo;
                    String degradeUrl;
                    if (bundleInfo != null && (extraInfo = bundleInfo.getExtra()) != null) {
                        // The config's own degradeWebUrl wins; an empty value falls back to the
                        // request's URL.
                        degradeUrl = extraInfo.optString("degradeWebUrl", "");
                    } else {
                        degradeUrl = null;
                    }
                    if (degradeUrl == null || degradeUrl.length() == 0) {
                        degradeUrl = request.getDegradeUrl();
                    }
                    // With no usable URL, degradeResult stays null and the rule cannot fire.
                    if (degradeUrl != null && degradeUrl.length() != 0) {
                        String minAppVersion = null;
                        if (bundleInfo != null) {
                            JSONObject versionInfo = bundleInfo.getExtra();
                            if (versionInfo != null) {
                                minAppVersion = versionInfo.optString("minAppVersion", "");
                            }
                        }
                        if (minAppVersion == null || minAppVersion.length() == 0) {
                            minAppVersion = request.getMinAppVersion();
                        }
                        // Fallback order is config minAppVersion, then the request's, then the
                        // running version. With the last one, the later comparison sets the
                        // current version against itself.
                        String version = (minAppVersion == null || minAppVersion.length() == 0)
                                ? AppContextHolder.appVersion : minAppVersion;
                        degradeResult = new DegradeResult(degradeUrl, version);
                    }
                }
            }
        }

        // 如果降级方案存在
        // 当前版本不低于降级规则需要的版本，降级规则才会不命中
        boolean hasMatch = true;
        if (degradeResult != null) {
            // The rule fires only when compareVersion reports the running version below the
            // required one. hasMatch true means the version is good enough.
            hasMatch = InteractiveArea.compareVersion(AppContextHolder.appVersion, degradeResult.getMinAppVersion()) >= 0;
        }
        if (degradeResult != null && !hasMatch) {
            DegradeHandler handler = DegradeHandler.getInstance();
            String degradeUrl = degradeResult.getDegradeUrl();
            // A patch in slot "6" can take over the event logging entirely.
            if (!PatchProxy.applyVoidThreeRefs("KRN_PAGE_INVALID_CLIENT_DEGRADE", this, degradeUrl, handler, DegradeHandler.class, "6")) {
                Object paramsProxy = PatchProxy.applyOneRefs(this, handler, DegradeHandler.class, "7");
                JsonObject params;
                if (paramsProxy != PatchProxyResult.class) {
                    params = (JsonObject) paramsProxy;
                } else {
                    params = new JsonObject();
                    // The parameters come from the stored request field, not the method argument.
                    // Launch options are copied last, so an option named bundleId or componentName
                    // overwrites those entries.
                    if (getRequest() != null) {
                        RnLaunchModel launchModel = getRequest();
                        params.addProperty("bundleId", launchModel.getBundleId());
                        params.addProperty("componentName", launchModel.getComponentName());
                        params.addProperty("degradeType", 1);
                        for (String key : launchModel.getLaunchOptions().keySet()) {
                            params.addProperty(key, launchModel.getLaunchOptions().getString(key));
                        }
                    }
                }
                // Set after the launch options, so degradeUrl always holds the rule's URL rather
                // than an option of the same name.
                params.addProperty("degradeUrl", StringUtils.isEmpty(degradeUrl) ? getRequest().getDegradeUrl() : degradeUrl);
                EventLogger.logEvent("KRN_PAGE_INVALID_CLIENT_DEGRADE", params.toString(), 20);
            }
            this.degradeResult = degradeResult;
            KrnApiService.INSTANCE.info("KdsAppVersionDegradeRule", "规则触发降级，启动参数为：" + request);
            return true;
        } else {
            KrnApiService.INSTANCE.info("KdsAppVersionDegradeRule", "规则没有命中，直接返回false");
        }
        return false;
    }

    @Override
    public int getPriority() {
        // Lowest priority number of the rules created by DegradeHandler.
        return 1;
    }
}
