/*
 * Callable that returns the stored SharePanelInitInfo preference, or an empty string when it is
 * unset, unless PatchProxy supplies a value; its single INSTANCE is the source ForwardInitModule
 * reads on a background scheduler.
 */
package com.velbeno.gifshow.share.init;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import preference.SharePrefs;

import java.util.concurrent.Callable;

public final class SharePanelInfoLoader<V> implements Callable {

    public static final SharePanelInfoLoader INSTANCE = new SharePanelInfoLoader<>();

    @Override
    public final String call() {
        Object apply = PatchProxy.apply(this, SharePanelInfoLoader.class, "1");
        return apply != PatchProxyResult.class ? (String) apply : SharePrefs.prefs.getString("SharePanelInitInfo", "");
    }
}
