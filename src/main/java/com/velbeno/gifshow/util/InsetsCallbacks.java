package com.velbeno.gifshow.util;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import app.base2.InitialPadding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class InsetsCallbacks {
    /**
     * Leaves the view's padding as it is, so the insets reach the children unconsumed.
     */
    public static final Function3<View, WindowInsetsCompat, InitialPadding, Unit> DEFAULT =
            (view, insets, padding) -> Unit.INSTANCE;
}
