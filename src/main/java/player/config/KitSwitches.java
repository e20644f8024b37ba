package player.config;

import kotlin.Lazy;
import kotlin.LazyKt;

import playerkit.PlayerKit;

/**
 * Switches of the player kit, read once from PlayerKit's config on first use.
 */
public final class KitSwitches {
    /**
     * Whether a first frame that arrives while the player is paused is withheld from the playing
     * time (PlayInfoListener).
     */
    public static final Lazy<Boolean> pausedPlayFixEnabled = LazyKt.lazy(() -> PlayerKit.getConfig().getBooleanValue("enablePausedPlayFix", false));
}
