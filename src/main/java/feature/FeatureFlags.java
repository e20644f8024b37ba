package feature;

/**
 * Feature switches of the recharge sheet: whether a landscape host turns to portrait while the
 * sheet is shown and turns back when it closes.
 */
public interface FeatureFlags {
    boolean isOrientationFixEnabled();
}
