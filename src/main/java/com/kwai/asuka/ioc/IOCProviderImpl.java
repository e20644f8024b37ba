/*
 * Maps integer ids to Factory objects for an IOCProvider container, with one lookup method for
 * each category the interface names: plugins, implementations and singletons. Each lookup first
 * calls PatchProxy.applyOneRefs. When that call returns anything other than the
 * PatchProxyResult.class sentinel, the lookup returns that object and skips its own table.
 * Otherwise the boxed id is unboxed and matched against a fixed switch: a match builds a new
 * factory object, and an unmatched id gives null. Most entries wrap a class in PluginFactory or
 * ReflectiveFactory, while many singleton entries construct a class that is itself a Factory; a
 * static helper repeats String.hashCode arithmetic, and the two preload methods do nothing.
 */
package com.kwai.asuka.ioc;

import container.IOCProvider;

import androidx.annotation.Keep;

import factory.ReflectiveFactory;

import session.SessionPageInfoModule;

import home.HomeService;
import home.HomeStateProvider;
import home.HomeTabState;

import com.kuaishou.tk.TKPluginImpl;
import com.kwai.feature.api.feed.thanos.ThanosPlugin;
import com.kwai.feature.component.entry.SearchEntryActionRecorder;
import com.kwai.framework.abtest.network.ServiceBuilder;
import com.kwai.framework.map.MapPluginInitModule;
import com.kwai.framework.network.RetrofitInitModule;
import com.kwai.framework.network.monitor.IPv6AddressMonitor;
import com.kwai.framework.network.monitor.NetworkTypeMonitor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.gifshow.autoplay.state.NetworkState;
import com.velbeno.gifshow.easteregg.api.EasterEggApiServiceBuilder;
import com.velbeno.gifshow.init.InitManagerImpl;

import bridge.BridgeModuleManager;

import sheet.SheetParams;

import danmaku.DanmakuConfig;

import searchpage.SearchPageFactory;

import app.base2.TypefaceCache;
import app.base2.PendingTasks;
import app.base2.TripleText;
import base.TextHolder;

import nav.NavPlugin;

import app.AppPlugin;

import app.webview.yoda.YodaModuleProvider;

import account.AccountModule;

import message.share.MessagePluginImpl;
import message.share.MessageService;
import message.ExpConfigManager;

import netconfig.NetworkConfig;
import netconfig.RequestInterceptor;

import app.ad.view2.AdDetailView;
import app.ad.view2.FeedAdActionView;
import app.ad.view2.SplashAdView;
import app.ad.view2.FeedItemProvider;
import app.ad.view2.FeedActionHost;
import app.ad.view2.PlayableFeedCallback;

import reset.ResetPhoneFactory;
import reset.ResetCodeFactory;
import reset.ResetPasswordFactory;
import reset.ResetSmsFactory;
import reset.ResetTokenFactory;

import share.ShareCoordinator;

import music.MusicClipFeature;

import app.feed.contract.FeedSlideManager;

import app.login7.FollowLoginLauncher;
import login.LoginRouter;
import login.LoginStatusHolder;

import photocard.PhotoCardFactory;

import app.home.prefetch.LaunchStats;

