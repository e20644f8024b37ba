/*
 * Supplies a player source built from an array of CDNUrl entries. The constructor converts the
 * entries to plain URL strings and hands them, with a mode and a fetcher wrapping an optional
 * request, to a CdnListDataSource. configure raises the build data's play index by one and then
 * delegates to that data source. attachPlayer installs a CdnEventLogCallback whose first argument
 * depends on lowLatency, then registers the player with PlayerHooks. Caching and seamless playback
 * are both reported as off.
 */
package app.cdn;

import com.kwai.robust.PatchProxy;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.main.IWaynePlayer;
import com.velbeno.gifshow.model.CDNUrl;

import datasource.CancellableRequest;
import datasource.CdnListDataSource;
import datasource.PlayerSource;

import base.GeneralOptions;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

import playerlistener.CdnEventLogCallback;

import kotlin.collections.ArraysKt;

import annotation.LogOnly;

import player.PlayerHooks;

/**
 * 【作用】CDN 播放源：将 CDN 地址转换为播放地址列表，并为播放器配置 CDN 事件日志回调。
 */
public class CdnPlayerBuilder implements PlayerSource {

    /**
     * Owns the URL list, the resolved mode and the fetcher; it is built once in the constructor.
     */
    @NotNull
    public final CdnListDataSource dataSource;

    public final boolean lowLatency;

    @LogOnly
    public CdnPlayerBuilder(@NotNull CDNUrl[] cdnUrls) {
        // Mask 14 has bits 2 and 4 set, so lowLatency resolves to true and mode to 1, even though
        // false and 0 are passed here.
        this(cdnUrls, false, 0, null, 14, null);
    }

    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public boolean isSeamless() {
        return false;
    }

    @Override
    public void configure(@NotNull WayneBuildData wayneBuildData) {
        if (PatchProxy.applyVoidOneRefs(wayneBuildData, this, CdnPlayerBuilder.class, "1")) {
            return;
        }
        // The index is raised before delegating, so the data source sees the new value: an index
        // of 0 reaches it as 1.
        wayneBuildData.setPlayIndex(wayneBuildData.getPlayIndex() + 1);
        this.dataSource.configure(wayneBuildData);
    }

    @Override
    public void attachPlayer(@NotNull IWaynePlayer iWaynePlayer) {
        if (PatchProxy.applyVoidOneRefs(iWaynePlayer, this, CdnPlayerBuilder.class, "2")) {
            return;
        }
        // With the one-argument constructor lowLatency is true, so the callback receives 2.
        iWaynePlayer.setCdnEventLogCallBack(new CdnEventLogCallback(this.lowLatency ? 2 : 5, 0L, null, null));
        PlayerHooks.attach(iWaynePlayer);
    }

    public CdnPlayerBuilder(CDNUrl[] cdnUrls, boolean lowLatency, int mode, CancellableRequest request, int defaultMask, DefaultConstructorMarker marker) {
        // bits of defaultMask select the default values of the optional parameters
        boolean resolvedLowLatency = (defaultMask & 2) != 0 ? true : lowLatency;
        int resolvedMode = (defaultMask & 4) != 0 ? 1 : mode;
        this.lowLatency = resolvedLowLatency;
        String[] urls = GeneralOptions.convertToUrls(cdnUrls, null);
        // The fetcher wraps the request; when it is null, its cancel and subscribe do nothing.
        this.dataSource = new CdnListDataSource(ArraysKt.toList(urls), resolvedMode, new CdnUrlFetcher(request));
    }
}
