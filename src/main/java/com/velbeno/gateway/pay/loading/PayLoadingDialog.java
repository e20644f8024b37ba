package com.velbeno.gateway.pay.loading;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import pay.loading.animation.PayLoadingFadeListener;

/**
 * Loading dialog of the payment pages: three dots that fade in turn until it is dismissed.
 */
public class PayLoadingDialog extends Dialog {
    public View firstView;
    public View secondView;
    public View thirdView;
    public AnimatorSet loopAnimator;
    public boolean stopped = true;

    public PayLoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        int size = (int) (8 * context.getResources().getDisplayMetrics().density);
        firstView = createDot(context, layout, size);
        secondView = createDot(context, layout, size);
        thirdView = createDot(context, layout, size);
        setContentView(layout);
        loopAnimator = new AnimatorSet();
        loopAnimator.playTogether(
                ObjectAnimator.ofFloat(firstView, "alpha", 0.65f, 0.2f, 0.3f, 0.65f),
                ObjectAnimator.ofFloat(secondView, "alpha", 0.3f, 0.65f, 0.2f, 0.3f),
                ObjectAnimator.ofFloat(thirdView, "alpha", 0.2f, 0.3f, 0.65f, 0.2f));
        loopAnimator.setDuration(900);
        loopAnimator.addListener(new PayLoadingFadeListener(this));
    }

    private static View createDot(Context context, LinearLayout parent, int size) {
        View dot = new View(context);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.WHITE);
        dot.setBackground(drawable);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(size / 2, 0, size / 2, 0);
        parent.addView(dot, params);
        return dot;
    }

    @Override
    public void show() {
        super.show();
        stopped = false;
        loopAnimator.start();
    }

    @Override
    public void dismiss() {
        stopped = true;
        loopAnimator.cancel();
        super.dismiss();
    }
}
