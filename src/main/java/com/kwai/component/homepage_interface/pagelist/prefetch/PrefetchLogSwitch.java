/*
 * Reports, as a Kotlin Function0, whether home data prefetch logging is on. If the PatchProxy call
 * returns anything other than PatchProxyResult.class, that Boolean is returned. Otherwise the
 * HomeDataPrefetchLog switch is read with false as the default, and onMethodExit is called before
 * the result is returned.
 */
package com.kwai.component.homepage_interface.pagelist.prefetch;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.jvm.functions.Function0;

import app.home.prefetch.HomePrefetchMonitor;

public final class PrefetchLogSwitch implements Function0 {
    public static final PrefetchLogSwitch INSTANCE = new PrefetchLogSwitch();
    @Override
    public final Object invoke() {
        HomePrefetchMonitor homePrefetchMonitor = HomePrefetchMonitor.instance;
        Object apply = PatchProxy.applyWithListener(null, HomePrefetchMonitor.class, "12");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        boolean enabled = SwitchConfigManager.getInstance().getBooleanValue("HomeDataPrefetchLog", false);
        PatchProxy.onMethodExit(HomePrefetchMonitor.class, "12");
        return enabled;
    }
}
