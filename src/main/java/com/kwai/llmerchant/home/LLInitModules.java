package com.kwai.llmerchant.home;

import app.init.InitTaskList;
import app.launch.LaunchBridge;
import app.warmup3.WarmupModuleProvider;

import bridgeapi.BridgePlugin;

import appcontext.AppContextHolder;

import com.kwai.component.welvilio.init.WelviLioInitModule;
import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.initmodule.RxJavaErrorHandlerInitModule;
import com.kwai.feature.component.screenshot.ScreenshotMonitorInitModule;
import com.kwai.inapp.InAppInitModule;
import com.kwai.llmerchant.evmero.EvmeroInitModule;
import com.kwai.kds.krn.api.init.KrnInitModule;
import com.kwai.framework.cache.initmodule.CheckDiskModule;
import com.kwai.framework.network.RetrofitInitModule;
import com.kwai.framework.network.keyconfig.KeyConfigInitModule;
import com.kwai.framework.router.krouter.KRouterInitModule;
import com.kwai.framework.ui.effictools.FloatToolsInitModule;
import com.kwai.framework.imagebase.ImageManagerInitModule;
import com.kwai.framework.network.monitor.NetworkMonitorInitModule;
import com.kwai.framework.network.sntp.SntpInitModule;
import com.kwai.framework.plugin.PluginInitModule;
import com.kwai.framework.poi.manager.PoiPluginInitModule;
import com.kwai.framework.switchs.SwitchConfigInitModule;
import com.kwai.framework.ui.debugtools.locate.LocateCodeInitModule;
import com.kwai.framework.ui.debugtools.touchtrack.TouchTrackInitModule;
import com.kwai.framework.ui.debugtools.viewserver.ViewServerInitModule;
import com.kwai.framework.ui.popupmanager.PopupConfigInitModule;
import com.velbeno.gifshow.detail.init.HlsQualityConfigInitModule;
import com.velbeno.gifshow.detail.init.PlayProgressInitModule;
import com.velbeno.gifshow.follow.init.FollowInitModule;
import com.velbeno.gifshow.share.init.ForwardInitModule;
import com.velbeno.gifshow.tti.module.BetaSdkInitModule;
import com.velbeno.gifshow.tti.module.Dex2OatInitModule;
import com.velbeno.gifshow.tti.module.KLogScreenShotUploadInitModule;
import com.velbeno.gifshow.tti.module.MagicEmojiInitModule;
import com.velbeno.gifshow.tti.module.RefreshCountryIsoModule;
import com.velbeno.gifshow.tti.module.ResourceDownloadInitModule;
import com.velbeno.gifshow.performance.monitor.memory.MemoryMonitorInitModule;
import com.velbeno.login.initModule.LoginInitModule;
import com.velbeno.utility.SystemUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import plugin3.ServiceLocator;

import route.InitModuleProvider;
import route.PrivacyDialogService;

/**
 * The registered init modules: the switch config's, the image manager's (before the KRN pre-request module that
 * names it as a dependency), the home's (from the app's init provider), those of the registered
 * module providers (the bridge center plugin's among them), the built ones of app.startup3.DefaultInitModuleProvider's list,
 * and the app's own (the in-app push's, key config's, router's, login's, the event log client's and the screenshot monitor's among them); debug builds add the debug tools.
 */
public final class LLInitModules implements InitTaskList {
  @Override
  public Collection<BaseInitModule> get() {
    List<BaseInitModule> modules = new ArrayList<>();
    modules.add(new RxJavaErrorHandlerInitModule());
    modules.add(new SwitchConfigInitModule());
    modules.add(new ImageManagerInitModule());
    InitModuleProvider home = ServiceLocator.getService(-441451602);
    modules.add(home.getHomeInitModule());
    modules.add(home.getKrnPreRequestInitModule());
    modules.add(((PrivacyDialogService) ServiceLocator.get(-616205233)).getPrivacyInitTask());
    modules.add(((WarmupModuleProvider) ServiceLocator.get(-634089372)).createInitModule());
    modules.add(((app.init2.InitModuleProvider) ServiceLocator.get(250058519)).getInitModule());
    modules.add(((LaunchBridge) ServiceLocator.get(-1671712621)).getInitModule());
    initmodule.InitModuleProvider album = ServiceLocator.get(332382458);
    if (album.isEnabled()) {
      modules.add(album.createModule());
    }
    modules.add(new RetrofitInitModule());
    modules.add(new KeyConfigInitModule());
    modules.add(new KRouterInitModule());
    modules.add(((BridgePlugin) ServiceLocator.get(-288137239)).getInitModule());
    modules.add(new LoginInitModule());
    modules.add(new NetworkMonitorInitModule());
    modules.add(new SntpInitModule());
    modules.add(new PluginInitModule());
    modules.add(new PoiPluginInitModule());
    modules.add(new PopupConfigInitModule());
    modules.add(new MagicEmojiInitModule());
    modules.add(new ResourceDownloadInitModule());
    modules.add(new CheckDiskModule());
    modules.add(new RefreshCountryIsoModule());
    modules.add(new Dex2OatInitModule());
    modules.add(new PlayProgressInitModule());
    modules.add(new HlsQualityConfigInitModule());
    modules.add(new FollowInitModule());
    if (SystemUtil.isBetaVersion()) {
      modules.add(new BetaSdkInitModule());
    }
    modules.add(new ForwardInitModule());
    modules.add(new MemoryMonitorInitModule());
    modules.add(new KrnInitModule());
    modules.add(new InAppInitModule());
    modules.add(new WelviLioInitModule());
    modules.add(new EvmeroInitModule());
    modules.add(new ScreenshotMonitorInitModule());
    if (AppContextHolder.isDebugBuild()) {
      modules.add(new KLogScreenShotUploadInitModule());
      modules.add(new TouchTrackInitModule());
      modules.add(new ViewServerInitModule());
      modules.add(new LocateCodeInitModule());
      modules.add(new FloatToolsInitModule());
    }
    return modules;
  }
}