@Keep
public class IOCProviderImpl implements IOCProvider {
    // Same polynomial hash as String.hashCode()
    public static int hashCode(String str){
        // As a static method it has no receiver, so null goes where the other methods pass this.
        // The string "1" is this method's tag for PatchProxy; the three create methods pass "2",
        // "3" and "4", so each call site hands the proxy a different tag.
        Object result = PatchProxy.applyOneRefs(str, null, IOCProviderImpl.class, "1");
        // PatchProxyResult.class acts as the sentinel for "no result supplied". Any other returned
        // object is used as the answer and the polynomial below is skipped entirely, so a supplied
        // result never has to agree with the loop's arithmetic.
        if (result != PatchProxyResult.class) {
            // The supplied object is cast to Number before narrowing. A non-numeric object would
            // throw ClassCastException here, and a wider Number such as a Long keeps only its low
            // 32 bits through intValue.
            return ((Number) result).intValue();
        }
        // len is assigned inside the condition so that length() is read once and reused as the
        // loop bound. A null str would throw NullPointerException at this call, because nothing
        // before it checks for null.
        int len;
        // Only non-empty strings enter the loop. An empty string falls through to return 0, the
        // same value the loop would give because h starts at 0. The branch therefore saves a
        // little work but never changes a result.
        if ((len=str.length())>0) {
            // h starts at 0, so the first character adds only its own char code. For the
            // one-character string "a" the result is 97.
            int h=0;
            // charAt reads UTF-16 code units, so a character outside the Basic Multilingual Plane
            // adds two terms, one for each surrogate. String.hashCode counts it the same way, so
            // the two still agree.
            for (int i = 0; i < len; i++) {
                // Each step multiplies the running value by 31 and adds the next char code in int
                // arithmetic. The arithmetic wraps on overflow without error, so long strings can
                // give negative results. Worked example for "ab": 'a' is 97, so h becomes 97; then
                // 31 * 97 + 98 = 3007 + 98 = 3105, the same as "ab".hashCode().
                h = 31* h +str.charAt(i);
            }
            // Nothing is cached, unlike String's own stored hash. Every call walks the whole
            // string again, so the cost grows with the string's length.
            return h;
        }
        // Reached only for the empty string, because a null string has already thrown. The result
        // is 0, just as "".hashCode() returns.
        return 0;
    }
    /**
     * Looks up a plugin factory by id. Every call that reaches the switch builds a fresh factory
     * object, so two calls with the same id give two distinct Factory instances; any sharing
     * between them would have to come from the factory classes themselves. An id with no case
     * gives null, and callers must check for it before use.
     */
    @Override
    public Factory createPlugin(final Integer id){
        // The receiver here is this and the tag is "2". A non-sentinel result is cast to Factory
        // and returned without consulting the table below. An object of another type would fail
        // that cast with ClassCastException.
        Object result = PatchProxy.applyOneRefs(id, this, IOCProviderImpl.class, "2");
        if (result != PatchProxyResult.class) {
            return (Factory) result;
        }
        // Switching on the Integer parameter unboxes it first, so a null id throws
        // NullPointerException here rather than reaching default. Labels are compile-time int
        // constants, and Java rejects a duplicate label within one switch, so each id in this
        // table maps to exactly one entry.
        switch (id) {
            // Cases in this table run in ascending numeric order, starting from the most negative
            // id. Java does not require any order, but keeping it lets a maintainer find an id
            // quickly and see where a new one belongs. Only Factory is imported from
            // com.smile.gifshow.annotation.plugin, which is why PluginFactory is written out in
            // full on every line.
            case -2135644857: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(viewbridge.ViewBridgeProvider.class);
            case -2130465762: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(viewbridge.ViewBridgeModule.class);
            // FeedItemProvider resolves through an import at the top, while most other entries
            // spell out fully qualified names. Both forms name the same class, so the choice
            // affects readability only. Removing one of these imports would stop the matching line
            // from compiling.
            case -2125799450: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(FeedItemProvider.class);
            // This is the first entry built with ReflectiveFactory instead of PluginFactory. The
            // factory kind is fixed for each id in this table, so moving an entry from one kind to
            // the other changes the Factory type that every caller of that id receives. Evaluating
            // a class literal such as this one does not by itself run the named class's static
            // initialisers.
            case -2117944241: return new ReflectiveFactory<>(relation.alias.RelationAliasServiceImpl.class);
            case -2112484039: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(preview.GifPreviewHost.class);
            case -2061018968: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(comment.CommentFactory.class);
            case -2044143849: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(searchfilter.SearchFilterFactory.class);
            case -2043427941: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(FeedSlideManager.class);
            case -2022758256: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(nav.PlayerBridgeHost.class);
            case -1995910978: return new ReflectiveFactory<>(ShareCoordinator.class);
            case -1987579033: return new ReflectiveFactory<>(security.SecurityFactory.class);
            case -1986139969: return new ReflectiveFactory<>(BridgeModuleManager.class);
            case -1970161698: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(MessageService.class);
            case -1883158055: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(HomeService.class);
            case -1842031987: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(app.init4.AppInitProvider.class);
            case -1818031860: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(preview.ChatBubbleHost.class);
            case -1799463812: return new ReflectiveFactory<>(app.protector.ProtectorPathProvider.class);
            case -1782425284: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(app.live.LiveFragmentHost.class);
            case -1718536792: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(reminder.ReminderFactory.class);
            case -1717725018: return new ReflectiveFactory<>(reply.ReplyHost.class);
            case -1712118428: return new ReflectiveFactory<>(FollowLoginLauncher.class);
            case -1706876453: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(viewbridge.ViewBridgeRegistry.class);
            case -1694791652: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(FeedActionHost.class);
            case -1691978415: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(topic.TopicFactory.class);
            case -1671712621: return new ReflectiveFactory<>(YodaModuleProvider.class);
            case -1648010557: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(app.har.HarDetector.class);
            case -1575111559: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(SheetParams.class);
            case -1545595156: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(afk.detector.AfkDetectorPluginApi.class);
            case -1529531231: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(monitor.MonitorFactory.class);
            case -1521181038: return new ReflectiveFactory<>(datasource.DataSourceFactory.class);
            case -1509085419: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(ui.bridge.ViewStyleBridge.class);
            case -1506013442: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(LaunchStats.class);
            case -1497343380: return new ReflectiveFactory<>(chat.ChatInfoFactory.class);
            case -1492894991: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(live.LiveApiFactory.class);
            case -1457522644: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(AppPlugin.class);
            case -1364813570: return new ReflectiveFactory<>(account.AccountProvider.class);
            case -1317293397: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(ui.bridge.ViewEventBridge.class);
            case -1304126307: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(extension.ExtensionPlugin.class);
            case -1291470198: return new ReflectiveFactory<>(extraflag.ExtraFlagHost.class);
            case -1281240646: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(activity.check.ActivityChecker.class);
            case -1263387754: return new ReflectiveFactory<>(chatapi.ChatApiFactory.class);
            case -1226859321: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(ui.bridge.ViewSizeBridge.class);
            case -1199738315: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(feed.FeedViewHost.class);
            case -1188553266: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(user.actions.ProfileFeatureHost.class);
            case -1108900079: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(ui.bridge.Activatable.class);
            case -1097226191: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(editor.ImageCropFactory.class);
            case -1094585357: return new ReflectiveFactory<>(app.faceverify.FaceVerifyProvider.class);
            case -1094279325: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(ui.host.PendantManager.class);
            case -1090336066: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(clip.ClipFactory.class);
            case -1079301847: return new ReflectiveFactory<>(social.SocialProvider.class);
            case -1052561880: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(ui.bridge.ScrollViewBridge.class);
            case -1041986752: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(theme.ThemeFactory.class);
            case -1017416905: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(MusicClipFeature.class);
            case -986354533: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(HomeStateProvider.class);
            case -977155072: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(download.DownloadFactory.class);
            case -941562155: return new ReflectiveFactory<>(app.fps.monitor.FpsMonitorConfig.class);
            case -908290672: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(feed.FeedContext.class);
            case -867089262: return new ReflectiveFactory<>(app.login7.FollowLoginPluginImpl.class);
            case -859095268: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(invite.InviteFactory.class);
            case -854594802: return new ReflectiveFactory<>(MessagePluginImpl.class);
            case -764940503: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(commentpanel.CommentPlugin.class);
            case -734569516: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(photodetail.PhotoAdvertisementFactory.class);
            case -724669335: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(homecontext.HomeContext.class);
            case -680793205: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(app.photo.action.PhotoActionProvider.class);
            case -647739804: return new ReflectiveFactory<>(app.garletec.GarveTixStarter.class);
            case -634089372: return new ReflectiveFactory<>(app.warmup3.DefaultWarmupModuleProvider.class);
            case -626371061: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(app.home2.FeedPresenterHost.class);
            case -616205233: return new ReflectiveFactory<>(com.kwai.llmerchant.login.init.LoginModuleImpl.class);
            case -550182800: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(ui.bridge.PlayerViewBridge.class);
            case -536296199: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(SplashAdView.class);
            case -496631164: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(channel.ChannelFactory.class);
            case -447917650: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(sharetrack.ShareFactory.class);
            case -441451602: return new ReflectiveFactory<>(app.home.route.HomeInitProvider.class);
            case -430326918: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(debug.DebugFactory.class);
            case -399758437: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(push.PushFactory.class);
            case -316532073: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(garnevio.GarneVioFactory.class);
            case -304540290: return new ReflectiveFactory<>(addon.AddonPluginImpl.class);
            case -288137239: return new ReflectiveFactory<>(app.platform.bridge.BridgeCenterPlugin.class);
            case -252254383: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(ui.bridge.TextViewBridge.class);
            case -242212848: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(sharetrack.ShareTracker.class);
            case -210663843: return new ReflectiveFactory<>(storage.StorageFactory.class);
            case -141700944: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(clip.TopicPlugin.class);
            case -140622024: return new ReflectiveFactory<>(notification.NotificationFactory.class);
            case -138144527: return new ReflectiveFactory<>(message.MessageFactory.class);
            case -115370941: return new ReflectiveFactory<>(map.baidu.BaiduMapFactory.class);
            case -61392074: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(AdDetailView.class);
            case -19178834: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(sharestate.ShareStateFactory.class);
            case -14001236: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(editor.FloatingBallFactory.class);
            // First non-negative id. The ascending order simply continues across zero, because a
            // case label may be any int value, negative or positive.
            case 4970853: return new ReflectiveFactory<>(app.krn.core.KrnViewProvider.class);
            case 38958130: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(camera.CameraFactory.class);
            case 39613225: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(PlayableFeedCallback.class);
            case 108917962: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(DanmakuConfig.class);
            case 138369787: return new ReflectiveFactory<>(krn.KrnModuleProvider.class);
            case 155440321: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(community.CommunityFactory.class);
            case 173648792: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(ui.bridge.ViewAttrBridge.class);
            case 204939663: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(nav.DeviceFactory.class);
            case 216956577: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(ui.activity.ActivityActionHandler.class);
            case 229887444: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(app.feed.contract.ContextEventSender.class);
            case 233636586: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(ThanosPlugin.class);
            case 250058519: return new ReflectiveFactory<>(app.init2.DefaultInitModuleProvider.class);
            case 251670563: return new ReflectiveFactory<>(login.LoginServiceImpl.class);
            case 281357151: return new ReflectiveFactory<>(loader.PluginLoaderImpl.class);
            case 298189683: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(app.dialog.PermissionFeature.class);
            case 301793148: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(pluginholder.PluginHolder.class);
            case 332382458: return new ReflectiveFactory<>(album.config.AlbumInitModuleProvider.class);
            case 340159012: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(app.dialog.FragmentDialogFeature.class);
            case 373771609: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(dialog.DialogFactory.class);
            case 381021079: return new ReflectiveFactory<>(ExpConfigManager.class);
            case 397953095: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(photodetail.PhotoDetailFactory.class);
            case 478517356: return new ReflectiveFactory<>(cutout.CutoutFactory.class);
            case 557930229: return new ReflectiveFactory<>(editor.StickerFactory.class);
            case 581572481: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(app.ad.view2.FeedPageLifecycle.class);
            case 604188205: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(ui.host.ActivityHost.class);
            case 627515617: return new ReflectiveFactory<>(TKPluginImpl.class);
            case 665715428: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(color.ColorFactory.class);
            case 672037921: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(app.feed.contract.RedDotDelegate.class);
            case 701911728: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(community.CommunityPlugin.class);
            case 719309381: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(video.VideoFactory.class);
            case 721173326: return new ReflectiveFactory<>(app.login7.LoginBridgeImpl.class);
            case 750113960: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(live.LiveRoomHolder.class);
            case 777197052: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(ui.host.PendantPanel.class);
            case 780361458: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(search.SearchFactory.class);
            case 810439273: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(ui.bridge.CallbackRegistrar.class);
            case 810507122: return new ReflectiveFactory<>(app.home.route.HomeRouteProvider.class);
            case 867633084: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(NavPlugin.class);
            case 891165093: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(event.EventFactory.class);
            case 896427858: return new ReflectiveFactory<>(route.RouteFactory.class);
            case 913541452: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(user.actions.PhotoItemActions.class);
            case 928591977: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(FeedAdActionView.class);
            case 949313157: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(app.feed.contract.PageLifecycleDelegate.class);
            case 963382847: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(live.LiveMessageFactory.class);
            case 992021449: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(home.HomeLoader.class);
            case 1044377333: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(audio.AudioFactory.class);
            case 1055489474: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(app.slide.presenter.SlideHost.class);
            case 1112767383: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(show.ShowFactory.class);
            case 1151152332: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(app.ad.view2.AppStartupCallbacks.class);
            case 1167961409: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(message.MessageShare.class);
            case 1199342085: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(HomeTabState.class);
            case 1208697459: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(browser.BrowserFactory.class);
            case 1241713784: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(corona.CoronaService.class);
            case 1272155613: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(app.ad.view2.AdDownloadController.class);
            case 1281216952: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(voice.VoiceFactory.class);
            case 1307429032: return new ReflectiveFactory<>(krn.KrnPluginProvider.class);
            case 1325385961: return new ReflectiveFactory<>(image.ImageFactory.class);
            case 1334281097: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(app.feed.contract.MainPageHost.class);
            case 1341797214: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(feed.FeedPhotoCallbacks.class);
            case 1342946789: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(ui.bridge.ViewLayerBridge.class);
            case 1399279644: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(sharestate.StateFactory.class);
            case 1412793736: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(photoaction.PhotoActionHandler.class);
            case 1484916017: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(photosearch.PhotoSearchFactory.class);
            case 1512067932: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(app.bubble.BubbleHost.class);
            case 1516104108: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(home.HomeCdnLoader.class);
            // SessionPageInfoModule is one of the classes imported at the top, so it appears here
            // unqualified. Removing that import would break this method at compile time.
            case 1554351748: return new ReflectiveFactory<>(SessionPageInfoModule.class);
            case 1571212453: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(app.log.element.ExtraPanelFactory.class);
            case 1577376515: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(message.MessageCardFactory.class);
            case 1612974299: return new ReflectiveFactory<>(LoginStatusHolder.class);
            case 1631839688: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(time.TimeFactory.class);
            case 1632950606: return new ReflectiveFactory<>(LoginRouter.class);
            case 1661716883: return new ReflectiveFactory<>(payment.PaymentFactory.class);
            case 1722432088: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(player.PlayerFactory.class);
            case 1733870463: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(recorder.RecordFactory.class);
            case 1735132973: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(capture.CaptureFactory.class);
            case 1814594527: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(media.MediaFactory.class);
            case 1838932456: return new ReflectiveFactory<>(message.MessageSettings.class);
            case 1843644446: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(loginplugin.LoginPlugin.class);
            case 1949150811: return new ReflectiveFactory<>(app.login7.FollowLoginPresenter.class);
            case 1952267771: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(chat.ChatRoomFactory.class);
            case 1969345603: return new ReflectiveFactory<>(progress.ProgressFactory.class);
            case 1983066371: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(ui.bridge.ViewStateBridge.class);
            case 2010095884: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(facerecognition.FaceRecognitionHost.class);
            case 2030366997: return new ReflectiveFactory<>(event.EventRouter.class);
            case 2041048466: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(live.api.ServiceLocator.class);
            case 2049128048: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(nav.ImageHolder.class);
            case 2056524129: return new ReflectiveFactory<>(login.LoginTokenHolder.class);
            case 2065375752: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(webview.WebViewFragmentFactory.class);
            case 2070348348: return new ReflectiveFactory<>(searchconfig.SearchConfigFactory.class);
            case 2106467108: return new ReflectiveFactory<>(com.gifshow.kuaishou.shell_framework.ShellFactory.class);
            case 2117655400: return new com.smile.gifshow.annotation.plugin.PluginFactory<>(floatwindow.FloatFactory.class);
            // The largest label here, 2147056607, lies just under Integer.MAX_VALUE (2147483647).
            // Any int is a legal label, so ids from anywhere in the signed 32-bit range can be
            // added.
            case 2147056607: return new ReflectiveFactory<>(app.krn.core.KrnStateChecker.class);
            // Any id without a case ends here with null, including an id that appears only in
            // createImpl or createSingleton. The three tables are separate, so a new id must go
            // into the method through which its category is looked up.
            default: return null;

        }
    }



