package postbridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The page's parameters of selectImage and selectMixMediasAndUpload: the album's limits. */
public class SelectImageParams implements Serializable {
    @SerializedName("albumLimitParams")
    public AlbumLimitParams mAlbumLimitParams;

    /** How many items, how long in total and at least, and the album's right button text. */
    public static class AlbumLimitParams implements Serializable {
        @SerializedName("count")
        public int count;

        @SerializedName("minDuration")
        public long mMinDuration;

        @SerializedName("totalDuration")
        public long mTotalDuration;

        @SerializedName("rightButton")
        public String mRightButton;
    }
}
