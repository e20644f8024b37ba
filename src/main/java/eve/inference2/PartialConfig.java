package eve.inference2;

import app.eve2.EveLogger2;

import com.kwai.robust.PatchProxy;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Mutable holder. Every field is public and not final.
 */
public final class PartialConfig {
    public boolean enabled;
    @Nullable
    public EveLogger2 extraConfig;
    @Nullable
    public Logger2 logger;
    @Nullable
    public Map<String, Float> ratioMap;

    public PartialConfig(boolean enabled, @Nullable Logger2 logger, @Nullable EveLogger2 extraConfig, @Nullable Map<String, Float> ratioMap) {
        // PatchProxy receives the logger and extraConfig arguments, the same values the fields are
        // given.
        if (PatchProxy.isSupport(PartialConfig.class) && PatchProxy.applyVoidFourRefs(Boolean.valueOf(enabled), logger, extraConfig, ratioMap, this, PartialConfig.class, "1")) {
            return;
        }
        this.enabled = enabled;
        // The logger and extra config arguments are kept and may be null.
        this.logger = logger;
        this.extraConfig = extraConfig;
        // ratioMap is kept by reference and may be null.
        this.ratioMap = ratioMap;
    }
}
