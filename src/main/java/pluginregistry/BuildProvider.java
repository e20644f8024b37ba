package pluginregistry;

import com.smile.gifshow.annotation.plugin.Factory;

import container.IOCProvider;

import factory.ReflectiveFactory;

/**
 * The entries of the generated IOC table whose classes are in the build, used while that table is not.
 */
public final class BuildProvider implements IOCProvider {
    @Override
    public Factory createPlugin(Integer id) {
        switch (id) {
            case 478517356: return new ReflectiveFactory<>(cutout.CutoutFactory.class);
            case -441451602: return new ReflectiveFactory<>(app.home.route.HomeInitProvider.class);
            case -210663843: return new ReflectiveFactory<>(storage.StorageFactory.class);
            case 721173326: return new ReflectiveFactory<>(app.login7.LoginBridgeImpl.class);
            case -1712118428: return new ReflectiveFactory<>(app.login7.FollowLoginLauncher.class);
            case -1094585357: return new ReflectiveFactory<>(app.faceverify.FaceVerifyProvider.class);
            case 1949150811: return new ReflectiveFactory<>(app.login7.FollowLoginPresenter.class);
            case -867089262: return new ReflectiveFactory<>(app.login7.FollowLoginPluginImpl.class);
            // The table names the plugin of loginplugin.LoginPlugin, whose one implementation is FollowLoginPluginImpl.
            case 1843644446: return new ReflectiveFactory<>(app.login7.FollowLoginPluginImpl.class);
            case -2117944241: return new ReflectiveFactory<>(relation.alias.RelationAliasServiceImpl.class);
            case -1799463812: return new ReflectiveFactory<>(app.protector.ProtectorPathProvider.class);
            case -634089372: return new ReflectiveFactory<>(app.warmup3.DefaultWarmupModuleProvider.class);
            case -616205233: return new ReflectiveFactory<>(com.kwai.llmerchant.login.init.LoginModuleImpl.class);
            case 250058519: return new ReflectiveFactory<>(app.init2.DefaultInitModuleProvider.class);
            case 332382458: return new ReflectiveFactory<>(album.config.AlbumInitModuleProvider.class);
            case -1671712621: return new ReflectiveFactory<>(app.webview.yoda.YodaModuleProvider.class);
            case 810507122: return new ReflectiveFactory<>(app.home.route.HomeRouteProvider.class);
            case -1986139969: return new ReflectiveFactory<>(bridge.BridgeModuleManager.class);
            case -854594802: return new ReflectiveFactory<>(message.share.MessagePluginImpl.class);
            case 2030366997: return new ReflectiveFactory<>(event.EventRouter.class);
            case -288137239: return new ReflectiveFactory<>(app.platform.bridge.BridgeCenterPlugin.class);
            case -647739804: return new ReflectiveFactory<>(app.garletec.GarveTixStarter.class);
            case -1933552077: return new ReflectiveFactory<>(rn.refresh.RnFragmentDispatcher.class);
            case -941562155: return new ReflectiveFactory<>(app.fps.monitor.FpsMonitorConfig.class);
            case 1661716883: return new ReflectiveFactory<>(payment.PaymentFactory.class);
            case -115370941: return new ReflectiveFactory<>(map.baidu.BaiduMapFactory.class);
            case 1321024401: return new app.photo.api.PhotoApiFactory();
            case 1831489501: return new ReflectiveFactory<>(feedevent.FeedEventPublisher.class);
            case -140622024: return new ReflectiveFactory<>(notification.NotificationFactory.class);
            case 1632950606: return new ReflectiveFactory<>(login.LoginRouter.class);
            case -1717725018: return new ReflectiveFactory<>(reply.ReplyHost.class);
            case 896427858: return new ReflectiveFactory<>(route.RouteFactory.class);
            case 627515617: return new ReflectiveFactory<>(com.kuaishou.tk.TKPluginImpl.class);
            case 928591977: return new ReflectiveFactory<>(app.ad.view2.NoAdActionView.class);
            case 2106467108: return new ReflectiveFactory<>(com.gifshow.kuaishou.shell_framework.ShellFactory.class);
            default: return null;
        }
    }

