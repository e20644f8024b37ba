/*
 * Converts a size value to whole pixels, rounding up, with scaled conversion when adaptEnable is
 * set.
 */
package app.richtext;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import ui.viewops.DensityUtil;

public final class TextSizeUtil {
    public static int measureSize(boolean adaptEnable, float val){
        if (PatchProxy.isSupport(TextSizeUtil.class)) {
            Object result = PatchProxy.applyTwoRefs(adaptEnable, val, null, TextSizeUtil.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        // A NaN size is treated as 14 before conversion.
        if (Float.isNaN(val)){
            val=14;
        }
        if (adaptEnable){
            // Rounding up means a converted 20.2 becomes 21.
            return (int)Math.ceil(DensityUtil.toScaledPixel(val));
        }
        return (int)Math.ceil(DensityUtil.toPixel(val));
    }

}
