/*
 * Holds a GameConfig2 hook, which starts null, and an enabled flag, which the constructor sets to
 * false.
 */
package app.gamecenter.plugin;

import com.kwai.robust.PatchProxy;

import app.config4.GameConfig2;

public class PluginPatchHolder {
  public GameConfig2 hook;
  public boolean enabled;

  public PluginPatchHolder() {
    if (PatchProxy.applyVoid(this, PluginPatchHolder.class, "1")) {
      return;
    }
    this.enabled = false;
  }
}
