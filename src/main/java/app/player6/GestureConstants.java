/*
 * Shared gesture timing and sizes; pixel values are converted from dp once, when the interface
 * initialises.
 */
package app.player6;

import android.view.ViewConfiguration;

import app.base2.DimensionUtils;

public interface GestureConstants {
    int LONG_PRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout();

    int DEFAULT_WIDTH = DimensionUtils.dpToPx(128.0F);

    int SPACING_SMALL = DimensionUtils.dpToPx(4.0F);
    int SPACING_LARGE = DimensionUtils.dpToPx(20.0F);
}
