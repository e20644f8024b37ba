/*
 * Central read point for feature switches. Each value comes from an A/B experiment value, which a
 * local or debug override can replace on test channels or in debug builds. The suppliers are
 * memoized, so each is computed once on its first get and then cached.
 */
package app.base2;

import com.google.common.base.Suppliers;

import com.google.common.base.Supplier;

import com.kwai.framework.abtest.AbTestManager;
import com.velbeno.gifshow.util.FontScaleSupplier;
import com.velbeno.gifshow.util.JumpInfoSupplier;
import devsettings.DebugOverrides;
import settings.LocalSettings;
import app.model6.JumpInfo;
import appcontext.AppContextHolder;

public class FeatureFlags {

    public static final Supplier<Float> fontScaleOption = Suppliers.memoize(FontScaleSupplier.INSTANCE);

    public static Supplier<JumpInfo> modelDownloadOption = Suppliers.memoize(JumpInfoSupplier.INSTANCE);

    public static boolean modelIncrementalDownloadEnabled() {
        if (AppContextHolder.get().isTestChannel() && LocalSettings.getBoolean("KEY_ENABLE_MODEL_INCREMENTAL_DOWNLOAD", false)) {
            return true;
        }
        return AbTestManager.getBoolean("enableModelIncrementalDownload");
    }

    /**
     * Computed once, when the class loads. On a test channel a positive override is shifted down
     * by one, so an override of 1 selects type 0. An override of 0 or less falls back to the
     * experiment value.
     */
    public final static int recommendMagicType = AppContextHolder.get().isTestChannel() ? (DebugOverrides.getMagicTypeOverride() > 0 ? DebugOverrides.getMagicTypeOverride() - 1 : AbTestManager.getInt("recommendMagicTypeAdr")) : AbTestManager.getInt("recommendMagicTypeAdr");

    public static boolean beautyModelPredownloadEnabled() {
      // && binds tighter than ||, so the local setting only counts on a test channel, while an
      // experiment value of exactly 1 enables the flag on any channel.
      return AppContextHolder.get().isTestChannel() && LocalSettings.getBoolean("enable_optimize_beauty_model_pre_download", false) || AbTestManager.getInt("enableBeautityPredownlaod2023") == 1;
    }

    public static boolean enterProdLoadingEnabled() {
        return (AppContextHolder.isDebugMode() && LocalSettings.getBoolean("enterProdLoadingOpt", false))
                || AbTestManager.getBoolean("enterProdLoadingOpt");
    }

    public static int shootPageIconOpt() {
        // Zero means "no override", so a debug override can never force the value to 0.
        if (AppContextHolder.isDebugMode() && DebugOverrides.getShootPageIconOverride() != 0) {
            return DebugOverrides.getShootPageIconOverride();
        } else {
            return AbTestManager.getInt("shootPageIconOptV2");
        }
    }
}