    /**
     * Same lookup pattern as createPlugin, applied to the implementation table. Every entry here
     * wraps its class in ReflectiveFactory, and a new wrapper is built on each matching call.
     * Unmatched ids give null, and a null id throws NullPointerException when the switch unboxes
     * it.
     */
    @Override
    public Factory createImpl(final Integer id){
        // This call passes tag "3". As in the other methods, any non-sentinel result is cast to
        // Factory and returned, and the table below is skipped.
        Object result = PatchProxy.applyOneRefs(id, this, IOCProviderImpl.class, "3");
        if (result != PatchProxyResult.class) {
            return (Factory) result;
        }
        // Only sixteen ids reach a case here. A label needs to be unique only within this switch,
        // not across the other two, because each switch is checked on its own.
        switch (id) {
            // The first fourteen labels are in ascending order; the last two follow them out of
            // order. Java allows this because case order has no effect on which label matches.
            case -1731427037: return new ReflectiveFactory<>(SearchPageFactory.class);
            case -1546603246: return new ReflectiveFactory<>(NetworkConfig.class);
            // The five reset.* classes imported at the top all appear in this table, each under
            // its own id. Removing any of those imports breaks compilation of this method.
            case -1358959810: return new ReflectiveFactory<>(ResetPasswordFactory.class);
            case -1033494876: return new ReflectiveFactory<>(tab.TabFactory.class);
            case -963936570: return new ReflectiveFactory<>(ResetSmsFactory.class);
            case -439371630: return new ReflectiveFactory<>(AccountModule.class);
            case -184892580: return new ReflectiveFactory<>(login3.LoginFlowBuilderImpl.class);
            case 170447801: return new ReflectiveFactory<>(ResetPhoneFactory.class);
            case 420550879: return new ReflectiveFactory<>(krninit.KrnInitModule.class);
            case 756090183: return new ReflectiveFactory<>(music.clip.MusicClipBuilderImpl.class);
            case 1239250642: return new ReflectiveFactory<>(ResetCodeFactory.class);
            case 1809775199: return new ReflectiveFactory<>(feedtab.FeedTabFactory.class);
            case 1916947182: return new ReflectiveFactory<>(RequestInterceptor.class);
            case 1975746329: return new ReflectiveFactory<>(ResetTokenFactory.class);
            // These two entries sit after the sorted block. Anyone adding an id should still check
            // it against every label in this switch, because a repeated label is a compile error
            // rather than a silent override.
            case -963649854: return new ReflectiveFactory<>(plugin.kxb.KxbConfigFactory.class);
            case 1862748690: return new ReflectiveFactory<>(plugin.kxb.KxbSwitch.class);

            // Null signals an unknown implementation id. Nothing here throws for it, so the caller
            // decides how a missing entry is handled.
            default: return null;

        }
    }



