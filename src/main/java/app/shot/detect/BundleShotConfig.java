/*
 * Gson-mapped shot settings stored as values in ShotDetectConfig.bundleConfigs. The fields are
 * boxed and nullable, so a key missing from the JSON stays null and can be told apart from false
 * or zero.
 */
package app.shot.detect;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class BundleShotConfig {
    @SerializedName("grayThreshold")
    @JvmField
    @Nullable
    public Long grayThreshold;
    @SerializedName("enableFullScreenShot")
    @JvmField
    @Nullable
    public Boolean enableFullScreenShot;
    @SerializedName("componentNames")
    @JvmField
    @Nullable
    public ArrayList<String> componentNames;
}
