/*
 * Callback given to a FirstFrameView probe that was added to an activity's decor view. When the
 * probe reports its first frame, the callback records the first frame draw for the activity
 * through StageEventTracker and then removes the probe from that root, so the probe stays in the
 * layout only until it first draws.
 */
package com.kwai.performance.fluency.page.monitor.tracker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.ui.FirstFrameView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import page.timing.PageRecord2;

public final class FirstFrameViewRemover extends Lambda implements Function1 {
    public final Activity $activity;
    public final PageRecord2 $record;
    public final ViewGroup $root;
    public final String $pageKey;
    public final FirstFrameView $view;

    public FirstFrameViewRemover(FirstFrameView firstFrameView, ViewGroup viewGroup, PageRecord2 pageRecord2, Activity activity, String pageKey) {
        super(1);
        this.$view = firstFrameView;
        this.$root = viewGroup;
        this.$record = pageRecord2;
        this.$activity = activity;
        this.$pageKey = pageKey;
    }

    @Override
    public Object invoke(Object obj) {
        // Bridges the untyped Function1 entry point to the typed overload; an argument that is not
        // a View throws ClassCastException here.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        StageEventTracker.INSTANCE.onFirstFrameDraw(this.$activity);
        // Runs after onFirstFrameDraw, so the moment is recorded even if removing the view fails.
        this.$root.removeView(this.$view);
    }
}
