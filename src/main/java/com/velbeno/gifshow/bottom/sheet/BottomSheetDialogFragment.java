/*
 * A DialogFragment that shows a BottomSheetContent inside a full-screen dialog with no title. The
 * dialog does not cancel on back or on outside touch, and its window is transparent, undimmed and
 * unanimated. The content is created lazily and shared by every callback. Its params choose the
 * layout in onCreateView and the window and margin setup in onActivityCreated. It is bound to the
 * view in onViewCreated and destroyed after onDestroyView. Public dismiss calls go to the view
 * model's close. The content ends the dialog through its own dismissAction, which goes straight to
 * the DialogFragment method. Each lifecycle callback reports to AutoTracker, and show does not
 * rethrow failures outside debug builds.
 */
package com.velbeno.gifshow.bottom.sheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.log.EventLogger;

import com.kwai.performance.fluency.page.monitor.tracker.AutoTracker;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.JsonBuilder;

import dialog.FullScreenDialog;

import appcontext.AppContextHolder;
import util.text2.StringUtils;

import layout.LayoutInflaterUtil;

public final class BottomSheetDialogFragment extends DialogFragment {

    public static final int DEFAULT_FLAG;

    /**
     * Filled by getBottomSheet on first use; use that method rather than reading this field
     * directly.
     */
    public BottomSheetContent sheet;

    public DialogInterface.OnKeyListener keyListener;

    public BottomSheetDialogFragment() {

    }

    /**
     * Does not remove the dialog. It only asks the view model to close, and the real
     * DialogFragment dismiss is reached through the dismissAction set in onViewCreated.
     */
    @Override
    public void dismiss() {
        if (PatchProxy.applyVoid(this, BottomSheetDialogFragment.class, "9")) {
            return;
        }
        getBottomSheet().viewModel.close();
    }

    /**
     * Same routing as dismiss: the state-loss variant also goes only to the view model.
     */
    @Override
    public void dismissAllowingStateLoss() {
        if (PatchProxy.applyVoid(this, BottomSheetDialogFragment.class, "10")) {
            return;
        }
        getBottomSheet().viewModel.close();
    }

