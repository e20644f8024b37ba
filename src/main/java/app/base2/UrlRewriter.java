/*
 * Rewrites a web URL to point at an environment-specific host. It first classifies the URL as a
 * WebEntryUrls.WebType, by its query-free form in typeMap and then by a fixed host list. It then
 * swaps in the host that EnvironmentUtils configures for that type. A URL with no configured host
 * comes back unchanged, except that some types get an http-to-https upgrade.
 */
package app.base2;

import android.text.TextUtils;

import com.velbeno.gifshow.webview.hybrid.WebEntryUrls;
import com.velbeno.utility.SystemUtil;

import java.net.URL;

import appcontext.AppContextHolder;
import env.EnvironmentUtils;
import plugin3.ServiceLocator;
import weburl.KwaiUrlChecker;

public class UrlRewriter {
    public static String rewriteUrl(String input) {
        if (input == null) {
            return input;
        }
        // The lookup key drops everything from the first '?', so a URL ending in "?a=1" is looked
        // up by its part before the '?'.
        int index = input.indexOf('?');
        String path = input;
        if (index != -1) {
            path = path.substring(0, index);
        }
        WebEntryUrls.WebType value = WebEntryUrls.typeMap.get(path);
        if (value == null) {
            try {
                String host = new URL(path).getHost();
                // 65535 marks "no host matched". Codes 0 and 1 give the merchant type, 2 and 4 the
                // merchant IM type, and 3 the live type.
                char c = 65535;
                switch (host) {
                    case "cast.clipstream.example":
                        c = 3;
                        break;
                    case "portal.bazaarhub.example":
                        c = 0;
                        break;
                    case "mobile.tradepost.example":
                        c = 1;
                        break;
                    case "chat.bazaarhub.example":
                        c = 2;
                        break;
                    case "chat.tradepost.example":
                        c = 4;
                        break;
                }
                if (c == 0 || c == 1) {
                    value = WebEntryUrls.WebType.KUAISHOU_MERCHANT;
                } else if (c == 2 || c == 4) {
                    value = WebEntryUrls.WebType.KUAISHOU_MERCHANT_IM;
                } else if (c == 3) {
                    value = WebEntryUrls.WebType.KUAISHOU_LIVE;
                }
            } catch (Exception ex) {
                // A path that fails to parse leaves value null, so only the generic app-host
                // branch can still rewrite it.
                ex.printStackTrace();
            }
        }
        String output = input;
        // The branches are tried in order and the first match wins. Each needs its host to be
        // non-empty, and the live type also needs a debug build on a test channel.
        if (value == WebEntryUrls.WebType.ESP_MOBILE && !TextUtils.isEmpty(EnvironmentUtils.getEspMobileHost())) {
            output = replaceHost(input, EnvironmentUtils.getEspMobileHost());
        } else if (value == WebEntryUrls.WebType.WEBAPP && !TextUtils.isEmpty(EnvironmentUtils.getWebAppHost())) {
            output = replaceHost(input, EnvironmentUtils.getWebAppHost());
        } else if (value == WebEntryUrls.WebType.KUAISHOU_WALLET && !TextUtils.isEmpty(EnvironmentUtils.getWalletHost())) {
            output = replaceHost(input, EnvironmentUtils.getWalletHost());
        } else if (value == WebEntryUrls.WebType.KUAISHOU_MERCHANT && !TextUtils.isEmpty(EnvironmentUtils.getMerchantHost())) {
            output = replaceHost(input, EnvironmentUtils.getMerchantHost()).replace("http://", "https://");
        } else if (value == WebEntryUrls.WebType.KUAISHOU_LIVE && SystemUtil.isDebugBuild() && AppContextHolder.getInstance().isTestChannel() && !TextUtils.isEmpty(EnvironmentUtils.getLiveHost())) {
            output = replaceHost(input, EnvironmentUtils.getLiveHost()).replace("http://", "https://");
        } else if (value == WebEntryUrls.WebType.KUAISHOU_MERCHANT_IM && !TextUtils.isEmpty(EnvironmentUtils.getMerchantImHost())) {
            output = replaceHost(input, EnvironmentUtils.getMerchantImHost());
        } else if (!TextUtils.isEmpty(EnvironmentUtils.getAppHost()) && ((KwaiUrlChecker) ServiceLocator.get(-1275906972)).isKwaiUrl(input)) {
            output = replaceHost(input, EnvironmentUtils.getAppHost());
        } else if (value == WebEntryUrls.WebType.KUAISHOU || value == WebEntryUrls.WebType.KUAISHOU_APP) {
            output = input.replace("http://", "https://");
        }
        return output;
    }

    public static String replaceHost(String url, String targetHost) {
        try {
            // The host text is swapped with String.replace, so any other occurrence of it in the
            // URL changes too; a URL that fails to parse is returned as it was.
            String newUrl = url.replace(new URL(url).getHost(), targetHost);
            return newUrl.startsWith("https://") ? newUrl.replace("https://", "http://") : newUrl;
        } catch (Exception ex) {
            ex.printStackTrace();
            return url;
        }
    }
}
