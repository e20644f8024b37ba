package warmupcore;

/**
 * Downloads the resources listed for a scene ahead of their use.
 */
public interface WarmupManager {
    void startWarmup(String scene);
}
