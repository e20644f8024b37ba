/*
 * Extends the base user agent builder with extra tokens. appendYodaVersion adds an app edition and
 * version token, a memoized suffix and, through uaConfigExp, an optional prefix and the
 * activityH5CrashFailOver switch as 1 or 0. appendAgentDetails adds a carrier type for the URL and
 * a memory-status code. Both run the superclass part first and return the caller's StringBuilder.
 */
package app.webview4;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.webview.yoda.utils.YodaWebConstants;
import com.velbeno.gifshow.webview.yoda.view.UserAgentSuffixSupplier;

import app.usage.FrameworkWebview;

import app.webview.UserAgentBuilder;

import org.jetbrains.annotations.NotNull;

import appcontext.AppContextHolder;

import flags.EmojiFeatureFlags;

import app.network.NetworkUtils;

import keyconfigmodel.KeyConfig;
import keyconfigmodel.BridgeInfo;

import plugin3.ServiceLocator;

import util.text2.StringUtils;

import app.webview.WebViewContext;

public class YodaUserAgentProvider extends UserAgentBuilder {
    /**
     * Suppliers.memoize computes the suffix on the first get() and returns that same string for
     * every later user agent.
     */
    public static final Supplier<String> userAgentSuffix = Suppliers.memoize(UserAgentSuffixSupplier.INSTANCE);

    @Override // app.webview.UserAgentBuilder
    @NotNull
    public StringBuilder appendYodaVersion(@NotNull Context context, @NotNull StringBuilder sb) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(context, sb, this, YodaUserAgentProvider.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (StringBuilder) applyTwoRefs;
        }
        // The resulting order is base version text, then edition and version, then suffix, then
        // the tokens from uaConfigExp.
        super.appendYodaVersion(context, sb).append(yodaVersionType()).append(userAgentSuffix.get());
        uaConfigExp(sb);
        return sb;
    }

    @Override // app.webview.UserAgentBuilder
    @NotNull
    public StringBuilder appendAgentDetails(@NotNull Context context, WebViewContext webViewContext, @NotNull StringBuilder sb, @NotNull String url) {
        Object applyFourRefs = PatchProxy.applyFourRefs(context, webViewContext, sb, url, this, YodaUserAgentProvider.class, "2");
        if (applyFourRefs != PatchProxyResult.class) {
            return (StringBuilder) applyFourRefs;
        }
        // Appends " CT/<type>" and then " ISLM/<n>" after the base details; the url is used only
        // for the carrier lookup.
        super.appendAgentDetails(context, webViewContext, sb, url).append(carrierType(url)).append(islm());
        return sb;
    }

    private String yodaVersionType() {
        Object apply = PatchProxy.apply(this, YodaUserAgentProvider.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        FrameworkWebview.getInstance().logInfo("YodaUserAgent", "AppContextHolder.VERSION=" + AppContextHolder.VERSION);
        // Lite is checked before Pro, so a lite build that also reports isPro still gets the Lite
        // token; a build that is neither gets the plain token.
        if (EmojiFeatureFlags.isLiteApp) {
            return " Kwai_Lite/" + AppContextHolder.VERSION;
        } else if (AppContextHolder.get().isPro()) {
            return " Kwai_Pro/" + AppContextHolder.VERSION;
        } else {
            return " Kwai/" + AppContextHolder.VERSION;
        }
    }

    private void uaConfigExp(@NotNull StringBuilder sb) {
        if (PatchProxy.applyVoidOneRefs(sb, this, YodaUserAgentProvider.class, "4")) {
            return;
        }
        // Any exception stops the rest silently, so tokens appended before the failure stay in sb
        // and later ones are missing.
        try {
            KeyConfig config = ((BridgeInfo) ServiceLocator.get(910572950)).getKeyConfig();
            // The AZPREFIX token is written only when the config, its base config and a non-empty
            // prefix all exist.
            if (!(config == null || config.mBaseConfig == null || StringUtils.isEmpty(config.mBaseConfig.getPrefix()))) {
                sb.append(" AZPREFIX/");
                sb.append(config.mBaseConfig.getPrefix());
            }
            sb.append(" ICFO/");
            // The switch defaults to false when unset, giving " ICFO/0".
            sb.append(SwitchConfigManager.getInstance().getBooleanValue("activityH5CrashFailOver", false) ? "1" : "0");
            FrameworkWebview.getInstance().logInfo("KwaiWebUaJar", "getConfigUserAgent" + sb.toString());
        } catch (Exception unused) {
        }
    }

    private String carrierType(String url) {
        Object applyOneRefs = PatchProxy.applyOneRefs(url, this, YodaUserAgentProvider.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        // -1 stays the value when getCarrierType throws; the error is logged and the token becomes
        // " CT/-1".
        int type = -1;
        try {
            type = NetworkUtils.getCarrierType(url);
        } catch (Exception e) {
            FrameworkWebview.getInstance().logError("KwaiWebUaJar", e);
        }
        return " CT/" + type;
    }

    private String islm() {
        Object apply = PatchProxy.apply(this, YodaUserAgentProvider.class, "6");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        String status = YodaWebConstants.memoryStatus.status;
        // "low" gives 1, "normal" gives 0 and any other status gives -1, for example " ISLM/1"
        // under low memory.
        return " ISLM/" + (status.equals("low") ? 1 : status.equals("normal") ? 0 : -1);
    }
}
