/*
 * Wraps common Resources and Display lookups so they report the scaled density. For the
 * application's own Resources object only, the three Resources wrappers check whether densityDpi
 * still equals DensityHelper.getDensity() times 160. When it has drifted they call
 * refreshResources before reading the value. getRealMetricsCompat instead reads the real display
 * metrics into a DisplayMetrics the caller supplies and then replaces its density fields.
 */
package display.scale;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appcontext.AppContextHolder;

public class DensityResources {
    public static DisplayMetrics getDisplayMetricsCompat(Resources resources) {
        Object applyOneRefs = PatchProxy.applyOneRefs(resources, null, DensityResources.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (DisplayMetrics) applyOneRefs;
        }
        // This is an identity comparison, so any other Resources instance, such as an activity's
        // own, is read unchanged. Example: an active scale of 3.0 expects 480 dpi, so a reading of
        // 440 triggers a refresh.
        if (DensityHelper.isDensityActive() && AppContextHolder.getAppContext().getResources() == resources) {
            int densityDpi = resources.getDisplayMetrics().densityDpi;
            int density = (int) (DensityHelper.getDensity() * 160.0f);
            if (densityDpi != density) {
                DensityHelper.refreshResources(resources);
            }
        }
        return resources.getDisplayMetrics();
    }

    public static int getDimensionPixelOffsetCompat(Resources resources, int id) {
        Object applyObjectInt = PatchProxy.applyObjectInt(DensityResources.class, "2", null, resources, id);
        if (applyObjectInt != PatchProxyResult.class) {
            return ((Number) applyObjectInt).intValue();
        }
        if (DensityHelper.isDensityActive() && AppContextHolder.getAppContext().getResources() == resources) {
            int densityDpi = resources.getDisplayMetrics().densityDpi;
            int density = (int) (DensityHelper.getDensity() * 160.0f);
            if (densityDpi != density) {
                DensityHelper.refreshResources(resources);
            }
        }
        // Read after the refresh so the offset is computed at the scaled density.
        return resources.getDimensionPixelOffset(id);
    }

    public static int getDimensionPixelSizeCompat(Resources resources, int id) {
        Object applyObjectInt = PatchProxy.applyObjectInt(DensityResources.class, "4", null, resources, id);
        if (applyObjectInt != PatchProxyResult.class) {
            return ((Number) applyObjectInt).intValue();
        }
        if (DensityHelper.isDensityActive() && AppContextHolder.getAppContext().getResources() == resources) {
            int densityDpi = resources.getDisplayMetrics().densityDpi;
            int density = (int) (DensityHelper.getDensity() * 160.0f);
            if (densityDpi != density) {
                DensityHelper.refreshResources(resources);
            }
        }
        return resources.getDimensionPixelSize(id);
    }

    public static void getRealMetricsCompat(Display display, DisplayMetrics displayMetrics) {
        if (PatchProxy.applyVoidTwoRefs(display, displayMetrics, null, DensityResources.class, "5")) {
            return;
        }
        // Real metrics are read first so the pixel sizes stay those of the physical display. Only
        // the two density fields are replaced, and only while scaling is active.
        display.getRealMetrics(displayMetrics);
        if (DensityHelper.isDensityActive()) {
            displayMetrics.density = DensityHelper.getDensity();
            displayMetrics.densityDpi = (int) (DensityHelper.getDensity() * 160.0f);
        }
    }
}
