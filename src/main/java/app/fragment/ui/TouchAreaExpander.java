/*
 * Enlarges the touch target of the progress fragment's cancel button by installing a TouchDelegate
 * on the given view.
 */
package app.fragment.ui;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.velbeno.gifshow.fragment.ProgressFragment;

public final class TouchAreaExpander implements Runnable {
    public final View view;
    public final ProgressFragment fragment;

    public TouchAreaExpander(ProgressFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void run() {
        // 扩大按钮的点击区域
        Rect rect = new Rect();
        // getHitRect gives the button's bounds in its parent's coordinates, so view must be that
        // direct parent for the rect to line up.
        fragment.cancelButton.getHitRect(rect);
        // Every edge moves outward: right and top by one constant, left and bottom by another.
        rect.right += ProgressFragment.TOUCH_EXPAND_RIGHT_TOP;
        rect.left -= ProgressFragment.TOUCH_EXPAND_LEFT_BOTTOM;
        rect.top -= ProgressFragment.TOUCH_EXPAND_RIGHT_TOP;
        rect.bottom += ProgressFragment.TOUCH_EXPAND_LEFT_BOTTOM;
        view.setTouchDelegate(new TouchDelegate(rect, fragment.cancelButton));
    }
}
