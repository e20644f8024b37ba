package com.kwai.component.tabs.panel;

import android.app.Activity;

import app.comment5.CommentLayoutUtils;
import panelcore.SessionPageInfoModule;

/**
 * The height of a tabs panel that opens on the curve animation (the high panel): three quarters of
 * the window, and never lower than the plain panel.
 */
public final class CurveHeightCalculator implements SessionPageInfoModule {

    public static final CurveHeightCalculator INSTANCE = new CurveHeightCalculator();

    private CurveHeightCalculator() {
    }

    @Override
    public int getHeight(Activity activity) {
        return Math.max((int) (CommentLayoutUtils.getWindowHeight(activity) * 0.75f),
                CommentLayoutUtils.getPanelHeight(activity));
    }
}
