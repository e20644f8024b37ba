/*
 * A mutable context wrapper whose getSystemService can route lookups away from the wrapped
 * context. It reads a TrickyContextConfig from the cached copy in YodaSwitchHelper or, failing
 * that, from app storage, then picks which context answers. A null service is logged but still
 * returned.
 */
package app.webcontainer;

import android.content.Context;
import android.content.MutableContextWrapper;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.velvara.AppEnvironment2;
import util.CacheCheckUtils;
import app.storage.Storage;
import yoda.log.YodaLogger;

public final class TrickyContextWrapper extends MutableContextWrapper {
  /**
   * Keeps the constructor's context. A later setBaseContext changes what super delegates to, but
   * not this field.
   */
  @NotNull
  public final Context baseContext;

  @Nullable
  public Object getSystemService(@NotNull String name) {
    Object result = PatchProxy.applyOneRefs(name, this, TrickyContextWrapper.class, "1");
    if (result != PatchProxyResult.class) {
      return result;
    }
    // A non-sentinel proxy result replaces the config lookup. Storage is read only when the cache
    // is empty, and with no storage the config stays null.
    Object config = PatchProxy.apply(this, TrickyContextWrapper.class, "2");
    TrickyContextConfig config1;
    if (config != PatchProxyResult.class) {
      config1 = (TrickyContextConfig)config;
    } else {
      config1 = YodaSwitchHelper.configCache;
      if (config1 == null) {
        Storage storage = AppEnvironment2.INSTANCE.getStorage();
        config1 = storage != null ? storage.getObject(null, YodaSwitchHelper.trickyContextConfig, TrickyContextConfig.class, null) : null;
      }
    }
    Boolean enable = config1 != null ? config1.enable : null;
    Object systemService;
    // When enabled, blacklisted services come from this context and all others from the app context.
    if (CacheCheckUtils.isTrue(enable)) {
      Boolean blackList = null;
      if (config1 != null) {
        List<String> blackListRaw = config1.blackList;
        if (blackListRaw != null) {
          // Example: with enable on and black_list ["window"], "window" comes from this wrapper's
          // own base and "clipboard" from the app context. A null list sends every name to the app
          // context.
          blackList = blackListRaw.contains(name);
        }
      }
      if (CacheCheckUtils.isTrue(blackList)) {
        systemService = super.getSystemService(name);
      } else {
        Object baseService = AppEnvironment2.INSTANCE.getContext().getSystemService(name);
        systemService = baseService;
      }
    } else {
      // When the switch is not on, the wrapped context answers every lookup.
      Object baseService = super.getSystemService(name);
      systemService = baseService;
    }
    if (systemService == null) {
      YodaLogger logger = YodaLogger.instance;
      String msg = "getSystemService null:" + name;
      logger.info(msg);
    }
    return systemService;
  }

  public TrickyContextWrapper(@NotNull Context baseContext) {
    super(baseContext);
    this.baseContext = baseContext;
  }
}
