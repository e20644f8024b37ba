/*
 * Receives stored config values and swaps the secure-host black list or white list held in
 * CookieStore. A null value falls back to defaultList. Each result is logged first, and keys other
 * than the two list keys change nothing.
 */
package cookie;

import com.kwai.robust.PatchProxy;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import app.storage.ResultCallback;

import util.text2.StringUtils;

import yoda.log.YodaLogger;

/**
 * idc白名单配置监听
 */
public final class CookieListListener implements ResultCallback<List<? extends String>> {

    /**
     * Fallback for both lists, so a null black list and a null white list end up as the same list
     * object.
     */
    public final List defaultList;

    public CookieListListener(List defaultList) {
        this.defaultList = defaultList;
    }

    @Override
    public void onResult(String key, @Nullable List<? extends String> value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, CookieListListener.class, "1")) {
            return;
        }
        // A null key throws here, after the PatchProxy check but before logging.
        Intrinsics.checkParameterIsNotNull(key, "key");
        YodaLogger.INSTANCE.infoTagged("YodaCookie" , "idc white list onChanged, " + "key:" + key + ", " + "value:" + value);

        if (StringUtils.isEqual(key, "yoda_cookie_secure_host_black_list")) {
            CookieStore.secureHostBlackList = (List) (value == null ? defaultList: value);
        } else if (StringUtils.isEqual(key, "yoda_cookie_secure_host_white_list")) {
            CookieStore.secureHostWhiteList = (List) (value == null ? defaultList: value);
        }
    }

}