    /**
     * Creates the content on the first call and then reuses it. That makes the params read in
     * onCreateView, onActivityCreated and onViewCreated come from the same instance.
     */
    @androidx.annotation.NonNull
    public BottomSheetContent getBottomSheet() {
        Object apply = PatchProxy.apply(this, BottomSheetDialogFragment.class, "1");
        if (apply != PatchProxyResult.class) {
            return (BottomSheetContent) apply;
        }
        if (sheet == null) {
            sheet = new BottomSheetContent(this);
        }
        return sheet;
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.applyVoid(this, BottomSheetDialogFragment.class, "4")) {
            return;
        }
        AutoTracker.INSTANCE.onDestroy(this);
        super.onDestroyView();
        // Destroyed only after the superclass has torn down the view.
        getBottomSheet().destroy();
    }

    @Override
    public void onConfigurationChanged(@androidx.annotation.NonNull Configuration configuration) {
        if (PatchProxy.applyVoidOneRefs(configuration, this, BottomSheetDialogFragment.class, "5")) {
            return;
        }
        super.onConfigurationChanged(configuration);
    }

    @Override
    @androidx.annotation.NonNull
    public final Dialog onCreateDialog(Bundle bundle) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bundle, this, BottomSheetDialogFragment.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Dialog) applyOneRefs;
        }
        // With cancelable false, DialogFragment does not close the dialog on back or outside
        // touch, leaving closing to the sheet.
        setCancelable(false);
        Dialog fullScreenDialog = new FullScreenDialog(getContext(), 2131821179);
        // FEATURE_NO_TITLE must be requested before the dialog's content is set.
        fullScreenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fullScreenDialog.setCanceledOnTouchOutside(false);
        return fullScreenDialog;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, BottomSheetDialogFragment.class, "7")) {
            return;
        }
        super.onActivityCreated(bundle);
        // getDialog() can be null, for example when the fragment is not shown as a dialog. In that
        // case all window setup is skipped and only the margin step below runs.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // A color of 0 is fully transparent, so the status bar and the window background show
            // what lies beneath.
            window.setStatusBarColor(0);
            window.setBackgroundDrawable(new ColorDrawable(0));
            // MATCH_PARENT in both directions. With no window animation and no dim, the
            // sheet draws its own.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setWindowAnimations(0);
            window.setDimAmount(0.0f);
            BottomSheetParams params = getBottomSheet().getParams();
            // With soft input enabled, content lays out behind the status bar. The input mode
            // resizes for the keyboard and starts with it hidden.
            if (params.mIsSoftInputEnabled) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        // The bottom margin from params applies only when the root view's layout params support
        // margins; other layout params leave the view unchanged.
        if (getView() != null && (getView().getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ((ViewGroup.MarginLayoutParams) getView().getLayoutParams()).bottomMargin = getBottomSheet().getParams().mBottomMargin;
        }
    }

    @Override
    public void show(@androidx.annotation.NonNull FragmentManager fragmentManager, String tag) {
        if (PatchProxy.applyVoidTwoRefs(fragmentManager, tag, this, BottomSheetDialogFragment.class, "8")) {
            return;
        }
        // Any Throwable from the superclass show is caught. Debug builds rethrow it. Otherwise the
        // tag, with "Unknown" given as its fallback, and the stack trace are reported as a
        // "BottomSheetsCachedException" event, and the sheet is not shown.
        try {
            super.show(fragmentManager, tag);
        } catch (Throwable th) {
            if (AppContextHolder.debug) {
                throw th;
            }
            JsonBuilder builder = JsonBuilder.create();
            builder.putString("Tag", StringUtils.orDefault(tag, "Unknown"));
            builder.putString("stack", Log.getStackTraceString(th));
            EventLogger.report("BottomSheetsCachedException", builder.toJsonString());
        }
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, Bundle bundle) {
        if (PatchProxy.applyVoidTwoRefs(view, bundle, this, BottomSheetDialogFragment.class, "3")) {
            return;
        }
        AutoTracker.INSTANCE.trackFirstFrameOnFragment(this);
        super.onViewCreated(view, bundle);
        BottomSheetContent bottomSheet = getBottomSheet();
        // Binding must come before dismissAction and listener are assigned, because all three act
        // on the same lazily created content.
        bottomSheet.bindView(view);
        // Bypasses the overridden dismiss so the sheet can close the dialog itself
        bottomSheet.dismissAction = () -> super.dismissAllowingStateLoss();
        // The key listener gets both this fragment and the content.
        bottomSheet.listener = new SheetKeyListener(this, bottomSheet);
        AutoTracker.INSTANCE.onViewCreated(this);
    }

    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(layoutInflater, viewGroup, bundle, this, BottomSheetDialogFragment.class, "2");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        BottomSheetParams params = getBottomSheet().getParams();
        int layoutId = params.mContainerLayout;
        // Only one particular container layout is swapped, and only when soft input is enabled.
        // With soft input on and mContainerLayout 2131558466, 2131558467 is inflated. With soft
        // input off, or with any other layout, mContainerLayout is used as given.
        if (params.mIsSoftInputEnabled && params.mContainerLayout == 2131558466) {
            layoutId = 2131558467;
        }
        // attachToRoot is false, because the fragment framework adds the returned view itself.
        return LayoutInflaterUtil.inflate(layoutInflater, layoutId, viewGroup, false);
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.applyVoidOneRefs(context, this, BottomSheetDialogFragment.class, "12")) {
            return;
        }
        // AutoTracker is told before the superclass runs, here and in the other lifecycle
        // callbacks below.
        AutoTracker.INSTANCE.onInit(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, BottomSheetDialogFragment.class, "13")) {
            return;
        }
        AutoTracker.INSTANCE.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    public void onStart() {
        if (PatchProxy.applyVoid(this, BottomSheetDialogFragment.class, "14")) {
            return;
        }
        AutoTracker.INSTANCE.onStart(this);
        super.onStart();
    }

    @Override
    public void onResume() {
        if (PatchProxy.applyVoid(this, BottomSheetDialogFragment.class, "15")) {
            return;
        }
        AutoTracker.INSTANCE.onResume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        if (PatchProxy.applyVoid(this, BottomSheetDialogFragment.class, "16")) {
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
