/*
 * Supplies the fixed list of plugin names that PluginDownloadExtension.getPreloadPlugins returns.
 * getPreloadPlugins reads it through a Kotlin lazy, so the list is built on the first call.
 * ArraysKt.asList wraps the array in a fixed-size list, so callers cannot add or remove entries. A
 * PatchProxy result other than PatchProxyResult.class replaces the list.
 */
package com.kwai.framework.plugin.downloader;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.ArraysKt;

public final class PreloadPluginListSupplier extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {

    public static final PreloadPluginListSupplier INSTANCE = new PreloadPluginListSupplier();

    public PreloadPluginListSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final List<String> invoke() {
        Object apply = PatchProxy.apply(this, PreloadPluginListSupplier.class, "1");
        return apply != PatchProxyResult.class ? (List) apply : ArraysKt.asList(new String[]{"ksvideorendersdk", "ykit", "daenerys", "westeros", "ytech_plugin_pkg", "stannis", "echo", "sk2c"});
    }
}