    @Override
    public Factory createImpl(Integer id) {
        switch (id) {
            case -184892580: return new ReflectiveFactory<>(login3.LoginFlowBuilderImpl.class);
            case -1546603246: return new ReflectiveFactory<>(netconfig.NetworkConfig.class);
            case 756090183: return new ReflectiveFactory<>(music.clip.MusicClipBuilderImpl.class);
            case -963649854: return new ReflectiveFactory<>(plugin.kxb.KxbConfigFactory.class);
            case 1862748690: return new ReflectiveFactory<>(plugin.kxb.KxbSwitch.class);
            default: return null;
        }
    }

    @Override
    public Factory createSingleton(Integer id) {
        switch (id) {
            case -2118755940: return new ReflectiveFactory<>(com.velbeno.gifshow.init.InitManagerImpl.class);
            case -1343064608: return new ReflectiveFactory<>(switches.SwitchFactory.class);
            case 1725753642: return new ReflectiveFactory<>(app.link.UriIntentFactory.class);
            case -1601389315: return new ReflectiveFactory<>(clipedit.ClipEditFactory.class);
            case 1044377333: return new ReflectiveFactory<>(audio.AudioFactory.class);
            // The scan pages' loading dialog, not in the generated table.
            case 1248254491: return new ReflectiveFactory<>(scan.LoadingDialogHelper.class);
            case -1585478370: return new ReflectiveFactory<>(search.entry.SourceTraceState.class);
            case -1504323719: return new ReflectiveFactory<>(files.factory.AppPathProviderImpl.class);
            case -1961311520: return new ReflectiveFactory<>(devicegate.DeviceGate.class);
            case 413489430: return new auth.AccountHost();
            case 2026357395: return new installconfig.InstallConfigFactory();
            case 987507263: return new ReflectiveFactory<>(app.rating.RatingActionTracker.class);
            case 1032150453: return new ReflectiveFactory<>(host.HostServiceProvider.class);
            // The payment manager, not in the generated table: served as the one instance that the payment plug-in hands out.
            case 1284505933: return new Factory<Object>() { @Override public Object newInstance() { return payment.ui.PaymentManager.SingletonHolder.INSTANCE; } };
            case 1559932927: return new account.api.AccountApiFactory();
            case 1718215006: return new ReflectiveFactory<>(app.download.game.GameDownloadStore.class);
            case 2002109860: return new account.api.MeldeRioLoginApiFactory();
            case 2023987819: return new app.forum.ForumServiceFactory();
            case -253373340: return new account.api.MeldeRioAuthApiFactory();
            case -1953307188: return new kquanapi.MeldeRioHomeServiceFactory();
            case 991918916: return new ReflectiveFactory<>(com.kwai.framework.network.sntp.SntpHost.class);
            case 910572950: return new ReflectiveFactory<>(com.kwai.framework.network.keyconfig.KeyConfigHost.class);
            case -404437045: return new ReflectiveFactory<>(com.kwai.framework.perf.phonelevel.PhoneLevelManager.class);
            case 1261527171: return new ReflectiveFactory<>(com.velbeno.gifshow.log.NoOpLogger.class);
            case 141591655: return new ReflectiveFactory<>(home.launch.trace.HomeLaunchInfoRecorder.class);
            case 152957924: return new ReflectiveFactory<>(app.share.operation.PhotoShareProviderImpl.class);
            case -2066621933: return new ReflectiveFactory<>(com.kwai.framework.krn.bridges.tabs.TabScrollHelper.class);
            case -1984185332: return new ReflectiveFactory<>(app.social.SocialDialogRecord.class);
            case -1942878494: return new ReflectiveFactory<>(app.hostevent.HostCollector.class);
            case -1878684066: return new ReflectiveFactory<>(relation.alias.RelationAliasManager.class);
            case -1853288573: return new ReflectiveFactory<>(warmup.WarmupResourceManager.class);
            case -1691162587: return new ReflectiveFactory<>(app.history.VideoHistoryManager.class);
            case -1684107285: return new ReflectiveFactory<>(com.kwai.component.homepage_interface.pagelist.prefetch.FeedPrefetchCache.class);
            case -1491693047: return new app.photo3.FeedItemFactory();
            case -1397878105: return new ReflectiveFactory<>(app.lantetec.LanteTecProviderImpl.class);
            case -1327973007: return new account.api.OAuthTokenApiFactory();
            case -1293162815: return new ReflectiveFactory<>(app.follow.StorageStub.class);
            case -1190907096: return new ReflectiveFactory<>(rn.refresh.ScrollRefreshEnabler.class);
            case -1164546570: return new ReflectiveFactory<>(calvelio.CalveLioEnabledProvider.class);
            case -970208632: return new app.collect.CollectApiFactory();
            case -912202812: return new ReflectiveFactory<>(app.viewfactory.ViewFactoryHolder.class);
            case -885597376: return new debug.api.DebugServiceFactory();
            case -698704089: return new ReflectiveFactory<>(app.photo.meta.UploadService.class);
            case -601401019: return new ReflectiveFactory<>(calvelio.CalveLioProvider.class);
            case -586496146: return new app.photo3.ProfileFactory();
            case -490289556: return new login.oauth.OauthApiFactory();
            case -312968496: return new im.chat.ImApiProvider();
            case -171002483: return new app.service2.HttpsServiceFactory();
            case 5639491: return new ReflectiveFactory<>(search.download.SearchPluginLoader.class);
            case 26579234: return new ReflectiveFactory<>(app.flags2.FlagHolder.class);
            case 53483070: return new app.service2.KwaiApiServiceFactory();
            case 122496655: return new app.service2.PayCourseServiceFactory();
            case 123331342: return new account.api.RegisterApiFactory();
            case 135027084: return new ReflectiveFactory<>(app.hostevent.HostEventReporter.class);
            case 151764773: return new ReflectiveFactory<>(app.base2.EmptyHolder.class);
            case 211504698: return new app.photo3.ApiPhotoFactory();
            case 235926779: return new ReflectiveFactory<>(com.velbeno.gifshow.log.ExpTagProvider.class);
            case 267047953: return new app.music.api.MusicApiFactory();
            case 362058301: return new app.network.api.HttpsApiFactory();
            case 453169592: return new ReflectiveFactory<>(contacts.ContactNameManager.class);
            case 823272879: return new app.service2.AdServiceFactory();
            case 880868445: return new netcache.NetCacheConfigFactory();
            case 1117871935: return new network.factory.CdnServiceFactory();
            case -1975598500: return new app.follow.api.FollowApiFactory();
            case -1302358859: return new app.rentarel.recommend.RecommendUserApiFactory();
            case -1256759027: return new app.corona2.CoronaSerialApiFactory();
            case -815807067: return new api.ActivateApiFactory();
            case -627524388: return new api.LightksApiFactory();
            case 722478981: return new im.chat.ImApiCreator();
            case 1141146084: return new ReflectiveFactory<>(app.privacy2.PrivacySubject.class);
            case 1172164786: return new network.factory.KeyConfigServiceFactory();
            case 1190745050: return new ReflectiveFactory<>(app.download.callback2.ZipWarmupTask.class);
            case 1231089731: return new app.reddot.RedDotApiFactory();
            case 1253927577: return new ReflectiveFactory<>(app.searchhistory2.SearchHistoryStore.class);
            case 1313330233: return new ReflectiveFactory<>(app.link.UriRouter.class);
            case 1410975450: return new ReflectiveFactory<>(app.contacts.ContactUploadManager.class);
            case 1431607772: return new app.friends.FriendsApiFactory();
            case 1439613878: return new app.network.api.PayCheckApiFactory();
            case 1499386680: return new app.startup.StartupApiFactory();
            case 1506429665: return new ReflectiveFactory<>(live.reuse.LivePlayerReuseManager.class);
            case 1556405081: return new ReflectiveFactory<>(home.HomeFlags.class);
            case 1557978432: return new ReflectiveFactory<>(app.download.callback2.VideoWarmupManager.class);
            case 1577865236: return new ReflectiveFactory<>(app.history.LiveHistoryManager.class);
            case 1640532189: return new privacy.PrivacyCheckerFactory();
            case 1649984675: return new ReflectiveFactory<>(animation.RewardAnimationManager.class);
            case 1720684487: return new ReflectiveFactory<>(app.gamecenter.plugin.PluginPatchHolder.class);
            case 1774085285: return new ReflectiveFactory<>(calvelio.AutoActiveScheduler.class);
            case 1779887325: return new ReflectiveFactory<>(app.switchconfig2.SwitchConfigStore.class);
            case 1794286572: return new share.api.ShareApiFactory();
            case 1898971044: return new ReflectiveFactory<>(app.config8.EmojiCompatInitializer.class);
            case 1929569646: return new ReflectiveFactory<>(app.payment.SwitchEntry.class);
            case 1974120465: return new app.feed5.FeedEntryApiFactory();
            case 1992276293: return new ReflectiveFactory<>(app.privacy2.PrivacyHandlerHolder.class);
            case 2135835952: return new ReflectiveFactory<>(pymk.WeakListenerHolder.class);
            case -2098776724: return new ReflectiveFactory<>(com.kwai.framework.network.RetrofitInitModule.class);
            case -2031148417: return new ReflectiveFactory<>(app.linkstatus.LinkStatusManager.class);
            case -1989170423: return new ReflectiveFactory<>(app.linkstatus.SignalFacade.class);
            // The fans-group push service that WelviLioInitModule subscribes (the table names peldalor.PeldaLor, an interface nothing implements).
            case -726552878: return new ReflectiveFactory<>(f50.SheetParams.class);
            case -1923965980: return new ReflectiveFactory<>(app.base2.TypefaceCache.class);
            case -1071465158: return new ReflectiveFactory<>(app.base2.TripleText.class);
            case -930908567: return new ReflectiveFactory<>(qrcode.QrSoDownloadManager.class);
            case -87691847: return new ReflectiveFactory<>(app.base2.PendingTasks.class);
            case 22980158: return new ReflectiveFactory<>(app.feed.card.FeedCardRegistry.class);
            case 878734979: return new ReflectiveFactory<>(com.kwai.framework.network.monitor.NetworkTypeMonitor.class);
            case -799467951: return new ReflectiveFactory<>(popup.manager.PopupServiceImpl.class);
            case -1848973123: return new ReflectiveFactory<>(app.usage.AppInfoProvider.class);
            case -1479227965: return new ReflectiveFactory<>(app.deviceinfo.DeviceInfoProvider.class);
            case -1554820802: return new ReflectiveFactory<>(com.kwai.framework.network.monitor.IPv6AddressMonitor.class);
            case -840798238: return new app.network.api.PayApiFactory();
            case 492487364: return new app.relation.RelationApiFactory();
            case -437774926: return new app.comment2.CommentApiFactory();
            // The table names feeditem.FeedProfileFactory, the PlayAuthTrialApi factory, here app.photo3.ProfileFactory.
            case 1597107355: return new app.photo3.ProfileFactory();
            case -762074120: return new ReflectiveFactory<>(app.emotion.editor.EmotionDetailLauncher.class);
            case 443836362: return new widgetconfig.WidgetConfigFactory();
            case 1596841652: return new ReflectiveFactory<>(com.kwai.framework.cache.CacheHost.class);
            case -1275906972: return new ReflectiveFactory<>(hostconfig.ConfigHost.class);
            case 324294162: return new ReflectiveFactory<>(messageconfig.MessageConfigHost.class);
            case 661942284: return new ReflectiveFactory<>(service.CacheFactory.class);
            case -1568263472: return new ReflectiveFactory<>(playerinit.PlayerInitFactory.class);
            case -1427269270: return new ReflectiveFactory<>(videowarmup.VideoResourceWarmer.class);
            case -258426948: return new userconfig.UserConfigFactory();
            case -63867624: return new ReflectiveFactory<>(prefetch2.PrefetchConfigManager.class);
            default: return null;
        }
    }

    @Override
    public void preloadClass() {
    }

    @Override
    public void preloadInstance() {
    }
}
