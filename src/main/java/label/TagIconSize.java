/*
 * Single shared source of the tag icon's pixel size, scaled with the font scale. Four sizes are
 * read from dimension resources once, when the class loads. getIconSize returns the matching fixed
 * size for each preset font scale and scales the normal size for any other scale.
 */
package label;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.DimensionUtils;

import display.scale.FontScaleHelper;

import org.jetbrains.annotations.NotNull;

public final class TagIconSize {
  @NotNull
  public static final TagIconSize INSTANCE;
  public static final int iconSizeLarge;
  public static final int iconSizeMedium;
  public static final int iconSizeNormal;
  public static final int iconSizeSmall;

  public final int getIconSize() {
    Object apply = PatchProxy.apply(this, TagIconSize.class, "2");
    if (apply != PatchProxyResult.class) {
      return ((Number) apply).intValue();
    }
    float fontScale = FontScaleHelper.getFontScale();
    // Preset font scales use fixed sizes; any other scale resizes the normal size.
    if (fontScale == 1.265625f) {
      return iconSizeLarge;
    } else if (fontScale == 1.125f) {
      return iconSizeMedium;
    } else if (fontScale == 1.0f) {
      return iconSizeNormal;
    } else if (fontScale == 0.8888889f) {
      return iconSizeSmall;
    } else {
      // The cast truncates toward zero; e.g. scale 1.5 with a normal size of 40 px gives 60. The
      // equality tests above are exact, so a scale that is only close to a preset lands here.
      return (int) (iconSizeNormal * fontScale);
    }
  }


  static {
    INSTANCE = new TagIconSize();
    // Read once as static finals, so later resource or density changes are not picked up.
    iconSizeSmall = DimensionUtils.getDimensionPixelSize(2131165553);
    iconSizeNormal = DimensionUtils.getDimensionPixelSize(2131165571);
    iconSizeMedium = DimensionUtils.getDimensionPixelSize(2131165588);
    iconSizeLarge = DimensionUtils.getDimensionPixelSize(2131165603);
  }
}
