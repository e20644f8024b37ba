/*
 * Fragment counterpart of the activity callback. When the FirstFrameView probe reports its first
 * frame, the callback records the first frame draw for the fragment through StageEventTracker and
 * detaches the probe from the root it was added to. The root is held in a Ref.ObjectRef because
 * trackFirstFrameOnFragment may replace the fragment's own view with the window decor view before
 * the probe is attached.
 */
package com.kwai.performance.fluency.page.monitor.tracker;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.FirstFrameView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import page.timing.PageRecord2;

public final class FragmentFirstFrameViewRemover extends Lambda implements Function1 {
    public final Fragment $fragment;
    public final PageRecord2 $record;
    public final Ref.ObjectRef<View> $root;
    public final String $pageKey;
    public final FirstFrameView $view;

    public FragmentFirstFrameViewRemover(Ref.ObjectRef<View> objectRef, FirstFrameView firstFrameView, PageRecord2 pageRecord2, Fragment fragment, String pageKey) {
        super(1);
        this.$root = objectRef;
        this.$view = firstFrameView;
        this.$record = pageRecord2;
        this.$fragment = fragment;
        this.$pageKey = pageKey;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        // trackFirstFrameOnFragment attaches the probe only after checking that the root element
        // is a ViewGroup, and the cast below relies on that check.
        StageEventTracker.INSTANCE.onFirstFrameDraw(this.$fragment);
        ((ViewGroup) this.$root.element).removeView(this.$view);
    }
}
