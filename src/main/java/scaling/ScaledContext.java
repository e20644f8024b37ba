package scaling;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * A context whose resources lay out at another density: scale is the new density and fontScale
 * the new scaled density, both relative to mdpi.
 */
public class ScaledContext extends ContextWrapper {
    public final float scale;
    public final float fontScale;
    private Resources resources;

    public ScaledContext(Context base, float scale, float fontScale) {
        super(base);
        this.scale = scale;
        this.fontScale = fontScale;
    }

    // The resources are taken from a configuration context built on the given configuration.
    public void applyConfiguration(Configuration configuration) {
        resources = getBaseContext().createConfigurationContext(configuration).getResources();
    }

    @Override
    public Resources getResources() {
        return resources != null ? resources : super.getResources();
    }

    public static void adjustResources(Resources resources, float scale, float fontScale) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = scale;
        metrics.scaledDensity = fontScale;
        metrics.densityDpi = (int) (160f * scale);
    }
}
