/*
 * A full-screen dialog that detects touches outside its window. onTouchEvent counts a touch as
 * outside when it gets either an ACTION_UP beyond the decor view's bounds or an ACTION_OUTSIDE
 * while the dialog is showing. It then notifies the listener and cancels only if
 * canceledOnTouchOutside is set. The setCanceledOnTouchOutside override keeps the flag in this
 * class and does not call the superclass, so this class's own check is the one that decides.
 */
package com.kwai.kds.krn.api.page;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import dialog.FullScreenDialog;

/**
 * 可监听窗口外点击的对话框
 */
public class TouchDismissDialog extends FullScreenDialog {
    /**
     * False until set, so outside touches only notify the listener and do not cancel.
     */
    public boolean canceledOnTouchOutside;
    public OnTouchOutsideListener outsideTouchListener;

    public TouchDismissDialog(@NonNull Context context) {
        super(context);
    }

    public TouchDismissDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        Object applyOneRefs = PatchProxy.applyOneRefs(event, this, TouchDismissDialog.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // ACTION_UP is checked against the window bounds. ACTION_OUTSIDE is what the system
        // reports for touches outside the window. The listener
        // runs whether or not the dialog will cancel.
        if (isShowing() && ((event.getAction() == MotionEvent.ACTION_UP && isOutOfBounds(event)) || event.getAction() == MotionEvent.ACTION_OUTSIDE)) {
            if (this.outsideTouchListener != null) {
                this.outsideTouchListener.onTouchOutside();
            }
            if (this.canceledOnTouchOutside) {
                cancel();
                // The event is consumed here. Any touch that does not cancel the dialog falls
                // through to the superclass.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean isOutOfBounds(MotionEvent motionEvent) {
        Object applyOneRefs = PatchProxy.applyOneRefs(motionEvent, this, TouchDismissDialog.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // Coordinates are truncated to int and are relative to the window. With a 1080x1920 decor
        // view, (1085, 500) is outside, while (1080, 1920) counts as inside because the checks use
        // >.
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        View decorView = getWindow().getDecorView();
        return x < 0 || y < 0 || x > decorView.getWidth() || y > decorView.getHeight();
    }

    public interface OnTouchOutsideListener {
        /**
         * onTouchEvent ignores the returned boolean.
         */
        boolean onTouchOutside();
    }
}
