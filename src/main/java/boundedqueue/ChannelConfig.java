/*
 * Gson-mapped channel settings: the JSON key channelId fills channelKey, and features fills
 * featureList, which stays null when the key is absent.
 */
package boundedqueue;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

import feature.Feature;

import kotlin.jvm.JvmField;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChannelConfig {
    /**
     * Holds a Defaults instance, which carries no fields.
     */
    @NotNull
    public static final Defaults DEFAULT = new Defaults(null);
    public static final long ID = -29640746548882308L;
    @SerializedName("channelId")
    @JvmField
    public int channelKey;
    @SerializedName("features")
    @JvmField
    @Nullable
    public List<Feature> featureList;

    public static final class Defaults {
        public Defaults() {
        }

        public Defaults(DefaultConstructorMarker p0) {
        }
    }
}
