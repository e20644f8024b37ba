/*
 * Sets up the bridge center for lazy start-up by handing the superclass two steps and a listener.
 * The first step builds a Config from fixed helpers and remote switch values, then passes it to
 * BridgeCenter.init. The second step registers all bridges. The listener logs each phase. The
 * shared static deny list sNotSupportKwaiBridge is seeded by the static block and extended from a
 * switch. The allow filter reads it on each check, so later additions still take effect.
 */
package com.kwai.bridge;

import androidx.annotation.Keep;

import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.utility.KLogger;
import com.velbeno.utility.SystemUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import appcontext.AppContextHolder;
import app.config16.Config;
import app.config16.NonNullStringMatcher;
import app.config16.StringMatcher;
import registry.BridgeRegistrar;
import app.platform.bridge.BridgeCenterBizProvider;
import app.platform.bridge.BridgeErrorReporter;
import app.platform.bridge.BridgeInterceptor;
import app.platform.bridge.BridgeLogger;
import app.platform.bridge.BridgeProfiler;
import app.platform.bridge.JsonConverter;
import util.text2.StringUtils;

@Keep
public class DefaultLazyInitConfig extends BridgeCenter.LazyInitConfig {
  public static final String TAG = "BridgeCenter-LazyInit";

  public DefaultLazyInitConfig() {
    super(() -> {//acquire configure
          Config.Builder configBuilder = new Config.Builder()
              .withDebug(false)
              .withBridgeProvider(new BridgeCenterBizProvider())
              .withJsonHelper(new JsonConverter())
              .withProfilerEnabled(true)
              .withProfilerListener(new BridgeProfiler())
              .withExceptionHandler(new BridgeInterceptor())
              .withLogger(new BridgeLogger());
          // Only with lazy registration on is the "poi" namespace exempted from the duplicate-name
          // check.
          if (SystemUtil.isLazyRegisterEnabled()) {
            configBuilder
                .withLazyRegister(true)
                .withSkipDuplicationCheckNameSpaces(Arrays.asList("poi"));
          }
          // With the switch unset the default null skips the merge, leaving only the six built-in
          // entries.
          String kwaiBlackList = SwitchConfigManager.getInstance().getStringValue(KEY_BRIDGE_CENTER_KWAI_BLACK_LIST, null);
          if (kwaiBlackList != null) {
            // Entries are expected as "namespace#name", so a value "a#b;c#d" adds the two pairs
            // "a#b" and "c#d" to the deny list.
            String[] names = kwaiBlackList.split(";");
            sNotSupportKwaiBridge.addAll(Arrays.asList(names));
          }
          // A bridge is allowed unless its namespace and name joined by "#" are in the deny list.
          // For example, ns "tool" and name "getClipBoard" give "tool#getClipBoard", which is
          // rejected.
          StringMatcher stringMatcher = (ns, name) -> !sNotSupportKwaiBridge.contains(ns + "#" + name);
          configBuilder
              .withGlobalNamespaceAllowFilter(stringMatcher)
              .withGlobalNamespaceAlias("Kwai");

          String forceMainThreadWhiteList = SwitchConfigManager.getInstance().getStringValue(KEY_BRIDGE_CENTER_FORCE_MAIN_THREAD_WHITE_LIST, null);
          // An empty or missing switch value sets no checker at all.
          if (!StringUtils.isEmpty(forceMainThreadWhiteList)) {
            final List<String> whiteNameSpaceList = Arrays.asList(forceMainThreadWhiteList.split(";"));
            // Only the namespace is matched, so every bridge in a listed namespace passes whatever
            // its name.
            NonNullStringMatcher forceMainThreadWhiteListChecker = (namespace, bridgeName) -> whiteNameSpaceList.contains(namespace);
            configBuilder.withForceMainThreadWhiteListChecker(forceMainThreadWhiteListChecker);
          }

          // This switch defaults to true, so when it is unset the error listener is attached.
          boolean enableBizErrorUploadBySwitch = SwitchConfigManager.getInstance().getBooleanValue(KEY_BRIDGE_CENTER_OPEN_BIZ_ERROR_UPLOAD, true);
          // Any one of these conditions enables error upload: a debug build, an app id ending in
          // "99999", or the callback switch, which defaults to false.
          boolean enableBizErrorUpload = SystemUtil.isDebugBuild() || AppContextHolder.appId.endsWith("99999") || SwitchConfigManager.getInstance().getBooleanValue(KEY_BRIDGE_CENTER_OPEN_CALLBACK_UPLOAD, false);
          if (enableBizErrorUploadBySwitch || enableBizErrorUpload) {
            configBuilder.withBizErrorListener(new BridgeErrorReporter());
          }
          BridgeCenter.init(configBuilder.build());
        },
        () -> {//register bridges
          // Throwable is caught so a failing registration is only logged and does not propagate
          // out of the register step.
          try {
            BridgeRegistrar.registerAll();
            KLogger.d(TAG, "register all bridges finish");
          } catch (Throwable throwable) {
            KLogger.e(TAG, "register all bridges error ", throwable);
          }
        },
        null,
        new BridgeCenter.InitListener() {
          @Override
          public void onInitStart() {
            KLogger.d(TAG, "on lazy init start");
          }

          @Override
          public void onInitFinished(boolean success, Throwable exception) {
            // Logged at error level with the success flag even on success, and the throwable is
            // passed as given.
            KLogger.e(TAG, "on lazy init finish : " + success, exception);
          }

          @Override
          public void onRegisterStart() {
            KLogger.d(TAG, "on lazy Register start");
          }

          @Override
          public void onRegisterFinished(boolean success, Throwable exception) {
            KLogger.e(TAG, "on lazy Register finish " + success, exception);
          }

          @Override
          public void onLongCostStart() {
            KLogger.d(TAG, "on long cost Register start");
          }

          @Override
          public void onLongCostFinished(boolean success, Throwable exception) {
            KLogger.e(TAG, "on long cost Register finish " + success, exception);
          }
        },
        false
    );
  }

  public static final String KEY_BRIDGE_CENTER_KWAI_BLACK_LIST = "bridgeCenterKwaiBlackList";
  /**
   * This list is mutable and shared by every instance; the config step appends to it, and the
   * allow filter reads it.
   */
  public static final List<String> sNotSupportKwaiBridge = new ArrayList<>();

  static {
    sNotSupportKwaiBridge.add("im#joinGroup");
    sNotSupportKwaiBridge.add("system#getDeviceInfo");
    sNotSupportKwaiBridge.add("platform#showDialog");
    sNotSupportKwaiBridge.add("tool#launchApp");
    sNotSupportKwaiBridge.add("tool#setClipBoard");
    sNotSupportKwaiBridge.add("tool#getClipBoard");
  }

  public static final String KEY_BRIDGE_CENTER_OPEN_BIZ_ERROR_UPLOAD = "bridge_center_open_biz_error_upload";
  public static final String KEY_BRIDGE_CENTER_OPEN_CALLBACK_UPLOAD = "bridge_center_open_callback_upload";


  /**
   * 强制使用主线程执行的 namespace
   */
  public static final String KEY_BRIDGE_CENTER_FORCE_MAIN_THREAD_WHITE_LIST = "bridgeCenterForceMainThreadWhiteList";
}
