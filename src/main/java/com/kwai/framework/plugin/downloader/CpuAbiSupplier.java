/*
 * Supplies the APK's CPU ABI string, read through CpuAbiUtils.getApkAbi with the app context.
 * PluginDownloadExtension wraps INSTANCE in a Kotlin lazy, so the lookup runs on the first
 * getCpuAbi call and the value is cached. A PatchProxy result other than PatchProxyResult.class is
 * returned instead.
 */
package com.kwai.framework.plugin.downloader;

import kotlin.jvm.functions.Function0;

import com.kwai.plugin.dva.util.CpuAbiUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appcontext.AppContextHolder;

import kotlin.jvm.internal.Lambda;

public final class CpuAbiSupplier extends Lambda<String> implements Function0<String> {

    public static final CpuAbiSupplier INSTANCE = new CpuAbiSupplier();

    public CpuAbiSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        Object apply = PatchProxy.apply(this, CpuAbiSupplier.class, "1");
        return apply != PatchProxyResult.class ? (String) apply : CpuAbiUtils.getApkAbi(AppContextHolder.getAppContext());
    }
}
