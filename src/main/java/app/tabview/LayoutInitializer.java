/*
 * Kotlin Function1 that fills in the FrameLayout built by PredictTabView.createView. It pads the
 * frame, builds horizontally centered layout params, and creates a centered TextView that
 * DrawableTextStyler styles. It then stores that TextView in the owner and makes the whole frame
 * clickable with the owner's listener. Every default step sits behind two PatchProxy hooks, one
 * keyed on DisplayOptions and one on a DefaultImpls class, and the inline code runs only when both
 * return PatchProxyResult.class.
 */
package app.tabview;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import dsl.DisplayOptions;
import app.ui.factory.FrameLayoutFactory;
import app.ui.factory.TextViewFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutInitializer implements Function1 {
    public final PredictTabView owner;

    public LayoutInitializer(PredictTabView owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        PredictTabView tabView = this.owner;
        FrameLayout flView = (FrameLayout) obj;
        Object patched = PatchProxy.applyTwoRefsWithListener(tabView, flView, null, PredictTabView.class, "4");
        Unit result;
        if (patched != PatchProxyResult.class) {
            result = (Unit) patched;
        } else {
            // Only vertical padding is set: top 8 and bottom 16, each scaled through scaleWidth.
            flView.setPadding(0, tabView.scaleWidth(flView, 8.0F), 0, tabView.scaleWidth(flView, 16.0F));
            FrameLayout.LayoutParams params = tabView.buildLayoutParams(flView, null);
            Object patchedParams = PatchProxy.applyOneRefs(params, tabView, DisplayOptions.class, "31");
            if (patchedParams != PatchProxyResult.class) {
                params = (FrameLayout.LayoutParams) patchedParams;
            } else {
                Object patchedDefaultParams = PatchProxy.applyTwoRefs(tabView, params, null, FrameLayoutFactory.DefaultImpls.class, "12");
                if (patchedDefaultParams != PatchProxyResult.class) {
                    params = (FrameLayout.LayoutParams) patchedDefaultParams;
                } else {
                    // CENTER_HORIZONTAL places the label in the middle of the full-width frame.
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                }
            }
            // A fresh styler is passed to every creation path below, so any path that builds the
            // label receives the same styling callback.
            DrawableTextStyler styler = new DrawableTextStyler(tabView);
            Object patchedView = PatchProxy.applyThreeRefs(flView, params, styler, tabView, DisplayOptions.class, "72");
            TextView textView;
            if (patchedView != PatchProxyResult.class) {
                textView = (TextView) patchedView;
            } else {
                Object patchedDefaultView = PatchProxy.applyFourRefs(tabView, flView, params, styler, null, TextViewFactory.DefaultImpls.class, "1");
                if (patchedDefaultView != PatchProxyResult.class) {
                    textView = (TextView) patchedDefaultView;
                } else {
                    // This is the default path: the owner's factory creates the TextView inside
                    // flView with the params and styler.
                    textView = tabView.getTextViewWithId(flView, null, params, styler);
                }
            }
            Object patchedGravity = PatchProxy.applyOneRefs(textView, tabView, DisplayOptions.class, "23");
            if (patchedGravity != PatchProxyResult.class) {
                textView = (TextView) patchedGravity;
            } else {
                Object patchedDefaultGravity = PatchProxy.applyTwoRefs(tabView, textView, null, TextViewFactory.DefaultImpls.class, "9");
                if (patchedDefaultGravity != PatchProxyResult.class) {
                    textView = (TextView) patchedDefaultGravity;
                } else {
                    // Gravity.CENTER centers the text inside the label.
                    textView.setGravity(Gravity.CENTER);
                }
            }
            // Until this assignment runs, the owner's textView is null, and getTextView returns
            // null with it.
            tabView.textView = textView;
            // The listener is set on the frame rather than the label, so taps on the padding also
            // trigger it.
            flView.setOnClickListener(tabView.clickListener);
            result = Unit.INSTANCE;
            PatchProxy.onMethodExit(PredictTabView.class, "4");
        }
        return result;
    }
}
