package app.shot.detect;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Every field is boxed and nullable, so each can be null, unlike the primitives of
 * ShotDetectConfig, which read false or 0 when unset.
 */
public final class BundleShotConfig {
    @ag.c_2("grayThreshold")
    @qn3.e_2
    @Nullable
    public Long grayThreshold;
    @ag.c_2("enableFullScreenShot")
    @qn3.e_2
    @Nullable
    public Boolean enableFullScreenShot;
    @ag.c_2("componentNames")
    @qn3.e_2
    @Nullable
    public ArrayList<String> componentNames;
}
