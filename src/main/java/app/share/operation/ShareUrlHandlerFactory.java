/*
 * A UrlHandlerProvider whose available method returns true on every call. It builds a
 * ShareUrlHandle from the configuration and ActionUri. builder, channel and mode reach only the
 * PatchProxy call.
 */
package app.share.operation;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import sharekit.PanelShareEntry;
import share.panel.ActionUri;
import share.panel.BaseUrlHandler;
import share.panel.ShareConfiguration;
import share.panel.UrlHandlerProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareUrlHandlerFactory<TConf extends ShareConfiguration> implements UrlHandlerProvider<TConf> {
    @Override
    public boolean available() {
        return true;
    }

    @Override // share.panel.UrlHandlerProvider
    @Nullable
    public BaseUrlHandler createHandle(@Nullable PanelShareEntry.Builder builder, @NotNull TConf conf, @Nullable String channel, @Nullable String mode, @NotNull ActionUri urlMgr) {
        Object apply;
        // A supported patch may return its own handler. Otherwise conf and urlMgr are checked, and
        // Intrinsics throws if either is null. A new ShareUrlHandle is then built for each call,
        // not cached.
        if (PatchProxy.isSupport(ShareUrlHandlerFactory.class) && (apply = PatchProxy.apply(new Object[]{builder, conf, channel, mode, urlMgr}, this, ShareUrlHandlerFactory.class, "1")) != PatchProxyResult.class) {
            return (BaseUrlHandler) apply;
        }
        Intrinsics.checkNotNullParameter(conf, "conf");
        Intrinsics.checkNotNullParameter(urlMgr, "urlMgr");
        return new ShareUrlHandle(conf, urlMgr);
    }
}
