/*
 * Supplies okhttp Cookie lists through the CookieStore interface: hasCookie decides whether a host
 * should get cookies and getCookies builds them. Each method first tries a PatchProxy hook on this
 * class, then one keyed on CookieConfig, and runs its own logic only when both return the
 * PatchProxyResult.class marker.
 */
package app.cookie;

import appcontext.AppContextHolder;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import image.network.CookieStore;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

public class CookieProvider implements CookieStore {
    @Override
    public List<Cookie> getCookies(String host) {
        Object applyOneRefs = PatchProxy.applyOneRefs(host, this, CookieProvider.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        Object configResult = PatchProxy.applyOneRefs(host, null, CookieConfig.class, "3");
        if (configResult != PatchProxyResult.class) {
            return (List) configResult;
        }
        List<Cookie> cookies = new ArrayList<>();
        // Builds four cookies scoped to the requested host: the device id, the current user id
        // under two names, and the user's API service token.
        cookies.add(new Cookie.Builder().domain(host).name("did").value(AppContextHolder.DEVICE_ID).build());
        cookies.add(new Cookie.Builder().domain(host).name("uid").value(QCurrentUser.me().getId()).build());
        cookies.add(new Cookie.Builder().domain(host).name("userId").value(QCurrentUser.me().getId()).build());
        cookies.add(new Cookie.Builder().domain(host).name("kuaishou.melderio_st")
                .value(QCurrentUser.me().getApiServiceToken()).build());
        return cookies;
    }

    @Override
    public boolean hasCookie(String host) {
        Object applyOneRefs = PatchProxy.applyOneRefs(host, this, CookieProvider.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        Object configResult = PatchProxy.applyOneRefs(host, null, CookieConfig.class, "2");
        if (configResult != PatchProxyResult.class) {
            return (Boolean) configResult;
        }
        // Logged-out users never get cookies, whatever the host.
        if (!QCurrentUser.me().isLogined()) {
            return false;
        }
        // This is a suffix match, so "img.alpha-app.example" matches while the bare
        // "alpha-app.example" does not.
        for (String domain : CookieConfig.DOMAINS) {
            if (host.endsWith(domain)) {
                return true;
            }
        }
        CookieCache cache = CookieConfig.cookieCache;
        if (cache != null && cache.mCookieList != null) {
            for (CookieCache.CookieItem item : cache.mCookieList) {
                // A cached host matches exactly or as a parent domain: cached "cdn.example"
                // matches "a.cdn.example" through the added leading dot, but not "xcdn.example".
                if (host.equals(item.mHost)
                        || host.endsWith(item.mHost.startsWith(".") ? item.mHost : "." + item.mHost)) {
                    return true;
                }
            }
        }
        // Repeats the login test and the same three suffixes listed in CookieConfig.DOMAINS.
        return QCurrentUser.me().isLogined() && (host.endsWith(".alpha-app.example")
                || host.endsWith(".beta-app.example") || host.endsWith(".gamma-app.example"));
    }
}
