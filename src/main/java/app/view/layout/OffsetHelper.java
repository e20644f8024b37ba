/*
 * Keeps a view shifted by target offsets from its laid-out position. It reapplies them after each
 * layout pass and whenever a target changes.
 */
package app.view.layout;

import android.view.View;

import androidx.core.view.ViewCompat;

public class OffsetHelper {

    public final View view;

    public int top;

    public int left;

    public int targetTop;

    public int targetLeft;

    public OffsetHelper(View view) {
        this.view = view;
    }

    /**
     * Call this from the layout pass, before setting targets. Layout resets the position, so top
     * and left capture the new base before the offsets are reapplied.
     */
    public void onLayout() {
        top = view.getTop();
        left = view.getLeft();
        applyOffsets();
    }

    public final void applyOffsets() {
        // Moves the view only by the difference from its current offset. For example, with a base
        // top of 100, a view now at 110 and a target of 30, the shift is 20 and the view ends at
        // 130.
        ViewCompat.offsetTopAndBottom(view, targetTop - (view.getTop() - top));
        ViewCompat.offsetLeftAndRight(view, targetLeft - (view.getLeft() - left));
    }

    public int getTop() {
        return top;
    }


    public int getTargetLeft() {
        return targetLeft;
    }


    public int getTargetTop() {
        return targetTop;
    }

    /**
     * Returns true, and moves the view, only when the target actually changes.
     */
    public boolean setTargetTop(int targetTop) {
        if (this.targetTop != targetTop) {
            this.targetTop = targetTop;
            applyOffsets();
            return true;
        }
        return false;
    }

    public boolean setTargetLeft(int targetLeft) {
        if (this.targetLeft != targetLeft) {
            this.targetLeft = targetLeft;
            applyOffsets();
            return true;
        }
        return false;
    }
}
