/*
 * Plain holder that groups a config builder, a multi-source player factory and a switch index,
 * which the constructor sets to 0.
 */
package player.multisource;

import module.ConfigBuilder;

import com.kwai.framework.player.multisource.MultiSourcePlayerFactory;
import com.kwai.robust.PatchProxy;

public class SwitchConfig {
    public ConfigBuilder builder;
    public int switchIndex;
    public MultiSourcePlayerFactory source;

    public SwitchConfig() {
        if (PatchProxy.applyVoid(this, SwitchConfig.class, "1")) {
            return;
        }
        this.switchIndex = 0;
    }
}
