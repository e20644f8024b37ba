package com.velbeno.gifshow.bottom.sheet;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * The easing shared by the sheet's animations.
 */
public final class BottomSheetAnimations {

    public static final Interpolator INTERPOLATOR = new PathInterpolator(0.25f, 0.1f, 0.25f, 1.0f);
}
