/*
 * Top-level Gson shape of a config sync reply: a lane id, a boxed result code that stays null when
 * absent, and the ConfigResponseData body.
 */
package app.config.sync;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class ConfigResponse {

    @SerializedName("laneId")
    @Nullable
    @JvmField
    public String laneId;

    @SerializedName("result")
    @Nullable
    @JvmField
    public Integer result;

    @SerializedName("data")
    @Nullable
    @JvmField
    public ConfigResponseData data;
}
