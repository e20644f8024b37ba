/*
 * Builds the collection of TTIInitModule instances that getModules returns, in a fixed insertion
 * order. Modules come from three places: direct construction, ServiceLocator lookups by numeric
 * key whose returned host supplies a module, and VideoLoader or PostLoader lookups that may return
 * null and are then skipped. Some entries depend on runtime checks: the platform API level, debug
 * or beta builds, and isEnabled on looked-up providers. A PatchProxy call runs first, and if it
 * yields anything other than PatchProxyResult.class, that object is returned in place of the whole
 * list.
 */
package app.startup3;

import android.os.Build;

import app.shoot.entry.ShootPresenterHost;
import app.shoot.entry.ShootEntryApi;

import com.kuaishou.live.playeradapter.dns.RavenInitModule;
import com.kwai.component.welvilio.init.WelviLioInitModule;
import com.kwai.component.misc.collector.DeviceInfoInitModule;
import com.kwai.component.upgrade.UpgradeMigrationInitModule;
import com.kwai.feature.api.platform.antispam.AntispamInitModule;
import com.kwai.feature.platform.misc.albumcontrol.AlbumControlInitModule;
import com.kwai.feature.platform.misc.music.LocalMusicInfoCollectInitModule;
import com.kwai.feature.platform.misc.openedappstat.OpenedAppStatInitModule;
import com.kwai.feature.platform.misc.wifistate.WifiStateInitModule;
import com.kwai.framework.accountsecurity.AccountSecurityInitModule;
import com.kwai.framework.cache.initmodule.CheckDiskModule;
import com.kwai.framework.init.TTIInitModule;
import com.kwai.framework.network.monitor.NetworkMonitorInitModule;
import com.kwai.framework.network.sntp.SntpInitModule;
import com.kwai.framework.poi.manager.PoiPluginInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.commercial.initmodule.AdColdStartInitModule;
import com.velbeno.gifshow.detail.init.HlsQualityConfigInitModule;
import com.velbeno.gifshow.detail.init.PlayProgressInitModule;
import com.velbeno.gifshow.follow.init.FollowInitModule;
import com.velbeno.gifshow.init.module.DesignKdsInitModule;
import com.velbeno.gifshow.init.module.DynamicPrefetchInitModule;
import com.velbeno.gifshow.init.module.EmojiInitModule;
import com.velbeno.gifshow.init.module.FeedCdnResourceInitModule;
import com.velbeno.gifshow.init.module.GiftStoreInitModule;
import com.velbeno.gifshow.init.module.KcardInitModule;
import com.velbeno.gifshow.init.module.NinePatchInitModule;
import com.velbeno.gifshow.init.module.NotificationChannelInitModule;
import com.velbeno.gifshow.init.module.ReceiverInitModule;
import com.velbeno.gifshow.init.module.SDCardStateInitModule;
import com.velbeno.gifshow.init.module.UpdateAppVersionModule;
import com.velbeno.gifshow.init.module.UpdateConfigModule;
import com.velbeno.gifshow.init.module.WebViewSpeedUpInitModule;
import com.velbeno.gifshow.matrix.MatrixInitModuleForMainProcess;
import com.velbeno.gifshow.tti.module.BetaSdkInitModule;
import com.velbeno.gifshow.tti.module.BinderProxyInitModule;
import com.velbeno.gifshow.tti.module.Dex2OatInitModule;
import com.velbeno.gifshow.tti.module.FiltersInitModule;
import com.velbeno.gifshow.tti.module.KLogScreenShotUploadInitModule;
import com.velbeno.gifshow.tti.module.MagicEmojiInitModule;
import com.velbeno.gifshow.tti.module.MiniSetInitModule;
import com.velbeno.gifshow.tti.module.RealActionCollectInitModule;
import com.velbeno.gifshow.tti.module.RefreshCountryIsoModule;
import com.velbeno.gifshow.tti.module.ResourceDownloadInitModule;
import com.velbeno.gifshow.tti.module.SaberInitModule;
import com.velbeno.gifshow.tti.module.SearchInitModule;
import com.velbeno.gifshow.tti.module.SensitiveFileDefenderInitModule;
import com.velbeno.gifshow.tti.module.TunaInitModule;
import com.velbeno.gifshow.tti.module.UploadContactsServiceInitModule;
import com.velbeno.gifshow.webview.bridge.CommonNativeJsInvokerInitModule;
import com.velbeno.utility.SystemUtil;

