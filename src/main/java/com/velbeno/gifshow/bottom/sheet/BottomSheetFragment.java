/*
 * BottomSheetFragment shows a BottomSheetContent as a plain embedded Fragment rather than as a
 * dialog. It has no window setup, and it inflates the container layout from params without any
 * swap. The content is created lazily, bound in onViewCreated and destroyed after onDestroyView.
 * In onViewCreated the content also gets a FragmentDismissRunnable as its dismiss action and a
 * SheetCallback as its listener. The view model's event stream is subscribed there as well:
 * SheetSubscriber handles the events, LogErrorConsumer handles errors, and the subscription is
 * handed to the content through addDisposable. Lifecycle callbacks report to AutoTracker before
 * calling the superclass.
 */
package com.velbeno.gifshow.bottom.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kwai.performance.fluency.page.monitor.tracker.AutoTracker;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.bottomsheet.FragmentDismissRunnable;
import app.bottomsheet.LogErrorConsumer;

import backpress.BackPressHandler;

import layout.LayoutInflaterUtil;

public final class BottomSheetFragment extends Fragment {

    public static final int DEFAULT_FLAG;

    /**
     * Filled by getBottomSheet on first use.
     */
    public BottomSheetContent sheet;

    public BackPressHandler backPressHandler;

    public BottomSheetFragment() {

    }

    /**
     * Creates the content once and reuses it, so onCreateView and onViewCreated work on the same
     * params and instance.
     */
    @androidx.annotation.NonNull
    public BottomSheetContent getBottomSheet() {
        Object apply = PatchProxy.apply(this, BottomSheetFragment.class, "1");
        if (apply != PatchProxyResult.class) {
            return (BottomSheetContent) apply;
        }
        if (sheet == null) {
            sheet = new BottomSheetContent(this);
        }
        return sheet;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        if (PatchProxy.applyVoid(this, BottomSheetFragment.class, "4")) {
            return;
        }
        AutoTracker.INSTANCE.onDestroy(this);
        super.onDestroyView();
        // The content is destroyed after the superclass, once the view is already torn down.
        getBottomSheet().destroy();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@androidx.annotation.NonNull View view, Bundle bundle) {
        if (PatchProxy.applyVoidTwoRefs(view, bundle, this, BottomSheetFragment.class, "3")) {
            return;
        }
        AutoTracker.INSTANCE.trackFirstFrameOnFragment(this);
        super.onViewCreated(view, bundle);
        BottomSheetContent bottomSheet = getBottomSheet();
        bottomSheet.bindView(view);
        // Closing from the content runs through FragmentDismissRunnable, which holds this
        // fragment.
        bottomSheet.dismissAction = new FragmentDismissRunnable(this);
        bottomSheet.listener = new SheetCallback(this);
        // The Disposable returned by subscribe is kept by the content, not by this fragment.
        bottomSheet.addDisposable(bottomSheet.viewModel.events().subscribe(new SheetSubscriber(this, bottomSheet), new LogErrorConsumer(bottomSheet)));
        AutoTracker.INSTANCE.onViewCreated(this);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(layoutInflater, viewGroup, bundle, this, BottomSheetFragment.class, "2");
        // Unless the hook supplies the view, the params' container layout is inflated as is, with
        // attachToRoot false.
        return applyThreeRefs != PatchProxyResult.class ? (View) applyThreeRefs : LayoutInflaterUtil.inflate(layoutInflater, getBottomSheet().getParams().mContainerLayout, viewGroup, false);
    }
    @Override
    public void onAttach(Context context) {
        if (PatchProxy.applyVoidOneRefs(context, this, BottomSheetFragment.class, "6")) {
            return;
        }
        // AutoTracker is told before the superclass runs, here and in the callbacks below.
        AutoTracker.INSTANCE.onInit(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, BottomSheetFragment.class, "7")) {
            return;
        }
        AutoTracker.INSTANCE.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    public void onStart() {
        if (PatchProxy.applyVoid(this, BottomSheetFragment.class, "8")) {
            return;
        }
        AutoTracker.INSTANCE.onStart(this);
        super.onStart();
    }

    @Override
    public void onResume() {
        if (PatchProxy.applyVoid(this, BottomSheetFragment.class, "9")) {
            return;
        }
        AutoTracker.INSTANCE.onResume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        if (PatchProxy.applyVoid(this, BottomSheetFragment.class, "10")) {
            return;
        }
        AutoTracker.INSTANCE.onPause(this);
        super.onPause();
    }
    static {
        // The flag is fixed at 0 for every instance.
        DEFAULT_FLAG = 0;

    }
}
