/*
 * Callback attached to a probe view inside a popup's root. When the probe reports its first draw,
 * it records the popup's first frame with StageEventTracker and then removes the probe from the
 * root, so each probe yields one report.
 */
package com.kwai.performance.fluency.page.monitor.tracker;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.library.widget.popup.common.Popup;

import org.jetbrains.annotations.NotNull;

import page.timing.PageRecord2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.FirstFrameView;

public final class FirstFrameDrawListener extends Lambda implements Function1 {
    public final FirstFrameView $view;
    public final View $root;
    public final PageRecord2 $event;
    public final Popup $popup;

    public FirstFrameDrawListener(FirstFrameView firstFrameView, View view, PageRecord2 pageRecord2, Popup popup) {
        // super(1) declares the lambda's arity as a single parameter.
        super(1);
        this.$view = firstFrameView;
        this.$root = view;
        this.$event = pageRecord2;
        this.$popup = popup;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument to View, which throws ClassCastException for any other type, and
        // returns Unit as the Kotlin function contract requires.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    // Reports the popup's first frame and removes the probe view from the popup root
    public final void invoke(@NotNull View view) {
        StageEventTracker.INSTANCE.onFirstFrameDraw(this.$popup);
        ((ViewGroup) this.$root).removeView(this.$view);
    }
}
