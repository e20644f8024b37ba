/*
 * Provides a Context whose resources are scaled so that screens with a shortest side under 414dp
 * lay out as if 414dp wide, and measures dp and density against it. getContext builds that context
 * lazily and stores it in a static field, and dpToPx and getDensityRatio both go through
 * getContext. Each method first asks PatchProxy and returns its value instead whenever it is
 * anything other than the PatchProxyResult.class sentinel.
 */
package app.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import display.scale.DensityResources;

import appcontext.AppContextHolder;
import util.ViewUtils;

import scaling.ScaledContext;

import screen.ScreenSizeCache;

import theme.UiModeSource;

@SuppressLint("StaticFieldLeak")
public final class DisplayHelper {
    /**
     * Null until the first getContext call, then holds either the scaled context or the plain app
     * context; being static, it is shared by every caller and never rebuilt.
     */
    @Nullable
    public static Context cachedContext;
    @NotNull
    public static final DisplayHelper INSTANCE = new DisplayHelper();

    public final int dpToPx(float dp) {
        Object result = PatchProxy.applyFloat(DisplayHelper.class, "2", this, dp);
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        Context displayContext = getContext();
        // Because the conversion uses the possibly scaled context, a dp value on a narrow screen
        // is sized against the 414dp-wide layout rather than the device's own density.
        return ViewUtils.dpToPx(displayContext, dp);
    }

    public final float getDensityRatio() {
        Object result = PatchProxy.apply(this, DisplayHelper.class, "7");
        if (result != PatchProxyResult.class) {
            return ((Number) result).floatValue();
        }
        android.content.res.Resources displayResources = getContext().getResources();
        DisplayMetrics displayMetrics = DensityResources.getDisplayMetricsCompat(displayResources);

        android.content.res.Resources appResources = AppContextHolder.appContext.getResources();
        DisplayMetrics appMetrics = DensityResources.getDisplayMetricsCompat(appResources);

        // When no scaling was applied, getContext returns the app context itself, so both metrics
        // come from the same resources and the ratio is 1.
        float densityRatio = displayMetrics.density / appMetrics.density;
        return densityRatio;
    }

    @NotNull
    public final Context getContext() {
        Object result = PatchProxy.apply(this, DisplayHelper.class, "1");
        if (result != PatchProxyResult.class) {
            return (Context) result;
        }
        if (cachedContext == null) {
            Context appContext = AppContextHolder.appContext;
            Configuration config = appContext.getResources().getConfiguration();
            // A value of zero or less means the shortest side has not been measured yet.
            int shortSide = ScreenSizeCache.shortestSideDp;
            if (shortSide <= 0) {
                try {
                    DisplayMetrics metrics = new DisplayMetrics();
                    WindowManager display = (WindowManager)appContext.getSystemService("window");
                    display.getDefaultDisplay().getMetrics(metrics);
                    // Converts the smaller pixel dimension to dp; for example, 1080 px at density
                    // 3.0 gives 360dp.
                    shortSide = (int)(Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density);
                } catch (Exception e) {
                    // Storing 0 leaves the unscaled app context in place, because the 414dp check
                    // below needs a positive width.
                    shortSide = 0;
                }
                ScreenSizeCache.shortestSideDp = shortSide;
            }
            shortSide = ScreenSizeCache.shortestSideDp;
            // Screens narrower than 414dp get a context scaled to a 414dp-wide layout
            if (shortSide > 0 && 414 > shortSide) {
                android.content.res.Resources res = appContext.getResources();
                DisplayMetrics metrics = DensityResources.getDisplayMetricsCompat(res);
                int minDimension = metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels : metrics.widthPixels;
                // Pixels per dp for a 414dp-wide layout; for example, a 1080 px short side gives
                // 1080 / 414 ≈ 2.609, and densityDpi becomes (int)(160 × 2.609) = 417.
                float scale = (minDimension * 1.0f) / 414;
                int densityDpi = (int)(160f * scale);
                Configuration scaledConfig = new Configuration(config);
                // With the example scale, width 1080 px becomes 414dp and a 2340 px height becomes
                // about 896dp.
                scaledConfig.screenWidthDp = (int)(metrics.widthPixels / scale);
                scaledConfig.screenHeightDp = (int)(metrics.heightPixels / scale);
                scaledConfig.densityDpi = densityDpi;
                if (appContext instanceof UiModeSource) {
                    scaledConfig.uiMode = ((UiModeSource)appContext).uiMode();
                } else {
                    // 48 is Configuration.UI_MODE_NIGHT_MASK, so only the night-mode bits of the
                    // current uiMode are kept.
                    scaledConfig.uiMode = config.uiMode & 48;
                }
                // Font scale is multiplied by the layout scale so that text grows and shrinks with
                // the rest of the scaled layout.
                float scaledFont = scale * scaledConfig.fontScale;
                ScaledContext scaledContext = new ScaledContext(appContext, scale, scaledFont);
                scaledContext.applyConfiguration(scaledConfig);
                ScaledContext.adjustResources(scaledContext.getResources(), scale, scaledFont);
                appContext = scaledContext;
            }
            cachedContext = appContext;
        }
        return cachedContext;
    }
}
