/*
 * DisplayOptions subclass that builds a full-width frame holding one icon-and-text label and
 * returns it hidden. createView wraps the frame in a LayoutInitializer, which creates the label
 * through DrawableTextStyler and writes it back into textView. The click listener from the
 * constructor ends up on the frame. The default path sets the view to View.GONE, so callers must
 * make it visible themselves.
 */
package app.tabview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import dsl.DisplayOptions;
import app.ui.factory.FrameLayoutFactory;
import app.ui.factory.ViewHelper;

import org.jetbrains.annotations.NotNull;

public final class PredictTabView extends DisplayOptions {
    @NotNull
    public static final ViewOptions COMPANION = new ViewOptions();

    @NotNull
    public final View.OnClickListener clickListener;

    /**
     * The label is filled in by LayoutInitializer while createView runs; before that it is null.
     */
    public TextView textView;

    public static final class ViewOptions {
        public ViewOptions() {
        }
    }

    public PredictTabView(@NotNull Context context, @NotNull View.OnClickListener onClickListener) {
        super(context);
        this.clickListener = onClickListener;
    }

    @Override
    @NotNull
    public View createView() {
        // Robust hotfix hook: any result other than PatchProxyResult.class replaces the body
        Object patched = PatchProxy.apply(this, PredictTabView.class, "2");
        if (patched != PatchProxyResult.class) {
            return (View) patched;
        }
        // The frame takes MATCH_PARENT width and WRAP_CONTENT height, so its height follows the
        // padded label.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        LayoutInitializer initializer = new LayoutInitializer(this);
        // Two patch layers come first; only when both decline does getFrameLayoutById build the
        // frame, with the initializer populating it.
        Object patchedLayout = PatchProxy.applyTwoRefs(params, initializer, this, DisplayOptions.class, "49");
        View view;
        if (patchedLayout != PatchProxyResult.class) {
            view = (FrameLayout) patchedLayout;
        } else {
            Object patchedDefaultLayout = PatchProxy.applyThreeRefs(this, params, initializer, null, FrameLayoutFactory.DefaultImpls.class, "3");
            if (patchedDefaultLayout != PatchProxyResult.class) {
                view = (FrameLayout) patchedDefaultLayout;
            } else {
                view = getFrameLayoutById(null, params, initializer);
            }
        }
        // Unless patched, the view starts as View.GONE.
        Object patchedVisibility = PatchProxy.applyOneRefs(view, this, DisplayOptions.class, "85");
        if (patchedVisibility != PatchProxyResult.class) {
            view = (View) patchedVisibility;
        } else {
            Object patchedDefaultVisibility = PatchProxy.applyTwoRefs(this, view, null, ViewHelper.DefaultImpls.class, "3");
            if (patchedDefaultVisibility != PatchProxyResult.class) {
                view = (View) patchedDefaultVisibility;
            } else {
                view.setVisibility(View.GONE);
            }
        }
        return view;
    }

    @NotNull
    public final TextView getTextView() {
        // This returns the field that createView's initializer set, so it should be called only
        // after createView.
        Object patched = PatchProxy.apply(this, PredictTabView.class, "1");
        if (patched != PatchProxyResult.class) {
            return (TextView) patched;
        }
        return textView;
    }
}
