/*
 * Writes the payment pages' cookies into the WebView CookieManager. injectCookies enables cookies
 * for the WebView, clears one fixed host, injects each configured extra host, then injects cookies
 * for the page URL's host, which may be moved to a configured root domain. For each host,
 * clearCookies first overwrites every cookie name with an empty, already expired value, then
 * setCookies writes the current values from PayManager and its CommonParams. Each cookie string
 * comes from buildCookieValue, and the two expiry strings are computed once and cached in static
 * fields.
 */
package app.webview5;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import com.google.common.collect.ImmutableList;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gateway.pay.api.PayManager;

import app.pay.config.WebInitConfig;
import app.pay.log.ErrorLogger;
import app.pay.params.CommonParams;
import collect.ListUtils;
import app.pay.util.NetLog;
import util.FloatUtils;
import util.CollectionUtils;
import util.NetworkUtils2;
import util.text2.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class CookieInjectManager {
    /** The fixed cookie names setCookies writes (besides the service id and the extra params). */
    public static final ImmutableList<String> keys = ImmutableList.of("userId", "did", "sys", "c", "mod", "country_code", "appver",
            "lat", "lon", "kpn", "kpf", "language", "net", "Kspay-Client-SDK", "os", "kspay_encode");
    /**
     * Expiry for written cookies, set on the first setCookies call to one year after that moment
     * and reused for the rest of the process, so later cookies do not get a later expiry.
     */
    public static String cookieExpireTime;
    /**
     * Expiry for deleted cookies, set on the first clearCookies call to ten seconds before that
     * moment; because it lies in the past, the cookie is dropped.
     */
    public static String deleteExpireTime;

    /**
     * Deletes, on the given domain, the service id cookie, each name listed in keys and each extra
     * URL parameter name, by writing each one with an empty value and the past expiry. This name
     * list must stay in step with setCookies, or a cookie written there would survive a clear.
     */
    public static void clearCookies(String str) throws UnsupportedEncodingException {
        if (PatchProxy.applyVoidOneRefs(str, (Object) null, CookieInjectManager.class, "7")) {
            return;
        }
        if (deleteExpireTime == null) {
            deleteExpireTime = getDeleteExpireTime();
        }
        NetLog.d("clearCookie, host = " + str);
        // buildCookie passes a null value, which becomes empty, and marks each delete cookie as
        // secure and HttpOnly.
        CookieManager.getInstance().setCookie(str, buildCookie(PayManager.getInstance().getServiceId(), (String) null, str, deleteExpireTime));
        CookieManager.getInstance().setCookie(str, buildCookie("userId", (String) null, str, deleteExpireTime));
        CookieManager.getInstance().setCookie(str, buildCookie("did", (String) null, str, deleteExpireTime));
        CookieManager.getInstance().setCookie(str, buildCookie("sys", (String) null, str, deleteExpireTime));
        CookieManager.getInstance().setCookie(str, buildCookie("c", (String) null, str, deleteExpireTime));
        CookieManager.getInstance().setCookie(str, buildCookie("mod", (String) null, str, deleteExpireTime));
        CookieManager.getInstance().setCookie(str, buildCookie("country_code", (String) null, str, deleteExpireTime));
        CookieManager.getInstance().setCookie(str, buildCookie("appver", (String) null, str, deleteExpireTime));
        CookieManager.getInstance().setCookie(str, buildCookie("lat", (String) null, str, deleteExpireTime));
        CookieManager.getInstance().setCookie(str, buildCookie("lon", (String) null, str, deleteExpireTime));
        CookieManager.getInstance().setCookie(str, buildCookie("kpn", (String) null, str, deleteExpireTime));
        CookieManager.getInstance().setCookie(str, buildCookie("kpf", (String) null, str, deleteExpireTime));
        CookieManager.getInstance().setCookie(str, buildCookie("language", (String) null, str, deleteExpireTime));
        CookieManager.getInstance().setCookie(str, buildCookie("net", (String) null, str, deleteExpireTime));
        CookieManager.getInstance().setCookie(str, buildCookie("Kspay-Client-SDK", (String) null, str, deleteExpireTime));
        CookieManager.getInstance().setCookie(str, buildCookie("os", (String) null, str, deleteExpireTime));
        CookieManager.getInstance().setCookie(str, buildCookie("kspay_encode", (String) null, str, deleteExpireTime));
        // Extra parameter names are read again at clear time, so a name removed from PayManager
        // since the last setCookies is not cleared.
        Map<String, String> extraUrlParams = PayManager.getInstance().getExtraUrlParams();
        if (!CollectionUtils.isMapEmpty(extraUrlParams)) {
            for (String buildCookie : extraUrlParams.keySet()) {
                CookieManager.getInstance().setCookie(str, buildCookie(buildCookie, (String) null, str, deleteExpireTime));
            }
        }
    }

    /**
     * Writes the service id, each name listed in keys and each extra URL parameter as cookies on
     * the given domain, all with the cached one-year expiry.
     */
    public static void setCookies(String str) throws UnsupportedEncodingException {
        boolean z;
        if (PatchProxy.applyVoidOneRefs(str, (Object) null, CookieInjectManager.class, "6")) {
            return;
        }
        if (cookieExpireTime == null) {
            cookieExpireTime = getCookieExpireTime();
        }
        WebInitConfig webInitConfig = PayManager.getInstance().getWebInitConfig();
        ArrayList arrayList = new ArrayList();
        // Without a WebInitConfig every cookie is secure and no name comes from an HttpOnly list;
        // with one, both settings come from the config.
        if (webInitConfig != null) {
            z = webInitConfig.isSecure();
            List<String> d = webInitConfig.getHttpOnlyKeys();
            if (d != null) {
                arrayList.addAll(d);
            }
        } else {
            z = true;
        }
        NetLog.d("setCookie, host = " + str + ", secure=" + z);
        CommonParams initCommonParams = PayManager.getInstance().getInitCommonParams();
        // The service id cookie is always HttpOnly, whatever the config lists.
        CookieManager.getInstance().setCookie(str, buildCookieValue(PayManager.getInstance().getServiceId(), initCommonParams.getServiceValue(), str, cookieExpireTime, true, z));
        // Other names get HttpOnly only when the config's HttpOnly keys contain them; for example,
        // with the keys [did] only the did cookie gets HttpOnly among these.
        CookieManager.getInstance().setCookie(str, buildCookieValue("userId", initCommonParams.getUserId(), str, cookieExpireTime, arrayList.contains("userId"), z));
        CookieManager.getInstance().setCookie(str, buildCookieValue("did", initCommonParams.getDeviceId(), str, cookieExpireTime, arrayList.contains("did"), z));
        CookieManager.getInstance().setCookie(str, buildCookieValue("sys", initCommonParams.getSysRelease(), str, cookieExpireTime, arrayList.contains("sys"), z));
        CookieManager.getInstance().setCookie(str, buildCookieValue("c", initCommonParams.getChannel(), str, cookieExpireTime, arrayList.contains("c"), z));
        CookieManager.getInstance().setCookie(str, buildCookieValue("mod", initCommonParams.getManufacturerAndModel(), str, cookieExpireTime, arrayList.contains("mod"), z));
        CookieManager.getInstance().setCookie(str, buildCookieValue("country_code", initCommonParams.getCountryCode(), str, cookieExpireTime, arrayList.contains("country_code"), z));
        CookieManager.getInstance().setCookie(str, buildCookieValue("appver", initCommonParams.getAppVersion(), str, cookieExpireTime, arrayList.contains("appver"), z));
        // Latitude and longitude come from PayManager rather than CommonParams.
        CookieManager.getInstance().setCookie(str, buildCookieValue("lat", PayManager.getInstance().getLatitude(), str, cookieExpireTime, arrayList.contains("lat"), z));
        CookieManager.getInstance().setCookie(str, buildCookieValue("lon", PayManager.getInstance().getLongitude(), str, cookieExpireTime, arrayList.contains("lon"), z));
        CookieManager.getInstance().setCookie(str, buildCookieValue("kpn", initCommonParams.getProductName(), str, cookieExpireTime, arrayList.contains("kpn"), z));
        CookieManager.getInstance().setCookie(str, buildCookieValue("kpf", initCommonParams.getPlatform(), str, cookieExpireTime, arrayList.contains("kpf"), z));
        CookieManager.getInstance().setCookie(str, buildCookieValue("language", FloatUtils.getLanguage(), str, cookieExpireTime, arrayList.contains("language"), z));
        CookieManager.getInstance().setCookie(str, buildCookieValue("net", NetworkUtils2.getNetworkType(initCommonParams.getContext()), str, cookieExpireTime, arrayList.contains("net"), z));
        // This cookie and kspay_encode never get HttpOnly, even when listed.
        CookieManager.getInstance().setCookie(str, buildCookieValue("Kspay-Client-SDK", "3.4.16", str, cookieExpireTime, false, z));
        CookieManager.getInstance().setCookie(str, buildCookieValue("os", "android", str, cookieExpireTime, arrayList.contains("os"), z));
        CookieManager.getInstance().setCookie(str, buildCookieValue("kspay_encode", "true", str, cookieExpireTime, false, z));
        Map<String, String> extraUrlParams = PayManager.getInstance().getExtraUrlParams();
        if (!CollectionUtils.isMapEmpty(extraUrlParams)) {
            for (String str2 : extraUrlParams.keySet()) {
                // An extra parameter can reuse a fixed name, and because it is written later its
                // value then replaces the one set above.
                CookieManager.getInstance().setCookie(str, buildCookieValue(str2, extraUrlParams.get(str2), str, cookieExpireTime, arrayList.contains(str2), z));
            }
        }
    }

    /**
     * Builds a delete cookie through buildCookieValue with a null value and with secure and
     * HttpOnly set.
     */
    public static String buildCookie(String str, String str2, String str3, String str4) throws UnsupportedEncodingException {
        Object apply = PatchProxy.applyFourRefs(str, (Object) null, str3, str4, (Object) null, CookieInjectManager.class, "8");
        return apply != PatchProxyResult.class ? (String) apply : buildCookieValue(str, (String) null, str3, str4, true, true);
    }

    /**
     * Formats one Set-Cookie style string with Path=/, appending secure when z2 is true and
     * HttpOnly when z is true. Null names and values become empty, and the value is URL-encoded as
     * UTF-8. Example: name did, value a b, domain .x.y, expiry E, z false and z2 true give
     * did=a+b; Domain=.x.y; Path=/; expires=E; secure.
     */
    public static String buildCookieValue(String str, String str2, String str3, String str4, boolean z, boolean z2) throws UnsupportedEncodingException {
        if (PatchProxy.isSupport(CookieInjectManager.class)) {
            Object apply = PatchProxy.apply(new Object[]{str, str2, str3, str4, Boolean.valueOf(z), Boolean.valueOf(z2)}, (Object) null, CookieInjectManager.class, "9");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
        }
        // The name is not encoded, so it must already be valid in a cookie header.
        String format = String.format("%s=%s; Domain=%s; Path=/; expires=%s" + (z2 ? "; secure" : "") + (z ? "; HttpOnly" : ""), StringUtils.emptyIfNull(str), URLEncoder.encode(StringUtils.emptyIfNull(str2), "UTF-8"), str3, str4);
        // The cookie value may carry credentials, so only its name and domain are logged
        NetLog.d("value set, name=" + StringUtils.emptyIfNull(str) + ", domain=" + str3);
        return format;
    }

    private static String getCookieExpireTime() {
        Object apply = PatchProxy.apply(null, CookieInjectManager.class, "11");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Locale.US and GMT keep the month names and the zone in the English form that cookie
        // expiry dates use.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Calendar instance = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, so this adds one year to the current time.
        instance.add(1, 1);
        return simpleDateFormat.format(new Date(instance.getTimeInMillis()));
    }

    private static String getDeleteExpireTime() {
        Object apply = PatchProxy.apply(null, CookieInjectManager.class, "12");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat.format(new Date(System.currentTimeMillis() - 10000));
    }

    public static String stripWww(String str) {
        Object apply = PatchProxy.applyOneRefs(str, (Object) null, CookieInjectManager.class, "10");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Keeps the leading dot so the cookie domain also covers subdomains
        return str.startsWith("www.") ? str.substring(3) : str;
    }

    /**
     * Enables cookies, including third-party cookies for this WebView, then clears and rewrites
     * cookies in a fixed order. Any Throwable is logged with the URL rather than thrown.
     */
    public static void injectCookies(WebView webView, String str) {
        if (!PatchProxy.applyVoidTwoRefs(webView, str, (Object) null, CookieInjectManager.class, "1")) {
            try {
                CookieSyncManager.createInstance(webView.getContext());
                CookieManager instance = CookieManager.getInstance();
                instance.setAcceptCookie(true);
                instance.setAcceptThirdPartyCookies(webView, true);
                // The fixed host is cleared first and the page host is written last, so when two
                // steps touch the same domain, the page host's values are the ones kept.
                removeOverInjectCookies();
                injectExtraHosts();
                injectCookieForUrl(str);
            } catch (Throwable th) {
                ErrorLogger.logWithParam("CookieInjectManager", "injectCookie", th, "url", str);
            }
        }
    }

    /**
     * Handles only non-empty URLs that PayManager accepts and from which a host can be parsed; the
     * flush in finally runs even when nothing was written or a step failed.
     */
    public static void injectCookieForUrl(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, (Object) null, CookieInjectManager.class, "2")) {
            try {
                if (!StringUtils.isEmpty(str) && PayManager.getInstance().isKwaiUrl(str)) {
                    String m = NetworkUtils2.getHost(str);
                    if (!StringUtils.isEmpty(m)) {
                        String stripWww = stripWww(m);
                        List<String> cookieForceRootHosts = PayManager.getInstance().getCookieForceRootHosts();
                        // With no force-root hosts, the cookies go on the page host itself.
                        if (CollectionUtils.isEmpty(cookieForceRootHosts)) {
                            m = stripWww;
                        } else {
                            // The first entry that equals the host, or that the host ends with,
                            // decides the domain; if none matches, the host is kept.
                            Iterator<String> it = cookieForceRootHosts.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    m = stripWww;
                                    break;
                                }
                                String stripWww2 = stripWww(it.next());
                                if (StringUtils.areEqual(stripWww2, stripWww)) {
                                    m = stripWww;
                                    break;
                                }
                                // This is a plain suffix test: host m.pay.x with root pay.x clears
                                // m.pay.x and moves the cookies to pay.x, which also covers its
                                // subdomains.
                                if (stripWww.endsWith(stripWww2)) {
                                    NetLog.d("change injectCookie domain to root, domain:" + stripWww + ", root:" + stripWww2);
                                    // This keeps the narrower host from holding a second copy of
                                    // each cookie left by an earlier injection.
                                    clearCookies(stripWww);
                                    m = stripWww2;
                                    break;
                                }
                            }
                        }
                        NetLog.d("injectCookie: " + m);
                        clearCookies(m);
                        setCookies(m);
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logWithParam("CookieInjectManager", "injectCookieForUrl", e, "url", str);
            } finally {
                flushCookies();
            }
        }
    }

    public static void injectExtraHosts() {
        if (!PatchProxy.applyVoid(null, CookieInjectManager.class, "5")) {
            try {
                List<String> extraCookieList = PayManager.getInstance().getExtraCookieList();
                if (!ListUtils.isEmpty(extraCookieList)) {
                    for (String next : extraCookieList) {
                        if (!StringUtils.isEmpty(next)) {
                            String stripWww = stripWww(next);
                            NetLog.d("injectExtraHost: " + stripWww);
                            clearCookies(stripWww);
                            setCookies(stripWww);
                        }
                    }
                }
            } catch (Exception e) {
                ErrorLogger.log("CookieInjectManager", "injectExtraHost", e);
            }
        }
    }

    /**
     * Clears every cookie name on one fixed host, and a failure is only logged through NetLog.
     */
    public static void removeOverInjectCookies() {
        if (!PatchProxy.applyVoid(null, CookieInjectManager.class, "4")) {
            try {
                clearCookies("www.payservice.example");
            } catch (Exception e) {
                NetLog.d("removeOverInjectCookies falied, " + e.getMessage());
            }
        }
    }

    /**
     * Writes CookieManager's in-memory cookies to persistent storage; injectCookieForUrl calls it
     * in its finally block.
     */
    public static void flushCookies() {
        if (!PatchProxy.applyVoid(null, CookieInjectManager.class, "3")) {
            CookieManager.getInstance().flush();
        }
    }
}
