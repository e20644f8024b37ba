/*
 * Lays out children as a FrameLayout does, then moves each visible child with left or right
 * horizontal gravity. Each such child goes into a row packed against its edge, so several children
 * sharing an edge sit side by side instead of overlapping.
 */
package com.velbeno.plugin.emotion.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

public class AppendedOperationBarLayout extends FrameLayout {


    public AppendedOperationBarLayout(@NonNull Context context) {
        super(context);
    }

    public AppendedOperationBarLayout(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.isSupport(AppendedOperationBarLayout.class)
                && PatchProxy.applyVoid(new Object[]{Boolean.valueOf(changed), Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)}, this, AppendedOperationBarLayout.class, "1")) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        layoutHorizontal(left, right);
    }

    // Lines children up from the left or right edge by their horizontal gravity, keeping their top
    private void layoutHorizontal(int left, int right) {
        if (!PatchProxy.applyVoidIntInt(AppendedOperationBarLayout.class, "2", this, left, right)) {
            int childCount = getChildCount();
            int paddingLeft = getPaddingLeft();
            // parentRight is the inner right edge in this view's own coordinates: width minus
            // right padding.
            int parentRight = (right - left) - getPaddingRight();
            int leftOffset = 0;
            int rightOffset = 0;
            for (int i = 0; i < childCount; i++) {
                View childAt = getChildAt(i);
                if (childAt.getVisibility() != GONE) {
                    LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
                    int measuredWidth = childAt.getMeasuredWidth();
                    int measuredHeight = childAt.getMeasuredHeight();
                    int top = childAt.getTop();
                    // Masking with 7 keeps only the horizontal gravity, resolved against layout
                    // direction so that start and end become 3 (left) or 5 (right). Any other
                    // value, such as center or none, keeps the position FrameLayout gave it.
                    int absoluteGravity = Gravity.getAbsoluteGravity(layoutParams.gravity, getLayoutDirection()) & 7;
                    int childLeft;
                    if (absoluteGravity != 3) {
                        if (absoluteGravity != 5) {
                            continue;
                        }
                        int rightMargin = layoutParams.rightMargin;
                        // Right-gravity children stack leftward in the same way, each placed its
                        // right margin inside the space already used.
                        childLeft = parentRight - rightOffset - measuredWidth - rightMargin;
                        rightOffset += rightMargin + measuredWidth + layoutParams.leftMargin;
                    } else {
                        int leftMargin = layoutParams.leftMargin;
                        // Example: with left padding 10, a first child 40 wide with margins 5 and
                        // 5 goes at 15 and leftOffset becomes 50. A second child with left margin
                        // 5 then goes at 10 + 50 + 5 = 65.
                        childLeft = paddingLeft + leftOffset + leftMargin;
                        leftOffset += layoutParams.rightMargin + measuredWidth + leftMargin;
                    }
                    childAt.layout(childLeft, top, measuredWidth + childLeft, measuredHeight + top);
                }
            }
        }
    }

}
