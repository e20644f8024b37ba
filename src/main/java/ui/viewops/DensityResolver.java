/*
 * Declares a resolver that turns DisplayMetrics and a double into a DensityInfo, a mutable holder
 * of three doubles with a readable toString.
 */
package ui.viewops;

import android.util.DisplayMetrics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public interface DensityResolver {
    DensityInfo resolveDensity(DisplayMetrics metrics, double value);

    public static class DensityInfo {
        public double scale;
        public double fontScale;
        public double densityDpi;

        public String toString() {
            Object o = PatchProxy.apply(this, DensityInfo.class, "1");
            if (o != PatchProxyResult.class) {
                return (String) o;
            }
            // Without a PatchProxy result this prints, for example, DensityInfo{scale=2.0,
            // fontScale=1.0, densityDpi=320.0}.
            return "DensityInfo{" +
                    "scale=" + scale +
                    ", fontScale=" + fontScale +
                    ", densityDpi=" + densityDpi +
                    '}';
        }
    }
}