import app.nsr.api.MediaSessionHost;

import app.base2.VideoLoader;
import app.base2.PostLoader;

import ii0.FeedHost;
import ii0.FeedSource;

import java.util.ArrayList;
import java.util.Collection;

import plugin3.ServiceLocator;

import app.ad.view2.AppStartupCallbacks;

import ps0.ShareEntry;

import rz2.ActionEntry;

import app.feed.contract.MainPageHost;

import et0.DownloadEntry;
import xs0.ContactsEntry;
import eu0.PushHost;
import p33.ChannelHost;
import p33.ProfileHost;
import f00.SearchHost;
import xu2.LiveHost;
import appcontext.AppContextHolder;

public class DefaultInitModuleProvider extends InitModuleProvider {
    @Override
    public Collection<TTIInitModule> getModules() {
        // The key "1" and this class identify the call; PatchProxyResult.class is the marker
        // meaning no replacement, so normal building continues.
        Object apply = PatchProxy.apply(this, DefaultInitModuleProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            // The replacement is cast without checks, so its element type is not verified here.
            return (Collection) apply;
        }
        // 128 only sets the starting capacity of the backing array; the list still grows if more
        // modules are added.
        ArrayList<TTIInitModule> list = new ArrayList<>(128);
        list.add(new DeviceInfoInitModule());
        // Host lookups are cast to their interface, and their module is cast to TTIInitModule; a
        // mismatch throws ClassCastException and getModules returns nothing.
        list.add((TTIInitModule) ((FeedHost) ServiceLocator.get(2049128048)).getInitModule());
        list.add((TTIInitModule) ((MainPageHost) ServiceLocator.get(1334281097)).getInitModule());
        list.add(new DesignKdsInitModule());
        list.add(new DynamicPrefetchInitModule());
        list.add(new EmojiInitModule());
        list.add(new FeedCdnResourceInitModule());
        list.add(new KcardInitModule());
        list.add(new NinePatchInitModule());
        list.add(new NotificationChannelInitModule());
        // API level 26 is Android 8.0, so ReceiverInitModule is left out on older devices.
        if (Build.VERSION.SDK_INT >= 26) {
            list.add(new ReceiverInitModule());
        }
        list.add(new UpdateConfigModule());
        list.add(new WebViewSpeedUpInitModule());
        list.add(new NetworkMonitorInitModule());
        list.add(new SntpInitModule());
        list.add(new AdColdStartInitModule());
        list.add(new AlbumControlInitModule());
        list.add(new GiftStoreInitModule());
        list.add(new BinderProxyInitModule());
        list.add(new ResourceDownloadInitModule());
        list.add(new SDCardStateInitModule());
        list.add(new UpgradeMigrationInitModule());
        list.add(new CheckDiskModule());
        list.add(new RefreshCountryIsoModule());
        list.add(new UpdateAppVersionModule());
        list.add(new WifiStateInitModule());
        list.add(new MatrixInitModuleForMainProcess());
        list.add(new AccountSecurityInitModule());
        list.add(new CommonNativeJsInvokerInitModule());
        list.add(new Dex2OatInitModule());
        list.add(new RealActionCollectInitModule());
        list.add(new PlayProgressInitModule());
        list.add(new HlsQualityConfigInitModule());
        list.add((TTIInitModule) ((ChannelHost) ServiceLocator.get(-14001236)).getInitModule());
        // This InitModuleProvider is the type in the initmodule package, not the abstract class of
        // the same name in this package. The locator is queried twice, and createModule runs only
        // when isEnabled is true.
        if (((initmodule.InitModuleProvider) ServiceLocator.get(332382458)).isEnabled()) {
            list.add((TTIInitModule) ((initmodule.InitModuleProvider) ServiceLocator.get(332382458)).createModule());
        }
        // The nullable loaders let optional parts be absent: a null result adds nothing and leaves
        // the order of the later entries unchanged.
        MediaSessionHost mediaSessionHost = VideoLoader.getVideoOrNull(MediaSessionHost.class);
        if (mediaSessionHost != null) {
            list.add((TTIInitModule) mediaSessionHost.getConfig());
        }
        ShootEntryApi shootEntryApi = PostLoader.getPostOrNull(ShootEntryApi.class);
        if (shootEntryApi != null) {
            list.add((TTIInitModule) shootEntryApi.getInitConfig());
        }
        DownloadEntry downloadEntry = PostLoader.getPostOrNull(DownloadEntry.class);
        if (downloadEntry != null) {
            list.add((TTIInitModule) downloadEntry.getInitModule());
        }
        // This module is added without a cast, unlike the other host lookups.
        list.add(((ShootPresenterHost) ServiceLocator.get(-1304126307)).getInitModule());
        list.add(new AntispamInitModule());
        ContactsEntry contactsEntry = PostLoader.getPostOrNull(ContactsEntry.class);
        if (contactsEntry != null) {
            list.add((TTIInitModule) contactsEntry.getInitModule());
        }
        ShareEntry shareEntry = PostLoader.getPostOrNull(ShareEntry.class);
        if (shareEntry != null) {
            list.add((TTIInitModule) shareEntry.getInitModule());
        }
        list.add(new UploadContactsServiceInitModule());
        list.add(new FollowInitModule());
        // Debug-only modules are added in place, so they sit at this point in the order when
        // present.
        if (AppContextHolder.isDebugBuild()) {
            list.add(new SaberInitModule());
        }
        list.add(new LocalMusicInfoCollectInitModule());
        list.add(new MagicEmojiInitModule());
        list.add(new FiltersInitModule());
        list.add((TTIInitModule) ((AppStartupCallbacks) ServiceLocator.get(1151152332)).getInitTask());
        if (AppContextHolder.isDebugBuild()) {
            list.add(new KLogScreenShotUploadInitModule());
        }
        list.add((TTIInitModule) ((ActionEntry) ServiceLocator.get(2070348348)).getInitModule());
        list.add(new TunaInitModule());
        list.add(new WelviLioInitModule());
        list.add(new RavenInitModule());
        list.add(new SearchInitModule());
        list.add(new MiniSetInitModule());
        list.add(new SensitiveFileDefenderInitModule());
        // Beta builds add BetaSdkInitModule at this position.
        if (SystemUtil.isBetaVersion()) {
            list.add(new BetaSdkInitModule());
        }
        PushHost pushHost = PostLoader.getPostOrNull(PushHost.class);
        if (pushHost != null) {
            list.add((TTIInitModule) pushHost.getInitModule());
        }
        list.add(new OpenedAppStatInitModule());
        list.add((TTIInitModule) ((FeedSource) ServiceLocator.get(204939663)).getInitModule());
        list.add((TTIInitModule) ((SearchHost) ServiceLocator.get(-1291470198)).getInitModule());
        // The same host supplies two separate modules, the primary first and then the secondary.
        list.add((TTIInitModule) ((LiveHost) ServiceLocator.get(-859095268)).getInitModule());
        list.add((TTIInitModule) ((LiveHost) ServiceLocator.get(-859095268)).getSecondaryModule());
        list.add(new PoiPluginInitModule());
        // As above, the ProfileHost module is requested only when its host reports enabled, after
        // two separate lookups.
        if (((ProfileHost) ServiceLocator.get(-1097226191)).isEnabled()) {
            list.add((TTIInitModule) ((ProfileHost) ServiceLocator.get(-1097226191)).getInitModule());
        }
        // Returns the newly built mutable ArrayList; callers get modules in the insertion order
        // above.
        return list;
    }
}
