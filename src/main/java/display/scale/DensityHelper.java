/*
 * Holds process-wide density-scaling state in static fields and pushes it into Resources and into
 * Bitmap's default density. Scaling is in effect only when both enabled and active are true; then
 * currentScale (dpi divided by 160) is used, otherwise configuredScale. applyResources rewrites
 * the Configuration's densityDpi and dp screen sizes from the pixel metrics, which may be
 * overridden. reset clears the flags and returns Bitmap to configuredScale. All methods but
 * isDensityActive first offer the call to PatchProxy and return the proxy's result when it handles
 * the call.
 */
package display.scale;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import reflect.JavaCalls;

import appcontext.AppContextHolder;

public class DensityHelper {
    public static final String TAG = "b";
    public static boolean active = false;
    public static boolean enabled = false;
    /**
     * Fallback density used while scaling is inactive; a value of 0 or less makes getDensity read
     * the display metrics instead.
     */
    public static float configuredScale;
    public static float currentScale = 0.0f;
    public static float defaultScale = 1.075f;
    public static float defaultDpi = 144.0f;
    /**
     * Pixel size substituted into display metrics by getOverriddenMetrics; it takes effect only
     * when both width and height are nonzero.
     */
    public static int overrideWidth = 0;
    public static int overrideHeight = 0;

    public static boolean isDensityActive() {
        return enabled && active;
    }

    public static float getDensity() {
        Object apply = PatchProxy.apply(null, DensityHelper.class, "11");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).floatValue();
        }
        float density = isDensityActive() ? currentScale : configuredScale;
        // An unset scale (0 or less) falls back to the live density from the application's
        // resources.
        if (density <= 0.0f) {
            return getOverriddenMetrics(AppContextHolder.getAppContext().getResources()).density;
        }
        return density;
    }

    public static void reset() {
        if (PatchProxy.applyVoid(null, DensityHelper.class, "4")) {
            return;
        }
        enabled = false;
        active = false;
        currentScale = 0.0f;
        // Bitmap's default density goes back to the configured scale, for example 2.0 becomes 320
        // dpi.
        hookBitmapDefaultDensity(configuredScale);
    }

    // Sets Bitmap's default density through reflection
    public static boolean hookBitmapDefaultDensity(float scale) {
        Object applyFloat = PatchProxy.applyFloat(DensityHelper.class, "9", null, scale);
        if (applyFloat != PatchProxyResult.class) {
            return ((Boolean) applyFloat).booleanValue();
        }
        // Converts the scale against Android's 160 dpi baseline and truncates: 2.75 gives 440.
        int densityDpi = (int) (scale * 160.0f);
        try {
            JavaCalls.setStaticField(Bitmap.class, "sDefaultDensity", densityDpi);
            return true;
        } catch (Throwable throwable) {
            Log.d(TAG, "hookBitmapDefaultDensity error:" + throwable.getMessage());
            return false;
        }
    }

    public static void refreshResources(Resources resources) {
        if (PatchProxy.applyVoidOneRefs(resources, null, DensityHelper.class, "16")) {
            return;
        }
        // Always asks applyResources to update the Bitmap default density as well.
        applyResources(resources, true);
    }

    public static void applyResources(Resources resources, boolean hookBitmap) {
        // Nothing happens unless scaling is active. The Bitmap density is set first, even when
        // resources then turns out to be null.
        if (!PatchProxy.applyVoidObjectBoolean(DensityHelper.class, "17", null, resources, hookBitmap) && isDensityActive()) {
            if (hookBitmap) {
                hookBitmapDefaultDensity(currentScale);
            }
            if (resources == null) {
                return;
            }
            Configuration configuration = resources.getConfiguration();
            if (configuration == null) {
                return;
            }
            DisplayMetrics overriddenMetrics = getOverriddenMetrics(resources);
            int densityDpi = (int) (currentScale * 160.0f);
            // Writes only when densityDpi differs, so repeated calls from DensityResources are
            // cheap. Example: scale 2.0 with 1080x2340 pixels gives 320 dpi and 540 by 1170 dp.
            if (configuration.densityDpi != densityDpi) {
                configuration.densityDpi = densityDpi;
                configuration.screenWidthDp = (int) (overriddenMetrics.widthPixels / currentScale);
                configuration.screenHeightDp = (int) (overriddenMetrics.heightPixels / currentScale);
                resources.updateConfiguration(configuration, null);
            }
        }
    }

    public static DisplayMetrics getOverriddenMetrics(Resources resources) {
        Object applyOneRefs = PatchProxy.applyOneRefs(resources, null, DensityHelper.class, "18");
        if (applyOneRefs != PatchProxyResult.class) {
            return (DisplayMetrics) applyOneRefs;
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Both overrides must be nonzero; otherwise the real pixel size is kept.
        if (overrideWidth != 0 && overrideHeight != 0) {
            displayMetrics.widthPixels = overrideWidth;
            displayMetrics.heightPixels = overrideHeight;
        }
        return displayMetrics;
    }
}
