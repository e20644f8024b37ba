package postbridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A music id with its music type, as the switch config's list holds it. */
public class MusicIdResult implements Serializable {
    @SerializedName("musicId")
    public String mMusicId;

    @SerializedName("musicType")
    public int mMusicType;

    public MusicIdResult(String musicId, int musicType) {
        mMusicId = musicId;
        mMusicType = musicType;
    }
}
