/*
 * Builds one ConfigRegistry and fills it with config listeners once, when the class is first
 * initialized. The static block runs ConfigInitializer.initialize, then passes each listener to
 * register, which adds it to configRegistry. StartupManager subscribes configRegistry to the
 * startup response, and StartupErrorConsumer reads its last config, so whichever touches this
 * class first triggers all registrations. All but one registration sit behind a PatchProxy check
 * on the listener's own class, so each can be skipped on its own.
 */
package app.startup;

import com.kwai.feature.platform.misc.multilang.DynamicMultiLang;
import com.kwai.framework.config.BaseConfigListener;
import com.kwai.framework.config.ConfigRegistry;
import com.kwai.robust.PatchProxy;

/**
 * Registers the config consumers that receive the startup config.
 */
public class StartupTasks {

  /**
   * Declared above the static block so that, by Java's textual initialization order, it is already
   * non-null when the block's register calls run. If it were declared below the block, those calls
   * would dereference a null field.
   */
  public static ConfigRegistry configRegistry = new ConfigRegistry();

  static {
    // When this check returns true, the whole block is skipped: the initializer is not called and
    // no listener is added, leaving configRegistry empty.
    if (!PatchProxy.applyVoid(null, StartupTasks.class, "1")) {
      // Runs ahead of every registration in this block, so it has finished before the first
      // listener reaches the registry.
      configinit.ConfigInitializer.initialize();
      // Each guard asks PatchProxy about the listener's class, not StartupTasks, so a true result
      // skips only that one register call. The remaining listeners are still added, in the order
      // written here.
      if (!PatchProxy.applyVoid(null, launchconfig.LaunchConfigConsumer.class, "1")) {
        // Singleton INSTANCE objects are registered as they are, so the registry holds the same
        // object that other code reaches through INSTANCE.
        register(launchconfig.LaunchConfigConsumer.INSTANCE);
      }
      if (!PatchProxy.applyVoid(null, featureconfig.FeatureConfigConsumer.class, "1")) {
        // The object is constructed only inside its guard, so a skipped registration never runs
        // the constructor.
        register(new featureconfig.FeatureConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, globalconfig.GlobalConfigConsumer.class, "2")) {
        register(globalconfig.GlobalConfigConsumer.INSTANCE);
      }
      if (!PatchProxy.applyVoid(null, offlineconfig.OfflineValidityConfig.class, "1")) {
        register(new offlineconfig.OfflineValidityConfig());
      }
      if (!PatchProxy.applyVoid(null, reportconfig.ReportConfigConsumer.class, "1")) {
        register(new reportconfig.ReportConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, com.kwai.component.bifrost.startup.ActivityEntriesConfig.class, "1")) {
        register(new com.kwai.component.bifrost.startup.ActivityEntriesConfig());
      }
      if (!PatchProxy.applyVoid(null, componentconfig.ComponentConfigConsumer.class, "1")) {
        register(new componentconfig.ComponentConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, com.kwai.component.homepage_interface.startup.StartupConfigStore.class, "1")) {
        register(new com.kwai.component.homepage_interface.startup.StartupConfigStore());
      }
      if (!PatchProxy.applyVoid(null, com.kwai.component.menudot.startup.MenuDotConfigConsumer.class, "1")) {
        register(new com.kwai.component.menudot.startup.MenuDotConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, feedback.NegativeFeedbackConfigStore.class, "1")) {
        register(new feedback.NegativeFeedbackConfigStore());
      }
      if (!PatchProxy.applyVoid(null, com.kwai.component.uiconfig.homeslideplay.HomeJalraTraConfigConsumer.class, "1")) {
        register(new com.kwai.component.uiconfig.homeslideplay.HomeJalraTraConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, app.tabconfig.TabConfigPersister.class, "1")) {
        register(new app.tabconfig.TabConfigPersister());
      }
      if (!PatchProxy.applyVoid(null, tablog.TabEventLogConfig.class, "1")) {
        register(new tablog.TabEventLogConfig());
      }
      if (!PatchProxy.applyVoid(null, prefetch2.PrefetchStartupConsumer.class, "1")) {
        register(new prefetch2.PrefetchStartupConsumer());
      }
      if (!PatchProxy.applyVoid(null, com.kwai.feature.api.feed.home.bubble.HomeBubbleConfigConsumer.class, "1")) {
        register(new com.kwai.feature.api.feed.home.bubble.HomeBubbleConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, homeconfig.HomeConfigConsumer.class, "1")) {
        register(new homeconfig.HomeConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, toolconfig.ToolConfigConsumer.class, "1")) {
        // A class literal does not initialize a class, but reading INSTANCE does.
        // ToolConfigConsumer is therefore initialized here only when its guard lets the
        // registration run.
        register(toolconfig.ToolConfigConsumer.INSTANCE);
      }
      if (!PatchProxy.applyVoid(null, splashconfig.SplashConfigConsumer.class, "1")) {
        register(new splashconfig.SplashConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, experimentconfig.ExperimentConfigConsumer.class, "1")) {
        register(new experimentconfig.ExperimentConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, queueconfig.QueueConfigConsumer.class, "1")) {
        register(new queueconfig.QueueConfigConsumer());
      }
      // This is not a register call and has no guard, so it runs every time the block runs,
      // between the queue and layout listeners.
      DynamicMultiLang.registerConfig();
      if (!PatchProxy.applyVoid(null, layoutconfig.LayoutConfigConsumer.class, "1")) {
        register(new layoutconfig.LayoutConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, layoutconfig.LayoutStyleConfigConsumer.class, "1")) {
        register(new layoutconfig.LayoutStyleConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, versionconfig.VersionConfigConsumer.class, "1")) {
        register(new versionconfig.VersionConfigConsumer());
      }
      // CrowdTagConfig, in this package, writes videoModelCrowdTag to shared preferences when it
      // receives its config.
      if (!PatchProxy.applyVoid(null, CrowdTagConfig.class, "1")) {
        register(new CrowdTagConfig());
      }
      if (!PatchProxy.applyVoid(null, com.kwai.framework.switchs.SwitchReportInfoTask.class, "2")) {
        // The registered object is whatever getInstance returns at the moment this class is
        // initialized.
        register(com.kwai.framework.switchs.SwitchReportInfoTask.getInstance());
      }
      if (!PatchProxy.applyVoid(null, StartupParamsConfig.class, "1")) {
        register(new StartupParamsConfig());
      }
      if (!PatchProxy.applyVoid(null, com.kwai.framework.debuglog.DebugLogConfigListener.class, "1")) {
        register(new com.kwai.framework.debuglog.DebugLogConfigListener());
      }
      if (!PatchProxy.applyVoid(null, com.kwai.framework.httpdns.HttpDnsConfig.class, "1")) {
        register(new com.kwai.framework.httpdns.HttpDnsConfig());
      }
      if (!PatchProxy.applyVoid(null, connectionconfig.ConnectionConfigConsumer.class, "2")) {
        register(connectionconfig.ConnectionConfigConsumer.INSTANCE);
      }
      // This guard uses applyVoidWithListener. onMethodExit is called only on the path where
      // registration happens, right after that register call.
      if (!PatchProxy.applyVoidWithListener(null, com.kwai.framework.network.NetworkIpv6ConfigWriter.class, "1")) {
        register(new com.kwai.framework.network.NetworkIpv6ConfigWriter());
        PatchProxy.onMethodExit(com.kwai.framework.network.NetworkIpv6ConfigWriter.class, "1");
      }
      if (!PatchProxy.applyVoid(null, com.kwai.framework.network.NetworkConfigConsumer.class, "1")) {
        register(new com.kwai.framework.network.NetworkConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, com.kwai.framework.perf.phonelevel.PhoneLevelConfig.class, "1")) {
        register(new com.kwai.framework.perf.phonelevel.PhoneLevelConfig());
      }
      if (!PatchProxy.applyVoid(null, rating.RatingEntityConfig.class, "1")) {
        register(new rating.RatingEntityConfig());
      }
      if (!PatchProxy.applyVoid(null, resource.download.ResourceDownloadConfigManager.class, "1")) {
        register(resource.download.ResourceDownloadConfigManager.INSTANCE);
      }
      if (!PatchProxy.applyVoid(null, loggingconfig.LogConfigConsumer.class, "1")) {
        register(loggingconfig.LogConfigConsumer.INSTANCE);
      }
      if (!PatchProxy.applyVoid(null, com.kwai.framework.switchs.SwitchConfigOverrideTask.class, "1")) {
        register(new com.kwai.framework.switchs.SwitchConfigOverrideTask());
      }
      if (!PatchProxy.applyVoid(null, com.kwai.framework.ui.popupmanager.PopupManagerConfigConsumer.class, "1")) {
        register(new com.kwai.framework.ui.popupmanager.PopupManagerConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, viewconfig.ViewConfigConsumer.class, "1")) {
        register(new viewconfig.ViewConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, playconfig.PlayConfigConsumer.class, "1")) {
        register(new playconfig.PlayConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, notifyconfig.NotifyConfigConsumer.class, "1")) {
        register(new notifyconfig.NotifyConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, com.velbeno.gifshow.activity.info.ActivityInfoConfigConsumer.class, "1")) {
        register(new com.velbeno.gifshow.activity.info.ActivityInfoConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, com.velbeno.gifshow.comment.config.CommentConfigConsumer.class, "1")) {
        register(new com.velbeno.gifshow.comment.config.CommentConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, com.velbeno.gifshow.detail.config.MultiRateConfigPersister.class, "1")) {
        register(new com.velbeno.gifshow.detail.config.MultiRateConfigPersister());
      }
      if (!PatchProxy.applyVoid(null, operationconfig.OperationConfigConsumer.class, "1")) {
        register(new operationconfig.OperationConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, userconfig.UserConfigConsumer.class, "1")) {
        register(userconfig.UserConfigConsumer.INSTANCE);
      }
      if (!PatchProxy.applyVoid(null, com.velbeno.gifshow.like.resource.LikeResourceConfigConsumer.class, "1")) {
        register(new com.velbeno.gifshow.like.resource.LikeResourceConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, com.velbeno.gifshow.loading.LoadingConfigConsumer.class, "1")) {
        register(new com.velbeno.gifshow.loading.LoadingConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, com.velbeno.gifshow.model.ModelConfigConsumer.class, "1")) {
        register(new com.velbeno.gifshow.model.ModelConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, noticeconfig.NoticeConfigConsumer.class, "1")) {
        register(new noticeconfig.NoticeConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, album.config.DisabledAlbumDirsConfigParser.class, "1")) {
        // The album log line is written before the listener is added, and only when the guard lets
        // the registration run.
        album2.AlbumWrapper.getInstance().log("AlbumConfigConsumer", "register");
        register(new album.config.DisabledAlbumDirsConfigParser());
      }
      if (!PatchProxy.applyVoid(null, profileconfig.ProfileConfigConsumer.class, "1")) {
        register(new profileconfig.ProfileConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, searchconfig.SearchConfigConsumer.class, "1")) {
        register(new searchconfig.SearchConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, shareconfig.ShareConfigConsumer.class, "1")) {
        register(new shareconfig.ShareConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, app.soltedor.SolteDorConfigPersister.class, "1")) {
        register(new app.soltedor.SolteDorConfigPersister());
      }
      if (!PatchProxy.applyVoid(null, relation.alias.RelationAliasSyncProcessor.class, "1")) {
        register(new relation.alias.RelationAliasSyncProcessor());
      }
      if (!PatchProxy.applyVoid(null, storyconfig.StoryConfigConsumer.class, "1")) {
        register(new storyconfig.StoryConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, com.velbeno.gifshow.topic.TopicConfigConsumer.class, "1")) {
        register(new com.velbeno.gifshow.topic.TopicConfigConsumer());
      }
      // This is the only listener here without a class guard; it still passes through the
      // PatchProxy check inside register.
      register(new webviewconfig.WebViewConfigConsumer());
      if (!PatchProxy.applyVoid(null, pluginconfig.PluginConfigConsumer.class, "1")) {
        register(new pluginconfig.PluginConfigConsumer());
      }
      if (!PatchProxy.applyVoid(null, com.velbeno.plugin.emotion.config.EmotionConfigPreferenceSaver.class, "1")) {
        register(new com.velbeno.plugin.emotion.config.EmotionConfigPreferenceSaver());
      }
    }
  }

  /**
   * Can also be called after class initialization. No duplicate or null check is made here;
   * whatever is passed goes to addListener.
   */
  public static void register(BaseConfigListener<?> baseConfigListener) {
    // A true result from PatchProxy drops only this one registration.
    if (PatchProxy.applyVoidOneRefs(baseConfigListener, null, StartupTasks.class, "2")) {
      return;
    }
    configRegistry.addListener(baseConfigListener);
  }
}