    /**
     * The largest table, which mixes ReflectiveFactory wrappers with entries that construct a
     * factory class directly. As in the other lookups, each matching call builds a new factory
     * object and stores nothing. Any single-instance behaviour must therefore come from the
     * factory objects or from the caller, not from this method.
     */
    @Override
    public Factory createSingleton(final Integer id){
        // Tag "4" marks this method's PatchProxy call. A non-sentinel result replaces the table
        // lookup entirely.
        Object result = PatchProxy.applyOneRefs(id, this, IOCProviderImpl.class, "4");
        if (result != PatchProxyResult.class) {
            return (Factory) result;
        }
        // A null id throws when it is unboxed here. An id absent from this switch returns null
        // even if the same number appears in createPlugin or createImpl.
        switch (id) {
            // InitManagerImpl and RetrofitInitModule are imported at the top, so they appear
            // unqualified; most other entries here use full names.
            case -2118755940: return new ReflectiveFactory<>(InitManagerImpl.class);
            case -2098776724: return new ReflectiveFactory<>(RetrofitInitModule.class);
            case -2066621933: return new ReflectiveFactory<>(com.kwai.framework.krn.bridges.tabs.TabScrollHelper.class);
            case -2042510349: return new ReflectiveFactory<>(service.ServiceHost.class);
            case -2031148417: return new ReflectiveFactory<>(app.linkstatus.LinkStatusManager.class);
            case -1989170423: return new ReflectiveFactory<>(app.linkstatus.SignalFacade.class);
            case -1984185332: return new ReflectiveFactory<>(app.social.SocialDialogRecord.class);
            // Direct construction instead of a ReflectiveFactory wrapper. Because the method
            // returns Factory, FollowApiFactory must itself implement or extend Factory, or this
            // line would not compile. Its constructor runs on every call that matches this id.
            case -1975598500: return new app.follow.api.FollowApiFactory();
            case -1961311520: return new ReflectiveFactory<>(devicegate.DeviceGate.class);
            case -1953307188: return new process.ProcessFactory();
            case -1942878494: return new ReflectiveFactory<>(app.hostevent.HostCollector.class);
            case -1933552077: return new ReflectiveFactory<>(rn.refresh.RnFragmentDispatcher.class);
            // The three app.base2 imports, TypefaceCache, TripleText and PendingTasks, are
            // referenced only in this table. Each is wrapped in ReflectiveFactory rather than
            // constructed.
            case -1923965980: return new ReflectiveFactory<>(TypefaceCache.class);
            case -1917741477: return new ReflectiveFactory<>(grant.PermissionHolder.class);
            case -1908765657: return new config.ConfigFactory();
            // ServiceBuilder is imported and built directly, so it too must be a Factory type. Its
            // no-argument constructor is the only setup this table does for it.
            case -1888538300: return new ServiceBuilder();
            case -1878684066: return new ReflectiveFactory<>(relation.alias.RelationAliasManager.class);
            case -1872224523: return new ReflectiveFactory<>(viewholder.ViewHolderFactory.class);
            case -1853288573: return new ReflectiveFactory<>(warmup.WarmupResourceManager.class);
            case -1848973123: return new ReflectiveFactory<>(app.usage.AppInfoProvider.class);
            case -1842212552: return new ReflectiveFactory<>(settings.ConfigHolder.class);
            case -1702094407: return new ReflectiveFactory<>(logging.LoggerFactory.class);
            case -1691162587: return new ReflectiveFactory<>(app.history.VideoHistoryManager.class);
            case -1684107285: return new ReflectiveFactory<>(com.kwai.component.homepage_interface.pagelist.prefetch.FeedPrefetchCache.class);
            case -1650303098: return new ReflectiveFactory<>(resource.ResourceHolder.class);
            case -1641220124: return new model.ModelFactory();
            case -1625817566: return new music.MusicClipHost();
            case -1607928075: return new imagesave.ImageSaver();
            case -1601389315: return new ReflectiveFactory<>(clipedit.ClipEditFactory.class);
            case -1592356291: return new ReflectiveFactory<>(com.velbeno.gifshow.calvelio.CalveLioHost.class);
            case -1585478370: return new ReflectiveFactory<>(search.entry.SourceTraceState.class);
            case -1578665399: return new ReflectiveFactory<>(sharelink.ShareLinkFactory.class);
            case -1568263472: return new ReflectiveFactory<>(playerinit.PlayerInitFactory.class);
            // IPv6AddressMonitor, and NetworkTypeMonitor further down, come from the imported
            // network monitor package. Both are wrapped by class literal, not constructed here.
            case -1554820802: return new ReflectiveFactory<>(IPv6AddressMonitor.class);
            case -1545223115: return new cache.CacheServiceFactory();
            case -1538291188: return new ReflectiveFactory<>(com.kwai.framework.network.degrade.DegradeHost.class);
            case -1519540672: return new ReflectiveFactory<>(imageload.ImageLoadFactory.class);
            case -1510684645: return new gift.GiftFactory();
            case -1504323719: return new files.factory.FileManagerDelegateFactory();
            case -1491693047: return new app.photo3.FeedItemFactory();
            case -1480684455: return new ReflectiveFactory<>(videowarmup.VideoCacheWarmer.class);
            case -1479227965: return new ReflectiveFactory<>(app.deviceinfo.DeviceInfoProvider.class);
            case -1471653231: return new ReflectiveFactory<>(startup.StartupHost.class);
            case -1442571954: return new ReflectiveFactory<>(app.bubble.RetryBubbleScheduler.class);
            case -1436040059: return new ReflectiveFactory<>(switches.SwitchHostFactory.class);
            case -1427269270: return new ReflectiveFactory<>(videowarmup.VideoResourceWarmer.class);
            case -1397878105: return new ReflectiveFactory<>(app.lantetec.LanteTecProviderImpl.class);
            case -1343064608: return new ReflectiveFactory<>(switches.SwitchFactory.class);
            case -1327973007: return new account.api.OAuthTokenApiFactory();
            case -1316447705: return new sharing.ShareServiceFactory();
            case -1302358859: return new app.rentarel.recommend.RecommendUserApiFactory();
            case -1297368906: return new ReflectiveFactory<>(state.StateHost.class);
            case -1295466596: return new ReflectiveFactory<>(assets.ResourceFactory.class);
            case -1293162815: return new ReflectiveFactory<>(app.follow.StorageStub.class);
            case -1275906972: return new ReflectiveFactory<>(hostconfig.ConfigHost.class);
            case -1256759027: return new app.corona2.CoronaSerialApiFactory();
            case -1201286898: return new netcache.NetCacheHost();
            case -1194651878: return new appearance.AppearanceFactory();
            case -1190907096: return new ReflectiveFactory<>(rn.refresh.ScrollRefreshEnabler.class);
            case -1181769043: return new ReflectiveFactory<>(modules.ModuleFactory.class);
            case -1164732799: return new timer.TimerFactory();
            case -1164546570: return new ReflectiveFactory<>(calvelio.CalveLioEnabledProvider.class);
            case -1131395469: return new ReflectiveFactory<>(host.HostConfigFactory.class);
            case -1071465158: return new ReflectiveFactory<>(TripleText.class);
            case -1051884548: return new ReflectiveFactory<>(appinfo.AppUsageTracker.class);
            case -970427430: return new apiservice.ServiceFactory();
            case -970208632: return new app.collect.CollectApiFactory();
            case -957802688: return new ReflectiveFactory<>(imagesource.ImageSource.class);
            case -930908567: return new ReflectiveFactory<>(qrcode.QrSoDownloadManager.class);
            case -912202812: return new ReflectiveFactory<>(app.viewfactory.ViewFactoryHolder.class);
            // AdModelFactory can also be reached through id 411842697 further down. Each id yields
            // its own ReflectiveFactory over this same class, so a change to the class affects
            // lookups by either id.
            case -907404018: return new ReflectiveFactory<>(com.kuaishou.android.model.ads.AdModelFactory.class);
            case -892321700: return new ReflectiveFactory<>(TextHolder.class);
            case -885597376: return new debug.api.DebugServiceFactory();
            case -869999145: return new ReflectiveFactory<>(com.kwai.component.newuseraction.NewUserActionFactory.class);
            case -840798238: return new app.network.api.PayApiFactory();
            case -828662326: return new EasterEggApiServiceBuilder();
            case -815807067: return new api.ActivateApiFactory();
            case -799467951: return new ReflectiveFactory<>(popup.manager.PopupServiceImpl.class);
            case -762074120: return new ReflectiveFactory<>(app.emotion.editor.EmotionDetailLauncher.class);
            case -726552878: return new ReflectiveFactory<>(peldalor.PeldaLor.class);
            case -724931776: return new ReflectiveFactory<>(PhotoCardFactory.class);
            case -703731557: return new ReflectiveFactory<>(localconfig.LocalConfigHost.class);
            case -698704089: return new ReflectiveFactory<>(app.photo.meta.UploadService.class);
            case -640951009: return new ReflectiveFactory<>(imagecache.ImageCacheSource.class);
            case -632202392: return new ReflectiveFactory<>(sharechannel.ShareChannelFactory.class);
            case -627524388: return new api.LightksApiFactory();
            case -621758545: return new datamodel.DataModelFactory();
            case -602662273: return new ReflectiveFactory<>(videoclip.VideoClipFactory.class);
            case -601401019: return new ReflectiveFactory<>(calvelio.CalveLioProvider.class);
            case -586496146: return new app.photo3.ProfileFactory();
            // FeedModelFactory can also be reached through id 1596123809 later in this table. Both
            // ids build separate ReflectiveFactory wrappers over the same class.
            case -570058679: return new ReflectiveFactory<>(com.kuaishou.android.model.feed.FeedModelFactory.class);
            case -565398134: return new ReflectiveFactory<>(livechannel.LiveChannelFactory.class);
            case -553173080: return new ReflectiveFactory<>(feedchannel.FeedChannelFactory.class);
            case -551554584: return new photoapi.PhotoApiFactory();
            case -515139006: return new ReflectiveFactory<>(com.kwai.component.misc.collector.CollectorFactory.class);
            case -490289556: return new login.oauth.OauthApiFactory();
            case -487855651: return new remoteconfig.RemoteConfigFactory();
            case -477843276: return new ReflectiveFactory<>(sharechannel.ShareEntryFactory.class);
            case -437774926: return new app.comment2.CommentApiFactory();
            case -432039640: return new appconfig.AppConfigFactory();
            case -404437045: return new ReflectiveFactory<>(com.kwai.framework.perf.phonelevel.PhoneLevelManager.class);
            case -362955604: return new gateway.GatewayServiceFactory();
            case -312968496: return new im.chat.ImApiProvider();
            case -275376108: return new ReflectiveFactory<>(logging.LogHostFactory.class);
            case -258426948: return new userconfig.UserConfigFactory();
            case -253373340: return new account.api.MeldeRioAuthApiFactory();
            case -238885097: return new ReflectiveFactory<>(token.TokenFactory.class);
            case -211346462: return new ReflectiveFactory<>(dynamic.DynamicConfigHost.class);
            case -209589128: return new ReflectiveFactory<>(servicehost.RemoteServiceHost.class);
            case -188260734: return new ReflectiveFactory<>(submodule.SubModuleFactory.class);
            case -171002483: return new app.service2.HttpsServiceFactory();
            case -132976742: return new bizconfig.BizConfigFactory();
            case -129117978: return new ReflectiveFactory<>(com.velbeno.gifshow.action.ActionHost.class);
            case -87691847: return new ReflectiveFactory<>(PendingTasks.class);
            case -83154551: return new ReflectiveFactory<>(tabs.TabManager.class);
            case -63867624: return new ReflectiveFactory<>(prefetch2.PrefetchConfigManager.class);
            case -52664254: return new uiconfig.UiConfigFactory();
            // -159499 is the negative label closest to zero. The next label, 5639491, is the first
            // positive one, and the ascending order carries on from there.
            case -159499: return new toolconfig.ToolConfigFactory();
            case 5639491: return new ReflectiveFactory<>(search.download.SearchPluginLoader.class);
            case 20099577: return new ReflectiveFactory<>(liveconfig.LiveConfigFactory.class);
            case 22980158: return new ReflectiveFactory<>(app.feed.card.FeedCardRegistry.class);
            case 26579234: return new ReflectiveFactory<>(app.flags2.FlagHolder.class);
            case 53483070: return new app.service2.KwaiApiServiceFactory();
            case 72089767: return new ReflectiveFactory<>(apihost.ApiHost.class);
            case 77935610: return new apifactory.ApiServiceFactory();
            case 122496655: return new app.service2.PayCourseServiceFactory();
            case 123331342: return new account.api.RegisterApiFactory();
            case 135027084: return new ReflectiveFactory<>(app.hostevent.HostEventReporter.class);
            case 141591655: return new ReflectiveFactory<>(home.launch.trace.HomeLaunchInfoRecorder.class);
            case 151764773: return new ReflectiveFactory<>(app.base2.EmptyHolder.class);
            case 205700492: return new ReflectiveFactory<>(mediaconfig.MediaConfigHost.class);
            case 211504698: return new app.photo3.ApiPhotoFactory();
            case 215114460: return new peldalor.PeldaLorConfigFactory();
            case 227649852: return new ReflectiveFactory<>(MapPluginInitModule.class);
            case 235926779: return new ReflectiveFactory<>(com.velbeno.gifshow.log.ExpTagProvider.class);
            case 258727426: return new feedconfig.FeedConfigFactory();
            case 267047953: return new app.music.api.MusicApiFactory();
            case 324294162: return new ReflectiveFactory<>(messageconfig.MessageConfigHost.class);
            case 362058301: return new app.network.api.HttpsApiFactory();
            case 400974045: return new ReflectiveFactory<>(logging.LogCacheHost.class);
            // Second id for AdModelFactory, alongside the entry at -907404018. A lookup by either
            // number reaches this class.
            case 411842697: return new ReflectiveFactory<>(com.kuaishou.android.model.ads.AdModelFactory.class);
            case 413489430: return new auth.AccountHost();
            case 443836362: return new widgetconfig.WidgetConfigFactory();
            case 453169592: return new ReflectiveFactory<>(contacts.ContactNameManager.class);
            case 492487364: return new app.relation.RelationApiFactory();
            case 558714038: return new ReflectiveFactory<>(host.HostLoggerFactory.class);
            case 627110530: return new ReflectiveFactory<>(liveconfig.LiveHostFactory.class);
            case 645578551: return new ReflectiveFactory<>(host.HostConfigStore.class);
            case 661942284: return new ReflectiveFactory<>(service.CacheFactory.class);
            case 683773812: return new pushconfig.PushConfigFactory();
            case 722478981: return new im.chat.ImApiCreator();
            case 745660100: return new ReflectiveFactory<>(localservice.LocalServiceHost.class);
            case 777911189: return new musicconfig.MusicConfigFactory();
            case 821400777: return new ReflectiveFactory<>(com.kuaishou.live.playeradapter.statistics.StatisticsHost.class);
            case 823272879: return new app.service2.AdServiceFactory();
            case 837356028: return new ReflectiveFactory<>(com.kwai.framework.network.cronet.CronetHost.class);
            case 878734979: return new ReflectiveFactory<>(NetworkTypeMonitor.class);
            case 880868445: return new netcache.NetCacheConfigFactory();
            case 885526196: return new ReflectiveFactory<>(com.kwai.component.menudot.MenuDotHost.class);
            case 910572950: return new ReflectiveFactory<>(com.kwai.framework.network.keyconfig.KeyConfigHost.class);
            case 954190416: return new homeconfig.HomeConfigFactory();
            case 966572681: return new ReflectiveFactory<>(dynamic.DynamicHostFactory.class);
            case 979184526: return new ReflectiveFactory<>(profileconfig.ProfileConfigHost.class);
            case 987507263: return new ReflectiveFactory<>(app.rating.RatingActionTracker.class);
            case 991918916: return new ReflectiveFactory<>(com.kwai.framework.network.sntp.SntpHost.class);
            case 999921421: return new photoupload.PhotoUploadApiFactory();
            case 1013182224: return new ReflectiveFactory<>(commentconfig.CommentConfigHost.class);
            case 1032150453: return new ReflectiveFactory<>(host.HostServiceProvider.class);
            case 1075392616: return new ReflectiveFactory<>(com.kwai.user.base.intimate.IntimateHost.class);
            case 1108139613: return new commerceconfig.CommerceConfigFactory();
            case 1117871935: return new network.factory.CdnServiceFactory();
            case 1135860841: return new ReflectiveFactory<>(background.BackgroundService.class);
            // NetworkState is imported from the autoplay state package. Like the other
            // ReflectiveFactory entries, it is handed over as a class literal, so the class must
            // be on the compile classpath for this method to build.
            case 1138186886: return new ReflectiveFactory<>(NetworkState.class);
            case 1141146084: return new ReflectiveFactory<>(app.privacy2.PrivacySubject.class);
            case 1172164786: return new network.factory.KeyConfigServiceFactory();
            case 1190745050: return new ReflectiveFactory<>(app.download.callback2.ZipWarmupTask.class);
            case 1231089731: return new app.reddot.RedDotApiFactory();
            case 1253927577: return new ReflectiveFactory<>(app.searchhistory2.SearchHistoryStore.class);
            case 1261527171: return new ReflectiveFactory<>(com.velbeno.gifshow.log.NoOpLogger.class);
            case 1278985454: return new searchconfig.SearchConfigHolder();
            case 1307160439: return new ReflectiveFactory<>(deviceconfig.DeviceConfigHost.class);
            case 1313330233: return new ReflectiveFactory<>(app.link.UriRouter.class);
            case 1321024401: return new photolist.PhotoListApiFactory();
            case 1384355644: return new ReflectiveFactory<>(localconfig.LocalCacheHost.class);
            case 1406088089: return new searchsettings.SearchSettingsConfigFactory();
            case 1409535223: return new ReflectiveFactory<>(editconfig.EditConfigHost.class);
            case 1410975450: return new ReflectiveFactory<>(app.contacts.ContactUploadManager.class);
            case 1431607772: return new app.friends.FriendsApiFactory();
            case 1434197622: return new instance.InstanceHolder();
            case 1439613878: return new app.network.api.PayCheckApiFactory();
            case 1499386680: return new app.startup.StartupApiFactory();
            case 1506429665: return new ReflectiveFactory<>(live.reuse.LivePlayerReuseManager.class);
            case 1556405081: return new ReflectiveFactory<>(home.HomeFlags.class);
            case 1557978432: return new ReflectiveFactory<>(app.download.callback2.VideoWarmupManager.class);
            case 1559932927: return new account.api.AccountApiFactory();
            case 1577865236: return new ReflectiveFactory<>(app.history.LiveHistoryManager.class);
            // Second id for FeedModelFactory, alongside the entry at -570058679. Either number
            // gives a fresh wrapper over the same class.
            case 1596123809: return new ReflectiveFactory<>(com.kuaishou.android.model.feed.FeedModelFactory.class);
            case 1596841652: return new ReflectiveFactory<>(com.kwai.framework.cache.CacheHost.class);
            case 1597107355: return new feeditem.FeedProfileFactory();
            case 1640532189: return new privacy.PrivacyCheckerFactory();
            case 1649984675: return new ReflectiveFactory<>(shareconfig.ShareConfigHost.class);
            case 1666390567: return new ReflectiveFactory<>(wrapper.WrapperHostHolder.class);
            case 1693837277: return new imagesave.ImageSaveConfigFactory();
            case 1718215006: return new ReflectiveFactory<>(app.download.game.GameDownloadStore.class);
            case 1720684487: return new ReflectiveFactory<>(app.gamecenter.plugin.PluginPatchHolder.class);
            case 1725753642: return new ReflectiveFactory<>(app.link.UriIntentFactory.class);
            case 1726045339: return new ReflectiveFactory<>(host.HostHolder.class);
            case 1774085285: return new ReflectiveFactory<>(calvelio.AutoActiveScheduler.class);
            case 1779887325: return new ReflectiveFactory<>(app.switchconfig2.SwitchConfigStore.class);
            case 1794286572: return new share.api.ShareApiFactory();
            case 1831489501: return new ReflectiveFactory<>(token.TokenStateHost.class);
            case 1872609115: return new globalconfig.GlobalConfigFactory();
            case 1898971044: return new ReflectiveFactory<>(app.config8.EmojiCompatInitializer.class);
            case 1929569646: return new ReflectiveFactory<>(app.payment.SwitchEntry.class);
            case 1974120465: return new app.feed5.FeedEntryApiFactory();
            case 1989659132: return new regionconfig.RegionConfigFactory();
            case 1992276293: return new ReflectiveFactory<>(app.privacy2.PrivacyHandlerHolder.class);
            case 2002109860: return new account.api.MeldeRioLoginApiFactory();
            case 2014077721: return new ReflectiveFactory<>(detail.DetailStore.class);
            case 2023987819: return new app.forum.ForumServiceFactory();
            case 2026357395: return new installconfig.InstallConfigFactory();
            case 2084823089: return new ReflectiveFactory<>(mediaconfig.MediaHostFactory.class);
            case 2099502800: return new sessionconfig.SessionConfigFactory();
            case 2118598348: return new location.LocationHost();
            case 2135835952: return new ReflectiveFactory<>(pymk.WeakListenerHolder.class);
            // Highest label in this table. SearchEntryActionRecorder is one of the imported
            // classes, so removing its import breaks this method.
            case 2142674188: return new ReflectiveFactory<>(SearchEntryActionRecorder.class);

            // Unknown singleton ids return null. As with the other tables, no error is raised here
            // and no other table is consulted as a fallback.
            default: return null;

        }
    }


    /**
     * Required by IOCProvider. This method and the next have empty bodies, so calls to them have
     * no effect, and unlike the three create methods they make no PatchProxy call.
     */
    @Override
    public void preloadClass(){
    }
    @Override
    public void preloadInstance(){
    }


}
