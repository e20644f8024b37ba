package scene;

import java.util.ArrayList;
import java.util.List;

import kgiinit.KgiInitializer;

/**
 * Scenes that features are sent to: the channels registered with the engine.
 */
public final class SceneRegistry {

    public static final class Defaults {
        public static List<Integer> allSceneIds() {
            return new ArrayList<>(KgiInitializer.addedChannels);
        }
    }
}
