package com.kwai.framework.plugin.downloader;

import com.kwai.plugin.dva.util.CpuAbiUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appcontext.AppContextHolder;

import app.common.util.n0_2;

/**
 * Supplies the APK's ABI for stripAbiSuffix, read from the application context when invoked.
 */
public final class CpuAbiSupplier extends n0_2<String> implements rn3.a_2<String> {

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
