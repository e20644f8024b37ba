/*
 * Init module, order 20 and priority 100, that may pass the home tab URL to DelegatingKrnBridge
 * during startup. init decides through TtiFlagHolder, which reads the static ttiEnabled cache;
 * that cache is filled from the enableOptTTI switch only while a user is logged in.
 */
package com.kwai.llmerchant.home.init;

import android.net.Uri;

import com.kwai.framework.imagebase.ImageManagerInitModule;
import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.switchs.SwitchConfigInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import java.util.List;

import initmodule.InitModule;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import krn.bridge.DelegatingKrnBridge;
import tabmodel.TabType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LLKrnPreRequestInitModule extends BaseInitModule {
  /**
   * Null until the switch is first read for a logged-in user; after that it is not read again, so
   * later switch changes in the same process are not seen.
   */
  @Nullable
  public static Boolean ttiEnabled;
  @NotNull
  public static final TtiFlagHolder holder = new TtiFlagHolder(null);

  @Override
  public int order() {
    return 20;
  }

  @Override
  public int priority() {
    return 100;
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  @NotNull
  public List<Class<? extends InitModule>> getDependencies() {
    Object apply = PatchProxy.apply(this, LLKrnPreRequestInitModule.class, "2");
    // SwitchConfigInitModule is listed as a dependency, and init reads its value from
    // SwitchConfigManager.
    return apply != PatchProxyResult.class ? (List)apply : CollectionsKt.listOf(new Class[]{SwitchConfigInitModule.class, ImageManagerInitModule.class});
  }

  @Override
  public void init() {
    if (!PatchProxy.applyVoid(this, LLKrnPreRequestInitModule.class, "1")) {
      TtiFlagHolder flagHolder = holder;
      Object apply = PatchProxy.apply(flagHolder, TtiFlagHolder.class, "1");
      boolean enabled;
      if (apply != PatchProxyResult.class) {
        enabled = (Boolean) apply;
      } else if (QCurrentUser.ME.isLogined()) {
        // The switch value is read once, only for logged-in users
        if (flagHolder.getTtiEnabled() == null) {
          // A missing switch yields false. A logged-out start leaves the cache null, so a later
          // call with a logged-in user still reads it.
          ttiEnabled = SwitchConfigManager.getInstance().getBooleanValue("enableOptTTI", false);
        }
        Boolean ttiEnabled_ = flagHolder.getTtiEnabled();
        enabled = false;
        if (ttiEnabled_ != null) {
          enabled = ttiEnabled_;
        }
      } else {
        enabled = false;
      }

      if (enabled) {
        // Runs only when enabled: the home tab URL is parsed and handed to the bridge.
        Uri uri = Uri.parse(TabType.HomeTab.INSTANCE.getUrl());
        DelegatingKrnBridge.INSTANCE.handleUri(uri);
      }

    }
  }



  /**
   * Holds no state of its own; getTtiEnabled reads the outer static field, the same field init
   * writes.
   */
  public static final class TtiFlagHolder {
    @Nullable
    public final Boolean getTtiEnabled() {
      return ttiEnabled;
    }

    public TtiFlagHolder() {
    }

    /**
     * Delegates to the no-arg constructor; the marker argument is ignored, and holder passes null.
     */
    public TtiFlagHolder(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
