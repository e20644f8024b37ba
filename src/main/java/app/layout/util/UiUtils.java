/*
 * Converts density-independent pixels to pixels using the app context's display metrics, and
 * parses color strings into ints, returning null rather than throwing on input it cannot use. A
 * PatchProxy hook can answer each method first.
 */
package app.layout.util;

import android.graphics.Color;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.Nullable;

import share.panel.ShareSdk;

import display.scale.DensityResources;

public final class UiUtils {
  public static final int dpToPx(float dp) {
    Object applyFloat = PatchProxy.applyFloat(UiUtils.class, "4", null, dp);
    if (applyFloat != PatchProxyResult.class) {
      return ((Number) applyFloat).intValue();
    }

    // Adding 0.5 before the int cast rounds to nearest for positive values; e.g. 10 dp at density
    // 2.75 gives 27.5 + 0.5 = 28.
    return (int) (dp * DensityResources
        .getDisplayMetricsCompat(ShareSdk.INSTANCE.getAppContext().getResources()).density + 0.5f);
  }

  @Nullable
  public static final Integer parseColorOrNull(@Nullable String color) {
    Object apply = PatchProxy.applyOneRefs(color, null, UiUtils.class, "3");
    if (apply != PatchProxyResult.class) {
      return (Integer) apply;
    }

    Integer num = null;
    // Only lengths 7 and 9, as in "#RRGGBB" and "#AARRGGBB", reach Color.parseColor; any other
    // length, and any string it rejects, gives null.
    if (color != null && (color.length() == 9 || color.length() == 7)) {
      try {
        num = Color.parseColor(color);
      } catch (Exception unused) {
        num = null;
      }
    }
    return num;
  }
}
