package app.ui3;

import android.view.View;

import com.facebook.yoga.YogaMeasureMode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class MeasureSpecUtils {
    /**
     * The float size is truncated to int. A patched result replaces the whole computation.
     */
    public static int toMeasureSpec(float size, YogaMeasureMode mode) {
        if (PatchProxy.isSupport(MeasureSpecUtils.class)) {
            Object result = PatchProxy.applyTwoRefs(size, mode, null, MeasureSpecUtils.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Number)result).intValue();
            }
        }
        // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is AT_MOST. Any other mode, or
        // null, yields UNSPECIFIED with size 0.
        if (mode == YogaMeasureMode.EXACTLY) {
            return View.MeasureSpec.makeMeasureSpec((int)size, 1073741824);
        }
        if (mode == YogaMeasureMode.AT_MOST) {
            return View.MeasureSpec.makeMeasureSpec((int)size, Integer.MIN_VALUE);
        }
        return View.MeasureSpec.makeMeasureSpec(0, 0);
    }
}
