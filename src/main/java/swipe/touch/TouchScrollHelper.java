package swipe.touch;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.ksquan.R;

/**
 * 可滚动区域检测相关的类
 */
public class TouchScrollHelper {

    // direction: 1 left, 2 right, 4 up, 8 down
    public static boolean canScrollInDirection(View view, boolean selfCheck, int direction,
                                               int x, int y) {
        // Children under the touch point are searched first, each with selfCheck true so that
        // every descendant checks itself; the view's own checks below run only when selfCheck is
        // true.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            final int childOffsetX = view.getScrollX();
            final int childOffsetY = view.getScrollY();

            // Iterates from the last child, which is drawn on top in default order, and stops at
            // the first subtree hit that can scroll.
            for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                final View child = viewGroup.getChildAt(i);
                final int childLeft = (int) child.getX();
                final int childTop = (int) child.getY();
                final int childRight = childLeft + child.getWidth();
                final int childBottom = childTop + child.getHeight();
                // Converts the point into child coordinates: with parent scrollY 100, y 50 and
                // child top 120, offsetY is 150, which is inside the child, and the child sees y
                // 30.
                final int offsetX = x + childOffsetX;
                final int offsetY = y + childOffsetY;
                if (offsetX >= childLeft && offsetX < childRight && offsetY >= childTop
                    && offsetY < childBottom
                    && canScrollInDirection(
                    child, true, direction, offsetX - childLeft, offsetY - childTop)) {
                    return true;
                }
            }
        }

        if (selfCheck) {
            if (direction == 1) {
                if (view.canScrollHorizontally(-1)) {
                    return true;
                }
            } else if (direction == 2) {
                if (view.canScrollHorizontally(1)) {
                    return true;
                }
            } else if (direction == 4) {
                if (view.canScrollVertically(-1)) {
                    return true;
                }
            } else if (direction == 8) {
                if (view.canScrollVertically(1)) {
                    return true;
                }
            } else {
                // Reached only for values other than 1, 2, 4 and 8, and only while selfCheck is
                // true.
                throw new IllegalArgumentException("illegal direction " + direction);
            }

            Object flag = view.getTag(R.id.forbid_parent_intercept_touch_flags);
            // The tag must hold an Integer bitmask: a tag of 5 with direction 4 gives 5 & 4 = 4,
            // so the view counts as scrollable.
            if (flag != null && (((int) flag) & direction) > 0) {
                return true;
            }

            if (view instanceof BridgeModuleManager && ((BridgeModuleManager) view).handlesDirection(direction, null)) {
                return true;
            }
        }
        return false;
    }
}
