package viewkit;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class DisplayUtils {

    /**
     * Widens the view's tappable area by the given pixels through a TouchDelegate on its parent,
     * once the view is laid out.
     */
    public static void expandTouchArea(View view, int left, int top, int right, int bottom) {
        View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        parent.post(() -> {
            Rect rect = new Rect();
            view.getHitRect(rect);
            rect.left -= left;
            rect.top -= top;
            rect.right += right;
            rect.bottom += bottom;
            parent.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }
}
