/*
 * Concrete SdkConfig holding up to three optional ShotDetectConfig values, which are passed
 * straight to the superclass. Its string form is the JSON of the whole object, made with
 * KrnManager's shared Gson unless a patch supplies another string.
 */
package solnetec;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.krn4.KrnManager;

import app.shot.detect.SdkConfig;
import app.shot.detect.ShotDetectConfig;

import kotlin.jvm.internal.Intrinsics;

public final class WsdConfigs extends SdkConfig {
    @Override
    @NotNull
    public String toString() {
        Object proxyResult = PatchProxy.apply(this, WsdConfigs.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        KrnManager manager = KrnManager.get();
        Intrinsics.checkNotNullExpressionValue(manager, "KrnManager.get()");
        String result = manager.getGson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(result, "KrnManager.get().gson.toJson(this)");
        return result;
    }

    /**
     * Any of the three may be null; this constructor adds no checks of its own.
     */
    public WsdConfigs(@Nullable ShotDetectConfig config, @Nullable ShotDetectConfig config2, @Nullable ShotDetectConfig config3) {
        super(config, config2, config3);
    }
}
