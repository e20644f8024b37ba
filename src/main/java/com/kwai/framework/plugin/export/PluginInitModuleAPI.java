/*
 * Base init module whose initOnce runs the empty, overridable onInitModule hook only while the
 * public initialized flag is false, setting the flag first so later calls return; the flag is
 * unsynchronized.
 */
package com.kwai.framework.plugin.export;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.robust.PatchProxy;

import app.init.InitLifecycle;

import org.jetbrains.annotations.Nullable;

public abstract class PluginInitModuleAPI extends BaseInitModule {
  public boolean initialized;

  @Override
  public void initOnce(@Nullable InitLifecycle lifecycle) {
    if (PatchProxy.applyVoidOneRefs(lifecycle, this, PluginInitModuleAPI.class, "1") || PatchProxy.applyVoid(this, PluginInitModuleAPI.class, "2") || this.initialized) {
      return;
    }
    this.initialized = true;
    onInitModule();
  }

  public void onInitModule() {
  }
}
