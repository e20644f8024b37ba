/*
 * Computes a window size from the default display's size range, following the screen's current
 * orientation. It adds the status bar height when the theme is fullscreen. The three static Points
 * are reused buffers that each call overwrites.
 */
package ui.modal;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.infer.annotation.Assertions;

public class WindowSizeHelper {
    public static final Point minSize = new Point();
    public static final Point maxSize = new Point();
    public static final Point screenSize = new Point();

    public static Point getScreenSize(Context context) {
        Object applyOneRefs = PatchProxy.applyOneRefs(context, (Object) null, WindowSizeHelper.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Point) applyOneRefs;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        Assertions.assertNotNull(windowManager);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point point = minSize;
        Point point2 = maxSize;
        defaultDisplay.getCurrentSizeRange(point, point2);
        Point point3 = screenSize;
        defaultDisplay.getSize(point3);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowFullscreen});
        boolean fullscreen = typedArray.getBoolean(0, false);
        typedArray.recycle();
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        // The height is added only for a fullscreen theme whose system resources define
        // status_bar_height; otherwise it is 0.
        int dimension = (!fullscreen || identifier <= 0) ? 0 : (int) resources.getDimension(identifier);
        // Portrait takes the smallest width and the largest height. For example, with min
        // (1080,1017), max (2340,2277) and no fullscreen, a 1080x2340 screen gives (1080, 2277). A
        // landscape or square screen gives (2340, 1017) instead.
        if (point3.x < point3.y) {
            return new Point(point.x, dimension + point2.y);
        }
        return new Point(point2.x, dimension + point.y);
    }
}
