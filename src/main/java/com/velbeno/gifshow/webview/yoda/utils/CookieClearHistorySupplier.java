/*
 * Supplies a Boolean read from the "yoda_cookie_clear_history" switch, defaulting to true when the
 * switch has no value; a PatchProxy result takes its place when one is present.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import functional.ValueProvider;

import java.util.List;

public final class CookieClearHistorySupplier implements ValueProvider {

    public static final CookieClearHistorySupplier INSTANCE = new CookieClearHistorySupplier();

    @Override
    public final Object get() {
        List<String> name = YodaWebConstants.ITEMS;
        Object result = PatchProxy.apply(null, YodaWebConstants.class, "2");
        // Any value other than the PatchProxyResult class sentinel counts as the result and is
        // unboxed as a boolean.
        return result != PatchProxyResult.class ? (boolean) result : SwitchConfigManager.getInstance().getBooleanValue("yoda_cookie_clear_history", true);
    }
}
