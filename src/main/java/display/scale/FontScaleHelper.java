/*
 * Keeps a process-wide font scale in static fields and writes it into the application's
 * Configuration and DisplayMetrics. updateTargetFontScale records the system font scale once and
 * clears stayDefault when the system or settings value differs from 1. It then sets
 * targetFontScale from settings, or by snapping the system value down to one of four steps.
 * applyFontScale writes that target only while isFontScaleActive holds: a settings object enabling
 * some option, stayDefault false and a positive target. getFontScale reports the target when a
 * config exists, and otherwise the recorded or live system value.
 */
package display.scale;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import androidx.annotation.NonNull;

import appcontext.AppContextHolder;

public class FontScaleHelper {
    public static final String TAG = "e";
    public static ComponentCallbacks listener = null;
    /**
     * -1 means not yet recorded; updateTargetFontScale fills it from the next configuration it
     * sees.
     */
    public static float originFontScale = -1.0f;
    public static float targetFontScale;
    public static FontScaleParams settings = null;
    /**
     * Starts true, and no code here sets it back to true, so once a non-default scale has been
     * seen it stays false.
     */
    public static boolean stayDefault = true;

    public static boolean hasFontScaleConfig() {
        Object apply = PatchProxy.apply(null, FontScaleHelper.class, "12");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        FontScaleParams fontScaleParams = settings;
        // True when settings exist and at least one of its three options is on: experiment,
        // follow-system, or a positive settings scale.
        return (fontScaleParams == null || (!fontScaleParams.enableExperimentFontScale && !settings.enableFollowSystemFontScale && !(settings.settingsFontScale > 0.0f))) ? false : true;
    }

    public static boolean isFontScaleActive() {
        Object apply = PatchProxy.apply(null, FontScaleHelper.class, "7");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return hasFontScaleConfig() && !stayDefault && !(targetFontScale <= 0.0f);
    }

    public static float getFontScale() {
        Object apply = PatchProxy.apply(null, FontScaleHelper.class, "9");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).floatValue();
        }
        // With a config, the computed target is reported; without one, the recorded system scale.
        // If that is unset (-1) or 0, the live configuration value is used, or 1 when resources
        // are null.
        float fontScale = hasFontScaleConfig() ? targetFontScale : originFontScale;
        if (fontScale <= 0.0f) {
            fontScale = getConfiguredOrCurrentFontScale();
        }
        return fontScale;
    }

    private static float getConfiguredOrCurrentFontScale() {
        Object apply = PatchProxy.apply(null, FontScaleHelper.class, "11");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).floatValue();
        }
        Resources resources = AppContextHolder.getAppContext().getResources();
        if (resources != null) {
            return resources.getConfiguration().fontScale;
        }
        return 1.0f;
    }

    public static void applyFontScale(@NonNull Resources resources) {
        // Proxy checks come both before and after isFontScaleActive, and either one reporting
        // handled skips the work.
        if (PatchProxy.applyVoidOneRefs(resources, null, FontScaleHelper.class, "6") || !isFontScaleActive() || PatchProxy.applyVoidOneRefs(resources, null, FontScaleHelper.class, "8") || resources == null) {
            return;
        }
        Configuration configuration = resources.getConfiguration();
        if (configuration == null) {
            return;
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        float fontScale = targetFontScale;
        // Computed as densityDpi / 160 times the font scale: 440 dpi with 1.125 gives 3.09375.
        float scaledDensity = (displayMetrics.densityDpi * fontScale) / 160.0f;
        // Updates only on a difference, so repeated calls do not trigger updateConfiguration
        // again.
        if (configuration.fontScale != fontScale || displayMetrics.scaledDensity != scaledDensity) {
            configuration.fontScale = fontScale;
            displayMetrics.scaledDensity = scaledDensity;
            resources.updateConfiguration(configuration, displayMetrics);
        }
    }

    public static void updateTargetFontScale(Configuration configuration) {
        if (PatchProxy.applyVoidOneRefs(configuration, null, FontScaleHelper.class, "4")) {
            return;
        }
        // Records only the first system scale seen; FontScaleConfigListener resets it to -1 so
        // that a later change is picked up.
        if (originFontScale <= 0.0f) {
            originFontScale = configuration.fontScale;
        }
        float fontScale = originFontScale;
        if (fontScale == 1.0f) {
            FontScaleParams fontScaleParams = settings;
            if (fontScaleParams != null && fontScaleParams.shouldUseSettingsFontScale() && settings.settingsFontScale != 1.0f) {
                stayDefault = false;
            }
        } else {
            stayDefault = false;
        }
        Log.b(TAG, "sOriginFontScale=" + originFontScale + ", sStayDefault=" + stayDefault);
        if (!PatchProxy.applyVoidFloat(FontScaleHelper.class, "5", null, fontScale)) {
            FontScaleParams fontScaleParams = settings;
            // A settings scale wins whenever follow-system is off and the value is positive,
            // whatever the system value is.
            if (fontScaleParams != null && fontScaleParams.shouldUseSettingsFontScale()) {
                targetFontScale = settings.settingsFontScale;
            } else if (fontScale >= 1.265625f) {
                targetFontScale = 1.265625f;
            } else if (fontScale >= 1.125f) {
                targetFontScale = 1.125f;
            } else if (fontScale >= 1.0f) {
                targetFontScale = 1.0f;
            } else {
                targetFontScale = 0.8888889f;
            }
            Log.b(TAG, "sTargetFontScale=" + targetFontScale);
        }
    }
}
