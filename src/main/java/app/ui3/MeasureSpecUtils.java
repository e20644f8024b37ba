/*
 * Converts a Yoga measure mode and float size into an Android View.MeasureSpec, unless a
 * PatchProxy override supplies the int.
 */
package app.ui3;

import android.view.View;

import com.facebook.yoga.YogaMeasureMode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class MeasureSpecUtils {
    public static int toMeasureSpec(float size, YogaMeasureMode mode) {
        if (PatchProxy.isSupport(MeasureSpecUtils.class)) {
            Object result = PatchProxy.applyTwoRefs(size, mode, null, MeasureSpecUtils.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Number)result).intValue();
            }
        }
        // Any other mode, or null, yields UNSPECIFIED with size 0.
        if (mode == YogaMeasureMode.EXACTLY) {
            // The cast truncates toward zero, so 99.9 becomes 99 before being packed with the
            // mode.
            return View.MeasureSpec.makeMeasureSpec((int)size, View.MeasureSpec.EXACTLY);
        }
        if (mode == YogaMeasureMode.AT_MOST) {
            // AT_MOST passes the size as an upper bound rather than a fixed size.
            return View.MeasureSpec.makeMeasureSpec((int)size, View.MeasureSpec.AT_MOST);
        }
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
}
