package speed;

import com.google.gson.annotations.SerializedName;

/**
 * Download speed cap of the player, in bits per second.
 */
public class SpeedLimitConfig {
    @SerializedName("maxSpeedbps")
    public int mMaxSpeedbps;
}
