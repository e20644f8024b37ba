/*
 * Provides a random chance check, seeded from the current time, and a Handler bound to the main
 * looper.
 */
package app.util6;

import android.os.Handler;
import android.os.Looper;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Random;

public class ChanceUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Random random = new Random(System.currentTimeMillis());

    public static boolean rollChance(float chance) {
        Object fix = PatchProxy.applyFloat(ChanceUtil.class, "2", null, chance);
        // nextFloat is uniform in [0,1), so a chance of 0.25 passes on about a quarter of calls. A
        // chance of 0 or less never passes, and 1 or more always passes.
        return fix != PatchProxyResult.class ? ((Boolean) fix).booleanValue() : random.nextFloat() < chance;
    }
}
