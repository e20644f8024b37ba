/*
 * Supplies configuration services: a DNS service and a path provider fetched from ServiceLocator
 * by numeric key, and the shared Gson from GsonConfig. Each method that calls PatchProxy returns
 * the hook's value whenever it differs from the PatchProxyResult.class sentinel, and only
 * otherwise runs its own body.
 */
package app.page;

import app.config.ConfigProvider;
import app.data.gson.GsonConfig;
import app.dns.DnsService;
import files.factory.AppPathProvider;
import plugin3.ServiceLocator;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfigProvider implements ConfigProvider {
    @Override
    @Nullable
    public DnsService getUserService() {
        Object apply = PatchProxy.apply(this, AppConfigProvider.class, "2");
        return apply != PatchProxyResult.class ? (DnsService) apply : (DnsService) ServiceLocator.get(443836362);
    }

    @Override
    @Nullable
    public Gson getGson() {
        return GsonConfig.GSON;
    }

    @Override
    @Nullable
    public File getDirInRoot(@NotNull String subPath) {
        Object result = PatchProxy.applyOneRefs(subPath, this, AppConfigProvider.class, "1");
        if (result != PatchProxyResult.class) {
            return (File) result;
        }
        // Runs after the hook, so a null subPath is rejected here with an exception before
        // reaching the path provider.
        Intrinsics.checkNotNullParameter(subPath, "subPath");
        return ((AppPathProvider) ServiceLocator.get(-1504323719)).getDirInRoot(subPath);
    }
}
