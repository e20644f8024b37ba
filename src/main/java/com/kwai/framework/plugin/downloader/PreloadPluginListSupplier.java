package com.kwai.framework.plugin.downloader;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.common.util.n0_2;

import app.collect2.y_2;

/**
 * Returns a fixed list of preload plugin names. A PatchProxy result can replace the whole list.
 */
public final class PreloadPluginListSupplier extends n0_2<List<? extends String>> implements rn3.a_2<List<? extends String>> {

    public static final PreloadPluginListSupplier INSTANCE = new PreloadPluginListSupplier();

    public PreloadPluginListSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final List<String> invoke() {
        Object apply = PatchProxy.apply(this, PreloadPluginListSupplier.class, "1");
        return apply != PatchProxyResult.class ? (List) apply : y_2.M(new String[]{"ksvideorendersdk", "ykit", "daenerys", "westeros", "ytech_plugin_pkg", "stannis", "echo", "sk2c"});
    }
}
