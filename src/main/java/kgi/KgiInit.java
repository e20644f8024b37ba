/*
 * Registers a handler for channel 3 with the engine event registry, and reports features only
 * while the terminate gate is running. Inside registerKgi, PatchProxy hooks can take over each
 * stage. The channel is enabled only when the switch config lists 3 and the settings hold a
 * ChannelItem with channelId 3. On success, the channel is recorded in KgiInitializer's requested
 * and added lists and the handler is stored in EngineEventRegistry.
 */
package kgi;

import kotlin.jvm.functions.Function0;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.engine.event.EngineEventRegistry;

import feature.BaseFeature;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.data.gson.GsonConfig;

import kgichannel.KgiChannelHandler;
import kgichannel.KgiChannelRegistrar;

import app.config15.ChannelConfig;
import kgiconfig.ChannelItem;
import app.config15.KgiConfig;
import kgiconfig.KgiSettings;

import app.event4.AsyncEventHandler;

import kgiinit.KgiInitializer;

import kgi.KgiLog;

import gate.TerminateGate;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class KgiInit {
  @NotNull
  public static final KgiInit INSTANCE = new KgiInit();

  @JvmStatic
  public static final void registerKgi() {
    // A hook that handles the call skips all registration; the nested checks below follow the same
    // pattern.
    if (PatchProxy.applyVoid(null, KgiInit.class, "1")) {
      return;
    }
    if (!PatchProxy.applyVoid(null, KgiChannelRegistrar.class, "1")) {
      // A new handler is built on every call, but it is stored only if channel 3 is not yet in
      // addedChannels.
      KgiChannelHandler handler = new KgiChannelHandler();
      if (!PatchProxy.isSupport(KgiInit.class)
          || !PatchProxy.applyVoidThreeRefs(3, handler, Boolean.TRUE, null, KgiInit.class, "3")) {
        KgiInitializer initializer = KgiInitializer.INSTANCE;
        if (!PatchProxy.isSupport(KgiInitializer.class)
            || !PatchProxy.applyVoidThreeRefs(3, handler, Boolean.TRUE, null, KgiInitializer.class, "3")) {
          KgiConfig config = KgiConfig.INSTANCE;
          // A value other than PatchProxyResult.class is a patched answer to the enable check and
          // skips the config lookup.
          Object patchResult = PatchProxy.applyInt(KgiConfig.class, "17", null, 3);
          // Starts as enabled; each failing check below can only turn it off.
          boolean enabled = true;
          if (patchResult != PatchProxyResult.class) {
            enabled = (Boolean) patchResult;
          } else {
            KgiConfig kgiConfig = KgiConfig.INSTANCE;
            Objects.requireNonNull(kgiConfig);
            Object switchResult = PatchProxy.applyInt(KgiConfig.class, "16", kgiConfig, 3);
            boolean switchEnabled;
            if (switchResult != PatchProxyResult.class) {
              switchEnabled = (Boolean) switchResult;
            } else {
              // The switch is on only if switchConfig and its channels list both exist and contain
              // 3; for example, channels [1, 2] gives false.
              ChannelConfig switchConfig = KgiConfig.switchConfig;
              ArrayList<Integer> channels;
              if (switchConfig != null && (channels = switchConfig.channels) != null && channels.contains(3)) {
                switchEnabled = true;
              } else {
                switchEnabled = false;
              }
              KgiLog.log("KgiConfig#isEnable : [3] isSwitchEnable = " + switchEnabled, false, 2, null);
            }
            if (switchEnabled) {
              KgiSettings settings = kgiConfig.getSettings();
              Iterable channelConfigs;
              if (settings != null) {
                channelConfigs = settings.channelConfigs;
              } else {
                channelConfigs = null;
              }
              StringBuilder builder = new StringBuilder().append("KgiConfig#isEnable : channelConfigs = ");
              Gson gson = GsonConfig.GSON;
              ArrayList channelIds;
              // Null items become null ids, so configs [item 1, null, item 3] are logged as
              // [1,null,3], and a null list is logged as null.
              if (channelConfigs != null) {
                // The initial capacity is the collection's size, or 10 when the iterable is not a
                // Collection.
                channelIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channelConfigs, 10));
                for (ChannelItem item : (Iterable<ChannelItem>) channelConfigs) {
                  channelIds.add(item != null ? Integer.valueOf(item.channelId) : null);
                }
              } else {
                channelIds = null;
              }
              KgiLog.log(builder.append(gson.toJson(channelIds)).toString(), false, 2, null);
              // Look for the config entry of channel 3
              ChannelItem matched;
              // Finds the first non-null item whose channelId is 3 and leaves matched null when
              // the iterator runs out; with [item 1, null, item 3] it stops at item 3.
              if (channelConfigs != null) {
                Iterator iterator = channelConfigs.iterator();
                while (true) {
                  Object next;
                  if (iterator.hasNext()) {
                    next = iterator.next();
                    ChannelItem candidate = (ChannelItem) next;
                    if (candidate == null || candidate.channelId != 3) {
                      continue;
                    }
                  } else {
                    next = null;
                  }
                  matched = (ChannelItem) next;
                  break;
                }
              } else {
                matched = null;
              }
              // Missing settings, an empty list, or no channel-3 entry each disable the channel
              // even when the switch is on.
              if (matched == null) {
                enabled = false;
              }
            } else {
              enabled = false;
            }
          }
          if (!enabled) {
            KgiLog.log("KgiInit#registerKgi : cannot add [3] , isEnable = " + enabled, false, 2, null);
          } else {
            // addIfAbsent records 3 only once, even across repeated calls.
            KgiInitializer.requestedChannels.addIfAbsent(3);
            List<Integer> added = KgiInitializer.addedChannels;
            // Checking addedChannels first stops a later call from replacing the handler already
            // stored under key 3.
            if (!added.contains(3)) {
              KgiLog.log("KgiInit#registerKgi : add [3]", false, 2, null);
              added.add(Integer.valueOf(3));
              EngineEventRegistry registry = EngineEventRegistry.INSTANCE;
              Objects.requireNonNull(registry);
              // Unless a hook handles this step, the handler is stored under key 3, and an
              // AsyncEventHandler is also stored under that key in statusAwareHandlers.
              if (!PatchProxy.applyVoidIntObject(EngineEventRegistry.class, "3", registry, 3, handler)) {
                Integer channelKey = 3;
                EngineEventRegistry.handlers.put(channelKey, handler);
                if ((Object) handler instanceof AsyncEventHandler) {
                  Integer statusChannelKey = 3;
                  ((Map) EngineEventRegistry.statusAwareHandlers).put(statusChannelKey, handler);
                }
              }
            }
          }
        }
      }
    }
  }

  @JvmStatic
  public static final void ifRunningToPostFeature(@NotNull Function0<? extends BaseFeature> supplier) {
    // A hook that handles the call means the supplier is never invoked.
    if (PatchProxy.applyVoidOneRefs(supplier, null, KgiInit.class, "5")) {
      return;
    }
    Intrinsics.checkNotNullParameter(supplier, "supplier");
    TerminateGate gate = TerminateGate.INSTANCE;
    if (!PatchProxy.applyVoidOneRefs(supplier, null, TerminateGate.class, "12")) {
      Intrinsics.checkNotNullParameter(supplier, "supplier");
      // The supplier is invoked only while the gate reports running, so no feature object is built
      // otherwise.
      if (TerminateGate.isRunning()) {
        // Any Throwable thrown while building or reporting the feature is logged instead of being
        // propagated to the caller.
        try {
          supplier.invoke().report();
        } catch (Throwable throwable) {
          KgiLog.logError("KgiStatus#ifRunningToPostFeature : catch Throwable = " + throwable, false, 2, null);
        }
      }
    }
  }
}
