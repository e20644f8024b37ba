/*
 * Holds the three font-scale options that FontScaleHelper reads from its settings field: an
 * experiment flag, a follow-system flag and a fixed settings scale. shouldUseSettingsFontScale
 * decides whether the fixed scale overrides the system one. The nested Snapshot carries the same
 * three fields and has no behaviour.
 */
package display.scale;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class FontScaleParams {
    public boolean enableExperimentFontScale;
    public boolean enableFollowSystemFontScale;
    public float settingsFontScale;

    public boolean shouldUseSettingsFontScale() {
        // Following the system takes priority over a fixed value, and a scale of 0 or less counts
        // as unset. Example: follow-system off with 1.125 returns true.
        return !this.enableFollowSystemFontScale && this.settingsFontScale > 0.0f;
    }

    @Override // java.lang.Object
    public String toString() {
        Object apply = PatchProxy.apply(this, FontScaleParams.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "FontScaleDensityParams{enableExperimentFontScale=" + this.enableExperimentFontScale + ", enableFollowSystemFontScale=" + this.enableFollowSystemFontScale + ", settingsFontScale=" + this.settingsFontScale + '}';
    }

    public FontScaleParams(boolean enableExperimentFontScale, boolean enableFollowSystemFontScale, float settingsFontScale) {
        // If the proxy handles construction, the fields keep their defaults: false, false and 0.
        if (PatchProxy.isSupport(FontScaleParams.class) && PatchProxy.applyVoidThreeRefs(Boolean.valueOf(enableExperimentFontScale), Boolean.valueOf(enableFollowSystemFontScale), Float.valueOf(settingsFontScale), this, FontScaleParams.class, "1")) {
            return;
        }
        this.enableExperimentFontScale = enableExperimentFontScale;
        this.enableFollowSystemFontScale = enableFollowSystemFontScale;
        this.settingsFontScale = settingsFontScale;
    }

    public static class Snapshot {
        public boolean enableExperimentFontScale;
        public boolean enableFollowSystemFontScale;
        public float settingsFontScale;
    }
}
