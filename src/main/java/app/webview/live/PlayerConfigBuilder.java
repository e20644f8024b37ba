/*
 * Supplies the module configuration for the multi-source player, giving the stored play type the
 * fixed "h5-kswebview-video" name and a zero second argument.
 */
package app.webview.live;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import module.BridgeConfig;
import module.BridgeModuleSpec;
import module.ConfigBuilder;

public final class PlayerConfigBuilder implements ConfigBuilder {
    public final int playType;

    public PlayerConfigBuilder(int playType) {
        this.playType = playType;
    }

    @Override
    @NotNull
    public final BridgeConfig build() {
        Object apply = PatchProxy.apply(this, PlayerConfigBuilder.class, "1");
        if (apply != PatchProxyResult.class) {
            return (BridgeConfig) apply;
        }

        // Matches the BridgeModuleSpec the plain player path sets on itself.
        return new BridgeModuleSpec(this.playType, 0L, "h5-kswebview-video", null);
    }
}
