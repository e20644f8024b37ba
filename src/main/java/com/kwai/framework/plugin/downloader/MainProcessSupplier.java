/*
 * Answers whether the current process is the app's main process via SystemUtil.isInMainProcess,
 * boxed as a Boolean. PluginDownloadExtension holds INSTANCE in a Kotlin lazy, so the check runs
 * on the first isMainProcess call and the result is reused. A PatchProxy result other than
 * PatchProxyResult.class is returned instead.
 */
package com.kwai.framework.plugin.downloader;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import org.jetbrains.annotations.NotNull;

import appcontext.AppContextHolder;

import kotlin.jvm.internal.Lambda;

public final class MainProcessSupplier extends Lambda<Boolean> implements Function0<Boolean> {

    public static final MainProcessSupplier INSTANCE = new MainProcessSupplier();

    public MainProcessSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        Object apply = PatchProxy.apply(this, MainProcessSupplier.class, "1");
        return apply != PatchProxyResult.class ? (Boolean) apply : Boolean.valueOf(SystemUtil.isInMainProcess(AppContextHolder.getAppContext()));
    }
}
