/*
 * Process-wide holder of the degrade rules and the redirect to a fallback page. The singleton
 * builds the five rules once and carries the switch cache that AppVersionDegradeRule fills on
 * first use. redirectToH5 performs the jump: network URLs open in a web view activity, other URLs
 * go through the router, then the container closes. ExceptionDegradeGate reuses this same
 * redirect.
 */
package degrade;

import android.app.Activity;

import krn.bridge.KrnApiService;

import android.webkit.URLUtil;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;

import krnapi.KrnContainer;

import java.util.ArrayList;
import java.util.List;

import launch.RnLaunchModel;

import router.root.KrouterEntry;

import request.UrlBuilder;

import util.text2.StringUtils;

public class DegradeHandler {

    /**
     * The holder class is initialised on first getInstance call, and the JVM's class
     * initialisation makes that creation happen once.
     */
    public static final class InstanceHolder {
        public static final DegradeHandler INSTANCE = new DegradeHandler();
    }

    public static DegradeHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public List<BaseDegradeRule> rules;
    /**
     * Stays null until AppVersionDegradeRule reads the switch, then keeps that value for the life
     * of the process.
     */
    public Boolean cachedSwitch;

    public DegradeHandler() {
        // If the patch handles construction, the rule list is never created.
        if (PatchProxy.applyVoid(this, DegradeHandler.class, "1")) {
            return;
        }
        rules = new ArrayList<>();
        cachedSwitch = null;
        //AppVersionDegradeRule规则用于页面版本降级
        rules.add(new AppVersionDegradeRule());

        //发现so包不可用，使用页面降级
        rules.add(new SoDegradeRule());

        //Engine集合没有ready时降级
        rules.add(new EngineDegradeRule());
        rules.add(new NebulaDegradeRule());
        rules.add(new NeverDegradeRule());
    }

    /**
     * Returns true only when a redirect was started and the container finished. A non-"0"
     * degradeType, an empty URL, a null container or any exception gives false, and only
     * exceptions are logged.
     */
    public boolean redirectToH5(KrnContainer krnContainer,  RnLaunchModel launchModel, String requestDegradeUrl) {
        Object proxyResult = PatchProxy.applyThreeRefs(krnContainer, launchModel, requestDegradeUrl, this, DegradeHandler.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        try {
            // Missing degradeType counts as "0", the only type that redirects.
            String degradeType = launchModel.getLaunchOptions().getString("degradeType", "0");
            KrnApiService.INSTANCE.info("KdsDegradeHandler", "降级类型：" + degradeType);
            if (StringUtils.equals(degradeType, "0")) {
                if (!StringUtils.isEmpty(requestDegradeUrl) && krnContainer != null) {
                    KrnApiService.INSTANCE.info("KdsDegradeHandler", "降级Url链接：" + requestDegradeUrl);
                    Activity activity = krnContainer.getActivity();
                    // Network URLs (http/https per URLUtil) open in the web view; anything else,
                    // for example an app scheme, goes through KrouterEntry.
                    if (URLUtil.isNetworkUrl(requestDegradeUrl)) {
                        KwaiYodaWebViewActivity.start(activity, requestDegradeUrl);
                    } else {
                        KrouterEntry.dispatch(UrlBuilder.create(activity, requestDegradeUrl), DegradeResultLogger.INSTANCE);
                    }
                    // The container is closed only after the jump is dispatched, so the user
                    // leaves the failed page.
                    krnContainer.finish(false);
                    return true;
                }
            }
        } catch (Exception e) {
            KrnApiService.INSTANCE.error("降级跳转H5页面异常", e);
        }
        return false;
    }
}
