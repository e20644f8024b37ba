/*
 * Data model for a challenge tied to a photo, filled from JSON by Gson through the @SerializedName
 * keys: topic, participant count, a highlighted user, a user list, and extra timing and layout
 * values. Each nested type also implements Serializable, so the whole object graph can go through
 * Java serialization; a non-serializable member would make that throw.
 */
package challenge;

import com.google.gson.annotations.SerializedName;

import android.graphics.RectF;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

public class ChallengeInfo implements Serializable {

    @SerializedName("photoId")
    public String photoId;

    @SerializedName("challengeId")
    public int challengeId;

    @SerializedName("challengeTopic")
    public String challengeTopic;

    @SerializedName("joinUserCount")
    public long joinUserCount;

    @SerializedName("dynamicUser")
    public ChallengeUser dynamicUser;

    @SerializedName("userList")
    public List<ChallengeUser> userList;

    @SerializedName("extra")
    public ChallengeExtra extra;

    public static class ChallengeUser implements Serializable {

        @SerializedName("userId")
        public String userId;

        @SerializedName("userName")
        public String userName;

        @SerializedName("userAvatar")
        public String userAvatar;
    }

    public static class ChallengeExtra implements Serializable {

        @SerializedName("startTime")
        public long startTime;


        @SerializedName("endTime")
        public long endTime;

        @SerializedName("photoAspectRatio")
        public float photoAspectRatio;

        @SerializedName("left")
        public float left;

        @SerializedName("top")
        public float top;

        @SerializedName("bottom")
        public float bottom;

        @SerializedName("right")
        public float right;

        @SerializedName("scale")
        public float scale;

        /**
         * Builds the rectangle from the four edge fields in RectF's left, top, right, bottom order
         * rather than their declaration order; any result from the patch hook other than
         * PatchProxyResult.class is returned instead.
         */
        public RectF getPosition() {
            Object result = PatchProxy.apply(this, ChallengeExtra.class, "1");
            if (result != PatchProxyResult.class) {
                return (RectF) result;
            }
            return new RectF(left, top, right, bottom);
        }
    }


}
