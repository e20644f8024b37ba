/*
 * Converts density-independent pixels to pixels by scaling with the display density taken from the
 * compat display metrics of DensityResources.
 */
package app.ui.statusbar;

import android.content.Context;
import android.content.res.Resources;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import display.scale.DensityResources;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class DensityUtils {
    public static final float dpToPx(@NotNull Context context, float dp) {
        Object applyObjectFloat = PatchProxy.applyObjectFloat(DensityUtils.class, "1", null, context, dp);
        if (applyObjectFloat != PatchProxyResult.class) {
            return ((Number) applyObjectFloat).floatValue();
        }
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        // The result is not rounded; for example, 8 dp at density 2.75 gives 22.0, and 3 dp at
        // 2.75 gives 8.25.
        return dp * DensityResources.getDisplayMetricsCompat(resources).density;
    }
}
