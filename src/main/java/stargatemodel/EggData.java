package stargatemodel;

import com.google.gson.annotations.SerializedName;

/** The egg scene that a player log line belongs to. */
public class EggData {
    @SerializedName("sceneId")
    public final String sceneId;

    public EggData(String sceneId) {
        this.sceneId = sceneId;
    }
}
