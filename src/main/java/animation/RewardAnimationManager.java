package animation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The reward animations' pending notices by animation type, one app-wide instance (service
 * 1649984675).
 */
public class RewardAnimationManager {
    public final Map<Integer, AnimationEntry> entries = new ConcurrentHashMap<>();
}
