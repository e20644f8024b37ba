/*
 * Sets a View's layout width and height, touching layout params only when needed.
 */
package app.view3;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;

public class ViewSizer {
    /**
     * 调整View的大小
     */
    public static void setSize(final View view, final int width, final int height) {
        if (PatchProxy.applyVoidObjectIntInt(ViewSizer.class, "2", null, view, width, height)) {
            return;
        }
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A view with no params gets fresh plain ViewGroup.LayoutParams.
        if (layoutParams == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            return;
        }
        // Params are reassigned only on a change, because setLayoutParams requests a new layout.
        // Resizing 100x50 to 100x50 does nothing, while 100x50 to 120x50 updates both fields and
        // applies them.
        if (height != layoutParams.height || width != layoutParams.width) {
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }
}
