/*
 * Maps download progress to the ratio shown to users; the adjusted curve applies only when the
 * enableDownloadProcessOptimize experiment is on and the caller does not ask for the raw ratio.
 */
package download.notify;

import com.kwai.framework.abtest.AbTestManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class DownloadProgressCalculator {

    /**
     * Read once at class initialization and fixed for the life of the process.
     */
    public static final boolean optimizeEnabled = AbTestManager.getBoolean("enableDownloadProcessOptimize");

    public static float getProgressRatio(boolean rawRatio, long soFarBytes, long totalBytes) {
        Object patchResult;
        if (PatchProxy.isSupport(DownloadProgressCalculator.class) && (patchResult = PatchProxy.applyThreeRefs(Boolean.valueOf(rawRatio), Long.valueOf(soFarBytes), Long.valueOf(totalBytes), null, DownloadProgressCalculator.class, "1")) != PatchProxyResult.class) {
            return ((Number) patchResult).floatValue();
        }
        // Zero or negative totals give 0.
        if (totalBytes <= 0) {
            return 0.0f;
        }
        float ratio = (soFarBytes * 1.0f) / totalBytes;
        // Out-of-range counts, such as more bytes than the total, show a fixed halfway value of
        // 0.5.
        if (ratio > 1.0f || ratio < 0.0f) {
            return 0.5f;
        }
        if (rawRatio) {
            return ratio;
        }
        boolean enabled = optimizeEnabled;
        if (!enabled) {
            return ratio;
        }
        Object floatResult = PatchProxy.applyFloat(DownloadProgressCalculator.class, "2", null, ratio);
        if (floatResult != PatchProxyResult.class) {
            return ((Number) floatResult).floatValue();
        }
        // Piecewise curve: displayed progress rises faster early on and stays below 0.99 until done
        if (ratio <= 0.06f) {
            return ratio * 5.0f;
        }
        if (ratio <= 0.15f) {
            return 0.3f + ((ratio - 0.06f) * 2.0f);
        }
        if (ratio <= 0.3f) {
            return ratio + 0.33f;
        }
        if (ratio >= 1.0f) {
            return ratio;
        }
        float optimized = 0.63f + (((ratio - 0.3f) * 0.37f) / 0.7f);
        // Near completion the curve reaches 1.0, so it is capped at 0.99 and only an exact 1.0
        // returns 1.
        if (optimized >= 0.99f) {
            return 0.99f;
        }
        return optimized;
    }
}
