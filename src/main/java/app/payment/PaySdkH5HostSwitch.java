/*
 * Configures the payment SDK's web layer: cookies, safe hosts, feature flags and CDN host
 * rewriting. composeUrl asks CdnHostManager, for the pay SDK host group, to build a URL from the
 * input's scheme, path and query, then swaps the new host into the original string. switchCdnHost
 * passes a URL's host to the same manager's switchHost for that group. Most methods have two
 * PatchProxy points, one on this class and one on a helper or on GatewayPayBaseInitModule, and
 * either can take over.
 */
package app.payment;

import android.net.Uri;
import android.text.TextUtils;

import cdn.CdnHostManager;

import com.kwai.framework.network.cdn.CdnHostGroupType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.payment.GatewayPayBaseInitModule;
import com.velbeno.gifshow.webview.cookie.WebCookieConfig;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import paysdk.PayWebConfig;
import paysdk.PayWebConfigDefaults;

import paysupport.H5HostSwitchUtils;

import com.google.common.base.Supplier;

import recharge.UrlQueryParser;

public class PaySdkH5HostSwitch implements PayWebConfig {

    public final GatewayPayBaseInitModule module;


    @Override
    public List<String> getWebCookieList() {
        return WebCookieConfig.cookieList;
    }

    public PaySdkH5HostSwitch(GatewayPayBaseInitModule module) {
        this.module = module;
    }

    @Override
    public List<String> getSafeHosts() {
        Object apply = PatchProxy.apply(this, PaySdkH5HostSwitch.class, "2");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // The safe hosts are the shared bridge source list.
        return PaymentConstants.payBridgeSourceList.get();
    }

    @Override // PayWebConfig
    public boolean isHostSwitchEnabled() {
        Object apply = PatchProxy.apply(this, PaySdkH5HostSwitch.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // The value comes from a static supplier on GatewayPayBaseInitModule.
        return (Boolean) GatewayPayBaseInitModule.hostSwitchEnabled.get();
    }

    @Override // PayWebConfig
    public boolean isYodaExperimentEnabled() {
        Object apply = PatchProxy.apply(this, PaySdkH5HostSwitch.class, "6");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return SwitchConfigManager.getInstance().getBooleanValue("enableMerchantPaySDKYodaExperiment", false);
    }

    @Override // PayWebConfig
    public boolean isKspayEnabled() {
        Object apply = PatchProxy.apply(this, PaySdkH5HostSwitch.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Supplier<String> config = GatewayPayBaseInitModule.configSupplier;
        // A patch slot registered on GatewayPayBaseInitModule can decide the answer before the
        // switch is read.
        Object moduleResult = PatchProxy.apply(null, GatewayPayBaseInitModule.class, "6");
        Boolean enabled;
        if (moduleResult != PatchProxyResult.class) {
            enabled = (Boolean) moduleResult;
        } else {
            boolean switchValue = SwitchConfigManager.getInstance().getBooleanValue("enableKspayHostSwitch", false);
            // The switch value is logged on every call that reaches it.
            PaymentLogger.getInstance().info("GatewayPayInitModule", "KspayEnableHostDynamicSwitch: " + switchValue);
            enabled = switchValue;
        }
        return enabled;
    }

    @Override // PayWebConfig
    public String composeUrl(String url) {
        Object applyOneRefs = PatchProxy.applyOneRefs(url, this, PaySdkH5HostSwitch.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        // A second patch point, on H5HostSwitchUtils, can replace the whole rewrite.
        Object helperResult = PatchProxy.applyOneRefs(url, null, H5HostSwitchUtils.class, "1");
        if (helperResult != PatchProxyResult.class) {
            return (String) helperResult;
        }
        PaymentLogger.getInstance().info("PaySdkH5HostSwitch", "composeUrl, url: " + url);
        if (TextUtils.isEmpty(url)) {
            // Null and empty input both give an empty string, not null.
            return "";
        }
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        // the CDN host manager expects the path without its leading slash
        if (!TextUtils.isEmpty(path) && path.charAt(0) == '/') {
            path = path.substring(1);
        }
        // A URL without a path is sent to the manager with an empty path.
        String pathValue = path != null ? path : "";
        String scheme = uri.getScheme();
        // A URL without a scheme is built as https.
        String schemeValue = scheme == null ? "https" : scheme;
        Map<String, String> queryParams = UrlQueryParser.parseQueryParams(uri);
        String cdnUrl = CdnHostManager.Companion.getInstance().buildUrl(CdnHostGroupType.KwaiPaySdk.getTypeName(), schemeValue, pathValue, queryParams);
        if (!TextUtils.isEmpty(cdnUrl)) {
            String newHost = Uri.parse(cdnUrl).getHost();
            String oldHost = uri.getHost();
            if (!TextUtils.isEmpty(oldHost) && !TextUtils.isEmpty(newHost)) {
                // Pattern.quote and Matcher.quoteReplacement make both hosts literal text for the
                // regex-based replaceFirst. Only the first match is replaced. For example, for
                // host h1 and path /pay/x, the manager is asked for pay/x; if it answers with host
                // h2, the first h1 becomes h2 and the path and query stay as written.
                return url.replaceFirst(Pattern.quote(oldHost), Matcher.quoteReplacement(newHost));
            }
        }
        // This path returns the input unchanged, when the manager gives no URL or either host is
        // empty. The result is logged only here.
        PaymentLogger.getInstance().info("PaySdkH5HostSwitch", "composeUrl, resultUrl: " + url);
        return url;
    }

    @Override // PayWebConfig
    public void switchCdnHost(String originUrl) {
        if (PatchProxy.applyVoidOneRefs(originUrl, this, PaySdkH5HostSwitch.class, "4")) {
            return;
        }
        if (PatchProxy.applyVoidOneRefs(originUrl, null, H5HostSwitchUtils.class, "2")) {
            return;
        }
        PaymentLogger.getInstance().info("PaySdkH5HostSwitch", "switchCdnHost, url: " + originUrl);
        if (TextUtils.isEmpty(originUrl)) {
            return;
        }
        try {
            String host = Uri.parse(originUrl).getHost();
            PaymentLogger.getInstance().info("PaySdkH5HostSwitch", "switchCdnHost, host: " + host);
            // A URL with no host, such as a relative one, leaves the CDN state untouched.
            if (host != null) {
                CdnHostManager.Companion.getInstance().switchHost(CdnHostGroupType.KwaiPaySdk.getTypeName(), host);
            }
        } catch (Exception e) {
            // Parse or switch errors are logged and not rethrown.
            PaymentLogger.getInstance().info("PaySdkH5HostSwitch", "switchCdnHost, error: " + e.getMessage());
        }
    }

    @Override // PayWebConfig
    public int getWebMode() {
        // The web mode is delegated to the interface's default implementation.
        return PayWebConfigDefaults.getWebMode(this);
    }
}
