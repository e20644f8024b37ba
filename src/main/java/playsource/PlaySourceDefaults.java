package playsource;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;

import java.util.HashMap;
import java.util.Map;

/**
 * What a play source answers when it does not say otherwise.
 */
public final class PlaySourceDefaults {

    // A source carries no extras unless it adds its own.
    public static Map<String, Object> getExtras(PlaySourceSwitcher.PlaySource source) {
        return new HashMap<>();
    }
}
