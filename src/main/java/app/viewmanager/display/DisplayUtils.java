/*
 * Works out the display's width and height for the current orientation, adding the status bar
 * height when the theme is fullscreen. The three static points are scratch storage overwritten on
 * every call; the result is always a new `Point`.
 */
package app.viewmanager.display;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.common.internal.Preconditions;

public class DisplayUtils {

  public static final Point minSize = new Point();

  public static final Point maxSize = new Point();

  public static final Point realSize = new Point();

  public static Point getDisplaySize(Context context) {
    // Any result other than the `PatchProxyResult.class` sentinel replaces the whole computation.
    Object object = PatchProxy.applyOneRefs(context, null, DisplayUtils.class, "1");
    if (object != PatchProxyResult.class) {
      return (Point) object;
    }

    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Preconditions.checkNotNull(windowManager);
    Display display = windowManager.getDefaultDisplay();

    // `minSize` receives the smallest width and height across rotations, and `maxSize` the
    // largest.
    display.getCurrentSizeRange(minSize, maxSize);
    display.getSize(realSize);

    final TypedArray typedArray =
            context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowFullscreen});
    final boolean fullScreen = typedArray.getBoolean(0, false);
    typedArray.recycle();
    int offset = 0;
    final Resources resources = context.getResources();
    int statusBarHeightResId = resources.getIdentifier("status_bar_height", "dimen", "android");
    // `getIdentifier` returns 0 when the resource does not exist, so the offset stays 0 in that
    // case, as it does when the theme is not fullscreen.
    if (fullScreen && statusBarHeightResId > 0) {
      offset = (int) resources.getDimension(statusBarHeightResId);
    }

    // Example: a portrait `realSize` of 1080x2200 yields `minSize.x` as the width and `maxSize.y`
    // plus the offset as the height; landscape swaps which bound each axis uses.
    if (realSize.x < realSize.y) {
      return new Point(minSize.x, maxSize.y + offset);
    } else {
      return new Point(maxSize.x, minSize.y + offset);
    }

  }

}
