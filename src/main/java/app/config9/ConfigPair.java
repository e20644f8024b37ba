/*
 * Bundles two ConfigItem values, first and second, with an enabled flag that the constructor
 * leaves false. EMPTY is a shared instance holding two nulls.
 */
package app.config9;

import com.kwai.robust.PatchProxy;
import app.poke.config.ConfigItem;

public class ConfigPair {

  public static final ConfigPair EMPTY = new ConfigPair(null, null);

  public ConfigItem first = null;

  public ConfigItem second = null;

  public boolean enabled = false;

  public ConfigPair(ConfigItem config1, ConfigItem config2) {
    if (PatchProxy.applyVoidTwoRefs(null, null, this, ConfigPair.class, "1")) {
      return;
    }
    this.first = config1;
    this.second = config2;
    this.enabled = false;
  }
}
