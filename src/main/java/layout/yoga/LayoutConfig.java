/*
 * Abstract settings for Yoga layout: a logger, a point scale factor, experimental features,
 * stretch and web-default flags, and a long handle from getNativeConfig.
 */
package layout.yoga;

import com.facebook.yoga.YogaExperimentalFeature;
import com.facebook.yoga.YogaLogger;

public abstract class LayoutConfig {
    /**
     * Mutable static int shared by every instance, starting at 1.
     */
    public static int configVersion = 1;

    public abstract YogaLogger getLogger();

    public abstract long getNativeConfig();

    public abstract void setExperimentalFeatureEnabled(YogaExperimentalFeature yogaExperimentalFeature, boolean enabled);

    public abstract void setLogger(YogaLogger yogaLogger);

    public abstract void setPointScaleFactor(float factor);

    public abstract void setPrintTreeFlag(boolean enabled);

    public abstract void setShouldDiffLayoutWithoutLegacyStretchBehaviour(boolean enabled);

    public abstract void setUseLegacyStretchBehaviour(boolean enabled);

    public abstract void setUseWebDefaults(boolean enabled);
}
