package stargatemodel;

import com.google.gson.annotations.SerializedName;

/** The log info that the egg player attaches to its play logs. */
public class EggPayload {
    @SerializedName("eggData")
    public final EggData eggData;

    public EggPayload(EggData eggData) {
        this.eggData = eggData;
    }
}
